package org.cocos2dx.lib;

	final class StringTaskThread
			  extends Thread {
		 private final String value;
		
	  	StringTaskThread(String val) {
	  		value = val;
		}

		 @Override
		 public final void run() {
		   // Runs the call on its own thread with the flag always false.
		   Cocos2dxActivity.queryPay(this.value, false);
		 }
	}
