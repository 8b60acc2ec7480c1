/*
 * Runs the play state (ID 1), where the character moves through the chosen map. Each frame the
 * camera updates first, its jump status is handed to the character, and then the character
 * updates; render draws the camera view and then the character on top. Controller button 1 holds
 * the jump flag until any button is released. Escape or controller button 8 moves to state 2.
 * Because init builds a new Personaje and Camara from the shared Eleccion, other states re-run it
 * to apply a changed map or character.
 */
package RenvoVan;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class Juego extends BasicGameState {

	private Personaje p;
	private Camara c;
	private Sonido sonido;
	private boolean pulsar, pulsoSalto;
	private Eleccion e;
	private StopWatch crono;

	public Juego(Sonido sonido, Eleccion e, StopWatch crono) {
		this.crono = crono;
		this.e = e;
		this.sonido = sonido;
	}

	public void enter(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		super.enter(gc, sbg);
		// Clears pending key and button presses so that an Enter or Escape pressed on the previous
		// screen is not read here as a new press.
		gc.getInput().clearKeyPressedRecord();
		gc.getInput().clearControlPressedRecord();
		crono.start();
		sonido.gamePlay();
		// Without this reset, a pause requested with button 8 would leave the flag true and send
		// the game straight back to state 2 on return.
		pulsar = false;
	}

	public int getID() {
		return 1;
	}

	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {

		p = new Personaje(e, sonido);
		c = new Camara(e, crono, sonido);
	}

	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {

		// The camera must update before the character so that setJumping passes on this frame's
		// jump state.
		c.update(gc, delta, sbg, pulsoSalto);
		p.setJumping(c.isJumping());
		p.update(gc, delta, pulsoSalto);

		// Entrada de teclado
		if (gc.getInput().isKeyPressed(Input.KEY_ESCAPE) || pulsar) {
			sbg.enterState(2);
		}

	}

	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {

		c.render();
		p.render();
	}

	public void controllerButtonPressed(int controller, int button) {

		super.controllerButtonPressed(controller, button);
		if (button == 8) {
			pulsar = true;
		}
		if (button == 1) {
			pulsoSalto = true;
		}
	}

	public void controllerButtonReleased(int controller, int button) {

		super.controllerButtonReleased(controller, button);
		// Releasing any button ends the jump press, not only button 1.
		pulsoSalto = false;
	}

}
