/*
 * Simulates a projectile launched from a 3D point with a horizontal heading A and an elevation B.
 * The caller invokes update once per frame and gets the next position: first along a gravity arc,
 * then bouncing while elasticity leaves enough speed, then rolling at z = 0 until friction brings
 * the speed below 1. After that, update returns null. Update calls end at each landing, and end
 * reports the running landing count to the listener. The constructor also works out an approximate
 * first landing point.
 */
package com.Telnelix.Libgdx.Imitate3d;

import com.Telnelix.Libgdx.Imitate3d.Interface.TA_IParabolicListener;
import com.badlogic.gdx.math.Vector3;

public class TA_ActionParabolic extends TA_Action {
	private Vector3 vector3;
	/**
	 * Octant of A, from 1 to 8, picked in the constructor; getXYforLen uses it to choose cos or
	 * sin and the signs.
	 */
	private int moveAngleType;
	private float moveAngleA45;// x, y的角度
	private float moveAngleB90;// z的角度
	private boolean isEnd;
	
	/**
	 * Scaled time since the current arc began; end resets it, so each arc restarts from the anchor
	 * vector3.
	 */
	private float nowTime;
	private float initSpeed;
	private float nowSpeed;
	private float speedX,speedY;
	private boolean isJump;
	private float rollLen;
	/**
	 * Amounts that changeSpeedXY trims from the horizontal and vertical speed parts.
	 */
	private final float XRe=1,YRe=5;

	private float exerciseRatio = 9f;// 运行的倍速
	/**
	 * With the default 0, the first landing never bounces and goes straight to rolling.
	 */
	private float elastic = 0;// 反弹时保留的速度比例
	private float friction = 0;// 滚动时的摩擦力
	private TA_IParabolicListener listener;
	private Vector3 downVector;
	private int downFloor;

	public TA_ActionParabolic(Vector3 vector3, float moveAngleA,
			float moveAngleB, float initSpeed, float exerciseRatio) {
		this.exerciseRatio = exerciseRatio;
		this.isJump=true;
		this.isStart = false;
		this.vector3 = new Vector3(vector3.x, vector3.y, vector3.z);
		this.initSpeed = initSpeed;
		nowSpeed=this.initSpeed;
		nowTime = 0;
		isEnd = false;
		moveAngleA45 = Math.abs(moveAngleA) % 45f;
		moveAngleB90 = Math.abs(moveAngleB) % 90f;
		float angleNewA360 = moveAngleA % 360;

		// A value of A in [0,360) falls into one of eight 45-degree octants, and octants 2, 4, 6
		// and 8 mirror the remainder: A = 60 gives 60 % 45 = 15, then 45 - 15 = 30, with type 2. A
		// negative A leaves a negative remainder and takes the else branch.
		if (0 <= angleNewA360 && angleNewA360 < 45) {
			moveAngleType = 1;
		} else if (45 <= angleNewA360 && angleNewA360 < 90) {
			moveAngleA45 = 45 - moveAngleA45;
			moveAngleType = 2;
		} else if (90 <= angleNewA360 && angleNewA360 < 135) {
			moveAngleType = 3;
		} else if (135 <= angleNewA360 && angleNewA360 < 180) {
			moveAngleA45 = 45 - moveAngleA45;
			moveAngleType = 4;
		} else if (180 <= angleNewA360 && angleNewA360 < 225) {
			moveAngleType = 5;
		} else if (225 <= angleNewA360 && angleNewA360 < 270) {
			moveAngleA45 = 45 - moveAngleA45;
			moveAngleType = 6;
		} else if (270 <= angleNewA360 && angleNewA360 < 315) {
			moveAngleType = 7;
		} else if (315 <= angleNewA360 && angleNewA360 < 360) {
			moveAngleA45 = 45 - moveAngleA45;
			moveAngleType = 8;
		} else {
			moveAngleType = (int) angleNewA360;
		}
		
		// Order matters: calculationPlace reads the speedX and speedY that changeSpeedXY sets.
		this.changeSpeedXY();
		calculationPlace();
	}
	/**
	 * Steps time in whole units until the arc drops below height 0, so the landing time is rounded
	 * up. For example, with speedY·sin B = 7.5, the height is 2.6 at t = 1 and −4.6 at t = 2, so
	 * time = 2. The reach minus 20 becomes the x/y offset, and downVector.z stays 0.
	 */
	private void calculationPlace(){
		this.downVector=new Vector3();
		float time=0;
		float moveTimeResult=0;
		do{
			//精度
			time+=1f;
			moveTimeResult=(float) (speedY * Math.sin(moveAngleB90/180f * Math.PI)*time-(GRAVITY_G*Math.pow(time,2))/2);	
		}while(!(vector3.z+moveTimeResult<0));
		float lenNew = (float) (speedX*Math.cos(moveAngleB90/ 180f * Math.PI) * time)-20f;
		float[] xy=getXYforLen(lenNew);
		downVector.x=vector3.x+xy[0];
		downVector.y=vector3.y+xy[1];
	}
	public void setListener(TA_IParabolicListener listener) {
		this.listener = listener;
	}
	/**
	 * Clamped to [0,1]; a landing bounces only while nowSpeed × elastic stays above 3.
	 */
	public void setElastic(float elastic) {
		if (elastic < 0) {
			elastic = 0;
		} else if (elastic > 1) {
			elastic = 1;
		}
		this.elastic = elastic;
	}
	/**
	 * Clamped to [0,1]; a value of 1 stops rolling at once, and 0 never slows it.
	 */
	public void setFriction(float friction) {
		if (friction < 0) {
			friction = 0;
		} else if (friction > 1) {
			friction = 1;
		}
		this.friction = friction;
	}
	
	@Override
	public void start() {
		 this.isStart=true;
		 nowTime=0;
		 isEnd=false;
	}
	@Override
	public void end() {
		nowTime = 0;		
		if (isJump) {
			if(nowSpeed*elastic>3){
				// The next arc starts from the ground; update has already moved the anchor's x and
				// y to the landing point.
				this.vector3.z=0;
				this.nowSpeed=nowSpeed*elastic;
			}else{
				this.rollLen=0;
				this.isJump=false;
				this.nowSpeed=initSpeed*.5f;
			}
			this.changeSpeedXY();
		} else {
			isEnd = true;
		}
		if (listener != null) {
			listener.floor(++downFloor);
		}
	}
	@Override
	public boolean isEnd() {
		return isEnd;
	}
	@Override
	public synchronized Vector3 update(float delta) {
		if (this.isEnd) {
			return null;
		}
		//延时,可以手动指定倍速
		this.nowTime += exerciseRatio * delta;
		float moveTimeResult=0;
		Vector3 newVector3 = new Vector3();
		float lenNew=0;
		
		if (isJump) {		
			lenNew = (float) (speedX*Math.cos(moveAngleB90/ 180f * Math.PI) * this.nowTime);
			moveTimeResult=(float) (speedY * Math.sin(moveAngleB90/180f * Math.PI)*this.nowTime-(GRAVITY_G*Math.pow(this.nowTime,2)/2));		
		}else{
			if(this.friction==1){
				this.nowSpeed=0;
			}else{
				// The decay applies once per call whatever delta is; friction 0.3 keeps 99% of the
				// speed each frame.
				this.nowSpeed=this.nowSpeed*(1-this.friction/30);
			}
			// Dividing by max(B,1) avoids a zero divisor for flat throws; steeper elevations roll
			// shorter.
			this.rollLen+=this.nowSpeed*delta*5/Math.max(this.moveAngleB90, 1);
			lenNew=rollLen;
		}

		float[] xy=getXYforLen(lenNew);
	
		if(isJump){
			newVector3.set(vector3.x + xy[0], vector3.y + xy[1], vector3.z+moveTimeResult);
			
			if (newVector3.z<=0) {		
				vector3.x=newVector3.x;
				vector3.y=newVector3.y;
				this.end();
			}
		}else{
			newVector3.set(vector3.x + xy[0], vector3.y + xy[1],0);	
			// With friction 0 the speed never decays, so rolling only ends if it began below 1.
			if (nowSpeed < 1) {
				vector3.x=newVector3.x;
				vector3.y=newVector3.y;
				this.end();
			}
		}
		
		return newVector3;
	}
	/**
	 * Every octant case yields (−len·cos A, −len·sin A), so the offset points opposite heading A.
	 * For example, A = 100 and len = 10 give type 3 with angle 10, which yields (1.74, −9.85).
	 * Only the default branch, reached for instance by a negative A, differs.
	 */
	private float[] getXYforLen(float len){
		float [] xy=new float[2];
		switch (moveAngleType) {
		case 1:
			xy[0] =(float) (Math.cos(moveAngleA45 / 180 * Math.PI) * (-len));
			xy[1] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI)*(-len));
			break;
		case 2:
			xy[0] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * (-len));
			xy[1] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI)*(-len));
			break;
		case 3:
			xy[0] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * len);
			xy[1] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI)*(-len));
			break;
		case 4:
			xy[0] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI) * len);
			xy[1] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * (-len));
			break;
		case 5:
			xy[0] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI) * len);
			xy[1] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * len);
			break;
		case 6:
			xy[0] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * len);
			xy[1] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI) * len);
			break;
		case 7:
			xy[0] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * (-len));
			xy[1] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI) * len);
			break;
		case 8:
			xy[0] = (float) (Math.cos(moveAngleA45 / 180 * Math.PI) * (-len));
			xy[1] = (float) (Math.sin(moveAngleA45 / 180 * Math.PI) * len);
			break;
		default:
			xy[0] = (float) (Math.sin(moveAngleA45/ 180f * Math.PI) * len);
			xy[1] = (float) (Math.cos(moveAngleA45/ 180f * Math.PI) * len);
			break;
		}
		
		return xy;
	}
	@Override
	public boolean getIsStart() {
		return this.isStart;
	}
	public float getInitSpeed(){
		return this.initSpeed;
	}
	public Vector3 getDownVector3() {
		return this.downVector;
	}
	public int getDownFloor() {
		return this.downFloor;
	}
	/**
	 * Seeds the counter that end increments before passing it to the listener.
	 */
	public void setDownFloor(int floor) {
		this.downFloor = floor;
	}
	/**
	 * For a positive nowSpeed, atan2 returns B itself, so this gives speedX = cos B·(nowSpeed − 1)
	 * and speedY = sin B·(nowSpeed − 5). For example, nowSpeed 20 and B 45 give 13.43 and 10.61,
	 * and speedY goes negative below a speed of 5. Update and calculationPlace multiply these by
	 * cos B and sin B again.
	 */
	private void changeSpeedXY(){
		speedX=(float) (Math.cos(moveAngleB90/180f*Math.PI)*this.nowSpeed);
		speedY=(float) (Math.sin(moveAngleB90/180f*Math.PI)*this.nowSpeed);
		
		float y=(float) Math.atan2(speedY,speedX);
		
		speedX=(float) (speedX-Math.cos(y)*XRe);
		speedY=(float) (speedY-Math.sin(y)*YRe);
	}
}
