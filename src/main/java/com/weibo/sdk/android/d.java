package com.weibo.sdk.android;

import android.os.Bundle;

/**
 * 授权结果的监听器。
 */
public interface d {
	/** 用户取消授权 */
	void a();

	/** 授权完成，bundle 中带 access_token 与 expires_in */
	void a(Bundle bundle);

	void a(i error);

	void a(h exception);
}
