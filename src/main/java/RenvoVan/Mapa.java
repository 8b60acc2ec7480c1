/*
 * Loads one of four Tiled maps, picked by the number stored in Eleccion, and answers tile queries
 * on three named layers. Each query cuts its coordinates down to whole tile indices and returns
 * true when that layer has tile id 0 there, meaning no tile is placed.
 */
package RenvoVan;

import org.newdawn.slick.SlickException;
import org.newdawn.slick.tiled.TiledMap;

public class Mapa {

	private TiledMap mapa;
	private int layer, caida, enemigo;

	public Mapa(Eleccion e) throws SlickException {

		// Se obtiene el mapa seleccionado hasta el momento
		switch (e.getMapa()) {

		case 1:
			mapa = new TiledMap("res\\mapas\\mapa_ana\\mapa_1.tmx");
			break;

		case 2:
			mapa = new TiledMap("res\\mapas\\mapa_pedro_2\\Mapa/mapa_pedro2.tmx");
			break;
		case 3:
			mapa = new TiledMap("res\\mapas\\mapa_pedro\\mapa_pedro.tmx");
			break;
		case 4:
			mapa = new TiledMap("res\\mapas\\mapa_luis\\tidel\\mapas\\mapa_luis.tmx");
			break;

		}

		// The layer indices are looked up once here and reused by every query.
		layer = mapa.getLayerIndex("objetos");
		caida = mapa.getLayerIndex("caida");
		enemigo = mapa.getLayerIndex("enemigo");

		System.out.println(mapa.getHeight());
	}

	public boolean noObjetos(double x, double y) {

		return mapa.getTileId((int) x, (int) y, layer) == 0;
	}

	public boolean caida(double x, double y) {

		return mapa.getTileId((int) x, (int) y, caida) == 0;
	}

	public boolean enemigos(double x, double y) {

		return mapa.getTileId((int) x, (int) y, enemigo) == 0;
	}

	public TiledMap getMapa() {
		return mapa;
	}

	// Ancho del mapa menos un margen de 4 tiles
	public int limite() {
		// For example, a map 100 tiles wide gives a limit of 96.
		return mapa.getWidth() - 4;
	}
}
