/*
 * Request callback with one method for the response text and two for failures.
 */
package com.weibo.sdk.android.net;

import com.weibo.sdk.android.h;

import java.io.IOException;

/**
 * 请求结果的监听器。
 */
public interface g {
	/** 请求成功，response 为返回的 JSON */
	void a(String response);

	void a(h exception);

	void a(IOException exception);
}
