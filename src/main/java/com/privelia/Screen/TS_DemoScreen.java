/*
 * Runs an interactive tutorial rally in seven steps, 0 to 6, between a player actor and a CPU
 * actor that share one ball. Each setStep call pauses play, picks a UI title group and builds an
 * animated hint actor that shows the gesture to make. While paused, a fling, a tap or a
 * press-and-release of the tracked pointer unpauses play and makes the player attack with a
 * snapped angle and a distance that depends on the step. While unpaused, render advances the
 * actors and watches the ball's status and position to move to the next step. At step 6, a tap, a
 * qualifying fling or a release of the tracked pointer starts the transition to TS_GameScreen.
 * drawScreen repeats render's drawing through the 3D camera for the transition animation, but does
 * not advance the actors.
 */
package com.privelia.Screen;

import com.Telnelix.LibgdxTool.TA_Camera;
import com.Telnelix.LibgdxTool.TA_MathUtil;
import com.Telnelix.UI2d.Actor.TA_Actor;
import com.Telnelix.UI2d.TA_UiLayout;
import com.Telnelix.UI3d.Screen.TA_ScreenAnimation;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Polygon;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.privelia.Actor.TS_BallActor;
import com.privelia.Actor.TS_PlayerActorA;
import com.privelia.Actor.TS_PlayerActorB;
import com.privelia.Actor.TS_SpriteActor;
import com.privelia.Enum.TS_BallStatus;
import com.privelia.Helper.TS_GestureDetector;
import com.privelia.tballsaga.Interface.TS_IBallListener;
import com.privelia.tballsaga.TS_Context;

/**
 * Implements the screen, transition-animation, ball-listener, gesture-listener and raw input
 * interfaces, so callbacks from each of them read and change the same step, pause and touch
 * fields.
 */
public class TS_DemoScreen implements Screen,TA_ScreenAnimation.TA_IScreenAnimation,TS_IBallListener,TS_GestureDetector.TS_GestureListener,InputProcessor{
    private SpriteBatch batch;
    /**
     * Used only by drawRe and released in dispose.
     */
    private ShapeRenderer shapeRenderer=new ShapeRenderer();
    private Camera camera;
    private PerspectiveCamera camera3d;
    private TA_UiLayout uiLayout;
    private TS_BallActor ballActor;
    /**
     * Loaded by name from TS_Context; only drawRe reads them, to draw outlines.
     */
    private Polygon allRegion,leftRegion,rightRegion;
    private Polygon[]backRegion;
    private Rectangle netRectangle;
    private TS_PlayerActorA playerActor;
    private TS_PlayerActorB cpuActor;
    private TextureRegion netTextureRegion;
    private TA_Actor touchActor;
    /**
     * Index of the UI group drawn over the court in step 0 and while paused; setStep maps steps 0
     * to 6 to indexes 0, 0, 1, 2, 3, 4 and 5.
     */
    private int demoTitle=0;
    private int step;
    /**
     * Set to 0.3 by setStep and lowered by render each frame; fling and touchUp ignore gestures
     * while it is above zero, so a swipe does not count during the first 0.3 seconds of a step.
     */
    private float nextDelayTime;
    /**
     * True while a step waits for the user's gesture; the court actors are not acted while it is
     * set.
     */
    private boolean isPause;
    /**
     * Becomes true once the ball's status is seen as MoveB and is cleared when a step advances, so
     * a return to MoveA only counts after the ball has been sent.
     */
    private boolean isBallSent=false;
    /**
     * Pointer index of the press being tracked, or -1 when none is tracked; touchDown only takes a
     * new pointer while this is -1.
     */
    private int downPoint=-1;
    private Vector3 downVector3=new Vector3();
    /**
     * Reused for each release so that touchUp allocates no new vector.
     */
    private Vector3 tempVector3=new Vector3();

    public TS_DemoScreen(){
        TS_Context.isDemo=false;
        batch=new SpriteBatch();
        camera= TA_Camera.getCamera();
        camera3d=TA_Camera.getCamera3D();
        uiLayout=new TA_UiLayout("UiData/DemoScreen.json",camera3d, TS_Context.Asset_Manager);
        ballActor=new TS_BallActor(TS_Context.Asset_Manager.getTextureRegion("Ball-0-0"),TS_Context.Asset_Manager.getTextureRegion("Ball-0-1"),this);
        ballActor.setPosition(240,90);
        allRegion= TS_Context.findPolygons("All");
        leftRegion= TS_Context.findPolygons("Left");
        rightRegion= TS_Context.findPolygons("Right");
        playerActor=new TS_PlayerActorA(0);
        playerActor.setPosition(100,100);
        playerActor.setBindBallActor(ballActor);
        playerActor.setDemo(true);
        // The CPU's second constructor argument comes from the saved progress, for example country
        // 2 and match 3 give 2*5+3 = 13.
        cpuActor =new TS_PlayerActorB(0,TS_Context.Game_Data.getCountry()*5+TS_Context.Game_Data.getMatch());
        cpuActor.setPosition(390,350);
        cpuActor.setBindBallActor(ballActor);
        cpuActor.setDemo(true);

        playerActor.setAttribute(100,100,100,100);
        playerActor.setScale(0.5f);
        cpuActor.setScale(0.5f);
        cpuActor.setAttribute(150,100,100,100);
        netTextureRegion= TS_Context.Asset_Manager.getTextureRegion("Net-0-0");

        TS_SpriteActor spriteActor=new TS_SpriteActor(TS_Context.Asset_Manager.getTextureRegion("Ball-0-0"));
        spriteActor.setPosition(400,240);
        spriteActor.setScale(2);
        spriteActor.addAction(Actions.alpha(0,5));

        // Actors are reset before setStep(0), so the first hint is shown over freshly placed
        // players.
        reset();
        // Raw touches are routed to this screen; touchDown and touchUp below carry the swipe
        // handling.
        Gdx.input.setInputProcessor(this);

       // Starts the demo paused, with the first hint and title showing.
       setStep(0);

    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {
        // Only render counts this timer down; drawScreen does not, so the input delay does not run
        // out during a transition animation.
        nextDelayTime-=delta;
        Gdx.gl.glViewport(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT|GL20.GL_DEPTH_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        // Group -2 is drawn before the actors, as the layer behind the court.
        uiLayout.renderGroup(-2);

        batch.begin();
        ballActor.draw(batch,1);
        cpuActor.draw(batch,1);
        // Draw order sets which of the ball and net is on top: with the ball's vector y above 240
        // the ball is drawn before the net, so the net covers it; otherwise the ball is drawn
        // after the net and covers it.
        if(ballActor.getVector().y>240){
            ballActor.draw(batch,1);
            batch.draw(netTextureRegion,180,233);
        }else{
            batch.draw(netTextureRegion,180,233);
            ballActor.draw(batch,1);
        }
        playerActor.draw(batch,1);
        batch.end();



        // The title groups -1 and demoTitle show throughout step 0, even after play resumes, and
        // in later steps only while paused.
        if(step==0){
            uiLayout.renderGroup(-1);
            uiLayout.renderGroup(demoTitle);
        }else if(isPause){
            uiLayout.renderGroup(-1);
            uiLayout.renderGroup(demoTitle);
        }

        // While paused, only the hint actor animates and the court stays frozen; after setStep,
        // touchActor is non-null for every step from 0 to 6, which this branch needs.
        if(isPause){
            touchActor.act(delta);
            batch.begin();
            touchActor.draw(batch,1);
            batch.end();
        }else{
            playerActor.act(delta);
            cpuActor.act(delta);
            ballActor.act(delta);
            // Step 0 ends once the ball's getZ value passes 110, and the demo moves to step 1.
            if(step==0){
               if(ballActor.getZ()>110){
                   setStep(1);
               }
            }
            // In steps 1 to 4, a step advances when the ball has been sent, is back in MoveA and
            // its polygon y lies strictly between the player's y+40 and y+60. For example, a
            // player at y 100 needs a ball y between 140 and 160.
            if(step==1||step==2||step==3||step==4) {
                if(isBallSent){
                    if(ballActor.getStatus()== TS_BallStatus.MoveA&&ballActor.getBallPolygon().getY()>playerActor.getY()+40&&ballActor.getBallPolygon().getY()<playerActor.getY()+60){
                        // The pre-increment changes the field first, so setStep gets the next
                        // value, for example step 2 becomes 3.
                        setStep(++step);
                        isBallSent=false;
                    }
                }
            }
            // Step 5 ends when the ball's y passes the CPU's y, which leads to step 6, where only
            // a gesture ends the demo.
            if(step==5){
                if(ballActor.getY()>cpuActor.getY()) {
                    setStep(++step);
                    isBallSent = false;
                }
            }

        }

        // Checked on every frame, paused or not, so the flag latches as soon as MoveB is seen.
        if(!isBallSent&&ballActor.getStatus()== TS_BallStatus.MoveB){
            isBallSent=true;
        }
    }

    /**
     * Pauses play, restarts the 0.3 second input delay and replaces the hint actor with one built
     * for the new step; values above 6 leave touchActor null.
     */
    public void setStep(int step){
        this.step=step;
        isPause=true;
        nextDelayTime=0.3f;
        if(touchActor!=null){
            // The old hint actor is discarded here; only the actor built below is acted and drawn.
            touchActor.getActions().reverse();
            touchActor=null;
        }
        // Both endless actions run in parallel and each lasts 1.8 seconds: fade in 0.5, hold 0.8
        // and fade out 0.5 match a 1.8 second move from y 30 to 60 followed by a jump back, so
        // each blink covers one stroke.
        if(step==0){
            demoTitle=0;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-S"));
            touchActor.setRotation(90);
            touchActor.setPosition(350,30);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.5f),Actions.delay(0.8f),Actions.alpha(0,0.5f))));
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.moveTo(350,60,1.8f),Actions.moveTo(350,30))));
        }else if(step==1){
            demoTitle=0;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-S"));
            touchActor.setRotation(120);
            touchActor.setPosition(350,30);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.5f),Actions.delay(0.8f),Actions.alpha(0,0.5f))));
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.moveTo(330,60,1.8f),Actions.moveTo(350,30))));
        }else if(step==2){
            demoTitle=1;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-S"));
            touchActor.setPosition(300,30);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.5f),Actions.delay(0.8f),Actions.alpha(0,0.5f))));
            Action action0=Actions.sequence(Actions.rotateTo(120),Actions.moveTo(280,60,1.8f),Actions.moveTo(300,30));
            Action action1=Actions.sequence(Actions.rotateTo(90),Actions.moveTo(300,60,1.8f),Actions.moveTo(300,30));
            Action action2=Actions.sequence(Actions.rotateTo(60),Actions.moveTo(320,60,1.8f),Actions.moveTo(300,30));
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(action0,action1,action2)));
        }else if(step==3){
            demoTitle=2;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-S"));
            touchActor.setPosition(300,30);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.5f),Actions.delay(0.8f),Actions.alpha(0,0.5f))));
            Action action0=Actions.sequence(Actions.rotateTo(120),Actions.moveTo(280,60,1.8f),Actions.moveTo(300,30));
            Action action1=Actions.sequence(Actions.rotateTo(90),Actions.moveTo(300,60,1.8f),Actions.moveTo(300,30));
            Action action2=Actions.sequence(Actions.rotateTo(60),Actions.moveTo(320,60,1.8f),Actions.moveTo(300,30));
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(action0,action1,action2)));
        }else if(step==4){
            demoTitle=3;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-L"));
            touchActor.setPosition(300,60);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.5f),Actions.delay(0.8f),Actions.alpha(0,0.5f))));
            Action action0=Actions.sequence(Actions.rotateTo(120),Actions.moveTo(280,90,1.8f),Actions.moveTo(300,60));
            Action action1=Actions.sequence(Actions.rotateTo(90),Actions.moveTo(300,90,1.8f),Actions.moveTo(300,60));
            Action action2=Actions.sequence(Actions.rotateTo(60),Actions.moveTo(320,90,1.8f),Actions.moveTo(300,60));
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(action0,action1,action2)));
        } else if(step==5){
            demoTitle=4;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-L"));
            touchActor.setPosition(300,60);
            touchActor.setColor(1,1,1,0);
            touchActor.addAction(Actions.repeat(-1,Actions.sequence(Actions.alpha(1,0.2f),Actions.delay(0.4f),Actions.alpha(0,0.2f))));
            Action action0=Actions.sequence(Actions.rotateTo(60),Actions.moveTo(380,180,0.8f),Actions.moveTo(300,60));
            Action action1=Actions.sequence(Actions.scaleTo(0.3f,1),Actions.scaleTo(1.5f,1,0.8f));
            touchActor.addAction(Actions.repeat(-1,action0));
            touchActor.addAction(Actions.repeat(-1,action1));
        } else if(step==6){
            demoTitle=5;
            touchActor=new TA_Actor(TS_Context.Asset_Manager.getTextureRegion("Touch-L"));
            touchActor.setColor(1,1,1,0);
        }
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Releases the batch, UI layout and shape renderer owned by this screen.
     */
    @Override
    public void dispose() {
        batch.dispose();
        uiLayout.dispose();
        shapeRenderer.dispose();
    }

    public void reset(){
        playerActor.reset(true,true);
        cpuActor.reset(false,true);
    }
    /**
     * Draws debug outlines in red lines with the batch's projection, so they line up with the
     * sprites: the court regions, the ball and its shade polygons, each back region, each player's
     * own shapes and the net rectangle.
     */
    public void drawRe(SpriteBatch batch){
        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
        shapeRenderer.setColor(new Color(1, 0, 0, 1));
        drawPolygon(shapeRenderer,allRegion);
        drawPolygon(shapeRenderer,leftRegion);
        drawPolygon(shapeRenderer,rightRegion);
        drawPolygon(shapeRenderer,ballActor.getBallPolygon());
        drawPolygon(shapeRenderer,ballActor.getShadePolygon());
        for(int i=0;i<backRegion.length;i++){
            drawPolygon(shapeRenderer,backRegion[i]);
        }
        playerActor.drawRe(shapeRenderer);
        cpuActor.drawRe(shapeRenderer);
        shapeRenderer.rect(netRectangle.x, netRectangle.y, netRectangle.width, netRectangle.height);
        shapeRenderer.end();
    }

    @Override
    public void floor(int num) {
    }

    /**
     * Joins each vertex to the next and the last back to the first; four vertices give edges 0-1,
     * 1-2, 2-3 and 3-0. Only the polygon's x and y are added to its local vertices, so rotation or
     * scale set on it do not show.
     */
    public void drawPolygon(ShapeRenderer shapeRenderer,Polygon polygon){
        for(int i=0;i<polygon.getVertices().length/2;i++){
            if(i==polygon.getVertices().length/2-1){
                shapeRenderer.line(polygon.getX()+polygon.getVertices()[i*2], polygon.getY()+polygon.getVertices()[i*2+1], polygon.getX()+polygon.getVertices()[0], polygon.getY()+polygon.getVertices()[1]);
            }else{
                shapeRenderer.line(polygon.getX()+polygon.getVertices()[i*2], polygon.getY()+polygon.getVertices()[i*2+1], polygon.getX()+polygon.getVertices()[(i+1)*2], polygon.getY()+polygon.getVertices()[(i+1)*2+1]);
            }

        }
    }

    /**
     * Counts only while paused, after the delay has run out, and for a fling of at least 1000
     * speed and 150 distance.
     */
    @Override
    public void fling(float angle, float speed, float distance) {
        if(isPause&&!(nextDelayTime>0)&&!(speed<1000)&&!(distance<150)){
            float tempAngle,tempDis;
            // Snaps to three directions: below 250 gives 250 with distance 380, above 290 gives
            // 290 with 380, and anything in between gives 270 with 340. For example, 240 becomes
            // 250 and 380.
            if(angle<250){
                tempAngle=250;
                tempDis=380;
            }else if(angle>290){
                tempAngle=290;
                tempDis=380;
            }else{
                tempAngle=270;
                tempDis=340;
            }
            // Play resumes before the step dispatch, in step 6 as well.
            isPause=false;
            if(step==0||step==1){
                playerActor.attack();
            }else if(step==2||step==3){
                // In steps 2 and 3 the distance is cut to 70 percent, for example 340*0.7 = 238.
                playerActor.attack(tempAngle,1000,tempDis*0.7f);
            }else if(step==4&&tempDis>200){
                playerActor.attack(tempAngle,1000,tempDis*1.1f);
            }else if(step==5){
                playerActor.attack(tempAngle,1000,tempDis*1f);
            }else if(step==6){
                TS_Context.Game.setScreenAnimation(new TS_GameScreen(), TA_ScreenAnimation.PlaneIn(1,0)); //页面转换动画
            }
        }
    }

    /**
     * Only steps 0, 1 and 6 react to a tap; steps 2 to 5 need a directional fling or swipe.
     */
    @Override
    public void tap() {
        if(isPause){
            if (step == 0 || step == 1) {
                isPause = false;
                playerActor.attack();
            }else if(step==6){
                TS_Context.Game.setScreenAnimation(new TS_GameScreen(), TA_ScreenAnimation.PlaneIn(1,0)); //页面转换动画
            }
        }
    }

    @Override
    public void longPress() {

    }

    @Override
    public PerspectiveCamera getCamera3D() {
        return camera3d;
    }

    @Override
    public Screen getScreen() {
        return this;
    }

    /**
     * Mirrors render with the 3D camera's projection for the transition. No actor is acted here,
     * the hint is drawn without being acted, and steps 1 to 5 all advance on a return to MoveA,
     * with the window narrowed to the player's y+20 to y+50.
     */
    @Override
    public void drawScreen() {
        Gdx.gl.glViewport(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT|GL20.GL_DEPTH_BUFFER_BIT);
        batch.setProjectionMatrix(camera3d.combined);
        uiLayout.renderGroup(-2);

        batch.begin();
        ballActor.draw(batch,1);
        cpuActor.draw(batch,1);
        if(ballActor.getVector().y>240){
            ballActor.draw(batch,1);
            batch.draw(netTextureRegion,180,233);
        }else{
            batch.draw(netTextureRegion,180,233);
            ballActor.draw(batch,1);
        }
        playerActor.draw(batch,1);
        batch.end();



        if(step==0){
            uiLayout.renderGroup(-1);
            uiLayout.renderGroup(demoTitle);
        }else if(isPause){
            uiLayout.renderGroup(-1);
            uiLayout.renderGroup(demoTitle);
        }

        if(isPause){
            batch.begin();
            touchActor.draw(batch,1);
            batch.end();
        }else{
            if(step==0){
                if(ballActor.getZ()>110){
                    setStep(1);
                }
            }
            if(step==1||step==2||step==3||step==4||step==5) {
                if(isBallSent){
                    if(ballActor.getStatus()== TS_BallStatus.MoveA&&ballActor.getBallPolygon().getY()>playerActor.getY()+20&&ballActor.getBallPolygon().getY()<playerActor.getY()+50){
                        setStep(++step);
                        isBallSent=false;
                    }
                }
            }
        }

        if(!isBallSent&&ballActor.getStatus()== TS_BallStatus.MoveB){
            isBallSent=true;
        }
    }

    /**
     * Puts the 3D camera at (400,240,363) looking straight down the z axis at (400,240,0).
     */
    @Override
    public void animOver() {
        camera3d.position.set(400,240,363);
        camera3d.lookAt(400,240,0);
        camera3d.update();
    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Only the first pointer pressed is tracked, and its screen point is unprojected through the
     * 2D camera into world coordinates; returning false leaves the event unconsumed.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if(downPoint==-1){
            downPoint=pointer;
            downVector3.x=screenX;
            downVector3.y=screenY;
            camera.unproject(downVector3);
        }
        return false;
    }

    /**
     * Acts only on release of the tracked pointer; in step 6 it starts the transition without
     * clearing downPoint.
     */
    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if(downPoint==pointer){
            if(step == 6) {
                TS_Context.Game.setScreenAnimation(new TS_GameScreen(), TA_ScreenAnimation.PlaneIn(1, 0)); //页面转换动画
            } else{
                downPoint = -1;
                tempVector3.x = screenX;
                tempVector3.y = screenY;
                camera.unproject(tempVector3);

                // Distance and angle are measured between the unprojected press and release
                // points, both in world coordinates.
                float distance = tempVector3.dst(downVector3);
                float angle = TA_MathUtil.getAngle(downVector3.x, downVector3.y, tempVector3.x, tempVector3.y);
                // Unlike fling there is no speed test, and the minimum distance is 100 instead of
                // 150.
                if(isPause&&!(nextDelayTime>0)&&!(distance<100)){
                    // snap the swipe to one of three directions
                    if(angle<250){
                        angle=250;
                        distance=380;
                    }else if(angle>290){
                        angle=290;
                        distance=380;
                    }else{
                        angle=270;
                        distance=340;
                    }
                    isPause=false;
                    // Dispatches the same way as fling, using the snapped angle and distance.
                    if(step==0||step==1){
                        playerActor.attack();
                    }else if(step==2||step==3){
                        playerActor.attack(angle,1000,distance*0.7f);
                    }else if(step==4&&distance>200){
                        playerActor.attack(angle,1000,distance*1.1f);
                    }else if(step==5){
                        playerActor.attack(angle,1000,distance*1f);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        if(downPoint!=pointer){

        }
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }
}
