/*
 * Plays the game through the Partida harness frame by frame to check running, blocking, single
 * jumps, deaths that end in state 5, finishing every map with its record saved, and Eleccion's
 * record rule and the minutes shown by state 7. Each test gets a new Partida from abrir, and
 * cerrar closes it and restores datos.txt. A level is reached through jugar, which walks the
 * menus, and is then played by holding keys in entrada.abajo or pressing them with pulsada before
 * each cuadro.
 */
package RenvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.newdawn.slick.Input.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.newdawn.slick.Graphics;

public class JuegoTest {

    private Partida p;

    @Before
    public void abrir() throws Exception {
        p = new Partida();
    }

    @After
    public void cerrar() throws Exception {
        p.cerrar();
    }

    /** Picks the map in Mapas as a player does (from any cell, up-left is map 1) and plays it. */
    private void jugar(int mapa) throws Exception {
        // S then ENTER opens the map grid, and UP then LEFT put the cursor on map 1; RIGHT adds
        // one column and DOWN one row, so map 4 takes both RIGHT and DOWN.
        p.pulsar(KEY_S, KEY_ENTER, KEY_UP, KEY_LEFT);
        if (mapa == 2 || mapa == 4) {
            p.pulsar(KEY_RIGHT);
        }
        if (mapa > 2) {
            p.pulsar(KEY_DOWN);
        }
        // ESCAPE leaves the grid and W, ENTER starts play in state 1; the 40 frames after, 640 ms
        // at 16 ms each, let the player settle before anything is measured.
        p.pulsar(KEY_ESCAPE, KEY_W, KEY_ENTER);
        assertEquals(1, p.estado());
        cuadros(40);
    }

    /**
     * Camera positions come from Camara's private fields by name, in tiles, with y growing
     * downwards, which is why the jump height below is ground minus top.
     */
    private double mapx() throws Exception {
        return (Double) Partida.valor(p.camara(), "mapx");
    }

    private double mapy() throws Exception {
        return (Double) Partida.valor(p.camara(), "mapy");
    }

    private void cuadros(int n) throws Exception {
        // Stops early once play ends, so a death or a finish doesn't run more frames on the state
        // that follows.
        for (int i = 0; i < n && p.estado() == 1; i++) {
            p.cuadro();
        }
    }

    @Test
    public void correSeParaEnLosBloquesYSaltaUnaVezHastaAterrizar() throws Exception {
        jugar(2);
        assertEquals(5.0, mapy(), 0.2);
        p.entrada.abajo.add(KEY_LEFT);
        cuadros(30);
        // Thirty frames holding LEFT end at 0, so the start of the map stops the camera.
        assertEquals(0, mapx(), 0.2);
        p.entrada.abajo.clear();
        // Map 2 has a block two tiles high at column 14.
        p.entrada.abajo.add(KEY_D);
        cuadros(120);
        // Taking the player's column as mapx + 3, as the course test does, 10.1 puts it at about
        // 13.1, held just short of column 14.
        assertEquals(10.1, mapx(), 0.1);
        p.entrada.abajo.clear();

        double suelo = mapy();
        p.pulsar(KEY_SPACE);
        assertTrue(p.camara().isJumping());
        double cima = mapy();
        for (int i = 0; i < 12; i++) {
            // Pressed again in the air, it starts no second jump.
            p.entrada.pulsada(KEY_SPACE);
            p.cuadro();
            cima = Math.min(cima, mapy());
        }
        // The top is the smallest mapy seen over 12 frames; a rise of 4.8 tiles fits one jump,
        // since a second one would go higher.
        assertEquals(4.8, suelo - cima, 0.1);
        cuadros(60);
        assertFalse(p.camara().isJumping());
        // After 60 more frames the jump is over and the player is back at the height it left from.
        assertEquals(suelo, mapy(), 0.2);
    }

    @Test
    public void caerEnUnHoyoOTocarUnEnemigoLlevaAGameOver() throws Exception {
        // Map 3 opens with a pit, map 1 with an enemy; "si" then rebuilds the level.
        for (int mapa : new int[] {3, 1}) {
            jugar(mapa);
            // Kept so the test can show that ENTER rebuilt the level: the Camara after it must be
            // a different object.
            Camara antes = p.camara();
            p.entrada.abajo.add(KEY_RIGHT);
            // 300 frames, 4.8 s, of running right must reach the pit or the enemy, and the death
            // leaves state 5.
            cuadros(300);
            p.entrada.abajo.clear();
            assertEquals(5, p.estado());
            p.pulsar(KEY_ENTER);
            assertEquals(0, p.estado());
            assertNotSame(antes, p.camara());
        }
    }

    @Test
    public void cadaMapaSeTerminaYGuardaElRecord() throws Exception {
        for (int mapa = 1; mapa <= 4; mapa++) {
            jugar(mapa);
            Camara c = p.camara();
            Mapa m = (Mapa) Partida.valor(c, "mapa");
            p.entrada.abajo.add(KEY_RIGHT);
            // 3000 frames, 48 s of game time, cap a run that never finishes; the loop also ends as
            // soon as state 1 is left.
            for (int i = 0; i < 3000 && p.estado() == 1; i++) {
                // Jumps from the ground when a block, a pit or an enemy is one or two tiles ahead.
                double x = mapx() + 3, y = mapy() + 9;
                boolean peligro = false;
                for (int d = 1; d <= 2 && x + d < m.getMapa().getWidth(); d++) {
                    // A hazard is a block at feet or head height, no ground under the feet, or an
                    // enemy.
                    peligro |= !m.noObjetos(x + d, y) || !m.noObjetos(x + d, y - 1)
                            || m.noObjetos(x + d, y + 1) || !m.enemigos(x + d, y);
                }
                if (peligro && !c.isJumping()) {
                    p.entrada.pulsada(KEY_SPACE);
                }
                p.cuadro();
            }
            p.entrada.abajo.clear();
            // One frame with no keys held lets the finish screen settle before the checks.
            p.cuadro();
            assertEquals("mapa " + mapa, 7, p.estado());
            assertTrue(p.eleccion().isPasar());
            assertTrue(p.eleccion().getPuntuacion() < 9999);
            if (mapa < 4) {
                p.pulsar(KEY_ENTER);
                assertEquals(0, p.estado());
            }
        }
        // After map 4, RIGHT then ENTER picks "no" on the finish screen, which saves and stops the
        // container; a new Carga then reads the same records back from datos.txt.
        p.pulsar(KEY_RIGHT, KEY_ENTER);
        assertFalse(p.enCurso());
        Carga carga = new Carga();
        assertEquals(p.eleccion().getPuntuacion1(), carga.getPuntuacion1());
        assertEquals(p.eleccion().getPuntuacion4(), carga.getPuntuacion4());
    }

    @Test
    public void soloUnTiempoMenorEsRecord() {
        // All four records start at 50 seconds, and only map 4's is under test.
        Eleccion e = new Eleccion(50, 50, 50, 50);
        e.setMapa(4);
        e.setPuntuacion(50);
        // An equal time, 50, and a slower one, 60, both leave the record at 50; only 40 replaces
        // it.
        assertFalse(e.isPasar());
        e.setPuntuacion(60);
        assertFalse(e.isPasar());
        assertEquals(50, e.getPuntuacion4());
        e.setPuntuacion(40);
        assertTrue(e.isPasar());
        assertEquals(40, e.getPuntuacion4());
    }

    /**
     * A Graphics that only gathers the text drawn, joined in order, so a test can search what a
     * state rendered.
     */
    static class Lienzo extends Graphics {
        String texto = "";

        @Override
        public void drawString(String str, float x, float y) {
            texto += str;
        }
    }

    @Test
    public void finalizarPartelosSegundosEnMinutos() throws Exception {
        Eleccion e = p.eleccion();
        e.setPuntuacion(60);
        Lienzo l = new Lienzo();
        // State 7 is rendered straight into Lienzo without switching to it.
        p.juego.getState(7).render(p, p.juego, l);
        // 60 seconds shows as 1 minute 0 seconds; being a new record it becomes the stored one, so
        // 120 afterwards is slower and the standing 60-second record is shown.
        assertTrue(l.texto, l.texto.contains("Nuevo record Minutos 1 segundos 0"));
        e.setPuntuacion(120);
        l.texto = "";
        p.juego.getState(7).render(p, p.juego, l);
        assertTrue(l.texto, l.texto.contains("Actual record Minutos 1 segundos 0"));
    }
}
