/*
 * Thread whose run passes the URL given at construction to the activity's static news fetch.
 */
package org.cocos2dx.lib;

	final class NewsFetchThread
			  extends Thread {
		 private final String url;
		
	  	NewsFetchThread(String url) {
	  		this.url = url;
		}

		 @Override
		 public final void run() {
		   Cocos2dxActivity.doGetNewsAndroid( url );
		 }
	}
