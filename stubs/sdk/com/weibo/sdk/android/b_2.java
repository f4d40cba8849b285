/*
 * Stand-in for Weibo sign-in, which can't be had here. The account signed in on it (token, uid,
 * screen name) is set by a run or a test; with no token, sign-in is cancelled.
 */
package com.weibo.sdk.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public final class b_2 {
	/** Wi-Fi flag, read by b.c; set from the network type when sign-in starts. */
	public static boolean e;
	public static volatile String token;
	public static volatile long uid;
	public static volatile String screenName;

	public static void authorize(Context context, d listener) {
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		e = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
		if (token == null) {
			listener.a();
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("access_token", token);
		bundle.putString("expires_in", "86400");
		listener.a(bundle);
	}
}
