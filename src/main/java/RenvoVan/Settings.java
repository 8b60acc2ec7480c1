/*
 * Settings screen for two volume levels, sound effects and music, each changed in quarter steps
 * through a minus and a plus button. Four flags track the selected button. Keyboard arrows,
 * controller directions and the mouse move the selection. Enter, a left click or controller button
 * 1 applies it to the shared Sonido. Escape or controller button 2 returns to state 0 or 2,
 * depending on Eleccion.
 */
package RenvoVan;

import org.lwjgl.input.Mouse;
import org.newdawn.slick.GameContainer;
import org.newdawn.slick.Graphics;
import org.newdawn.slick.Image;
import org.newdawn.slick.Input;
import org.newdawn.slick.SlickException;
import org.newdawn.slick.state.BasicGameState;
import org.newdawn.slick.state.StateBasedGame;

public class Settings extends BasicGameState {
	private Sonido sonido;
	private Image sonido100, sonido75, sonido50, sonido25, sonido0,
			mas, menos, fondo;
	private float volumenSonido, volumenMusica;
	/**
	 * mS and MS are the sound minus and plus buttons, and mM and MM are the music minus and plus.
	 * Every method that changes them leaves exactly one true, starting from mM on enter.
	 */
	private boolean MM, MS, mM, mS, salir;
	private Eleccion e;
	private int posx, posy;

	public Settings(Sonido sonido, Eleccion e) {
		this.e = e;
		this.sonido = sonido;
	}

	@Override
public void enter(GameContainer container, StateBasedGame game)
throws SlickException {
		super.enter(container, game);
		sonido.menuStop();
		// Dropping earlier press records stops a key pressed on the previous screen, such as
		// Enter, from being read by isKeyPressed here on the first frame.
		container.getInput().clearControlPressedRecord();
		container.getInput().clearKeyPressedRecord();
		this.mM = true;
		this.mS = false;
		this.MM = false;
		this.MS = false;
		salir = false;
	}

	@Override
	public int getID() {
		return 3;
	}

	@Override
	public void init(GameContainer gc, StateBasedGame sbg)
			throws SlickException {
		
		 mas = new Image("res\\Botones\\botones_audio+.png");
		 menos = new Image("res\\Botones\\botones_audio-.png");
		 fondo = new Image("res\\Botones\\settings.png");
		 sonido100 = new Image("res\\Botones\\botones_audio100.png");
		 sonido75 = new Image("res\\Botones\\botones_audio75.png");
		 sonido50 = new Image("res\\Botones\\botones_audio50.png");
		 sonido25 = new Image("res\\Botones\\botones_audio25.png");
		 sonido0 = new Image("res\\Botones\\botones_audio0.png");
	}

	@Override
	public void update(GameContainer gc, StateBasedGame sbg, int delta)
			throws SlickException {
		// These are raw LWJGL cursor coordinates, whose Y counts up from the bottom of the window.
		posx = Mouse.getX();
		posy = Mouse.getY();
		Input entrada = gc.getInput();
		volumenSonido = sonido.getVolumeS();
		volumenMusica = sonido.getVolumeM();
		if(entrada.isKeyPressed(Input.KEY_D)||entrada.isKeyPressed(Input.KEY_RIGHT))
			derecha();
		if(entrada.isKeyPressed(Input.KEY_A)||entrada.isKeyPressed(Input.KEY_LEFT))
			izquierda();
		if(entrada.isKeyPressed(Input.KEY_S)||entrada.isKeyPressed(Input.KEY_DOWN))
			abajo();
		if(entrada.isKeyPressed(Input.KEY_W)||entrada.isKeyPressed(Input.KEY_UP))
			arriba();
		// This runs after the keyboard moves, so a cursor inside a hit zone overrides any arrow
		// selection made in the same frame.
		mouse() ;  
		// Only the selected flag matches, so one press moves one volume by a quarter. For example,
		// with MS selected and sound at 0.5, subir returns 0.75.
		if (entrada.isKeyPressed(Input.KEY_ENTER) || entrada.isMousePressed(Input.MOUSE_LEFT_BUTTON)) {
			if (MM)
				sonido.setVolumeM(subir(volumenMusica));
			if (mM)
				sonido.setVolumeM(bajar(volumenMusica));
			if (mS)
				sonido.setVolumeS(bajar(volumenSonido));
			if (MS)
				sonido.setVolumeS(subir(volumenSonido));
		}
		if (entrada.isKeyPressed(Input.KEY_ESCAPE) || salir) {
			if (e.isPrincipal()) {
				sbg.enterState(0);
			} else {
				sbg.enterState(2);
			}
		}

	}

	@Override
	public void render(GameContainer gc, StateBasedGame sbg, Graphics g)
			throws SlickException {
		fondo.draw();
		if (MS)
			g.drawRect(565, 195, 50, 45);
		if (mS)
			g.drawRect(245, 195, 50, 45);
		if (mM)
			g.drawRect(245, 345, 50, 45);
		if (MM)
			g.drawRect(565, 345, 50, 45);
		mas.draw(570, 200);
		mas.draw(570, 350);
		menos.draw(250, 200);
		menos.draw(250, 350);
		mostrar("sonido", volumenSonido);
		mostrar("musica", volumenMusica);
		g.drawString(posx+" "+posy, 0, 0);
	}

	/**
	 * Steps a volume up one quarter after truncating it to a whole percentage, so 0.5 becomes 50
	 * and returns 0.75. At 100, or at any value off the quarter steps such as 0.3, the input is
	 * returned unchanged.
	 */
	public float subir(float volumen) {
		int porcentaje = (int) (volumen * 100);
		switch (porcentaje) {
		case 0:
			volumen = 0.25f;
			break;
		case 25:
			volumen = 0.5f;
			break;
		case 50:
			volumen = 0.75f;
			break;
		case 75:
			volumen = 1.0f;
			break;
		}
		return volumen;
	}

	public float bajar(float volumen) {
		int porcentaje = (int) (volumen * 100);
		switch (porcentaje) {
		case 25:
			volumen = 0.0f;
			break;
		case 50:
			volumen = 0.25f;
			break;
		case 75:
			volumen = 0.5f;
			break;
		case 100:
			volumen = 0.75f;
			break;
		}
		return volumen;
	}

	/**
	 * Draws the bar image for a volume, with the sound row at y 100 and any other name at y 250. A
	 * percentage other than 0, 25, 50, 75 or 100 draws nothing.
	 */
	public void mostrar(String nombre, float volumen) {
		int porcentaje = (int) (volumen * 100);
		int posx, posy;
		posx = 305;
		if (nombre.equals("sonido")) {
			posy = 100;
		} else {
			posy = 250;
		}
		switch (porcentaje) {
		case 0:
			sonido0.draw(posx, posy);
			break;
		case 25:
			sonido25.draw(posx, posy);
			break;
		case 50:
			sonido50.draw(posx, posy);
			break;
		case 75:
			sonido75.draw(posx, posy);
			break;
		case 100:
			sonido100.draw(posx, posy);
			break;
		}
	}
	/**
	 * Direction moves only swap minus and plus within a row, or sound and music within a column. A
	 * move toward an edge the selection already touches leaves it as it is.
	 */
	public void derecha(){
		if (mS) {
			mS = false;
			MS = true;
		} else if (mM) {
			mM = false;
			MM = true;
		}
	}
	public void izquierda(){
		if (MS) {
			mS = true;
			MS = false;
		} else if (MM) {
			mM = true;
			MM = false;
		}
	}
	public void abajo(){
		if (mS) {
			mS = false;
			mM = true;
		} else if (MS) {
			MS = false;
			MM = true;
		}
	}
	public void arriba(){
		if(mM){
			mM=false;
			mS=true;
		}
		else if(MM){
			MM=false;
			MS=true;
		}
	}
	/**
	 * Each hit zone selects one button and clears the other three. A cursor outside all four zones
	 * keeps the current selection.
	 */
	public void mouse() {
		if (posx > 250 && posx < 290) {
			if (posy > 244 && posy < 280) {
				mS = true;
				mM = false;
				MS = false;
				MM = false;
			}
			if (posy > 95 && posy < 130) {
				mS = false;
				mM = true;
				MS = false;
				MM = false;
			}
		}
		if (posx > 570 && posx < 610) {
			if (posy > 244 && posy < 280) {
				mS = false;
				mM = false;
				MS = true;
				MM = false;
			}
			if (posy > 95 && posy < 130) {
				mS = false;
				mM = false;
				MS = false;
				MM = true;
			}
		}
	}
	@Override
	public void controllerUpReleased(int controller) {
		super.controllerUpReleased(controller);
		arriba();
	}
	@Override
	public void controllerRightReleased(int controller) {
		super.controllerRightReleased(controller);
		derecha();
	}
	@Override
	public void controllerLeftReleased(int controller) {
		super.controllerLeftReleased(controller);
		izquierda();
	}
	@Override
	public void controllerDownReleased(int controller) {
		super.controllerDownReleased(controller);
		abajo();
	}
	/**
	 * Button 2 sets salir on press and controllerButtonReleased clears it, so the exit check in
	 * update sees it only while the button is held.
	 */
	@Override
	public void controllerButtonPressed(int controller, int button) {
		super.controllerButtonPressed(controller, button);
		if(button==2)
			salir = true;
	}
	/**
	 * Releasing button 1 applies the selected change just as Enter does, using the volumes cached
	 * by the last update.
	 */
	@Override
	public void controllerButtonReleased(int controller, int button) {
		super.controllerButtonReleased(controller, button);
		if(button==1){
			if (MM)
				sonido.setVolumeM(subir(volumenMusica));
			if (mM)
				sonido.setVolumeM(bajar(volumenMusica));
			if (mS)
				sonido.setVolumeS(bajar(volumenSonido));
			if (MS)
				sonido.setVolumeS(subir(volumenSonido));
		}
		else{
			if(button==2)
				salir = false;
		}
	}
}
