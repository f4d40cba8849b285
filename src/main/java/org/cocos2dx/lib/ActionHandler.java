package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Message;

/**
 * Dispatches file and Weibo actions to the activity by message code.
 */
final class ActionHandler extends Handler {
	final Cocos2dxActivity activity;

	/**
	 * Made in onCreate, so every message is handled on the main thread.
	 */
	ActionHandler(Cocos2dxActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Codes come from Cocos2dxActivity's static entries. Unknown codes are ignored.
		switch (msg.what) {
		// Code 1 requires a WeiboPost in obj, or the cast fails.
		case 1:
			this.activity.doFile(((WeiboPost) msg.obj).picture,
					((WeiboPost) msg.obj).text);
			break;
		case 2:
			Cocos2dxActivity.showWaitingDialog();
			break;
		case 3:
			Cocos2dxActivity.hideWaitingDialog();
			break;
		case 4:
			this.activity.doSendWeibo();
			break;
		case 5:
			this.activity.dologinWeibo();
			break;
		case 6:
			this.activity.dologoutWeibo();
			break;
		}
	}

}
