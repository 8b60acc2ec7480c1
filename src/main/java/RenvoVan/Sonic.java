/*
 * Chooses and draws the player character's animation each frame from direction input and jump
 * flags. The constructor loads four-frame run cycles for each direction plus single-frame standing
 * and jump images. update picks one as mo and advances it by delta, and draw renders it at a fixed
 * screen spot.
 */
package RenvoVan;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class Sonic {
	private Animation mo, r, l, ur, ul,p;

	public Sonic(Sonido sonido) throws SlickException {

		Image[] parado = {new Image("res\\Personaje\\Sonic\\parado.png")};
		Image[] right = { new Image("res\\Personaje\\Sonic\\corriendo1.png"),
				          new Image("res\\Personaje\\Sonic\\corriendo1.5.png"),
				          new Image("res\\Personaje\\Sonic\\corriendo2.png"),
				          new Image("res\\Personaje\\Sonic\\corriendo1.5.png") };
		
		Image[] left = { new Image("res\\Personaje\\Sonic\\corriendo1-invertido.png"),
				         new Image("res\\Personaje\\Sonic\\corriendo1.5-invertido.png"),
				         new Image("res\\Personaje\\Sonic\\corriendo2-invertido.png"),
				         new Image("res\\Personaje\\Sonic\\corriendo1.5-invertido.png") };
		
		Image[] upR = { new Image("res\\Personaje\\Sonic\\salto.png")};
        
		Image [] upL = { new Image("res\\Personaje\\Sonic\\salto-invertido.png") };
		int[] duracion = { 100, 100, 100, 100 };

		// Passing false for auto-update means the run frames advance only through the explicit
		// update(delta) call, with each frame showing for 100 ms.
		r = new Animation(right, duracion, false);
		l = new Animation(left, duracion, false);
		ur = new Animation(upR, 50);
		ul = new Animation(upL, 50);
		p = new Animation(parado, 50);
	}

	public void update(GameContainer gc, int delta, boolean jumping,boolean pulsoSalto) {
		boolean derecha=true;
		mo = p;
		Input entrada = gc.getInput();
		if (entrada.isControllerRight(-1)||entrada.isKeyDown(Input.KEY_D)||entrada.isKeyDown(Input.KEY_RIGHT)) {
			mo = r;
			derecha=true;
		}
		// Left is checked after right, so holding both directions shows the left run.
		if (entrada.isControllerLeft(-1)||entrada.isKeyDown(Input.KEY_A)||entrada.isKeyDown(Input.KEY_LEFT)) {
			mo = l;
			derecha=false;
		}
		// A jump replaces the run image. derecha starts true each frame, so a jump with no
		// direction held faces right.
		if(pulsoSalto||entrada.isKeyPressed(Input.KEY_SPACE)||jumping){ 
			if(derecha)mo=ur;
			else mo=ul;
		} 
		mo.update(delta);
	}

	public void draw() {
		mo.draw(96, 256, 32, 64);
	}
}
