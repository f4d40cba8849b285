package com.weibo.sdk.android.b;

import android.graphics.BitmapFactory;

/**
 * 图片文件检查。
 */
public final class a {
	/** True when the file decodes to a picture with a width and a height. */
	public static boolean a(String filePath) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opt);
		return opt.outWidth > 0 && opt.outHeight > 0;
	}
}
