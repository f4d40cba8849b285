/*
 * Runs on its own thread, parsing the stored URL and starting the intent through the static
 * Cocos2dxActivity.m, which must be set before run.
 */
package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Opens a URL with the system's view intent.
 */
final class OpenUrlThread extends Thread {
	private final String url;
	OpenUrlThread(final String url) {
		this.url = url;
	}
	@Override
	public final void run() {
		try{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		Cocos2dxActivity.m.startActivity(intent);
		}catch(Exception e){
			  // Any exception is rethrown unchecked as IllegalArgumentException, together with the
			  // original passed to ExceptionUtil.chain, which ends this thread.
			  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
			  ExceptionUtil.chain(wrapped, e);
			  throw wrapped;
		}		
	}
}
