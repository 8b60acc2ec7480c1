package RenvoVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.newdawn.slick.Input;

public class GuardarTest {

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
    public void noEnGameOverGuardaYLaSiguienteCargaLoLee() throws Exception {
        p.eleccion().setMapa(3);
        p.eleccion().setPuntuacion(42);
        p.sonido().setVolumeM(0.25f);
        p.sonido().setVolumeS(1.0f);

        // Salir on the main menu opens GameOver; "no" saves and quits.
        p.pulsar(Input.KEY_UP, Input.KEY_UP, Input.KEY_ENTER);
        assertEquals(5, p.estado());
        p.pulsar(Input.KEY_RIGHT, Input.KEY_ENTER);
        assertFalse(p.enCurso());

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
