/*
 * Users API wrapper that fetches a profile by sending the numeric uid, turned into text by j, in a
 * GET to the show endpoint.
 */
package com.weibo.sdk.android.a;

import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.j;
import com.weibo.sdk.android.net.g;

/**
 * 关于 Users 的 API
 * 
 * 
 */
public final class c extends d {

	public c(a_2 accessToken) {
		super(accessToken);
	}

	public final void a(long uid, g listener) {
		String url = "https://api.weibo.com/2/users/show.json";
		j params = new j();
		params.a("uid", uid);
		a(url, params, "GET", listener);
	}
}
