/*
 * Thread whose run sends the fixed result "0" through the activity's static nativeParaResult.
 */
package org.cocos2dx.lib;

	final class ParaResultThread
			  extends Thread {
		  
		 @Override
		 public final void run() {
		   Cocos2dxActivity.nativeParaResult("0");
		 }
	}
