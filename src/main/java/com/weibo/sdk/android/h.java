/*
 * Checked exception holding a message, delivered through the g and d callbacks.
 */
package com.weibo.sdk.android;

/**
 * 请求出错。
 */
public class h extends Exception {
	public h(String message) {
		super(message);
	}
}
