/*
 * Runs the character selection screen (state 4). Flags s and c mark the highlighted character, and
 * only one is true at a time. Left, A or a controller-left release picks the left character;
 * right, D or a controller-right release picks the right one. A click picks whichever side the
 * mouse last hovered over. The choice is written to Eleccion while rendering. Escape or controller
 * button 2 returns to the main menu.
 */
package RenvoVan;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class Personajes extends BasicGameState {

	private Image fondo, sonic, cazador;
	private boolean s = true, c, salir, ps, pc;
	private Eleccion e;
	private int posx, posy;

	public Personajes(Eleccion e) throws SlickException {

		this.e = e;
	}

	public int getID() {
		return 4;
	}

	public void enter(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		super.enter(gc, sbg);
		// Clears the controller exit flag so that the press that left this screen before does not
		// leave again on entry.
		salir = false;
	}

	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		fondo = new Image("res\\Botones\\fondoper.png");
		sonic = new Image("res\\Botones\\boton_sonic.png");
		cazador = new Image("res\\Botones\\boton_cazador.png");
	}

	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {
		
		posx = Mouse.getX();
		posy = Mouse.getY();

		Input entrada = gc.getInput();

		if (entrada.isKeyPressed(Input.KEY_A)
				|| entrada.isKeyPressed(Input.KEY_LEFT)) {
			s = true;
			c = false;
		}

		if (entrada.isKeyPressed(Input.KEY_D)
				|| entrada.isKeyPressed(Input.KEY_RIGHT)) {
			c = true;
			s = false;
		}

		if (entrada.isKeyPressed(Input.KEY_ESCAPE) || salir) {
			sbg.enterState(0);
		}

		mouse();

		// ps and pc keep the last side hovered, so a click anywhere picks that side. Before any
		// hover, a click does nothing.
		if (entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (ps) {
				s = true;
				c = false;
			}
			if (pc) {
				s = false;
				c = true;
			}

		}

	}

	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {

		fondo.draw();

		if (s) {
			sonic.draw(300, 100);
			// Eleccion is updated during rendering, so a new choice is stored on the next frame
			// drawn, not at the moment of the key press.
			e.setElegir(false);
			g.drawRect(0, 50, 250, 350);
		}
		if (c) {
			cazador.draw(300, 200);
			e.setElegir(true);
			g.drawRect(600, 50, 250, 350);
		}

		// Draws the live mouse coordinates in the corner.
		g.drawString(posx + " " + posy, 0, 0);

	}

	public void mouse() {

		// Mouse y from LWJGL counts from the bottom of the window. Only the x range decides the
		// side, and positions between the two boxes leave the hover flags as they were.
		if (posy > 78 && posy < 430) {
			if (posx > 0 && posx < 250) {
				ps = true;
				pc = false;
			}
			if (posx > 600 && posx < 860) {
				ps = false;
				pc = true;
			}

		}
	}

	@Override
	public void controllerLeftReleased(int key) {
		super.controllerLeftReleased(key);
		s = true;
		c = false;
	}

	@Override
	public void controllerRightReleased(int key) {
		super.controllerRightReleased(key);
		s = false;
		c = true;
	}

	@Override
	public void controllerButtonPressed(int key, int botton) {
		super.controllerButtonPressed(key, botton);
		if (botton == 2) {
			salir = true;
		}
	}
}
