/*
 * Keeps an ordered list of sprites bound to one camera. addSprite first calls createData3D with
 * that camera, then update or draw walk the list in insertion order. Update also advances each
 * sprite by delta before sizing and drawing it.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class TA_World {
	private List<TA_Sprite> sprites;
	private TA_Camera bindCamera;
	
	public TA_World(TA_Camera bindCamera) {
		this.bindCamera=bindCamera;
		sprites=new ArrayList<TA_Sprite>();
	}
	public void addSprite(TA_Sprite sprite){
		sprite.createData3D(this.bindCamera);
		sprites.add(sprite);
	}
	public void update(SpriteBatch batch,float delta){
		for(int i=0;i<sprites.size();i++){
			sprites.get(i).act(delta);
			sprites.get(i).calculateSize(this.bindCamera);
			sprites.get(i).draw(batch);
		}
	}
	public void draw(SpriteBatch batch,float parentAlpha){
		for(int i=0;i<sprites.size();i++){
			sprites.get(i).calculateSize(this.bindCamera);
			// The list index, not parentAlpha, is passed as the second draw argument.
			sprites.get(i).draw(batch,i);
		}
	}
	public void act(float delta){
		for(int i=0;i<sprites.size();i++){
			sprites.get(i).act(delta);
		}
	}
	public void removeSprites(TA_Sprite sprite){
		sprites.remove(sprite);
	}
	public void clear(){
		sprites.clear();
	}
}
