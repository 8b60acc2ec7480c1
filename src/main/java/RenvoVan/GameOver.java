/*
 * Shows the game-over screen, game state 5, with a yes/no choice whose effect depends on
 * Eleccion's pause flag. Camara enters it on an enemy hit or a fall. update moves the highlight by
 * keys, mouse or controller and confirms with Enter, a left click or controller button 1. The
 * outcome resumes state 2, restarts through state 1 and menu state 0, or saves scores and volumes
 * and exits.
 */
package RenvoVan;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class GameOver extends BasicGameState {

    private Image cuadro;
    private Sonido sonido;
    private Eleccion e;
    private Carga carga;
    private boolean si;
    private boolean no;
    private boolean pulsar;
    private int posx;
    private int posy;

    public GameOver(Sonido sonido, Eleccion e, Carga carga) {
        this.carga = carga;
        this.sonido = sonido;
        this.e = e;
    }

    @Override
    public void enter(GameContainer container, StateBasedGame game) throws SlickException {
        super.enter(container, game);
        container.getInput().clearControlPressedRecord();
        container.getInput().clearKeyPressedRecord();
        // Both the menu and in-game music are stopped on entry, and the cleared records keep an
        // earlier key press from confirming at once; the highlight starts on yes.
        sonido.menuStop();
        sonido.gameStop();
        pulsar = false;
        si = true;
        no = false;

    }

    @Override
    public int getID() {
        return 5;
    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        cuadro = new Image("res\\Botones\\gameover.png");
    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {

        cuadro.draw();
        if (si) {
            g.drawRect(210, 235, 130, 60);
        }
        if (no) {
            g.drawRect(480, 235, 130, 60);
        }
        g.drawString(posx + " " + posy, 0, 0);
    }

    @Override
    public void update(GameContainer gc, StateBasedGame sbg, int i) throws SlickException {
        posx = Mouse.getX();
        posy = Mouse.getY();
        Input entrada = gc.getInput();

        if (entrada.isKeyPressed(Input.KEY_D) || entrada.isKeyPressed(Input.KEY_RIGHT)) {
            si = false;
            no = true;
        }
        if (entrada.isKeyPressed(Input.KEY_A) || entrada.isKeyPressed(Input.KEY_LEFT)) {
            si = true;
            no = false;
        }
        mouse();
        if (entrada.isKeyPressed(Input.KEY_ENTER) || pulsar || entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
            if (si) {
                // When pausa is set, yes goes to state 2 and leaves the flags as they are;
                // otherwise both flags are cleared, state 1 is re-initialised and menu state 0 is
                // entered.
                if (e.isPausa()) {
                    sbg.enterState(2);
                } else {
                    e.setPrincipal(false);
                    e.setPausa(false);
                    sbg.getState(1).init(gc, sbg);
                    sbg.enterState(0);
                }
            }
            if (no) {
                // No saves and exits only when pausa is false; when it is set, no takes the same
                // reset-and-menu path as yes without pausa.
                if (!e.isPausa()) {
                    try {
                        this.guardar();
                    } catch (IOException ex) {
                        Logger.getLogger(GameOver.class.getName()).log(Level.SEVERE, null, ex);
                    }
                    gc.exit();
                } else {
                    e.setPrincipal(false);
                    e.setPausa(false);
                    sbg.getState(1).init(gc, sbg);
                    sbg.enterState(0);
                }
            }

        }

    }

    public void mouse() {
        // Mouse.getY grows upward from the bottom, so in the 480-pixel window 185 to 245 covers
        // the rectangles drawn from y 235 to 295.
        if (posy > 185 && posy < 245) {
            if (posx > 210 && posx < 340) {
                si = true;
                no = false;
            }
            if (posx > 480 && posx < 610) {
                si = false;
                no = true;
            }
        }

    }

    /**
     * All four bests and both volumes are saved in the order Carga's constructor reads them back.
     */
    public void guardar() throws IOException {
        String punt1 = String.valueOf(e.getPuntuacion1());
        String punt2 = String.valueOf(e.getPuntuacion2());
        String punt3 = String.valueOf(e.getPuntuacion3());
        String punt4 = String.valueOf(e.getPuntuacion4());
        String punt = punt1 + " " + punt2 + " " + punt3 + " " + punt4;
        String musica = String.valueOf(sonido.getVolumeM());
        String sonid = String.valueOf(sonido.getVolumeS());
        System.out.println(punt + " " + musica + " " + sonid);
        carga.guardar(punt, musica, sonid);
    }

    @Override
    public void controllerRightReleased(int controller) {
        super.controllerRightReleased(controller);
        si = false;
        no = true;
    }

    @Override
    public void controllerLeftReleased(int controller) {
        super.controllerLeftReleased(controller);
        si = true;
        no = false;
    }

    @Override
    public void controllerButtonPressed(int controller, int button) {
        super.controllerButtonPressed(controller, button);
        if (button == 1) {
            // pulsar stays true until the next enter, so after controller button 1 every update
            // confirms the current choice.
            pulsar = true;

        }
    }

}
