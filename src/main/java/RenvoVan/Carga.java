/*
 * Keeps the four best times and two volume levels in datos.txt: the constructor reads them once at
 * startup and guardar overwrites the file. Values are whitespace-separated tokens in a fixed
 * order, four scores, then music volume, then sound volume. guardar writes them in that same order
 * so the next constructor call can parse them back.
 */
package RenvoVan;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.StringTokenizer;

public class Carga {

    BufferedReader archivo;
    private long puntuacion1, puntuacion2, puntuacion3, puntuacion4;
    private float musica, sonido;
    private String entrada = "";
    private int cont = 0;

    public Carga() throws IOException {

        // Lines are joined with no separator, so the data is expected on the single line guardar
        // writes; a missing file throws out of the constructor.
        BufferedReader archivo = new BufferedReader(new FileReader("datos.txt"));
        while (archivo.ready()) {
            entrada += archivo.readLine();
        }
        System.out.println(entrada);

        StringTokenizer tokens = new StringTokenizer(entrada);

        // cont is the token index; an absent token leaves its field at 0, and a non-numeric one
        // throws NumberFormatException.
        while (tokens.hasMoreTokens()) {

            if (cont == 0) {
                this.puntuacion1 = Long.parseLong(tokens.nextToken());
            }
            if (cont == 1) {
                this.puntuacion2 = Long.parseLong(tokens.nextToken());
            }
            if (cont == 2) {
                this.puntuacion3 = Long.parseLong(tokens.nextToken());
            }
            if (cont == 3) {
                this.puntuacion4 = Long.parseLong(tokens.nextToken());
            }
            if (cont == 4) {
                this.musica = Float.parseFloat(tokens.nextToken());
            }
            if (cont == 5) {
                this.sonido = Float.parseFloat(tokens.nextToken());
            }

            cont++;
        }
        archivo.close();
    }

    public void guardar(String puntuacion, String musica, String sonido) throws IOException {

        FileWriter fichero = null;
        // Callers pass the four scores already joined by spaces, giving six tokens in total.
        String pasar = puntuacion + " " + musica + " " + sonido;
        System.out.println(pasar);
        PrintWriter pw = null;
        try {
            fichero = new FileWriter("datos.txt");
            pw = new PrintWriter(fichero);
            pw.println(pasar);
            
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
               try {
                if (null != fichero) {
                    fichero.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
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

    public float getMusica() {
        return musica;
    }

    public float getSonido() {
        return sonido;
    }

}
