/*
 * Holds the choices that every game state shares: the selected map, a few menu flags and the best
 * time for each of four maps. The scores come from Carga at startup. setPuntuacion updates the
 * selected map's entry when a level ends and sets pasar, which Finalizar reads to show the
 * outcome. getPuntuacion returns the entry for the current map.
 */
package RenvoVan;

public class Eleccion {

    private boolean elegir;
    private boolean principal;
    private boolean pausa;
    /**
     * True when the last setPuntuacion call stored a new record.
     */
    private boolean pasar;
    /**
     * Map 2 is selected until setMapa changes it; only the values 1 to 4 match a score.
     */
    private int mapa = 2;
    private int cont = 0;
    private long puntuacion1;
    private long puntuacion2;
    private long puntuacion3;
    private long puntuacion4;

    public Eleccion(long puntuacion1, long puntuacion2, long puntuacion3, long puntuacion4) {

        this.puntuacion1 = puntuacion1;
        this.puntuacion2 = puntuacion2;
        this.puntuacion3 = puntuacion3;
        this.puntuacion4 = puntuacion4;
    }

    public long getPuntuacion() {
        long p = 0;

        // A map number outside 1 to 4 matches no case, so 0 is returned.
        switch (mapa) {
            case 1:
                p = puntuacion1;
                break;
            case 2:
                p = puntuacion2;
                break;
            case 3:
                p = puntuacion3;
                break;
            case 4:
                p = puntuacion4;
                break;
        }

        return p;
    }

    public int getCont() {
        return cont;
    }

    public void setCont(int cont) {
        this.cont = cont;
    }

    public boolean isPasar() {
        return pasar;
    }

    public long getPuntuacion1() {
        return puntuacion1;
    }

    public long getPuntuacion2() {
        return puntuacion2;
    }

    public long getPuntuacion3() {
        return puntuacion3;
    }

    public long getPuntuacion4() {
        return puntuacion4;
    }

    /**
     * Times are seconds and lower is better: a best is replaced only by a strictly smaller time.
     * With a best of 95, a new 80 is stored and pasar becomes true, while 95 leaves the best alone
     * and sets pasar false. A stored 0 is never beaten by an elapsed time, and a map outside 1 to
     * 4 leaves pasar unchanged.
     */
    public void setPuntuacion(long puntuacion) {

        switch (mapa) {
            case 1:
                if (puntuacion < puntuacion1) {
                    pasar = true;
                    this.puntuacion1 = puntuacion;
                } else {
                    pasar = false;
                }
                break;
            case 2:
                if (puntuacion < puntuacion2) {
                    pasar = true;
                    this.puntuacion2 = puntuacion;
                } else {
                    pasar = false;
                }
                break;
            case 3:
                if (puntuacion < puntuacion3) {
                    pasar = true;
                    this.puntuacion3 = puntuacion;
                } else {
                    pasar = false;
                }
                break;
            case 4:
                if (puntuacion < puntuacion4) {
                    pasar = true;
                    this.puntuacion4 = puntuacion;
                } else {
                    pasar = false;
                }
                break;
        }

    }

    public int getMapa() {
        return mapa;
    }

    public void setMapa(int mapa) {
        this.mapa = mapa;
    }

    public boolean isPrincipal() {
        return principal;
    }

    public void setPrincipal(boolean principal) {
        this.principal = principal;
    }

    public boolean isPausa() {
        return pausa;
    }

    public void setPausa(boolean pausa) {
        this.pausa = pausa;
    }

    public boolean isElegir() {
        return elegir;
    }

    public void setElegir(boolean elegir) {
        this.elegir = elegir;
    }

}
