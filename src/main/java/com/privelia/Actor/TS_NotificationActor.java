/*
 * A full-width translucent black banner opens vertically in the middle of the screen, holds
 * centred text, then closes, while a background thread plays matching sounds. show does nothing
 * while a banner is up; otherwise it sets the text and queues a 0.5 s open, a hold of the given
 * time and a 0.5 s close, then calls the listener with the isover flag and clears the showing
 * state. act keeps the banner centred as its Y scale changes and ties the text's alpha to that
 * scale.
 */
package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Manager.TS_AudioName;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_NotificationActor extends TA_Actor {
    public interface TS_INotification{
        void onShowed(boolean isOver);
    }

    public TA_TextActor textActor;
    public TS_INotification listener;
    private boolean isShow;

    public TS_NotificationActor(TS_INotification listener){
        super(TS_Context.Asset_Manager.getTextureRegion("Team"));
        textActor = new TA_TextActor(TS_Context.Asset_Manager.getBitmapFont("Notify"));
        textActor.setAlign(TA_TextActor.TA_AlignType.CENTER);
        setWidth(TS_Config.WIDTH);
        setHeight(70);
        setColor(0,0,0,0.7f);
        // Starts collapsed, so nothing is visible until show scales it open.
        setScaleY(0);
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Centres the scaled height: at scale 0.5 the visible height is 35, so y is (HEIGHT - 35)
        // / 2. Below scale 0.7 the text alpha is halved, so it jumps from 0.35 to 0.7 there.
        setY((TS_Config.HEIGHT-getHeight()* getScaleY())/2);
        if (getScaleY() < 0.7f){
            textActor.getColor().a = getScaleY() / 2.0f;
        }else{
            textActor.getColor().a = getScaleY();
        }
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        textActor.draw(batch,parentAlpha);
    }

    public void show(final String text,float time,final boolean isover){
        if(!isShow){
            isShow = true;
            // Runs on its own thread so its sleeps don't hold up the caller. WIN plays the win
            // sound; text with a hyphen is read as two trimmed score parts, e.g. "15 - 40" plays
            // the 15 sound after 0.7 s and the 40 sound a second later; parts other than 0, 15,
            // 30, 40 or AD play nothing.
            Thread audioThread = new Thread() {
                public void run() {
                    if (text.equals("WIN"))
                        TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Win);
                    else if(text.indexOf("-")!=-1){
                        try {
                            Thread.sleep(700);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        String sl =  text.substring(0, text.indexOf("-")).trim();
                        if(sl.equals("0"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score0);
                        else if(sl.equals("15"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score15);
                        else if(sl.equals("30"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score30);
                        else if(sl.equals("40"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score40);
                        else if(sl.equals("AD"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_ScoreAD);
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sl =  text.substring((text.indexOf("-")+1), text.length()).trim();
                        if(sl.equals("0"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score0);
                        else if(sl.equals("15"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score15);
                        else if(sl.equals("30"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score30);
                        else if(sl.equals("40"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_Score40);
                        else if(sl.equals("AD"))
                            TS_Context.Audio_Manager.playSound(TS_AudioName.Sound_ScoreAD);
                    }
                };
            };
            audioThread.start();
            textActor.setValue(text);
            // Centred once, using the width after setValue; act later changes only its alpha.
            textActor.setPosition((TS_Config.WIDTH - textActor.getWidth()) / 2, (TS_Config.HEIGHT - textActor.getHeight()) / 2);
            // The listener is called before isShow is reset, so a show call made from onShowed is
            // ignored.
            addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f),Actions.delay(time),Actions.scaleTo(1, 0, 0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    listener.onShowed(isover);
                    isShow = false;
                }
            })));
        }

    }

    /**
     * True from an accepted show call until the close animation's final callback has run.
     */
    public boolean isShow(){
        return isShow;
    }
}
