/*
 * Starts the game: builds the window and the shared objects, then registers every game state.
 * Carga is read first because Eleccion and Sonido are built from its stored scores and volumes.
 * The StopWatch must exist before container.start runs initStatesList, which hands these same
 * instances to the states.
 */
package RenvoVan;

import java.io.IOException;

import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.StateBasedGame;

public class Inicio extends StateBasedGame {

    private AppGameContainer container = new AppGameContainer(this);
    private Sonido sonido;
    private Eleccion e;
    private StopWatch crono;
    private Carga carga;

    public Inicio(String name) throws SlickException, IOException {
        super(name);
        // An 860 by 480 window; the mouse hit tests in GameOver and Finalizar assume this
        // 480-pixel height.
        container.setDisplayMode(860, 480, false);
        container.setTargetFrameRate(60);
        container.setShowFPS(false);
        carga = new Carga();
        e = new Eleccion(carga.getPuntuacion1(), carga.getPuntuacion2(), carga.getPuntuacion3(), carga.getPuntuacion4());
        sonido = new Sonido(carga.getMusica(), carga.getSonido(), e);

        crono = new StopWatch();
        // start runs the game loop and returns only when the game closes.
        container.start();

    }

    public static void main(String[] args) throws SlickException, IOException {
        new Inicio("RenvoVan");
    }

    public void iniciar() throws SlickException {
        container.start();
    }

    public void initStatesList(GameContainer gc) throws SlickException {

        // MenuPrin is added first, so it is the state shown at launch; the others are entered by
        // the IDs their getID returns, such as 5 for GameOver and 7 for Finalizar.
        addState(new MenuPrin(sonido, e));
        addState(new Juego(sonido, e, crono));
        addState(new MenuPau(sonido, e));
        addState(new Settings(sonido, e));
        addState(new Personajes(e));
        addState(new GameOver(sonido, e, carga));
        addState(new Mapas(e));
        addState(new Finalizar(e, crono, carga, sonido));

    }
}
