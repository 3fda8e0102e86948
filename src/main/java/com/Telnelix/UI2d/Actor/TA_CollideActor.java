/*
 * Animated actor carrying a convex collision polygon that follows the actor's position. act moves
 * the polygon to the actor's x, y after animating, and the contains overloads test polygon overlap
 * through Intersector. drawPolygon outlines the polygon with a ShapeRenderer.
 */
package com.Telnelix.UI2d.Actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Polygon;

public class TA_CollideActor extends TA_Actor {
	
	// 位置
	protected Polygon polygon;

	// 初始化
	private TA_CollideActor(Polygon polygon) {
		// The implicit TA_Actor() call creates the one-slot sprite array that the single-region
		// bind needs.
		this.polygon = polygon;
	}

	// 初始化
	public TA_CollideActor(final TextureRegion[] trs, Polygon polygon) {
		this(polygon);
		bindTextureRegion(trs);
	}

	// 初始化
	public TA_CollideActor(final TextureRegion tr, Polygon polygon) {
		this(polygon);
		bindTextureRegion(tr);
	}

	@Override
	public void act(float delta) {
		// Hidden actors neither animate nor move their polygon, so the polygon keeps its last
		// position.
		if (isVisible()) {
			super.act(delta);
			changeRectangle();
		}
	}

	/*
	 * 是否被其包含
	 */
	public boolean contains(Polygon pl) {
		if (!isVisible()) return false;
		// Only this actor's visibility is checked, and both polygons must be convex for the
		// overlap test.
		return Intersector.overlapConvexPolygons(pl,polygon);
	}

	public boolean contains(TA_CollideActor actor) {
		if (!isVisible()) return false;
		return Intersector.overlapConvexPolygons(actor.polygon,polygon);
	}

	/*
	 * 改变精灵
	 */
	protected void changeRectangle() {
		polygon.setPosition(getX(), getY());
	}

	public Polygon getPolygon() {
		return polygon;
	}

	public void setPolygon(Polygon polygon) {
		this.polygon = polygon;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
	}

	public void drawPolygon(ShapeRenderer shapeRenderer) {
		// Uses local vertices plus the polygon position, so polygon rotation and scale are not
		// drawn, and the last edge closes back to vertex 0. The renderer must already be begun.
		for (int i = 0; i < polygon.getVertices().length / 2; i++) {
			if (i == polygon.getVertices().length/2 - 1) {
				shapeRenderer.line(polygon.getX()
						+ polygon.getVertices()[i * 2], polygon.getY()
						+ polygon.getVertices()[i * 2 + 1], polygon.getX()
						+ polygon.getVertices()[0], polygon.getY()
						+ polygon.getVertices()[1]);
			}else{
				shapeRenderer.line(polygon.getX()
						+ polygon.getVertices()[i * 2], polygon.getY()
						+ polygon.getVertices()[i * 2 + 1],polygon.getX()
						+ polygon.getVertices()[(i + 1)*2], polygon.getY()
						+ polygon.getVertices()[(i + 1)*2 + 1]);
			}
		}
	}
}
