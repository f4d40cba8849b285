/*
 * Stand-in for the Weibo request runner and the Weibo API server, which can't be had here. It
 * answers on its own thread from the account set on b_2: get_uid.json, users/show.json and
 * statuses/upload.json; any other request, or one without the account's token, fails.
 */
package com.weibo.sdk.android.net;

import com.weibo.sdk.android.b.b;
import com.weibo.sdk.android.b_2;
import com.weibo.sdk.android.h;
import com.weibo.sdk.android.j;

import org.json.JSONObject;

public final class a {
	private static long statuses;

	public static void a(final String url, final j params, final String httpMethod, final g listener) {
		new Thread() {
			@Override
			public void run() {
				String response = answer(url, params, httpMethod);
				if (response == null) {
					listener.a(new h("request refused: " + httpMethod + " " + url));
				} else {
					listener.a(response);
				}
			}
		}.start();
	}

	private static synchronized String answer(String url, j params, String httpMethod) {
		if (b_2.token == null || !b_2.token.equals(params.a("access_token"))) {
			return null;
		}
		if (url.endsWith("/account/get_uid.json")) {
			return "{\"uid\":" + b_2.uid + "}";
		}
		if (url.endsWith("/users/show.json") && String.valueOf(b_2.uid).equals(params.a("uid"))) {
			return "{\"id\":" + b_2.uid + ",\"screen_name\":" + JSONObject.quote(b_2.screenName) + "}";
		}
		if (url.endsWith("/statuses/upload.json") && "POST".equals(httpMethod) && b.isFileExist(params.a("pic"))) {
			return "{\"id\":" + ++statuses + ",\"text\":" + JSONObject.quote(params.a("status")) + "}";
		}
		return null;
	}
}
