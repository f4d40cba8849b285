/*
 * Static java.io.File helpers: an existence check that treats a null path as absent, a delete, and
 * a create that first makes missing parent folders.
 */
package com.weibo.sdk.android.b;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作。
 */
public final class b {
	public static boolean isFileExist(String filePath) {
		return filePath != null && new File(filePath).exists();
	}

	/** Deletes the file. */
	public static boolean a(String filePath) {
		return new File(filePath).delete();
	}

	/** Creates the file and its folders. */
	public static boolean b(String filePath) throws IOException {
		File file = new File(filePath);
		File folder = file.getParentFile();
		if (folder != null) {
			folder.mkdirs();
		}
		// Returns false if the file already exists.
		return file.createNewFile();
	}
}
