/*
 * Builds one game with a real display for a single test, feeds it scripted input and steps it a
 * frame at a time, and gives tests access to private game state through reflection. The
 * constructor reads datos.txt before setup so that cerrar can write those bytes back, destroy the
 * display and clear the texture cache, which lets the next test open its own. Tests step with
 * cuadro, pulsar and clic, place the pointer with raton, and read state through estado, eleccion,
 * sonido and camara.
 */
package RenvoVan;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.newdawn.slick.AppGameContainer;
import org.newdawn.slick.Input;
import org.newdawn.slick.opengl.InternalTextureLoader;
import org.newdawn.slick.state.StateBasedGame;

import sun.reflect.ReflectionFactory;

/**
 * Test harness: the game's own Inicio, with its eight states joined by its initStatesList, on a
 * real Slick container and display (Xvfb). Inicio's constructor would run the game loop, so the
 * harness builds the same Carga, Eleccion, Sonido and StopWatch and drives the loop itself, one
 * frame at a time, with the keys a test holds or presses instead of the X keyboard.
 */
class Partida extends AppGameContainer {

    /**
     * Relative to the working directory; this is the save file that Carga reads.
     */
    static final Path DATOS = Paths.get("datos.txt");

    final Inicio juego;
    final Entrada entrada = new Entrada();
    private final byte[] datosOriginales;

    /** The keys held come from the test; pressed keys and clicks go to Slick's own records. */
    static class Entrada extends Input {
        /**
         * Keys the test holds down; isKeyDown reports exactly this set and nothing from the
         * keyboard.
         */
        final Set<Integer> abajo = new HashSet<Integer>();

        Entrada() {
            // 480 is the window height, which Input uses to turn LWJGL's bottom-up mouse y into a
            // top-down one.
            super(480);
        }

        @Override
        public boolean isKeyDown(int code) {
            return abajo.contains(code);
        }

        void pulsada(int tecla) {
            // Sets Input's protected pressed flag for this key, the record a key press is read
            // from.
            pressed[tecla] = true;
        }

        void clic() {
            mousePressed[MOUSE_LEFT_BUTTON] = true;
        }
    }

    Partida() throws Exception {
        // The save file is read before the container starts, so its bytes are the ones from before
        // the test.
        this(nuevoInicio(), Files.readAllBytes(DATOS));
    }

    private Partida(Inicio juego, byte[] datos) throws Exception {
        super(juego, 860, 480, false);
        this.juego = juego;
        this.datosOriginales = datos;
        // input is replaced before setup, which creates the display and runs the game's init.
        input = entrada;
        setup();
        // Puts the pointer at a known place, LWJGL's bottom-left corner, before any test moves it.
        raton(0, 0);
    }

    private static Inicio nuevoInicio() throws Exception {
        // Creates an Inicio through StateBasedGame(String) alone, so no Inicio constructor runs
        // and its fields stay null until set below.
        Inicio juego = (Inicio) ReflectionFactory.getReflectionFactory().newConstructorForSerialization(
                Inicio.class, StateBasedGame.class.getConstructor(String.class)).newInstance("RenvoVan");
        Carga carga = new Carga();
        Eleccion e = new Eleccion(carga.getPuntuacion1(), carga.getPuntuacion2(), carga.getPuntuacion3(), carga.getPuntuacion4());
        poner(juego, "carga", carga);
        poner(juego, "e", e);
        // Sonido needs the loaded volumes and the Eleccion, so carga and e must be made first.
        poner(juego, "sonido", new Sonido(carga.getMusica(), carga.getSonido(), e));
        poner(juego, "crono", new StopWatch());
        return juego;
    }

    void cerrar() throws Exception {
        Display.destroy();
        InternalTextureLoader.get().clear();
        // Writes the save file back as it was, so tests that save leave it unchanged.
        Files.write(DATOS, datosOriginales);
    }

    void cuadro() throws Exception {
        // A fixed 16 ms delta per frame makes game time exact: 60 frames are 0.96 s.
        juego.update(this, 16);
        juego.render(this, getGraphics());
    }

    /** Each key pressed on its own frame; a second frame lets a state change take effect. */
    void pulsar(int... teclas) throws Exception {
        for (int tecla : teclas) {
            entrada.pulsada(tecla);
            cuadro();
            cuadro();
        }
    }

    void clic() throws Exception {
        entrada.clic();
        cuadro();
        cuadro();
    }

    /** In LWJGL's coordinates: y counts from the bottom of the window. */
    void raton(int x, int y) {
        Mouse.setCursorPosition(x, y);
    }

    int estado() {
        return juego.getCurrentStateID();
    }

    boolean enCurso() {
        // running is the container's flag, cleared when the game exits.
        return running;
    }

    Eleccion eleccion() throws Exception {
        return (Eleccion) valor(juego, "e");
    }

    Sonido sonido() throws Exception {
        return (Sonido) valor(juego, "sonido");
    }

    Camara camara() throws Exception {
        // Reads field c from the class of state 1 itself.
        return (Camara) valor(juego.getState(1), "c");
    }

    static Object valor(Object o, String nombre) throws Exception {
        // getDeclaredField finds only fields declared by the object's runtime class, not inherited
        // ones, so the name must belong to that exact class.
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        return f.get(o);
    }

    private static void poner(Object o, String nombre, Object v) throws Exception {
        Field f = o.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        f.set(o, v);
    }
}
