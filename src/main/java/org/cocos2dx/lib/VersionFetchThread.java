package org.cocos2dx.lib;

	final class VersionFetchThread
			  extends Thread {
		 private final String value;

	  	VersionFetchThread(String val) {
	  		value = val;
		}

		 @Override
		 public final void run() {
		   // Runs doGetVersionAndroid on its own thread, off the caller's thread.
		   Cocos2dxActivity.doGetVersionAndroid(value);
		 }
	}
