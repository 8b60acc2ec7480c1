/*
 * Holds the game's music tracks and sound effects with two volume levels, music and effects, and
 * plays them according to the shared Eleccion. The setters only store a level. It reaches audio on
 * the next loop or play call that passes it, so a track already looping keeps its earlier volume.
 */
package RenvoVan;

import org.newdawn.slick.Music;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.Sound;

public class Sonido {
	private Music game1, game2, game3, game4, menu;
	private float volumeM;
	private float volumeS;
    private Sound saltoC,saltoS, explosion;
    private Eleccion e;
	public Sonido(float volumeM, float volumeS,Eleccion e) throws SlickException {
		this.e=e;
		this.volumeM = volumeM;
		this.volumeS = volumeS;
		game1 = new Music(
				"res\\Musica\\Sonido_n_mero_1_Canci_n_in_Game_para_videojuego_Ur_bajado.wav");
		game2 = new Music(
				"res\\Musica\\Sonido_N_mero_3_Canci_n_in_Game_Urobos_bajado.wav");
		game3 = new Music("res\\Musica\\Canci_n_in_Game_1.wav");
		game4 = new Music("res\\Musica\\Canci_n_in_Game_2.wav");
		menu = new Music("res\\Musica\\M_sica_Men_Sonido_2_Urobos.wav");
		saltoC=new Sound("res\\Musica\\salto3.ogg");
		saltoS=new Sound("res\\Musica\\salto2.ogg");
		explosion=new Sound("res\\Musica\\Explosion.ogg");
	}

	public float getVolumeM() {
		return volumeM;
	}

	public void setVolumeM(float volumeM) {
		this.volumeM = volumeM;
	}

	public float getVolumeS() {
		return volumeS;
	}

	public void setVolumeS(float volumeS) {
		this.volumeS = volumeS;
	}

	public void gamePlay() {
		// Map numbers 1 to 4 each loop their own track, and any other value starts no music.
		if(e.getMapa()==1)
		game1.loop(1.0f, volumeM);
		if(e.getMapa()==2)
		game2.loop(1.0f, volumeM);
		if(e.getMapa()==3)
		game3.loop(1.0f, volumeM);
		if(e.getMapa()==4)
		game4.loop(1.0f, volumeM);
	}

	public void menuPlay() {
		menu.loop(1.0f,volumeM);
	}
	public void menuStop(){
		menu.stop();
	}
	public void gameStop(){
		game1.stop();
		game2.stop();
		game3.stop();
		game4.stop();
	}
	public void salto(){
		// The Eleccion choice flag decides which jump sound is used.
		if(e.isElegir()){
			saltoC.play(1.0f,volumeS);
		}
		else{
			saltoS.play(1.0f,volumeS);
		}
	}
	public void explosion(){
		explosion.play(1.0f,volumeS);
		// Stops whichever jump sound may still be playing.
		saltoC.stop();
		saltoS.stop();
	}

}
