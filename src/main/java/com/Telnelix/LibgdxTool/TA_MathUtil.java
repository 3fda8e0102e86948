/*
 * Static geometry helpers in degrees sharing one angle convention: 0 points toward negative x, 90
 * toward negative y, 180 toward positive x and 270 toward positive y. getAngle returns the angle
 * from a source to a target under this convention, and angleMove and angleXY turn such an angle
 * back into an x,y offset.
 */
package com.Telnelix.LibgdxTool;

import com.badlogic.gdx.math.Vector3;

/**
 * 数学方法工具类
 */

public class TA_MathUtil {
	
	
	/**
	 * 计算3D 的两点间的距离
	 */
	public static float twoPointLength(Vector3 p1,Vector3 p2){
		// Euclidean distance; points (0,0,0) and (3,4,0) give 5.
		return (float) Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2) + Math.pow(p1.z - p2.z, 2));
	}
	
	/**
	 * 计算两点连线的角度
	 * 原理 ： a 为 两点间的 x 差值的绝对值
	 * b为两点 y 间的差值的绝对值 c 为两点间的距离
	 * 由 b / c 的 asin 值求出夹角, 再按所在区域换算
	 * @return  角度
	 */		
	public static float getAngle(float sourceX,float sourceY,float targetX,float targetY){
		// Identical source and target make ab zero, so bc/ab is 0/0 and the result is NaN.
		float ac = Math.abs(targetX - sourceX);
		float bc = Math.abs(targetY - sourceY);
		float ab = (float) Math.sqrt(Math.pow(ac, 2) + Math.pow(bc, 2));					
		float abc = 0;
		// 第一象限
		int area = 0;
		if(targetX <= sourceX && targetY <= sourceY){
			area = 0;
			// 第二象限
		}else if(targetX >= sourceX && targetY <= sourceY){
			area = 1;
			// 第三象限
		}else if(targetX >= sourceX && targetY >= sourceY){
			area = 2;
			// 第四象限
		}else if(targetX <= sourceX && targetY >= sourceY){
			area = 3;
		}
		// asin of bc/ab gives the angle off the x axis, and the constant is degrees per radian; it
		// is then shifted by area. Target (-1,-1) from origin gives 45, (1,-1) gives 135, (1,1)
		// gives 225, (-1,1) gives 315.
		abc=(float) (Math.asin(bc/ab)*57.29577951308232);
		if(area == 1){
			abc = 180 - abc;
		}else if(area == 2){
			abc = abc + 180;
		}else if(area == 3){
			abc = 360 - abc;
		}			
		return abc;
	}
	
	/**
	 * 根据角度 移动多少距离
	 * @param angle 角度
	 * @param distance 移动多长距离
	 */
	public static float[] angleMove(float angle ,float distance){
		float[] xy = new float[2];
		// Java's % keeps the sign, so negative angles match no branch and return (0,0).
		float f = angle % 360;
		if(f > 0 && f < 90){
			// (f / 180) * PI converts degrees to radians; angle 45 with distance 10 gives about
			// (-7.07, -7.07).
			xy[0] = 0 - (float) Math.cos( ((f % 90) / 180) * Math.PI) * distance;
			xy[1] = 0 - (float) Math.sin( ((f % 90) / 180) * Math.PI) * distance;
		}else if(f > 90 && f < 180){
			// Angle 135 becomes f=45, giving about (7.07, -7.07) for distance 10, matching
			// getAngle's result for target (1,-1).
			f = 90 -(f % 90);
			xy[0] = (float) Math.cos(((f % 90) / 180) * Math.PI) * distance;
			xy[1] = 0 - (float) Math.sin( ((f % 90) / 180) * Math.PI) * distance;
		}else if(f > 180 && f < 270){
			f = f % 90;
			xy[0] = (float) Math.cos( ((f % 90) / 180) * Math.PI) * distance;
			xy[1] = (float) Math.sin( ((f % 90) / 180) * Math.PI) * distance;
		}else if(f > 270 && f < 360){
			f =  90 - (f % 90);
			xy[0] = 0 - (float) Math.cos( ((f % 90) / 180) * Math.PI) * distance;
			xy[1] =  (float) Math.sin( ((f % 90) / 180) * Math.PI) * distance;
		}else  if(f == 0){
			xy[0] = -distance;
		}else  if(f == 90){
			xy[1] = -distance;
		}else  if(f == 180){
			xy[0] = distance;
		}else  if(f == 270){
			xy[1] = distance;
		}
		return xy;
	}
	
	/** 角度 返回 xy 的增加值 */
	public static float[] angleXY(float angle , float tan)
	{
		// Same mapping as angleMove, with tan as the length of the offset.
		float[] xy = new float[2];
		float f = angle % 360;
		if(f > 0 && f < 90){
			xy[0] = 0 - (float) Math.cos( ((f % 90) / 180) * Math.PI) * tan;
			xy[1] = 0 - (float) Math.sin( ((f % 90) / 180) * Math.PI) * tan;
		}else if(f > 90 && f < 180){
			f = 90 -(f % 90);
			xy[0] = (float) Math.cos(((f % 90) / 180) * Math.PI) * tan;
			xy[1] = 0 - (float) Math.sin( ((f % 90) / 180) * Math.PI) * tan;
		}else if(f > 180 && f < 270){
			f = f % 90;
			xy[0] = (float) Math.cos( ((f % 90) / 180) * Math.PI) * tan;
			xy[1] = (float) Math.sin( ((f % 90) / 180) * Math.PI) * tan;
		}else if(f > 270 && f < 360){
			f =  90 - (f % 90);
			xy[0] = 0 - (float) Math.cos( ((f % 90) / 180) * Math.PI) * tan;
			xy[1] = (float) Math.sin( ((f % 90) / 180) * Math.PI) * tan;
		}else  if(f == 0){
			xy[0] = -tan;
		}else  if(f == 90){
			xy[1] = -tan;
		}else  if(f == 180){
			xy[0] = tan;
		}else  if(f == 270){
			xy[1] = tan;
		}
		return xy;
	}
}
