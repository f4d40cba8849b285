/*
 * Holds request parameters as text in insertion order. Putting an existing key replaces its value
 * but keeps the key's original position.
 */
package com.weibo.sdk.android;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数。
 */
public final class j {
	private final Map<String, String> a = new LinkedHashMap<String, String>();

	public final void a(String key, String value) {
		a.put(key, value);
	}

	/**
	 * A long is stored as decimal text, so 12345 becomes "12345".
	 */
	public final void a(String key, long value) {
		a.put(key, String.valueOf(value));
	}

	/** The value set under key, or null. */
	public final String a(String key) {
		return a.get(key);
	}
}
