package com.weibo.sdk.android;

import android.text.TextUtils;

/**
 * 授权后得到的 access token 及其过期时间。
 */
public final class a_2 {
	private final String a;
	private final long b;

	/** expiresIn counts seconds from now. */
	public a_2(String token, String expiresIn) {
		// Example: "3600" expires 3,600,000 ms from now. A null or non-numeric value throws
		// NumberFormatException.
		this(token, System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
	}

	/** expiresTime is in milliseconds, as d() gives it. */
	public a_2(String token, long expiresTime) {
		this.a = token;
		this.b = expiresTime;
	}

	/** True when the token is set and not yet expired. */
	public final boolean a() {
		return !TextUtils.isEmpty(a) && System.currentTimeMillis() < b;
	}

	public final String b() {
		return a;
	}

	/**
	 * Epoch milliseconds, the form the long constructor takes back.
	 */
	public final long d() {
		return b;
	}
}
