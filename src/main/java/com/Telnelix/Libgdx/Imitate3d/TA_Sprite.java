package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * 带深度的精灵, 按与摄像机的距离缩放
 */
public class TA_Sprite extends Sprite {
	/** 深度 */
	private float z;
	/** 加入世界时与摄像机的距离 */
	private float distance3D;

	public TA_Sprite(TextureRegion region, float z) {
		super(region);
		this.z = z;
	}

	/** 记录加入世界时摄像机看到的大小 */
	public void createData3D(TA_Camera camera) {
		distance3D = camera.getVector3().z - z;
	}

	/** 按深度计算缩放 */
	public void calculateSize(TA_Camera camera) {
		float distance = camera.getVector3().z - z;
		if (distance > 0 && distance3D > 0) {
			setScale(distance3D / distance);
		}
	}

	public void act(float delta) {
	}
}
