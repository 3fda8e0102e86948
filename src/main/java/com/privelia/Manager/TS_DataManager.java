/*
 * Persists game state in one Preferences store named by TS_Config.PACKAGE: progress as a JSON
 * string under Data, sound and music flags, and two counters. TS_GameData holds progress and
 * builds a random five-country bracket of opponents on creation. It saves itself through
 * TS_Context.Data_Manager on every change to match, life or life time, and loadData reads that
 * back through fromJson. Arrays are stored as comma-joined strings inside the JSON.
 */
package com.privelia.Manager;

import org.json.JSONException;
import org.json.JSONObject;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.MathUtils;
import com.privelia.tballsaga.TS_Config;
import com.privelia.tballsaga.TS_Context;

public class TS_DataManager {
    /**
     * Returns null when nothing was saved or when the saved JSON lacks a field.
     */
    public TS_GameData loadData() {
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        String json=pre.getString("Data",null);
        if(json!=null){
            return fromJson(json);
        }
        return null;
    }


    public void saveData(TS_GameData data) {
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.putString("Data", toJson(data));
        pre.flush();
    }

    /**
     * Clears every key in the store, including the sound, music and counter values, not only
     * progress.
     */
    public void clearData() {
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.clear();
        pre.flush();
    }

    /**
     * Also sets TS_Context.isDemo before wiping the store and saving fresh progress.
     */
    public TS_GameData newData() {
        TS_Context.isDemo = true;
        clearData();
        TS_GameData Data=new TS_GameData();
        saveData(Data);
        return Data;
    }

    private TS_GameData fromJson(String json) {
        TS_GameData data = new TS_GameData();
        try {
            JSONObject obj = new JSONObject(json);
            data.SelectPlayer = obj.getInt("SelectPlayer");
            data.Country = obj.getInt("Country");
            data.Match = obj.getInt("Match");
            data.MatchID=changeInt(obj.getString("MatchID"));
            data.MatchCPUID=changeInt(obj.getString("MatchCPUID"));
            data.CPUname=change(obj.getString("CPUname"));
            data.PlayerServe=obj.getBoolean("PlayerServe");
            // The key is spelled LiftTime, as toJson writes it; both must change together.
            data.LifeTime=obj.getLong("LiftTime");
            data.Life=obj.getInt("Life");
        } catch (JSONException e) {
            // A missing or mistyped field makes the whole result null rather than a partial
            // object.
            data = null;
        }
        return data;
    }

    private String toJson(TS_GameData data) {
        JSONObject object = new JSONObject();
        try {
            object.put("SelectPlayer", data.SelectPlayer);
            object.put("Country", data.Country);
            object.put("Match", data.Match);
            object.put("MatchID", change(data.MatchID));
            object.put("MatchCPUID", change(data.MatchCPUID));
            object.put("PlayerServe",data.PlayerServe);
            object.put("CPUname",change(data.CPUname));
            object.put("Life",data.Life);
            object.put("LiftTime",data.LifeTime);
        } catch (JSONException e) {
            throw new IllegalArgumentException("数据转换JSON出错:" + e.toString());
        }
        return object.toString();
    }

    /**
     * Joins with commas, so {3,7,12} becomes 3,7,12 and an empty array becomes an empty string; a
     * name containing a comma would split into two on reading.
     */
    private static String change(String[] names){
        StringBuffer buffer=new StringBuffer();
        for(int i=0;i<names.length;i++){
            if(i==0){
                buffer.append(names[i]);
            }else {
                buffer.append(","+names[i]);
            }
        }
        return  buffer.toString();
    }


    private static String change(int[] ids ){
        StringBuffer buffer=new StringBuffer();
        for(int i=0;i<ids.length;i++){
            if(i==0){
                buffer.append(ids[i]);
            }else {
                buffer.append(","+ids[i]);
            }
        }
        return  buffer.toString();
    }



    private static String[] change(String names){
        return names.split(",");
    }

    /**
     * Parses each comma-separated part, so 3,7,12 gives {3,7,12}; any part that is not an integer
     * throws NumberFormatException.
     */
    private static int[] changeInt(String ids){
        String[] br=ids.split(",");
        int[] id=new int[br.length];
        for(int i=0;i<id.length;i++){
            id[i]=Integer.parseInt(br[i]);
        }
        return id;
    }

    /**
     * Index 0 is sound and index 1 is music; both default to true when unset.
     */
    public boolean[] getSetting(){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        return new boolean[]{
                pre.getBoolean("Sound",true),
                pre.getBoolean("Music",true)
        };
    }

    public void setSound(boolean isSound){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.putBoolean("Sound",isSound);
        pre.flush();
    }

    public void setMusic(boolean isMusic){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.putBoolean("Music", isMusic);
        pre.flush();
    }

    /**
     * Reads the current count, starting from 0, and stores it plus one.
     */
    public void setCountPreperSplash(){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.putInteger("countprepersplash", getCountPreperSplash()+1);
        pre.flush();
    }

    public int getCountPreperSplash(){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        return pre.getInteger("countprepersplash", 0);
    }



    public void setCountPPE(){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        pre.putInteger("ppe", getCountPPE()+1);
        pre.flush();
    }

    public int getCountPPE(){
        Preferences pre = Gdx.app.getPreferences(TS_Config.PACKAGE);
        return pre.getInteger("ppe", 0);
    }






    /**
     * An inner class: progress sits at Country 0..4 and Match 0..4, with MatchCPUID laid out five
     * entries per country at Country*5+Match and CPUname 32 entries per country at Country*32.
     */
    public class TS_GameData {
        private int SelectPlayer;   //选中的人物
        private int Country;        //打到国家
        private int Match;          //打到的比赛
        private int[] MatchID;      //比赛方案
        private int[] MatchCPUID;    //比赛CPU方案
        private boolean PlayerServe;//是否先发球
        private String[] CPUname;   //CPU名字

        private int Life;         //生命值
        private long LifeTime ;  //恢复生命的时间

        public TS_GameData() {
            // Each country gets its own random player slot from 0 to 31 in a 32-name bracket.
            MatchID=new int[5];
            for(int i=0;i<MatchID.length;i++){
                MatchID[i]= MathUtils.random(0,31);
            }
            CPUname=TS_Context.getCPUNames(5*32);
            PlayerServe=true;
            createCPUMatchID();
            Life=5;
            LifeTime=System.currentTimeMillis();
        }


        public String[] getCpuName(){
            String[] names=new String[32];
            // Copies the 32 names of the current country, so with Country 2 it copies entries 64
            // to 95.
            System.arraycopy(CPUname,Country*32,names,0,32);
            return names;
        }

        public String getMatchCpuName(){
            return CPUname[Country*32+MatchCPUID[Country*5+Match]];
        }

        private void createCPUMatchID(){
            MatchCPUID=new int[5*5];
            for(int i=0;i<5;i++){
                int[] names= createCPUMatchID(i);
                System.arraycopy(names,0,MatchCPUID,i*5,5);
            }
        }


        /**
         * Picks the five opponents in knockout order: round r draws from the other half of the
         * player's block of size 2^(r+1). For slot 13, round 0 gives 12, round 1 picks 14 or 15,
         * round 2 one of 8 to 11, round 3 one of 0 to 7, and round 4 one of 16 to 31.
         */
        private int[] createCPUMatchID(int c){
            int[] ids=new int[5];
            ids[0]= (MatchID[c] % 2) == 0 ? MatchID[c] + 1 : MatchID[c] - 1;
            ids[1]=MatchID[c]/4*4+((MatchID[c] % 4)<2? MathUtils.random(2, 3) : MathUtils.random(0, 1));
            ids[2]=MatchID[c]/8*8+((MatchID[c] % 8)<4? MathUtils.random(4, 7) : MathUtils.random(0, 3));
            ids[3]=MatchID[c]/16*16+((MatchID[c] % 16)<8? MathUtils.random(8, 15) : MathUtils.random(0, 7));
            ids[4]=(MatchID[c] % 32)<16? MathUtils.random(16, 31) : MathUtils.random(0, 15);
            return ids;
        }

        public int getMatchID(){
            return MatchID[Country];
        }

        public int getMatchCPUID(){
            return MatchCPUID[Country*5+Match];
        }


        public int getCountry() {
            return Country;
        }

        public int getMatch() {
            return Match;
        }

        public int getSelectPlayer() {
            return SelectPlayer;
        }

        public void setSelectPlayer(int selectPlayer) {
            this.SelectPlayer = selectPlayer;
        }

        /**
         * Moves to the next match and, after Match 4, to Match 0 of the next country, returning
         * true on that step; past Country 4 it stays at Country 4 Match 4 but still returns true.
         * For example, Country 2 Match 4 becomes Country 3 Match 0.
         */
        public boolean  passMatch() {
            //获得下一个比赛人物
            boolean isNext=false;
            Match+=1;
            if(Match>4){
                Match=0;Country+=1;
                if(Country>4){
                     Country=4;
                     Match=4;
                }
                isNext=true;
            }
            TS_Context.Data_Manager.saveData(this);
            return isNext;
        }

        public int getLife() {
            return Life;
        }

        /**
         * Life is capped at 5 here and floored at 0 by subLife; each change is saved at once.
         */
        public void addLife(int life){
            Life+=life;
            if(Life>5){
                Life=5;
            }
            TS_Context.Data_Manager.saveData(this);
        }

        public void subLife(int life){
            Life-=life;
            if(Life<0){
                Life=0;
            }
            TS_Context.Data_Manager.saveData(this);
        }

        public long getLifeTime() {
            return LifeTime;
        }

        public void setLifeTime(long lifeTime){
            LifeTime=lifeTime;
            TS_Context.Data_Manager.saveData(this);
        }
    }
}
