/*
 * Thread whose run passes the URL given at construction to the activity's static version fetch.
 */
package org.cocos2dx.lib;

	final class VersionFetchThread
			  extends Thread {
		 private final String url;

	  	VersionFetchThread(String url) {
	  		this.url = url;
		}

		 @Override
		 public final void run() {
		   Cocos2dxActivity.doGetVersionAndroid(url);
		 }
	}
