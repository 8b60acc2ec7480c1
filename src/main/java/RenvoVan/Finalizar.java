/*
 * Shows the end-of-level screen, game state 7, with the selected map's best time and a yes/no
 * choice. Camara enters it after recording the time in Eleccion, so render reads the outcome from
 * isPasar and getPuntuacion. update moves the highlight by keys, mouse or controller. On
 * confirmation, yes re-initialises state 1 and returns to state 0, and no saves the scores and
 * volumes through Carga and closes the game.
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

public class Finalizar extends BasicGameState {

    private Eleccion e;
    private Image fondo;
    private int minuto = 0;
    private boolean si;
    private boolean no;
    private boolean pulsar;
    private Carga carga;
    private Sonido sonido;
    private int posx;
    private int posy;

    public Finalizar(Eleccion e, StopWatch crono, Carga carga, Sonido sonido) {
        this.sonido = sonido;
        this.carga = carga;
        this.e = e;

    }

    @Override
    public int getID() {
        return 7;
    }

    @Override
    public void enter(GameContainer container, StateBasedGame game) throws SlickException {
        super.enter(container, game);
        // Clearing the pressed records keeps the key that ended the level from confirming a choice
        // on the first frame here; the highlight starts on yes.
        container.getInput().clearControlPressedRecord();
        container.getInput().clearKeyPressedRecord();
        pulsar = false;
        si = true;
        no = false;

    }

    @Override
    public void init(GameContainer gc, StateBasedGame sbg) throws SlickException {
        
        fondo = new Image("res\\Botones\\final.png");
    }

    @Override
    public void render(GameContainer gc, StateBasedGame sbg, Graphics g) throws SlickException {
        fondo.draw();
        // minutes are recomputed from the score every frame
        minuto = 0;
        // Seconds are split by repeated subtraction, so 135 gives 2 minutes and 15 seconds.
        long i = e.getPuntuacion();
        while (i >= 60) {
            minuto++;
            i -= 60;
        }
        if (si) {
            g.drawRect(210, 235, 130, 60);
        }
        if (no) {
            g.drawRect(480, 235, 130, 60);
        }
        // Either way the time shown is the stored best, which after a record is the new time.
        if (e.isPasar()) {
            g.drawString("Enorabuena: Nuevo record Minutos " + minuto + " segundos " + i, 220, 340);
        } else {
            g.drawString("Lo siento: Actual record Minutos " + minuto + " segundos " + i, 220, 340);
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
        // mouse() has already applied the hover, so a click confirms the option under the cursor.
        if (entrada.isKeyPressed(Input.KEY_ENTER) || pulsar || entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
            if (si) {
                sbg.getState(1).init(gc, sbg);
                sbg.enterState(0);

            }
            if (no) {
                try {
                    this.guardar();
                } catch (IOException ex) {
                    Logger.getLogger(Finalizar.class.getName()).log(Level.SEVERE, null, ex);
                }
                gc.exit();
            }

        }

    }

    public void mouse() {
        // Mouse.getY counts from the bottom of the window, so in the 480-pixel-high window 185 to
        // 245 is the rectangles' band of 235 to 295, flipped; the x ranges match the rectangles
        // directly.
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
            // pulsar is cleared only in enter, so one press of controller button 1 confirms on
            // every update until the state is left.
            pulsar = true;

        }
    }

    /**
     * Every map's best is written along with both volumes, so the file keeps all records even when
     * only one changed; the order matches what Carga's constructor parses.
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

}
