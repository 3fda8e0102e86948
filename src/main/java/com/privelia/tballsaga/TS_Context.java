/*
 * Keeps the game's shared state in static fields, so any class can reach the running game, the
 * asset, audio and save managers, the loaded save data and the named polygons. TennisGame fills
 * some of these fields and clears them on dispose. The helpers look up a polygon by name and draw
 * distinct random names from Name.txt.
 */
package com.privelia.tballsaga;

import com.Telnelix.LibgdxTool.TA_Polygon;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Polygon;
import com.privelia.Manager.TS_AssetManager;
import com.privelia.Manager.TS_AudioManager;
import com.privelia.Manager.TS_DataManager;

import java.util.ArrayList;
import java.util.List;

public class TS_Context{

	public static TennisGame Game = null;
	/** 平台 **/
	public static boolean isAndroid = false;
	/** 资源管理器 **/
	public static TS_AssetManager Asset_Manager = null;
	/** 音效管理器 **/
	public static TS_AudioManager Audio_Manager = null;
	/** 存档管理器 **/
	public static TS_DataManager Data_Manager = null;
	/** 存档数据 **/
	public static TS_DataManager.TS_GameData Game_Data = null;
	/** 所有的多边形 **/
	public static List<TA_Polygon> Polygons = null;
	/** DEMO **/
	public static boolean isDemo = false;

	/**
	 * A linear scan that returns the first polygon whose name matches, or null if none does;
	 * Polygons must already be filled or the loop throws.
	 */
	public static Polygon findPolygons(String name){
		for(TA_Polygon p : Polygons){
			if(p.getName().equals(name)){
				return p.getPolygon();
			}
		}
		return null;
	}
	
	/**
	 * Draws without replacement, so the num names are distinct entries: with three names, drawing
	 * index 1 takes names[1] and leaves ids [0,2] for the next draw. num must not exceed the
	 * number of comma-separated entries, or the random range becomes 0..-1 and the lookup fails;
	 * entries are not trimmed.
	 */
	public static String[] getCPUNames(int num){
		String[] r = new String[num];
		String[] names = Gdx.files.internal("Name.txt").readString().split(",");
		List<Integer> ids = new ArrayList<Integer>();
		for(int i =0;i<names.length;i++){
			ids.add(i);
		}
		for(int i = 0;i<r.length;i++){
			int id=MathUtils.random(0, ids.size()-1);
			r[i] = names[ids.get(id)];
			ids.remove(id);
		}
		return r;
	}
	
}
