package org.cocos2dx.lib;

import android.content.Intent;
import android.net.Uri;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Opens a URL with the system's view intent.
 */
final class e extends Thread {
	private final String a;
	e(final String s) {
		super();
		this.a = s;
	}
	@Override
	public final void run() {
		try{
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		Uri content_url = Uri.parse(a);
		intent.setData(content_url);
		Cocos2dxActivity.m.startActivity(intent);
		}catch(Exception e){
			  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
			  ExceptionUtil.chain(wrapped, e);
			  throw wrapped;
		}		
	}
}
