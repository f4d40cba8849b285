package org.cocos2dx.lib;

import android.widget.Toast;

/**
 * Same handling as WeiboErrorRunnable; with either request running, native code receives an empty name.
 */
final class WeiboIOErrorRunnable implements Runnable{
		final Cocos2dxActivity activity;
	WeiboIOErrorRunnable(Cocos2dxActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void run() {
		// The uid request is checked before the user-name request. Either one is marked done and
		// the game gets an empty name. With neither pending, only a long toast shows.
		if (this.activity.gettingUid) {
			this.activity.uidRequestDone();
			Cocos2dxActivity.nativeUserNameResult("");
		} else if (this.activity.gettingUserName) {
			this.activity.userNameRequestDone();
			Cocos2dxActivity.nativeUserNameResult("");
		} else {
			Toast.makeText(this.activity, "发送失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
