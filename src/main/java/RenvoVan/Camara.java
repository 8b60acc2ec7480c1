/*
 * Scrolls a tiled map in response to input, so the player seems to walk, jump and fall while drawn
 * at a fixed screen spot. update turns the map offset into the player's tile position and asks
 * Mapa about the tiles next to the player before shifting the offset. It switches to state 5 when
 * Mapa reports an enemy or caida fails, and to state 7 once the level limit is passed, after
 * stopping the StopWatch and handing its time to Eleccion. render draws from the same offset, so
 * update must run first.
 */
package RenvoVan;

import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;
import org.newdawn.slick.tiled.TiledMap;

public class Camara {

    private TiledMap m;
    private Mapa mapa;
    private double mapx;
    private double mapy;
    private double x;
    private double y;
    /**
     * Tiles risen in the current jump after its first frame; only landing resets it to 0.
     */
    private double cont;
    /**
     * Divisor for fall speed: delta / 90 tiles per update, about 0.18 tiles for a 16 ms frame.
     */
    public float gravedad = 90;
    /**
     * True from takeoff until solid ground is found below, which blocks a second jump in midair;
     * jump marks only the rising phase.
     */
    private boolean jumping;
    private boolean jump;
    private Eleccion e;
    private Sonido s;
    private StopWatch crono;

    public Camara(Eleccion e, StopWatch crono, Sonido s) throws SlickException {

        this.s = s;
        this.e = e;

        this.crono = crono;
        mapa = new Mapa(e);
        m = mapa.getMapa();
    }

    public void update(GameContainer container, int delta, StateBasedGame sbg, boolean pulsoSalto) {

        // The player is drawn at tile column 3, rows 8 and 9 (see Cazador.draw), so x is its
        // column, y its lower row and y - 1 its upper row, all taken before this frame's moves.
        x = mapx + 3;
        y = mapy + 9;

        Input entrada = container.getInput();

        if (entrada.isControllerRight(-1) || entrada.isKeyDown(Input.KEY_D) || entrada.isKeyDown(Input.KEY_RIGHT)) {
            if (mapa.noObjetos(x + 1, y) && mapa.noObjetos(x + 1, y - 1)) {
                mapx += delta / 90f;

                // Passing the map limit ends the level: the clock is frozen and its seconds go to
                // Eleccion, which keeps them only if they beat the stored best.
                if (mapx > mapa.limite()) {
                    crono.stop();

                    e.setPuntuacion(crono.getElapsedTimeSecs());
                    sbg.enterState(7);
                }
                if (!mapa.enemigos(x + 1, y) || !mapa.enemigos(x + 1, y - 1)) {
                    s.explosion();
                    sbg.enterState(5);
                }

            }
        }
        if (container.getInput().isControllerLeft(-1) || container.getInput().isKeyDown(Input.KEY_A) || container.getInput().isKeyDown(Input.KEY_LEFT)) {
            // mapx > 0 keeps the view from scrolling past the left edge of the map.
            if (mapa.noObjetos(x - 1, y) && mapx > 0 && mapa.noObjetos(x - 1, y - 1)) {
                mapx -= delta / 90f;
                if (!mapa.enemigos(x - 1, y) || !mapa.enemigos(x - 1, y - 1)) {
                    s.explosion();
                    sbg.enterState(5);
                }
            }
        }
        if ((pulsoSalto || container.getInput().isKeyPressed(Input.KEY_SPACE)) && !jumping) {
            System.out.println("b");
            if (mapa.noObjetos(x, y - 2)) {
                s.salto();
                jumping = true;
                // Rising is three times faster than falling: delta / 30 per update.
                mapy -= delta / 30f;
                jump = true;
                if (!mapa.enemigos(x, y - 2)) {
                    s.explosion();
                    sbg.enterState(5);
                }
            }
        } else {
            if (jump) {
                if (mapa.noObjetos(x, y - 2) && mapy > 0) {
                    mapy -= delta / 30f;
                    cont += delta / 30f;
                    // With 16 ms frames cont grows by about 0.53, so the rise stops after 8 more
                    // frames, about 4.3 tiles; a blocked tile or mapy reaching 0 stops it sooner.
                    if (cont > 4) {
                        jump = false;
                    }
                    if (!mapa.enemigos(x, y - 2)) {
                        s.explosion();
                        sbg.enterState(5);
                    }

                } else {
                    jump = false;
                }

            } else {
                // When not rising, fall while the tile under the feet is free, otherwise land,
                // which allows a new jump.
                if (mapa.noObjetos(x, y + 1)) {
                    mapy += delta / gravedad;
                    if (!mapa.caida(x, y + 1)) {
                        System.out.println("cayo");
                        sbg.enterState(5);
                    }
                    if (!mapa.enemigos(x, y + 1)) {
                        s.explosion();
                        sbg.enterState(5);
                    }
                } else {
                    jumping = false;
                    cont = 0;

                }
            }

        }

    }

    public void render() throws SlickException {

        // The offsets are cast to int, so the map moves in whole-tile steps; 25 by 25 tiles are
        // drawn from the screen's top left.
        m.render(0, 0, (int) mapx, (int) mapy, 25, 25);
    }

    public boolean isJumping() {
        return jumping;
    }

}
