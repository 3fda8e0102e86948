/*
 * Console output that prints only while the static Debug flag is true, which it is not by default.
 */
package com.Telnelix.LibgdxTool;

/**
 * 内部管理控制台输出，在类的顶部设置
 */

public class TA_Log {
	//设置为true会输出调试信息
	public static boolean Debug = false;
	
	public static void log(Object obj){
		if(Debug){
			System.out.println(obj);
		}
	}
	
	public static void logError(Object obj){
		if(Debug){
			// Stack trace arrays print one element per line to standard error; anything else
			// prints through its toString.
			if(obj instanceof StackTraceElement[]){
				for(StackTraceElement ste : (StackTraceElement[])obj){
					System.err.println(ste.toString());
				}
			}else{
				System.err.println(obj);
			}
		}
	}
}
