/*
 * Runs the pause menu (state 2), with three options held as flags of which one is true: resume,
 * settings and exit. Entering stops the game sound, marks the game as paused in Eleccion, adds one
 * to its pause counter and puts the highlight back on resume. Keys, the controller and the mouse
 * move the highlight. Enter, controller button 1 or a left click confirms it: resume goes back to
 * state 1, settings to state 3 and exit to state 5.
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

public class MenuPau extends BasicGameState {

	private Sonido sonido;
	private Image botonResume, botonSettings, botonExit, fondo;
	private boolean resume, settings, exit, pulsar;
	private Eleccion e;
	private int posx, posy;

	public MenuPau(Sonido sonido, Eleccion e) {

		this.e = e;
		this.sonido = sonido;
	}

	public void enter(GameContainer gc, StateBasedGame sbg)
			throws SlickException {
	
		super.enter(gc, sbg);
		// Resets the controller confirm flag so that the press which opened the menu earlier does
		// not confirm an option right away.
		pulsar = false;
		sonido.gameStop();
		e.setPausa(true);
		e.setCont(e.getCont() + 1);
		exit = false;
		settings = false;
		resume = true;

	}

	public int getID() {
		return 2;
	}

	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {
		
		botonResume = new Image("res\\Botones\\boton_jugar.png");
		botonSettings = new Image("res\\Botones\\boton_settings.png");
		botonExit = new Image("res\\Botones\\boton_exit.png");
		fondo = new Image("res\\Botones\\fondo.png");
		// Menu music starts once, when the state is first initialised, not on each entry.
		sonido.menuPlay();
	}

	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {

		posx = Mouse.getX();
		posy = Mouse.getY();

		Input entrada = gc.getInput();

		if (entrada.isKeyPressed(Input.KEY_UP)
				|| entrada.isKeyPressed(Input.KEY_W)) {
			arriba();
		}

		if (entrada.isKeyPressed(Input.KEY_DOWN)
				|| entrada.isKeyPressed(Input.KEY_S)) {
			abajo();
		}

		mouse();

		// A left click anywhere confirms the current highlight, because the position only sets the
		// highlight through mouse().
		if (entrada.isKeyPressed(Input.KEY_ENTER) || pulsar
				|| entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (resume) {
				e.setPausa(false);
				// Re-initialising state 1 rebuilds its character and camera, so a map or character
				// changed while paused takes effect.
				sbg.getState(1).init(gc, sbg);// Se inicializa el estado de juego para actualizar el mapa
				sbg.enterState(1);
			}
			if (settings) {
				sbg.enterState(3);
			}
			if (exit) {
				sbg.enterState(5);
			}
		}

	}

	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {

		fondo.draw();
		botonResume.draw(302, 50);
		botonSettings.draw(302, 150);
		botonExit.draw(302, 250);

		if (resume) {
			g.drawRect(303, 140, 250, 65);
		}

		if (settings) {
			g.drawRect(303, 240, 250, 65);
		}

		if (exit) {
			g.drawRect(303, 340, 250, 65);
		}

		// Draws the live mouse coordinates in the corner.
		g.drawString(posx + " " + posy, 0, 0);

	}

	/**
	 * Cycles downward and wraps, so exit goes back to resume.
	 */
	public void abajo() {
		if (resume) {
			resume = false;
			settings = true;
		} else if (settings) {
			settings = false;
			exit = true;
		} else if (exit) {
			exit = false;
			resume = true;
		}
	}

	/**
	 * Cycles upward and wraps, so resume goes to exit.
	 */
	public void arriba() {
		if (resume) {
			resume = false;
			exit = true;
		} else if (settings) {
			settings = false;
			resume = true;
		} else if (exit) {
			exit = false;
			settings = true;
		}
	}

	/**
	 * Runs every frame on hover, not only on clicks, so a pointer resting over a button keeps
	 * overriding keyboard moves. Mouse y counts from the bottom, so resume, the top button, has
	 * the highest range (277 to 335).
	 */
	public void mouse() {

		if (posx > 305 && posx < 555) {
			if (posy > 277 && posy < 335) {
				resume = true;
				settings = false;
				exit = false;
			}
			if (posy > 177 && posy < 235) {
				resume = false;
				settings = true;
				exit = false;
			}
			if (posy > 77 && posy < 135) {
				resume = false;
				settings = false;
				exit = true;
			}
		}
	}

	public void controllerUpPressed(int key) {
		super.controllerUpPressed(key);
		arriba();
	}

	public void controllerDownReleased(int key) {
		super.controllerDownReleased(key);
		abajo();
	}

	public void controllerButtonPressed(int key, int botton) {
		super.controllerButtonPressed(key, botton);
		if (botton == 1) {
			pulsar = true;
		}

	}

}
