/*
 * Account API wrapper whose only call sends a GET to the get_uid endpoint with no parameters
 * besides the token that d adds.
 */
package com.weibo.sdk.android.a;

import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.j;
import com.weibo.sdk.android.net.g;

/**
 * 与帐号相关的API接口
 * 
 * 
 */
public final class a extends d {

	public a(a_2 accessToken) {
		super(accessToken);
	}

	public final void a(g listener) {
		String url = "https://api.weibo.com/2/account/get_uid.json";
		j params = new j();
		a(url, params, "GET", listener);
	}
}
