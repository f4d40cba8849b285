package org.cocos2dx.lib;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles a successful Weibo request on the activity.
 */
final class l implements Runnable {
	final Cocos2dxActivity a;
	private final String b;
	l(Cocos2dxActivity activity, String json) {
		this.a = activity;
		this.b = json;
	}
	@Override
	public final void run() {
		if (this.a.w) {
			this.a.m();
			try {
				JSONObject jsonObject = new JSONObject(b);
				// getString also accepts a numeric uid, which is then parsed as a long before the
				// user name is fetched.
				long uid = Long.parseLong(jsonObject.getString("uid"));
				this.a.doGetUserName(uid);
			} catch (JSONException e) {
				e.printStackTrace();
				Cocos2dxActivity.nativeUserNameResult("");
			}
		} else if (this.a.x) {
			this.a.o();
			try {
				JSONObject jsonObject = new JSONObject(b);
				String userName = jsonObject.getString("screen_name");
				Cocos2dxActivity.nativeUserNameResult(userName);
			}catch (JSONException e) {
				e.printStackTrace();
				Cocos2dxActivity.nativeUserNameResult("");
			}			
		} else {
			Toast.makeText(this.a, "发送成功",
					Toast.LENGTH_LONG).show();
		}
	}
}
