/*
 * Shows the player's lives as five slots over a background, with a countdown to the next regained
 * life, and animates a life flying away when one is spent. The constructor first credits lives for
 * whole recovery periods that passed since the stored life time. act then refreshes the countdown
 * each frame, which may itself add a life, and steps the flying life. draw lays out the
 * background, the timer and the slots from the current count. All life state is read from and
 * written to TS_Context.Game_Data, which the rest of the game also uses.
 */
package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_ParticleActor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_LifeActor extends Actor implements Disposable {
    /**
     * Callback for the end of the subLife animation; onAnimOver runs one second after subLife
     * starts, from inside the flying actor's actions, so only while this actor's act keeps
     * stepping it.
     */
    public interface TS_ILifeActor{
        public void onAnimOver();
    }
    /**
     * Drawn at every one of the five slots as the slot backdrop; lifeActor is then drawn over the
     * first getLife() slots, so filled slots cover empty ones.
     */
    private TA_Actor lifeShowedActor;
    private TA_Actor bgActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SP-Life"));
    private TA_Actor lifeActor;
    private TA_TextActor timeActor;
    /**
     * Replaced on each subLife call and kept after its animation ends, still stepped and drawn
     * though fully faded.
     */
    private TA_Actor moveLifeActor;
    private TA_ParticleActor lifeParticleActor;
    private TS_ILifeActor listener;
    public TS_LifeActor() {
        setWidth(bgActor.getWidth());
        setHeight(bgActor.getHeight());
        timeActor = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Life"));
        timeActor.setAlign(TA_TextActor.TA_AlignType.CENTER);
        lifeShowedActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SP-Life-1"));
        lifeShowedActor.setScale(0.8f);
        lifeActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SP-Life-0"));
        lifeActor.setScale(0.8f);
        // Only whole LIFE_TIME periods count, and the stored time advances by exactly those
        // periods so the partial period carries over; e.g. if LIFE_TIME were 600000 and 1500000 ms
        // had passed, recovered is 2 and the stored time moves forward 1200000 ms, leaving 300000
        // ms toward the next life.
        if (TS_Context.Game_Data.getLife() < 5) {
            long passedTime = System.currentTimeMillis() - TS_Context.Game_Data.getLifeTime();
            int recovered = (int) (passedTime / TS_Config.LIFE_TIME);
            TS_Context.Game_Data.addLife(recovered);
            TS_Context.Game_Data.setLifeTime(TS_Context.Game_Data.getLifeTime() + recovered * TS_Config.LIFE_TIME);
        }

    }

    /**
     * Life regeneration while the game runs depends on this being called, because updateLifeTime
     * both formats the countdown and grants a life once a period has elapsed; at five lives the
     * timer just shows MAX.
     */
    @Override
    public void act(float delta) {
        //生命恢复
        if (TS_Context.Game_Data.getLife() == 5) {
            timeActor.setValue("MAX");
        }else{
            timeActor.setValue(updateLifeTime());
        }
        if (moveLifeActor != null){
            moveLifeActor.act(delta);
        }
        if (lifeParticleActor != null){
            lifeParticleActor.act(delta*3);
        }

    }

    /**
     * Positions are set right before each draw so one actor serves every slot: slot i is 83 + i*32
     * from the left edge. The timer sits one unit lower at full life.
     */
    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        bgActor.setPosition(getX(),getY());
        bgActor.draw(batch,parentAlpha);
        if (TS_Context.Game_Data.getLife() == 5) {
            timeActor.setPosition(getX()+48,getY()+39);
        }else {
            timeActor.setPosition(getX()+48,getY()+40);
        }
        timeActor.draw(batch,parentAlpha);
        for (int i = 0; i < 5; i++) {
            lifeShowedActor.setPosition(getX()+83+i*32,getY()+12);
            lifeShowedActor.draw(batch,parentAlpha);
        }
        for (int i = 0; i < TS_Context.Game_Data.getLife(); i++) {
            lifeActor.setPosition(getX()+83+i*32,getY()+12);
            lifeActor.draw(batch,parentAlpha);
        }
        if (moveLifeActor != null){
            moveLifeActor.draw(batch,parentAlpha);
        }
        if (lifeParticleActor != null){
            lifeParticleActor.draw(batch,parentAlpha);
        }
    }

    @Override
    public void dispose() {

    }
    /**
     * Once more than LIFE_TIME ms have passed, adds one life and restarts the clock from now,
     * dropping any surplus time, and returns MAX or 00:00; otherwise returns the time left as
     * mm:ss, e.g. 125500 ms left becomes 125.5 s, cast to 125, shown as 02:05.
     */
    public String updateLifeTime(){
        String timeStr;
        float passedTime = System.currentTimeMillis() - TS_Context.Game_Data.getLifeTime();
        if (passedTime > TS_Config.LIFE_TIME) {
            //生命恢复啦
            TS_Context.Game_Data.setLifeTime(System.currentTimeMillis());
            TS_Context.Game_Data.addLife(1);
            if (TS_Context.Game_Data.getLife() == 5) {
                timeStr = "MAX";
            }else{
                timeStr="00:00";
            }
        } else {
            passedTime = (TS_Config.LIFE_TIME - passedTime);
            passedTime /= 1000.0f;
            timeStr = String.format("%02d:%02d", (int)passedTime / 60, (int)passedTime % 60);
        }
        return timeStr;
    }

    public void setListener(TS_ILifeActor listener) {
        this.listener = listener;
    }

    /**
     * At full life no clock was running, so recovery starts now. After the decrement getLife() is
     * the index of the slot just emptied, so the flying life starts over it; the four actions run
     * together: it moves its scaled centre onto (x, y) in 0.5 s, then fades and doubles in scale
     * over the next 0.5 s, and the listener fires at 1 s.
     */
    public void subLife(float x,float y){
        if (TS_Context.Game_Data.getLife() == 5) {
            TS_Context.Game_Data.setLifeTime(System.currentTimeMillis());
        }
        TS_Context.Game_Data.subLife(1);
        moveLifeActor = new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("SP-Life-0"));
        moveLifeActor.setScale(0.7f);
        moveLifeActor.setPosition(getX()+80+TS_Context.Game_Data.getLife()*32,getY()+7);
        Action moveAction = Actions.moveTo(x-moveLifeActor.getWidth()*moveLifeActor.getScaleX()/2,y-moveLifeActor.getHeight()*moveLifeActor.getScaleY()/2,0.5f);
        Action fadeAction = Actions.sequence(Actions.delay(0.5f),Actions.fadeOut(0.5f));
        Action scaleAction = Actions.sequence(Actions.delay(0.5f),Actions.scaleTo(2,2,0.5f));
        Action endAction = Actions.sequence(Actions.delay(1f),Actions.run(new Runnable() {
          @Override
          public void run() {
              if(listener != null){
                  listener.onAnimOver();
              }
          }
      }));
        moveLifeActor.addAction(moveAction);
        moveLifeActor.addAction(fadeAction);
        moveLifeActor.addAction(scaleAction);
        moveLifeActor.addAction(endAction);
    }

    /**
     * True only while more than one life remains; e.g. at one life it returns false.
     */
    public boolean haveLife(){
        return TS_Context.Game_Data.getLife() > 1;
    }
}
