/*
 * Picks and draws the player's sprite each frame from the same inputs that Camara reads for
 * movement. update chooses the standing, running-right, running-left or jump animation and
 * advances only that one by delta. draw then paints it at a fixed screen spot, so update must run
 * first to set the animation.
 */
package RenvoVan;

import org.newdawn.slick.Animation;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;

public class Cazador {

    private Animation mo;
    private Animation r;
    private Animation l;
    private Animation ur;
    private Animation ul;
    private Animation p;

    public Cazador(Sonido s) throws SlickException {
        Image[] parado = {new Image("res\\Personaje\\Cazador\\parado.png")};
        Image[] right = {new Image("res\\Personaje\\Cazador\\corriendo1.png"), new Image("res\\Personaje\\Cazador\\parado.png"), new Image("res\\Personaje\\Cazador\\corriendo2.png"), new Image("res\\Personaje\\Cazador\\parado.png")};
        Image[] left = {new Image("res\\Personaje\\Cazador\\corriendo1-invertido.png"), new Image("res\\Personaje\\Cazador\\parado-invertido.png"), new Image("res\\Personaje\\Cazador\\corriendo2-invertido.png"), new Image("res\\Personaje\\Cazador\\parado-invertido.png")};
        Image[] upR = {new Image("res\\Personaje\\Cazador\\salto.png")};
        Image[] upL = {new Image("res\\Personaje\\Cazador\\salto-invertido.png")};
        // The running animations have four 100 ms frames and auto-update off, so they advance only
        // through update's call with delta.
        int[] duracion = {100, 100, 100, 100};
        r = new Animation(right, duracion, false);
        l = new Animation(left, duracion, false);
        ur = new Animation(upR, 50);
        ul = new Animation(upL, 50);
        p = new Animation(parado, 50);

    }

    public void update(GameContainer gc, int delta, boolean jumping, boolean pulsoSalto) {
        // Facing is worked out again on every call, not kept: the left-facing jump image shows
        // only while a left input is held.
        boolean d = true;
        mo = p;
        Input entrada = gc.getInput();

        if (entrada.isControllerRight(-1) || entrada.isKeyDown(Input.KEY_D) || entrada.isKeyDown(Input.KEY_RIGHT)) {
            mo = r;
            d = true;
        }
        // This is checked after right, so holding both directions shows the left run; a jump then
        // overrides either.
        if (entrada.isControllerLeft(-1) || entrada.isKeyDown(Input.KEY_A) || entrada.isKeyDown(Input.KEY_LEFT)) {
            mo = l;
            d = false;
        }
        if (pulsoSalto || entrada.isKeyPressed(Input.KEY_SPACE) || jumping) {
            if (d) {
                mo = ur;
            } else {
                mo = ul;
            }
        }
        mo.update(delta);

    }

    public void draw() {

        // 96, 256 is tile column 3, rows 8 and 9 of 32-pixel tiles, the cells Camara treats as the
        // player's position.
        mo.draw(32 * 3, 32 * 8, 32, 64);

    }
}
