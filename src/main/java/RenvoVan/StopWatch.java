/*
 * Measures elapsed time from LWJGL Sys.getTime() readings taken between start and stop.
 */
package RenvoVan;

import org.lwjgl.Sys;

public class StopWatch {
    
    private long startTime = 0;
    private long stopTime = 0;
    private boolean running = false;
 
    public void start() {
    	this.startTime = Sys.getTime();
        this.running = true;
    }
    public void stop() {
    	this.stopTime = Sys.getTime();
        this.running = false;
    }
 
    //devuelve el tiempo en milisegundos
    public long getElapsedTime() {
        // While running, the span ends now. After stop it is frozen at the stop reading. Before
        // any start both fields are 0, giving 0.
        long elapsed=0;
        if (running) {
            elapsed = (Sys.getTime() - startTime);
        } else {
            elapsed = (stopTime - startTime);
        }
        return elapsed;
    }
    //devuelve el tiempo en segundos
    public long getElapsedTimeSecs() {
        long elapsed=0;
        if (running) {
            // Integer division truncates, so 2999 gives 2.
            elapsed = ((Sys.getTime() - startTime) / 1000);
        } else {
            elapsed = ((stopTime - startTime) / 1000);
        }
        return elapsed;
    }
    public void reset() {
        // Zeroing both readings after stop makes every later elapsed query return 0 until start is
        // called again.
        this.stop();
        this.running = false;
        this.startTime = 0;
        this.stopTime = 0;
    }
    public boolean isRunning() {
        return running;
    }
}
