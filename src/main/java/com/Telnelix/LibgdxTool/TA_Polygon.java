package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * 刚体XML中的一个body
 */

public class TA_Polygon {
	/** body的名字 */
	private String name;
	/** 所有顶点的坐标 x,y,x,y... */
	public List<Float> floats = new ArrayList<Float>();
	/** 每个polygon节点的顶点 */
	public List<Vector2[]> vector2s = new ArrayList<Vector2[]>();
	/** 由顶点生成的多边形 */
	private Polygon polygon;

	public TA_Polygon(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The polygon is built once, on the first call. Values added to floats after that are not
	 * reflected in the cached polygon.
	 */
	public Polygon getPolygon() {
		if (polygon == null) {
			float[] vertices = new float[floats.size()];
			for (int i = 0; i < vertices.length; i++) {
				vertices[i] = floats.get(i);
			}
			polygon = new Polygon(vertices);
		}
		return polygon;
	}
}
