/*
 * Base for the API wrappers: keeps the token's string from construction and puts it under
 * access_token on every request before handing it on.
 */
package com.weibo.sdk.android.a;

import com.weibo.sdk.android.a_2;
import com.weibo.sdk.android.j;
import com.weibo.sdk.android.net.g;

/**
 * API基类，请求发出前附加 access_token 参数。
 * 
 * 
 */
public abstract class d {

	private a_2 a_3;
	private String b;

	public d(a_2 accessToken) {
		this.a_3 = accessToken;
		// With a null token, b stays null and null is sent as access_token.
		if (null != a_3) {
			this.b = a_3.b();
		}
	}

	protected final void a(String url, j params,
			String httpMethod, g listener) {
		params.a("access_token", b);
		com.weibo.sdk.android.net.a.a(url, params, httpMethod, listener);
	}
}
