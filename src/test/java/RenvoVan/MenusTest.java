/*
 * Drives every menu state through keys, pointer clicks and controller events, and checks the state
 * reached, the choice held in Eleccion and the volumes held in Sonido. It also checks that leaving
 * a paused game through its confirmation leaves datos.txt unchanged, while "no" from the main menu
 * saves records and volumes that a new Carga reads back.
 */
package RenvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.newdawn.slick.Input.*;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class MenusTest {

    private Partida p;

    @Before
    public void abrir() throws Exception {
        p = new Partida();
    }

    @After
    public void cerrar() throws Exception {
        p.cerrar();
    }

    @Test
    public void menuPrincipalDaLaVueltaYEntraEnLaOpcion() throws Exception {
        // A new game starts on the main menu, state 0.
        assertEquals(0, p.estado());
        // Personaje -> Jugar -> Salir (wraps up) -> Jugar (wraps down).
        p.pulsar(KEY_W, KEY_UP, KEY_S, KEY_ENTER);
        assertEquals(1, p.estado());
    }

    @Test
    public void elPunteroSobreUnBotonLoEligeYElClicEntra() throws Exception {
        // y = 120 counts from the bottom; in Slick's coordinates it is 480 - 120 = 360, over the
        // button that opens state 3, the settings screen.
        p.raton(400, 120);
        p.clic();
        assertEquals(3, p.estado());
    }

    @Test
    public void personajesEligeConTeclasPunteroYMando() throws Exception {
        // ENTER on the main menu's starting choice opens the character screen, state 4.
        p.pulsar(KEY_ENTER);
        assertEquals(4, p.estado());
        p.pulsar(KEY_D);
        assertTrue(p.eleccion().isElegir());
        // (100, 200) is y = 280 from the top; the click there clears elegir, which D had set.
        p.raton(100, 200);
        p.clic();
        assertFalse(p.eleccion().isElegir());
        p.juego.controllerRightReleased(0);
        p.cuadro();
        assertTrue(p.eleccion().isElegir());
        p.juego.controllerButtonPressed(0, 2);
        p.cuadro();
        p.cuadro();
        assertEquals(0, p.estado());
    }

    @Test
    public void mapasMueveLaRejillaYJuegoCargaElMapaElegido() throws Exception {
        p.pulsar(KEY_S, KEY_ENTER);
        assertEquals(6, p.estado());
        // Map choice is a grid with maps 1 and 2 on the top row and 3 and 4 below.
        p.pulsar(KEY_LEFT);
        assertEquals(1, p.eleccion().getMapa());
        // Moving past an edge leaves the choice as it was: A on map 1 stays, DOWN gives 3, and S
        // on the bottom row stays at 3.
        p.pulsar(KEY_A, KEY_DOWN, KEY_S);
        assertEquals(3, p.eleccion().getMapa());
        p.juego.controllerRightReleased(0);
        assertEquals(4, p.eleccion().getMapa());
        // (500, 300) is y = 180 from the top, over map 2 in the grid.
        p.raton(500, 300);
        p.clic();
        assertEquals(2, p.eleccion().getMapa());
        // DOWN then LEFT take map 2 to 4 and then 3; leaving with ESCAPE loads map 3 into the
        // game, whose tiled map is 65 columns wide.
        p.pulsar(KEY_DOWN, KEY_LEFT, KEY_ESCAPE);
        assertEquals(0, p.estado());
        assertEquals(65, ((Mapa) Partida.valor(p.camara(), "mapa")).getMapa().getWidth());
        p.pulsar(KEY_W, KEY_ENTER);
        assertEquals(1, p.estado());
    }

    @Test
    public void settingsSubeYBajaPorCuartosEntreCeroYUno() throws Exception {
        p.pulsar(KEY_S, KEY_S, KEY_ENTER);
        assertEquals(3, p.estado());
        // Music minus is selected on entry.
        p.pulsar(KEY_ENTER, KEY_ENTER, KEY_ENTER);
        assertEquals(0f, p.sonido().getVolumeM(), 0);
        // D moves to music plus; from 0, five presses give 0.25, 0.5, 0.75, 1 and 1 again, showing
        // the upper bound.
        p.pulsar(KEY_D, KEY_ENTER, KEY_ENTER, KEY_ENTER, KEY_ENTER, KEY_ENTER);
        assertEquals(1f, p.sonido().getVolumeM(), 0);
        p.pulsar(KEY_W, KEY_ENTER);
        assertEquals(0.75f, p.sonido().getVolumeS(), 0);
        // A moves to sound minus; 0.75 less two quarters is 0.25.
        p.pulsar(KEY_A, KEY_ENTER, KEY_ENTER);
        assertEquals(0.25f, p.sonido().getVolumeS(), 0);
        p.pulsar(KEY_ESCAPE);
        assertEquals(0, p.estado());
    }

    @Test
    public void pausaVuelveAlJuegoAbreSettingsYConfirmaLaSalida() throws Exception {
        // datos.txt is read first so the exit through the pause menu can be shown not to write it.
        byte[] datos = Files.readAllBytes(Partida.DATOS);
        p.pulsar(KEY_W, KEY_ENTER, KEY_ESCAPE);
        assertEquals(2, p.estado());
        p.pulsar(KEY_S, KEY_ENTER);
        assertEquals(3, p.estado());
        p.pulsar(KEY_ESCAPE);
        assertEquals(2, p.estado());
        // Exit asks in GameOver: "si" goes back to the pause menu, "no" to the main menu.
        p.pulsar(KEY_UP, KEY_ENTER);
        assertEquals(5, p.estado());
        p.pulsar(KEY_ENTER);
        assertEquals(2, p.estado());
        // W then ENTER reopens the exit question; D picks "no", which from here returns to the
        // main menu while the container keeps running.
        p.pulsar(KEY_W, KEY_ENTER, KEY_D, KEY_ENTER);
        assertEquals(0, p.estado());
        assertTrue(p.enCurso());
        assertEquals(new String(datos), new String(Files.readAllBytes(Partida.DATOS)));

        p.pulsar(KEY_W, KEY_ENTER);
        Camara antes = p.camara();
        // Controller button 8 also pauses, and the two frames after it let the state reach 2.
        p.juego.controllerButtonPressed(0, 8);
        p.cuadro();
        p.cuadro();
        assertEquals(2, p.estado());
        p.pulsar(KEY_ENTER);
        assertEquals(1, p.estado());
        // Resuming with ENTER gives a new Camara object, so the level was rebuilt.
        assertNotSame(antes, p.camara());
    }

    @Test
    public void noEnGameOverGuardaYLaSiguienteCargaLoLee() throws Exception {
        // Score 42 set on map 3 becomes that map's record, which the saved file must then hold.
        p.eleccion().setMapa(3);
        p.eleccion().setPuntuacion(42);
        p.sonido().setVolumeM(0.25f);
        p.sonido().setVolumeS(1.0f);

        // Salir on the main menu opens GameOver; "no" saves and quits.
        p.pulsar(KEY_UP, KEY_UP, KEY_ENTER);
        assertEquals(5, p.estado());
        p.pulsar(KEY_RIGHT, KEY_ENTER);
        assertFalse(p.enCurso());

        // A new Carga reads datos.txt as the save just wrote it.
        Carga carga = new Carga();
        Eleccion e = p.eleccion();
        assertEquals(e.getPuntuacion1(), carga.getPuntuacion1());
        assertEquals(e.getPuntuacion2(), carga.getPuntuacion2());
        assertEquals(42, carga.getPuntuacion3());
        assertEquals(e.getPuntuacion4(), carga.getPuntuacion4());
        assertEquals(0.25f, carga.getMusica(), 0);
        assertEquals(1.0f, carga.getSonido(), 0);
    }
}
