package com.privelia.Actor;

import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.Actor.TA_TextActor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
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
        textActor.setAlign(2);
        setWidth(800);
        setHeight(70);
        setColor(0,0,0,0.7f);
        setScaleY(0);
        this.listener = listener;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        setY((480-getHeight()* getScaleY())/2);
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
            Thread audioThread = new Thread() {
                public void run() {
                    if (text.equals("WIN"))
                        TS_Context.Audio_Manager.playSound("Audio/chear.mp3");
                    else if(text.indexOf("-")!=-1){
                        try {
                            Thread.sleep(700);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        String sl =  text.substring(0, text.indexOf("-")).trim();
                        if(sl.equals("0"))
                            TS_Context.Audio_Manager.playSound("Audio/zero.mp3");
                        else if(sl.equals("15"))
                            TS_Context.Audio_Manager.playSound("Audio/15.mp3");
                        else if(sl.equals("30"))
                            TS_Context.Audio_Manager.playSound("Audio/30.mp3");
                        else if(sl.equals("40"))
                            TS_Context.Audio_Manager.playSound("Audio/40.mp3");
                        else if(sl.equals("AD"))
                            TS_Context.Audio_Manager.playSound("Audio/ad.mp3");
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sl =  text.substring((text.indexOf("-")+1), text.length()).trim();
                        if(sl.equals("0"))
                            TS_Context.Audio_Manager.playSound("Audio/zero.mp3");
                        else if(sl.equals("15"))
                            TS_Context.Audio_Manager.playSound("Audio/15.mp3");
                        else if(sl.equals("30"))
                            TS_Context.Audio_Manager.playSound("Audio/30.mp3");
                        else if(sl.equals("40"))
                            TS_Context.Audio_Manager.playSound("Audio/40.mp3");
                        else if(sl.equals("AD"))
                            TS_Context.Audio_Manager.playSound("Audio/ad.mp3");
                    }
                };
            };
            audioThread.start();
            textActor.setValue(text);
            textActor.setPosition((800 - textActor.getWidth()) / 2, (480 - textActor.getHeight()) / 2);
            addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.5f),Actions.delay(time),Actions.scaleTo(1, 0, 0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    listener.onShowed(isover);
                    isShow = false;
                }
            })));
        }

    }

    public boolean isShow(){
        return isShow;
    }
}
