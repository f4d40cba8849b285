/*
 * Handles a successful Weibo response by checking activity flags in order. While the uid is
 * pending, it parses uid and requests the user name. While the name is pending, it sends
 * screen_name to native code. Otherwise it shows a success toast. Each branch calls the matching
 * activity method that ends that request before parsing.
 */
package org.cocos2dx.lib;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a successful Weibo request on the activity.
 */
final class WeiboResponseRunnable implements Runnable {
	final Cocos2dxActivity activity;
	private final String response;
	WeiboResponseRunnable(Cocos2dxActivity activity, String response) {
		this.activity = activity;
		this.response = response;
	}
	@Override
	public final void run() {
		if (this.activity.gettingUid) {
			this.activity.uidRequestDone();
			try {
				JSONObject jsonObject = new JSONObject(response);
				// The uid is read as a string and then parsed, so a value the server sends as a
				// number still works.
				long uid = Long.parseLong(jsonObject.getString("uid"));
				this.activity.doGetUserName(uid);
			} catch (JSONException e) {
				e.printStackTrace();
				// A parse failure reports an empty name, so the native side still gets an answer.
				Cocos2dxActivity.nativeUserNameResult("");
			}
		} else if (this.activity.gettingUserName) {
			this.activity.userNameRequestDone();
			try {
				JSONObject jsonObject = new JSONObject(response);
				String userName = jsonObject.getString("screen_name");
				Cocos2dxActivity.nativeUserNameResult(userName);
			}catch (JSONException e) {
				e.printStackTrace();
				Cocos2dxActivity.nativeUserNameResult("");
			}			
		} else {
			Toast.makeText(this.activity, "发送成功",
					Toast.LENGTH_LONG).show();
		}
	}
}
