/*
 * Holds both playable characters, built up front. Each frame it forwards update and draw only to
 * the one selected by Eleccion.isElegir(): false picks the Sonic class and true picks Cazador.
 * Juego sets jumping from the camera before each update.
 */
package RenvoVan;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;

public class Personaje {

	private boolean jumping;
	private Sonic s;
	private Cazador c;
	private Eleccion e;

	public Personaje(Eleccion e, Sonido sonido) throws SlickException {

		this.e = e;
		c = new Cazador(sonido);
		s = new Sonic(sonido);

	}

	public void setJumping(boolean jumping) {

		this.jumping = jumping;
	}

	public void update(GameContainer gc, int delta, boolean pulsoSalto) {

		// The choice is read each frame, so a change in Eleccion switches characters without
		// building new ones.
		if (!e.isElegir()) {
			s.update(gc, delta, jumping, pulsoSalto);
		} else {
			c.update(gc, delta, jumping, pulsoSalto);
		}
	}

	public void render() {

		if (!e.isElegir()) {
			s.draw();
		} else {
			c.draw();
		}
	}
}
