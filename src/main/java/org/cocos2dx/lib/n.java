package org.cocos2dx.lib;

import android.widget.Toast;

/**
 * Same handling as m; with w or x set, native code receives an empty name.
 */
final class n implements Runnable{
		final Cocos2dxActivity a;
	n(Cocos2dxActivity activity) {
		this.a = activity;
	}
	@Override
	public final void run() {
		if (this.a.w) {
			this.a.m();
			Cocos2dxActivity.nativeUserNameResult("");
		} else if (this.a.x) {
			this.a.o();
			Cocos2dxActivity.nativeUserNameResult("");
		} else {
			Toast.makeText(this.a, "发送失败",
					Toast.LENGTH_LONG).show();
		}
	}
}
