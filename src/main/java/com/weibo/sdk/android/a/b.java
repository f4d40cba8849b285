/*
 * Status API wrapper that sends status text and a picture path as parameters in a POST to the
 * upload endpoint. The base class d adds the token, and the result goes to the listener.
 */
package com.weibo.sdk.android.a;

import android.text.TextUtils;

import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.j;
import com.weibo.sdk.android.net.g;

/**
 * 与微博相关的接口
 * 
 * 
 */
public final class b extends d {

	public b(a_2 accessToken) {
		super(accessToken);
	}

	public final void a(String status, String picPath, g listener) {
		String url = "https://api.weibo.com/2/statuses/upload.json";
		j params = new j();
		params.a("status", status);
		params.a("pic", picPath);
		if (!TextUtils.isEmpty(null)) {
			params.a("long", null);
		}
		if (!TextUtils.isEmpty(null)) {
			params.a("lat", null);
		}
		a(url, params, "POST", listener);
	}
}
