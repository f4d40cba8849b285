package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Message;

/**
 * Dispatches file and Weibo actions to the activity by message code.
 */
final class o extends Handler {
	final Cocos2dxActivity a;

	o(Cocos2dxActivity activity) {
		super();
		this.a = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// Code 1 requires an ak in obj, or the cast fails.
		case 1:
			this.a.doFile(((ak) msg.obj).a,
					((ak) msg.obj).b);
			break;
		case 2:
			Cocos2dxActivity.b();
			break;
		case 3:
			Cocos2dxActivity.c();
			break;
		case 4:
			this.a.doSendWeibo();
			break;
		case 5:
			this.a.dologinWeibo();
			break;
		case 6:
			this.a.dologoutWeibo();
			break;
		}
	}

}
