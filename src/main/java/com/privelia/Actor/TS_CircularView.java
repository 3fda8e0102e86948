/*
 * Arranges actors on a ring like a carousel and turns it by horizontal dragging or by last and
 * next. createDegrees places every actor at nowDegrees plus its share of 360 degrees, then
 * rebuilds drawOrder from each actor's depth value, and draw follows that order. After a release,
 * or after last or next, act turns the ring at 100 degrees per second toward col*nowSelect and
 * snaps onto it. The optional listener hears when movement starts and stops, and hit returns null
 * while the ring is turning.
 */
package com.privelia.Actor;

import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.View.TA_CircularView;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

public class TS_CircularView extends Actor {
    private int[] drawOrder=new int[0];
    /**
     * Id of the tracked pointer, or -1 when none; only that pointer drives dragging and release.
     */
    private int pointer=-1;
    private float diameter=50;
    private float nowDegrees ;
    private Vector3 lastMoveXY=new Vector3();
    private List<TA_Actor> actors=new ArrayList<TA_Actor>();
    /**
     * Angle between neighbouring actors: 360 divided by the actor count.
     */
    private float col;
    private float zRatio=1;
    private boolean isMove;
    private int nowSelect;
    private boolean moveDirection;
    private TA_CircularView.TA_ICircularView listener;
    public TS_CircularView(float diameter){
        this.diameter=diameter;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        for (int a=0;a<drawOrder.length;a++){
            actors.get(drawOrder[a]).draw(batch,parentAlpha);
        }
    }

    public boolean touchDown(float x, float y, int pointer) {
        if(this.pointer==-1){
            this.pointer=pointer;
            lastMoveXY.x=x;
            lastMoveXY.y=y;
        }
        return false;
    }

    public boolean touchUp(float x, float y, int pointer) {
        if(this.pointer==pointer){
            this.pointer=-1;
            if(isMove){
                // 拖动后转到最近的一个
                int near=(int)(nowDegrees/col+0.5f);
                // With 4 actors (col 90) released at 130 degrees, near is (int)(1.44+0.5)=1, so
                // the target is 90 and 90<130 turns the ring backward; at 350 near is 4, nowSelect
                // wraps to 0 and the turn runs forward past 360.
                moveDirection=near*col>=nowDegrees;
                nowSelect=near%actors.size();
            }
        }
        return false;
    }

    public boolean touchDragged(float x, float y, int pointer) {
        if(this.pointer==pointer){
            // Horizontal moves under 1 px are ignored; beyond that, each pixel of drag turns the
            // ring one degree, and dragging right increases the angle.
            if(Math.abs(lastMoveXY.x-x)<1){

            }else {
                if(!isMove){
                    startMove();
                }
                nowDegrees-=(lastMoveXY.x-x);
                createDegrees();
                lastMoveXY.x=x;
                lastMoveXY.y=y;
            }
        }
        return false;
    }
    /**
     * last steps nowSelect forward, wrapping to 0, and turns with increasing degrees; next mirrors
     * it.
     */
    public void last(){
        startMove();
        if(nowSelect+1<actors.size()){
            nowSelect++;
        }else {
            nowSelect=0;
        }
        moveDirection =true;
    }
    public void next(){
        startMove();
        if(nowSelect==0){
            nowSelect=actors.size()-1;
        }else {
            nowSelect--;
        }
        moveDirection =false;
    }

    @Override
    public void setWidth(float width) {
        super.setWidth(width);

    }

    public Actor hit(float x, float y, boolean touchable) {
        return isMove?null:hit(x, y, actors);
    }
    public void act(float delta) {
        super.act(delta);
        if(isMove&&pointer==-1){
            float de=delta*100f;
            // Stops within 3 degrees of the target and snaps onto it; because createDegrees wraps
            // past 360, a forward turn to 0 ends for example at 361, which becomes 1.
            if(Math.abs(nowDegrees-col*nowSelect)<3){
                stopMove();
                nowDegrees=col*nowSelect;
            }else {
                if(moveDirection){
                    nowDegrees+=de;
                }else {
                    nowDegrees-=de;
                }
            }
            createDegrees();
        }
    }

    /**
     * Tests only the selected actor, mapped as in getNowSelect, against its unscaled bounds with
     * strict edges.
     */
    private Actor hit(float x, float y, List<TA_Actor> children) {
        Actor hit;
        if(nowSelect>0){
             hit=children.get(actors.size()-nowSelect);
        }else {
             hit=children.get(nowSelect);
        }
            if(!hit.isVisible())
                hit=null;
            else if (!(x > hit.getX() && x < hit.getX() + hit.getWidth() && y > hit.getY() && y < hit.getY() + hit.getHeight()))
                hit = null;

        return hit;
    }

    /**
     * Each addition resets the ring to 0 degrees and lays out all actors again.
     */
    public void addActor(TA_Actor actor) {
        actors.add(actor);
        nowDegrees=0;
        createDegrees();
        col=360f/actors.size();
    }
    private void createDegrees(){
        // Keeps the angle within 0..360: -30 becomes 330 and 400 becomes 40.
        if(nowDegrees<0){
            nowDegrees%=360;
            nowDegrees=360+nowDegrees;
        }else if(nowDegrees>360){
            nowDegrees%=360;
        }
        float degr = 360f/actors.size();
        float[] actorZ=new float[actors.size()];
        drawOrder=new int[actors.size()];
        for (int a=0;a<actors.size();a++) {
            actorZ[a]=moveActorDegrees(actors.get(a),nowDegrees+a*degr);
            drawOrder[a]=a;
        }
        // An exchange sort puts the depths in ascending order and swaps drawOrder with them, so
        // the lowest value is drawn first and the highest ends on top.
        for (int a=0;a<actorZ.length-1;a++){
            for (int b=a+1;b<actorZ.length;b++){
                if(actorZ[a]>actorZ[b]) {
                    float t = actorZ[a];
                    actorZ[a] = actorZ[b];
                    actorZ[b] = t;
                    int d=drawOrder[a];
                    drawOrder[a]=drawOrder[b];
                    drawOrder[b]=d;
                }
            }
        }
    }
    private float moveActorDegrees(TA_Actor actor, float degrees){
        float[] xz= TA_MathUtil.angleMove(90+degrees,diameter);
        // The second component is negated and shifted by the diameter to form the depth value
        // returned to createDegrees.
        xz[1]=-xz[1]-diameter;
        actor.setPosition(getX() +xz[0]-actor.getWidth()/2, getY()+-actor.getWidth()/2);
        // Scale falls by a factor of 0.95 per 10 units of depth: a depth of -20 gives 0.95^2 =
        // 0.9025.
        float scale= (float) (1*Math.pow(0.95f,Math.abs(xz[1]/10)));
        actor.setScale(getScaleX()*scale,getScaleY()*scale);
        // With a non-zero ratio from setZ, actors also rise by |depth|/10*zRatio; setZ(0) keeps
        // them level.
        if(zRatio!=0) {
            if(degrees>180){
                degrees=360-degrees;
            }
            actor.setY(actor.getY()+Math.abs(xz[1]/10)*zRatio);
        }
        return xz[1];
    }

    public void setZ(float ratio) {
        zRatio=ratio;
    }

    public int getNowSelect() {

        // nowSelect counts rotation steps, and a positive count maps to actor index
        // size-nowSelect: 4 actors and nowSelect 1 give index 3.
        return nowSelect>0?actors.size()-nowSelect:nowSelect;
    }

    public void setListener(TA_CircularView.TA_ICircularView listener) {
        this.listener = listener;
    }

    private void startMove() {

        // onStartMove fires only on the change into movement, with the index mapped as in
        // getNowSelect; stopMove mirrors this.
        if(!isMove){
            if(listener!=null)
            {
                if(nowSelect>0){
                    listener.onStartMove(actors.size()-nowSelect);
                }else {
                    listener.onStartMove(nowSelect);
                }
            }
        }
        isMove=true;
    }
    private void stopMove() {
        if(isMove){
            if(listener!=null)
            {
                if(nowSelect>0){
                    listener.onStopMove(actors.size()-nowSelect);
                }else {
                    listener.onStopMove(nowSelect);
                }
            }
        }
        isMove=false;
    }


}
