package org.cocos2dx.lib;

import android.widget.Toast;

/**
 * Handles a failed Weibo request on the activity.
 */
final class WeiboErrorRunnable implements Runnable {
	final Cocos2dxActivity activity;
	WeiboErrorRunnable(Cocos2dxActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		if (this.activity.w) {
			this.activity.m();
			Cocos2dxActivity.nativeUserNameResult("");
		} else if (this.activity.x) {
			this.activity.o();
			Cocos2dxActivity.nativeUserNameResult("");
		} else {
			Toast.makeText(this.activity, "发送失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
