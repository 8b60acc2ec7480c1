/*
 * Shows the map selection screen (state 6) as a 2x2 grid: map 1 top-left, 2 top-right, 3
 * bottom-left and 4 bottom-right. Four flags mark the highlighted map, and only one is true at a
 * time. Every change also writes the map number into the shared Eleccion. Arrow keys or WASD,
 * controller d-pad releases and mouse clicks all move the same flags. Leaving re-initialises the
 * play state so that it loads the newly chosen map.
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

public class Mapas extends BasicGameState {

	private Image fondo;
	private Eleccion e;
	/**
	 * The highlight starts on map 2, but Eleccion is only written once the selection changes.
	 */
	private boolean mapa1, mapa2 = true, mapa3, mapa4, salir;
	private int posx, posy;

	public Mapas(Eleccion e) {

		this.e = e;
	}

	public int getID() {
		return 6;
	}

	public void enter(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		super.enter(gc, sbg);
		gc.getInput().clearControlPressedRecord();
		// Clears the controller exit flag so that a button 2 press from the last visit does not
		// leave the screen at once.
		salir = false;
	}

	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		fondo = new Image("res\\Botones\\mapa.png");
	}

	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {

		fondo.draw();

		// Draws the live mouse coordinates in the top-left corner.
		g.drawString(posx + " " + posy, 0, 0);

		if (mapa1) {
			g.drawRect(185, 125, 205, 130);
		}

		if (mapa2) {
			g.drawRect(420, 125, 212, 130);
		}

		if (mapa3) {
			g.drawRect(185, 262, 205, 130);
		}

		if (mapa4) {
			g.drawRect(420, 262, 212, 130);
		}

	}

	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {

		posx = Mouse.getX();
		posy = Mouse.getY();

		Input entrada = gc.getInput();

		if (entrada.isKeyPressed(Input.KEY_ESCAPE) || salir) {
			// Re-running state 1's init builds a new Personaje and Camara, and through them a new
			// Mapa from the current choice.
			sbg.getState(1).init(gc, sbg);// Se inicializa el estado de juego
											// para
											// actualizar el mapa
			sbg.enterState(0);
		}
		 // isKeyPressed reports each press once, so holding a key moves the highlight only one
		 // cell.
		 if (entrada.isKeyPressed(Input.KEY_D)
		 || entrada.isKeyPressed(Input.KEY_RIGHT)) {
		 derecha();
		 }

		 if (entrada.isKeyPressed(Input.KEY_A)
		 || entrada.isKeyPressed(Input.KEY_LEFT)) {
		 izquierda();
		 }
		 if (entrada.isKeyPressed(Input.KEY_W)
		 || entrada.isKeyPressed(Input.KEY_UP)) {
		 arriba();
		 }
		 if (entrada.isKeyPressed(Input.KEY_S)
		 || entrada.isKeyPressed(Input.KEY_DOWN)) {
		 abajo();
		 }

		// The mouse is handled last, so a click in the same frame overrides a keyboard move.
		mouse(entrada);
	}

	public void mouse(Input enter) {

		if (enter.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {

			// LWJGL's Mouse.getY counts up from the bottom of the window, so the top row of boxes
			// (drawn at y 125) is matched by the higher range, 225 to 355.
			if (posy > 225 && posy < 355) {
				if (posx > 184 && posx < 390) {
					mapa1 = true;
					mapa2 = false;
					mapa3 = false;
					mapa4 = false;
					e.setMapa(1);
				}

				if (posx > 420 && posx < 630) {
					mapa1 = false;
					mapa2 = true;
					mapa3 = false;
					mapa4 = false;
					e.setMapa(2);
				}

			}
			// The lower range, 88 to 215, matches the bottom row drawn at y 262. A click outside
			// every box changes nothing.
			if (posy > 88 && posy < 215) {
				if (posx > 184 && posx < 390) {
					mapa1 = false;
					mapa2 = false;
					mapa3 = true;
					mapa4 = false;
					e.setMapa(3);
				}

				if (posx > 420 && posx < 630) {
					mapa1 = false;
					mapa2 = false;
					mapa3 = false;
					mapa4 = true;
					e.setMapa(4);
				}

			}

		}
	}

	// Entrada del mando

	public void controllerUpReleased(int key) {
		super.controllerUpReleased(key);
		arriba();
	}

	public void controllerRightReleased(int key) {
		super.controllerRightReleased(key);
		derecha();
	}

	public void controllerLeftReleased(int key) {
		super.controllerLeftReleased(key);
		izquierda();

	}

	public void controllerDownReleased(int key) {
		super.controllerDownReleased(key);
		abajo();
	}

	public void controllerButtonPressed(int key, int botton) {
		super.controllerButtonPressed(key, botton);
		if (botton == 2) {
			salir = true;
		}

	}

	/**
	 * Moves only from the left column to the right one; in the right column it does nothing.
	 */
	public void derecha() {
		if (mapa1) {
			mapa1 = false;
			mapa2 = true;
			mapa3 = false;
			mapa4 = false;
			e.setMapa(2);
		} else if (mapa3) {
			mapa1 = false;
			mapa2 = false;
			mapa3 = false;
			mapa4 = true;
			e.setMapa(4);
		}
	}

	/**
	 * Moves only from the right column to the left one, so map 1 and map 3 stay put.
	 */
	public void izquierda() {
		if (mapa2) {
			mapa1 = true;
			mapa2 = false;
			mapa3 = false;
			mapa4 = false;
			e.setMapa(1);
		} else if (mapa4) {
			mapa1 = false;
			mapa2 = false;
			mapa3 = true;
			mapa4 = false;
			e.setMapa(3);
		}

	}

	/**
	 * Moves only from the top row down to the bottom row.
	 */
	public void abajo() {
		if (mapa1) {
			mapa1 = false;
			mapa2 = false;
			mapa3 = true;
			mapa4 = false;
			e.setMapa(3);
		} else if (mapa2) {
			mapa1 = false;
			mapa2 = false;
			mapa3 = false;
			mapa4 = true;
			e.setMapa(4);
		}
	}

	/**
	 * Moves only from the bottom row up to the top row.
	 */
	public void arriba() {
		if (mapa3) {
			mapa1 = true;
			mapa2 = false;
			mapa3 = false;
			mapa4 = false;
			e.setMapa(1);
		} else if (mapa4) {
			mapa1 = false;
			mapa2 = true;
			mapa3 = false;
			mapa4 = false;
			e.setMapa(2);
		}

	}

}
