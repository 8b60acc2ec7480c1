/*
 * Picks and draws an animated character sprite from keyboard input, the same way Cazador does, but
 * it loads images through slash-rooted paths and reads only the arrow keys and space. update
 * selects one of five animations and advances it by delta. draw paints that selection at a fixed
 * screen spot, so update must come first.
 */
package RenvoVan;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class Chocobo {

    private Animation mo;
    private Animation r;
    private Animation l;
    private Animation ur;
    private Animation ul;
    private Animation p;

    public Chocobo() throws SlickException {
        Image[] parado = {new Image("/res/Personaje/Chocobo/parado.png")};
        Image[] right = {new Image("/res/Personaje/Chocobo/corriendo1.png"), new Image("/res/Personaje/Chocobo/parado.png"), new Image("/res/Personaje/Chocobo/corriendo2.png"), new Image("/res/Personaje/Chocobo/parado.png")};
        Image[] left = {new Image("/res/Personaje/Chocobo/corriendo1-invertido.png"), new Image("/res/Personaje/Chocobo/parado-invertido.png"), new Image("/res/Personaje/Chocobo/corriendo2-invertido.png"), new Image("/res/Personaje/Chocobo/parado-invertido.png")};
        Image[] upR = {new Image("/res/Personaje/Chocobo/salto.png")};
        Image[] upL = {new Image("/res/Personaje/Chocobo/salto-invertido.png")};
        // Four 100 ms frames with auto-update off: the run animations advance only when update
        // passes delta.
        int[] duracion = {100, 100, 100, 100};
        r = new Animation(right, duracion, false);
        l = new Animation(left, duracion, false);
        ur = new Animation(upR, 50);
        ul = new Animation(upL, 50);
        p = new Animation(parado, 50);

    }

    public void update(GameContainer gc, int delta, boolean jumping) {
        boolean d = true;
        mo = p;
        Input entrada = gc.getInput();

        // The else-if chain puts right before left and either before jumping; d is still true
        // whenever the jump branch is reached, so the right-facing jump image is the one chosen.
        if (entrada.isKeyDown(Input.KEY_RIGHT)) {
            mo = r;
            d = true;
        } else if (entrada.isKeyDown(Input.KEY_LEFT)) {
            mo = l;
            d = false;
        } else if (entrada.isKeyDown(Input.KEY_SPACE) || jumping) {
            if (d) {
                mo = ur;
            } else {
                mo = ul;
            }
        }
        mo.update(delta);

    }

    public void draw() {

        mo.draw(32 * 3, 32 * 8, 32, 64);

    }
}
