package org.cocos2dx.lib;

	final class NewsFetchThread
			  extends Thread {
		 private final String value;
		
	  	NewsFetchThread(String val) {
	  		value = val;
		}

		 @Override
		 public final void run() {
		   // Runs doGetNewsAndroid on its own thread, off the caller's thread.
		   Cocos2dxActivity.doGetNewsAndroid( value );
		 }
	}
