/*
 * Moves a ball along a TA_ActionParabolic flight: each frame act reads x, y and height z from the
 * current action, and draw lifts the sprite by half of z above its ground shadow. When the flight
 * reports a bounce through floor, the ball may leave a fading shadow mark, passes the bounce to
 * its TS_IBallListener and plays a bounce sound. setStart puts the ball beside a player before a
 * point, setAP launches a new flight, and down makes it drop once until the next setStart. A ball
 * still marked Serveing reverts to NoServe once no flight is running.
 */
package com.privelia.Actor;

import com.Telnelix.Libgdx.Imitate3d.Interface.TA_IParabolicListener;
import com.Telnelix.Libgdx.Imitate3d.TA_ActionParabolic;
import com.Telnelix.UI2d.Actor.TA_ParticleActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.Interface.TS_IBallListener;
import com.privelia.tballsaga.TS_Context;

import java.util.ArrayList;
import java.util.List;

public class TS_BallActor extends Actor implements TA_IParabolicListener {
    private TA_ActionParabolic ap;
    private TextureRegion ballTr;
    private Rectangle rectangle;
    private boolean isDown;
    private TextureRegion ballShadeTr;
    private TA_ParticleActor tailActor;
    private float z;
    private boolean isFirst;
    private TS_BallStatus status;
    private TS_IBallListener listener;
    /**
     * Fading bounce marks, added when floor reports num 1 and removed in drawDownShade once their
     * fade action has finished.
     */
    private List<TS_SpriteActor> downShade;
    private Polygon ballPolygon;


    private Polygon shadePolygon;

    public TS_BallActor(TextureRegion ballTr, TextureRegion ballShadeTr, TS_IBallListener listener) {
        this.listener=listener;
        this.ballTr=ballTr;
        this.ballShadeTr=ballShadeTr;
        tailActor=new TA_ParticleActor(TS_Context.Asset_Manager.getParticleEffect("Ball"));
        rectangle=new Rectangle(getX(),getY(),ballTr.getRegionWidth(),ballTr.getRegionHeight());
        downShade=new ArrayList<TS_SpriteActor>();
        ballPolygon=TS_Context.findPolygons("Ball-0-"+0);
        shadePolygon=TS_Context.findPolygons("Ball-0-"+1);

    }

    @Override
    public void act(float delta) {
        super.act(delta);
        tailActor.act(delta);
        for(int a=downShade.size()-1;a>=0;a--)
        {
            downShade.get(a).act(delta);
        }
        // With no flight, or a finished one, the ball keeps its last position and height.
        if(ap!=null&&!ap.isEnd()){
            Vector3 v3=ap.update(delta);
            z=v3.z;
            setX(v3.x);
            setY(v3.y);
      }else {
            if(status==TS_BallStatus.Serveing){
                setStatus(TS_BallStatus.NoServe);
            }
        }
    }
    private void drawDownShade(SpriteBatch batch, float parentAlpha)
    {
        // Walks backwards so that removing a finished mark does not shift the indices still to
        // visit.
        for(int a=downShade.size()-1;a>=0;a--)
        {
            if(downShade.get(a).getActions().size==0){
                downShade.remove(a);
            }else {
                downShade.get(a).draw(batch,parentAlpha);
            }
        }
    }
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        drawDownShade(batch,1);
        // Shrinks the ball as it moves up the screen: at y=300 the scale is (1-200*0.0006)*0.8 =
        // 0.704, and at or below y=100 it stays 0.8.
        if(getY()>100){
            setScale((1-(getY() - 100) *0.0006f)*0.8f);
          }else {
            setScale(0.8f);
        }
        // z-z*0.5f is half the height, the same lift used by getRectangle and getBallPolygon; the
        // shadow below is drawn at ground level, offset 2 px.
        tailActor.setPosition(getX()+2.5f,z-z*0.5f+2.5f+getY());
        tailActor.draw(batch,parentAlpha);
        batch.draw(ballShadeTr,getX()+2f,getY()+2f);
        batch.draw(ballTr,getX(),z-z*0.5f+getY(), getOriginX(), getOriginY(), ballTr.getRegionWidth(), ballTr.getRegionHeight(), getScaleX(), getScaleY(), getRotation());
    }

    public void setStart(TS_PlayerActor playerActor) {
        isDown = false;
        if(playerActor instanceof TS_PlayerActorA){
            // The serve spot depends on the player's class: a TS_PlayerActorA serves from 5 px
            // right of and 20 px above the player, any other from 5 px left and 5 px below.
            setPosition(playerActor.getX()+5,playerActor.getY()+20);
        }else {
            setPosition(playerActor.getX()-5,playerActor.getY()-5);
        }
        downShade.clear();
        ap=null;
        setStatus(TS_BallStatus.NoServe);
        // A new point starts with the ball held 20 units high and no flight.
        z=20;
        isFirst = true;
    }
    public void over()
    {
        status=TS_BallStatus.Over;
    }

    public void setStatus(TS_BallStatus status) {
        this.status = status;
    }

    public TS_BallStatus getStatus() {
        return status;
    }

    /**
     * The rectangle keeps the unscaled region size; only its position is refreshed, with y raised
     * by half of z like the drawn sprite.
     */
    public Rectangle getRectangle() {
        rectangle.x=getX();
        rectangle.y=getY()+(z-z*0.5f);
        return rectangle;
    }

    public float getZ() {
        return z;
    }

    /**
     * Needs a flight set through setAP or down first, because setStart leaves ap null.
     */
    public Vector3 getDownVector3() {

        return ap.getDownVector3();
    }

    public boolean isFirst() {
        return isFirst;
    }

    @Override
    public void floor(int num) {

        // Only bounce 1 leaves a mark; it fades to zero alpha over one second and is drawn until
        // then.
        if(num==1){
        TS_SpriteActor spriteActor=new TS_SpriteActor(ballShadeTr);
        spriteActor.setPosition(getX()+2,getY());
        spriteActor.setScale(getScaleX());
        spriteActor.addAction(Actions.alpha(0,1));
        downShade.add(spriteActor);
    }
        // Bounces after over() are not reported, but the sound still plays.
        if(status!=TS_BallStatus.Over){
        listener.floor(num);
    }
        TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_DownBall);

    }

    public Polygon getShadePolygon() {
        // With no mark present, callers get the ball outline in its place.
        if(downShade==null||downShade.size()==0) {
            return getBallPolygon();
        }else {
            TS_SpriteActor spriteActor = downShade.get(downShade.size()-1);
            this.shadePolygon.setPosition(spriteActor.getX(),spriteActor.getY());
            this.shadePolygon.setScale(spriteActor.getScaleX(),spriteActor.getScaleY());
            return shadePolygon;
        }
    }

    public Polygon getBallPolygon() {
        ballPolygon.setPosition(getX(),z-z*0.5f+getY());
        ballPolygon.setScale(getScaleX(),getScaleX());
        return ballPolygon;
    }

    public Vector3 getVector() {
        return new Vector3(getX(),getY(),getZ());
    }

    public void setFirst(boolean first) {
        this.isFirst = first;
    }

    /**
     * Starts the flight at once and resets the tail particles so the trail does not carry over
     * from the previous flight.
     */
    public synchronized void setAP(TA_ActionParabolic ap) {
        this.ap = ap;
        ap.start();
        tailActor.reset();
    }

    public void down() {
        // isDown allows a single drop until setStart clears it.
        if(!isDown){
            Vector3 vector3=new Vector3(getX(),getY(),z);
            if(status==TS_BallStatus.MoveA){
                // The two branches differ only in 270 versus 90 as the second constructor
                // argument, chosen by whether status is MoveA; both start from the current
                // position and height.
                TA_ActionParabolic ap1 = new TA_ActionParabolic(vector3,270,89.9f,-20,18);
                ap1.setListener(this);
                ap1.setElastic(0.7f);
                ap1.setFriction(0.7f);
                // The new flight takes over the previous flight's down-floor value when a flight
                // exists.
                if(ap!=null) {
                    ap1.setDownFloor(ap.getDownFloor());
                }
                setAP(ap1);
            }else {
                TA_ActionParabolic ap1 = new TA_ActionParabolic(vector3,90,89.9f,-20,18);
                ap1.setListener(this);
                ap1.setElastic(0.7f);
                ap1.setFriction(0.7f);
                if(ap!=null) {
                    ap1.setDownFloor(ap.getDownFloor());
                }
                setAP(ap1);
            }
            isDown = true;
        }
    }

    public boolean isDown() {
        return isDown;
    }
}
