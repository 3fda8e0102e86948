/*
 * Serves images, fonts, particle effects and sounds, with two paths chosen by
 * TS_Context.isAndroid. On other platforms, atlases and fonts are queued through the normal loader
 * and read back with get. On Android, loadAndroid first copies the Image and Font folders to local
 * storage, XORing each PNG byte, and loadTextureAtlas then builds the two atlases from those
 * copies, which get and getTextureRegion return instead of managed assets. Sounds and music are
 * always queued, and particle effects are loaded at once into named pools.
 */
package com.privelia.Manager;

import com.Telnelix.LibgdxTool.TA_Log;
import com.Telnelix.UI2d.Assets.TA_TextureEnLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.privelia.tballsaga.TS_Context;

import java.util.HashMap;
import java.util.Map;

public class TS_AssetManager extends AssetManager implements TA_TextureEnLoader.TA_ITextureEnLoader {
    public TextureAtlas[] textureAtlas;
    public TS_AssetManager() {
        // Registers this object as the static listener of TA_TextureEnLoader, whose hook
        // decryptedImage is implemented below, and installs that loader for .png textures.
        TA_TextureEnLoader.setListener(this);
        setLoader(Texture.class, ".png", new TA_TextureEnLoader(new InternalFileHandleResolver()));


        particlePool=new HashMap<String, ParticleEffectPool>();

        ParticleEffect Ball=new ParticleEffect();
        Ball.load(Gdx.files.internal("Particle/Ball.p"),Gdx.files.internal("Particle/"));
        // Each pool starts with room for 16 free effects and keeps at most 64.
        particlePool.put("Ball",new ParticleEffectPool(Ball,16,64));


        ParticleEffect countryPassEffect=new ParticleEffect();
        countryPassEffect.load(Gdx.files.internal("Particle/CountryPass.p"),Gdx.files.internal("Particle/"));
        particlePool.put("CountryPass",new ParticleEffectPool(countryPassEffect,16,64));

        ParticleEffect gamePassEffect=new ParticleEffect();
        gamePassEffect.load(Gdx.files.internal("Particle/GamePass.p"),Gdx.files.internal("Particle/"));
        particlePool.put("GamePass",new ParticleEffectPool(gamePassEffect,16,64));

        if(!TS_Context.isAndroid){
            load("Image/Image.p", TextureAtlas.class);
            load("Image/JPG.p",TextureAtlas.class);
            load("Font/Notify.fnt", BitmapFont.class);
            load("Font/Life.fnt", BitmapFont.class);
            load("Font/Score.fnt", BitmapFont.class);
        }
        load(TS_AudioName.Sound_Score15, Sound.class);
        load(TS_AudioName.Sound_Score30, Sound.class);
        load(TS_AudioName.Sound_Score40, Sound.class);
        load(TS_AudioName.Sound_ScoreAD, Sound.class);
        load(TS_AudioName.Sound_DownBall, Sound.class);
        load(TS_AudioName.Music_BackGround, Music.class);
        load(TS_AudioName.Sound_Btn, Sound.class);
        load(TS_AudioName.Sound_Win, Sound.class);
        load(TS_AudioName.Sound_HitBall, Sound.class);
        load(TS_AudioName.Sound_Score0, Sound.class);
    }




    /**
     * On Android this must follow loadAndroid, since it reads the local copies that loadAndroid
     * writes.
     */
    public void loadTextureAtlas(){
        textureAtlas=new TextureAtlas[2];
        textureAtlas[0]=new TextureAtlas(Gdx.files.local("Image.p"));
        textureAtlas[1]=new TextureAtlas(Gdx.files.local("JPG.p"));
    }

    /**
     * Returns the first match, searching the Image atlas before the JPG atlas; a name found in
     * neither throws NullPointerException instead of returning null.
     */
    public TextureRegion getTextureRegion(String Name ){
        TextureRegion t=null;
        if(TS_Context.isAndroid){
            for(int i=0;i<textureAtlas.length;i++){
                t=textureAtlas[i].findRegion(Name);
                if(t!=null){
                    break;
                }
            }
            if (t==null) {
                    throw new NullPointerException("getTextureRegion: "+Name);
            }
        }else {
            t=get("Image/Image.p", TextureAtlas.class).findRegion(Name);
            if(t==null){
                t=get("Image/JPG.p",TextureAtlas.class).findRegion(Name);
            }
            if (t==null) {
                throw new NullPointerException("getTextureRegion: "+Name);
            }
        }
        return t;
    }


    /**
     * Copies only when local Image.p is missing, so normally this runs once per install.
     */
    public void loadAndroid(){
        if(!Gdx.files.local("Image.p").exists()){
            TA_Log.logError("复制文件");
            FileHandle internalfil=Gdx.files.internal("Image/");
            copyAndDe(internalfil.list());
            copyAndDe(Gdx.files.internal("Font/").list());
        }
    }

    private void copyAndDe(FileHandle[] fils) {
        for(FileHandle fil:fils){
            // Byte i is XORed with the low eight bits of i+101, so index 0 uses 101 and index 200
            // uses 301 & 255 = 45; non-PNG files are copied unchanged.
            if(fil.extension().toUpperCase().equals("PNG")){
                byte[] data=fil.readBytes();
                for(int i=0;i<data.length;i++){
                    data[i]=(byte)(data[i]^(i+101));
                }
                FileHandle File=Gdx.files.local(fil.name());
                File.writeBytes(data,false);
            }else {
                fil.copyTo(Gdx.files.local(fil.name()));
            }

        }
    }

    @Override
    public synchronized <T> T get(String fileName, Class<T> type) {
        // On Android, atlases bypass the managed store: a name containing JPG in any case, such as
        // Image/jpg.p, gets index 1, and any other name gets index 0.
        if(TS_Context.isAndroid&&type==TextureAtlas.class){
            if(fileName.toUpperCase().indexOf("JPG")==-1){
                return (T)(textureAtlas[0]);
            }else {
                return (T)(textureAtlas[1]);
            }
        }
        return super.get(fileName,type);
    }

    /**
     * On Android, each call builds a new untracked font from the local copy, which the caller then
     * owns; elsewhere the shared managed font is returned.
     */
    public BitmapFont getBitmapFont(String Name){
        if(TS_Context.isAndroid){
            return new BitmapFont(Gdx.files.local(String.format("%s.fnt",Name)));
        }else {
           return  get(String.format("Font/%s.fnt",Name), BitmapFont.class);
        }
    }


    public Map<String,ParticleEffectPool> particlePool;
    /**
     * A key with no pool gives a NullPointerException.
     */
    public ParticleEffect getParticleEffect(String PE){
        return  particlePool.get(PE).obtain();
    }






    /**
     * Applies copyAndDe's per-byte XOR, which restores the bytes when applied twice, then decodes
     * them into a Pixmap; any failure becomes a GdxRuntimeException.
     */
    @Override
    public Pixmap decryptedImage(FileHandle imagefil) {
        Gdx2DPixmap G2dpix;
        try {
            byte[] data=imagefil.readBytes();
            for(int i=0;i<data.length;i++){
                data[i]=(byte)(data[i]^(i+101));
            }
            G2dpix= new Gdx2DPixmap(data,0,data.length,0);
        }catch (Exception e){
            throw new GdxRuntimeException("图片解密失败:: "+imagefil,e);
        }
        return  new Pixmap(G2dpix);
    }

    /**
     * The atlases live outside the managed store, so they are disposed here before super.dispose.
     */
    @Override
    public synchronized void dispose() {
        if(textureAtlas!=null){
            for (int i=0;i<textureAtlas.length;i++){
                textureAtlas[i].dispose();
            }
            textureAtlas=null;
        }
        super.dispose();

    }
}
