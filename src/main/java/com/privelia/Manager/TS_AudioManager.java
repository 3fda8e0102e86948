/*
 * Collects every Sound and Music already loaded in an AssetManager into two maps keyed by asset
 * path, then plays and stops them by that path under separate sound and music switches. It must be
 * built after the manager has finished loading, since only assets present then are collected.
 */
package com.privelia.Manager;

import com.Telnelix.LibgdxTool.TA_Log;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TS_AudioManager implements Disposable {
    private boolean isSound,isMusic;

    public Map<String,Sound> All_Sound;
    public Map<String, Music> All_Music;
    public TS_AudioManager(AssetManager Manager){
        isSound=true;isMusic=true;
        All_Sound=new HashMap<String, Sound>();
        All_Music=new HashMap<String, Music>();
        for(String name :Manager.getAssetNames()){
            Object obj=Manager.get(name);
            if(obj instanceof Music){
                TA_Log.log("加载音乐:"+name);
                All_Music.put(name,(Music)obj);
            }else if(obj instanceof Sound) {
                All_Sound.put(name,(Sound) obj);
                TA_Log.log("加载音效:"+name);
            }
        }
    }




    /**
     * The name must be a TS_AudioName key that was loaded; an unknown name throws
     * NullPointerException while sound is on.
     */
    public void playSound(String SoundName){
        if(isSound){
            All_Sound.get(SoundName).play();
        }
    }

    public void stopSound(String SoundName){
        All_Sound.get(SoundName).stop();
    }

    public void stopAllSound(boolean Dispose){
        Iterator<Map.Entry<String, Sound>> ito= All_Sound.entrySet().iterator();
        while (ito.hasNext()){
            Map.Entry<String, Sound> entry=ito.next();
            entry.getValue().stop();
            if(Dispose){
                entry.getValue().dispose();
            }
        }
    }

    /**
     * A failure on one track is swallowed so the remaining tracks are still stopped.
     */
    public void stopAllMusic(boolean Dispose){
        Iterator<Map.Entry<String, Music>> ito= All_Music.entrySet().iterator();
        while (ito.hasNext()){
            try {
                Map.Entry<String, Music> entry=ito.next();
                entry.getValue().stop();
                if(Dispose){
                    entry.getValue().dispose();
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * Stops every other track and starts the requested one, looping, only if it is not already
     * playing, so repeated calls do not restart it; an unknown name stops all music.
     */
    public void playMusic(String MusicName){
        if(isMusic){
            Music nowmusic=All_Music.get(MusicName);
            for(Music music:All_Music.values()){
                if(nowmusic!=music){
                    music.stop();
                }else {
                    if(!music.isPlaying()){
                        music.setLooping(true);
                        music.play();
                    }
                }
            }
        }
    }

    public void stopMusic(){
        for(Music music:All_Music.values()){
            music.stop();
        }
    }

    /**
     * Turning sound off stops current sounds but keeps them loaded.
     */
    public void setSoundOn(boolean isSoundOn){
        isSound=isSoundOn;
        if(!isSound){
            stopAllSound(false);
        }
    }


    public void setMusicOn(boolean isMusicOn){
        isMusic=isMusicOn;
        if(!isMusic){
            stopAllMusic(false);
        }
    }


    public boolean getSoundOn(){
        return  isSound;
    }

    public boolean getMusicOn(){
        return isMusic;
    }



    /**
     * Disposes every track and sound and empties both maps, so any later play call throws.
     */
    @Override
    public void dispose() {
        stopAllMusic(true);
        stopAllSound(true);
        All_Music.clear();
        All_Sound.clear();
    }
}
