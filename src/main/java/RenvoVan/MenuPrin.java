/*
 * Runs the main menu (state 0), with five options in order: play, character, map, settings and
 * exit. Each is a flag, and only one is true at a time. Entering clears stale input, starts the
 * menu music, marks the main menu as current in Eleccion, resets the pause counter to 0 and
 * highlights character selection. Keys, the controller and mouse hover move the highlight. Enter,
 * controller button 1 or a left click opens the matching state: 1, 4, 6, 3 or 5.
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

public class MenuPrin extends BasicGameState {

	private boolean jugar, salir, epersonaje, emapa, settin, pulsar;
	private Image background;
	private Sonido sonido;
	private Eleccion e;
	private int posx, posy;

	public MenuPrin(Sonido sonido, Eleccion e) {

		this.e = e;
		this.sonido = sonido;
	}

	@Override
	public void enter(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		super.enter(gc, sbg);
		// Clears input left over from the screen being exited, so its Enter or Escape is not seen
		// as a new press here.
		gc.getInput().clearControlPressedRecord();
		gc.getInput().clearKeyPressedRecord();
		sonido.menuPlay();
		e.setPrincipal(true);// Indica que el estado actual es el menu principal
		e.setCont(0);// Reinicia el contador de pausas
		// Clears the controller confirm flag so that the button press that confirmed on an earlier
		// visit does not fire again.
		pulsar = false;
		jugar = false;
		epersonaje = true;
		emapa = false;
		settin = false;
		salir = false;

	}

	public int getID() {
		return 0;
	}

	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		background = new Image("res\\Botones\\menuprincipal.png");
	}

	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {
		
		posx = Mouse.getX();
		posy = Mouse.getY();

		Input entrada = gc.getInput();

		if (entrada.isKeyPressed(Input.KEY_UP)
				|| entrada.isKeyPressed(Input.KEY_W)) {
			subir();
		}

		if (entrada.isKeyPressed(Input.KEY_DOWN)
				|| entrada.isKeyPressed(Input.KEY_S)) {
			bajar();
		}

		mouse();

		// The checks are separate ifs, but only one flag is true at a time, so only one state is
		// entered.
		if (entrada.isKeyPressed(Input.KEY_ENTER) || pulsar
				|| entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (jugar) {
				// Clears the main-menu mark before play starts.
				e.setPrincipal(false);
				sbg.enterState(1);
			}
			if (salir) {
				sbg.enterState(5);
			}
			if (epersonaje) {
				sbg.enterState(4);
			}

			if (emapa) {
				sbg.enterState(6);
			}

			if (settin) {
				sbg.enterState(3);
			}

		}

	}

	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {
		
		background.draw(0, 0);

		if (jugar) {
			g.drawRect(300, 125, 250, 65);
		}

		if (epersonaje) {
			g.drawRect(300, 190, 250, 65);
		}

		if (emapa) {
			g.drawRect(300, 257, 250, 65);
		}

		if (settin) {
			g.drawRect(300, 322, 250, 65);
		}

		if (salir) {
			g.drawRect(300, 387, 250, 65);
		}

		// Draws the live mouse coordinates in the corner.
		g.drawString(posx + " " + posy, 0, 0);

	}

	/**
	 * Steps down the list and wraps, so exit goes back to play.
	 */
	public void bajar() {
		if (salir) {
			salir = false;
			jugar = true;
		} else if (jugar) {
			jugar = false;
			epersonaje = true;
		} else if (epersonaje) {
			epersonaje = false;
			emapa = true;
		} else if (emapa) {
			emapa = false;
			settin = true;
		} else if (settin) {
			settin = false;
			salir = true;
		}
	}

	/**
	 * Steps up the list and wraps, so play goes to exit.
	 */
	public void subir() {

		if (salir) {
			salir = false;
			settin = true;
		} else if (jugar) {
			jugar = false;
			salir = true;
		} else if (epersonaje) {
			epersonaje = false;
			jugar = true;
		} else if (emapa) {
			emapa = false;
			epersonaje = true;
		} else if (settin) {
			settin = false;
			emapa = true;
		}
	}

	/**
	 * Runs on hover every frame. Mouse y counts from the bottom, so play, the top option, takes
	 * the highest range (290 to 350). Gaps between the ranges, such as 285 to 290, leave the
	 * highlight unchanged.
	 */
	public void mouse() {

		if (posx > 300 && posx < 550) {
			if (posy > 290 && posy < 350) {
				jugar = true;
				epersonaje = false;
				emapa = false;
				settin = false;
				salir = false;
			}
			if (posy > 227 && posy < 285) {
				jugar = false;
				epersonaje = true;
				emapa = false;
				settin = false;
				salir = false;

			}
			if (posy > 160 && posy < 220) {
				jugar = false;
				epersonaje = false;
				emapa = true;
				settin = false;
				salir = false;

			}
			if (posy > 95 && posy < 153) {
				jugar = false;
				epersonaje = false;
				emapa = false;
				settin = true;
				salir = false;

			}
			if (posy > 30 && posy < 90) {
				jugar = false;
				epersonaje = false;
				emapa = false;
				settin = false;
				salir = true;
			}
		}
	}

	// Entrada del mando

	public void controllerUpPressed(int key) {
		super.controllerUpPressed(key);
		subir();
	}

	public void controllerDownReleased(int key) {
		super.controllerDownReleased(key);
		bajar();
	}

	public void controllerButtonPressed(int key, int botton) {
		super.controllerButtonPressed(key, botton);
		if (botton == 1) {
			pulsar = true;
		}

	}

}
