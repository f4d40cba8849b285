/*
 * Shrinks an image file in place: it reads the bounds, decodes with a power-of-two sample size,
 * and rewrites the same path as PNG or JPEG at quality 75. When b_2.e is set, decoding caps each
 * side at 3200, then the bitmap is scaled so its longest side is at most 1600. Otherwise b applies
 * a 1024 cap with no further scaling. Both paths decode through the retrying helper, which raises
 * the sample size after OutOfMemoryError.
 */
package com.weibo.sdk.android.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.weibo.sdk.android.b_2;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 * 
 * 
 */
public final class c {

	/**
	 * Returns null when the file is missing or all five attempts hit OutOfMemoryError. Each failed
	 * attempt doubles inSampleSize, so a start of 4 tries 4, 8, 16, 32 and 64.
	 */
	private static Bitmap a(String filePath,
			BitmapFactory.Options opts) {
		int times = 0;
		boolean success = false;
		FileInputStream fis = null;
		Bitmap bmp = null;
		// A null opts starts at full resolution.
		if (opts == null) {
			opts = new BitmapFactory.Options();
			opts.inSampleSize = 1;
		}
		// 内存不足时加大采样率重试，最多 5 次
		while (times < 5 && success == false) {
			try {
				fis = new FileInputStream(filePath);
				bmp = BitmapFactory.decodeStream(fis, null, opts);
				success = true;
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				opts.inSampleSize *= 2;
				success = false;
				try {
					fis.close();
				} catch (IOException ee) {
					ee.printStackTrace();
				}
			} catch (FileNotFoundException e) {
				success = false;
				break;
			}
			times++;
		}
		return bmp;
	}

	/**
	 * 压缩图片到暂时采样最多不超过max的值
	 * 
	 * @param imageFilePath
	 *            图片路径
	 * @return 成功返回true，失败返回false
	 */
	public static boolean a(String imageFilePath) {
		boolean isSuccess = true;
		try {
			if (b_2.e) {
				if (!b.isFileExist(imageFilePath)) {
					throw new FileNotFoundException(imageFilePath == null ? "null" : imageFilePath);
				}
				// A false result from a.a aborts with an IOException, so the method returns false.
				if (!a.a(imageFilePath)) {
					throw new IOException("");
				}
				int scale = 0;
				FileInputStream fis = new FileInputStream(imageFilePath);
				BitmapFactory.Options opt = new BitmapFactory.Options();
				// The bounds-only pass fills outWidth, outHeight and outMimeType without
				// allocating pixels.
				opt.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(fis, null, opt);
				try {
					fis.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Example: for 7000x5000, 7000>>1 is 3500, still over 3200, and 7000>>2 is 1750,
				// so scale is 2 and inSampleSize becomes 4.
				while ((opt.outWidth >> scale) > 3200
						|| (opt.outHeight >> scale) > 3200) {
					scale++;
				}
				opt.inSampleSize = (int) Math.pow(2, scale);
				opt.inJustDecodeBounds = false;
				Bitmap mBitMap = a(imageFilePath, opt);
				if (mBitMap == null) {
					throw new IOException("Bitmap decode error!");
				}
				// The file is deleted and recreated empty before writing, so from here its content
				// exists only in the decoded bitmap.
				b.a(imageFilePath);
				b.b(imageFilePath);
				int bitmapMax = mBitMap.getWidth() > mBitMap.getHeight() ? mBitMap
						.getWidth() : mBitMap.getHeight();
				// Example: a 1750x1250 bitmap gives 1600/1750, about 0.914, and becomes 1600x1142.
				// A bitmap whose longest side is 1600 or less skips resizing.
				float resizeScale = 1600.0F / bitmapMax;
				if (resizeScale < 1) {
					while (true) {
						Bitmap resizedBitmap = null;
						try {
							resizedBitmap = Bitmap.createBitmap(
									(int) (mBitMap.getWidth() * resizeScale),
									(int) (mBitMap.getHeight() * resizeScale),
									Bitmap.Config.ARGB_8888);
						} catch (OutOfMemoryError e) {
							// Each OutOfMemoryError shrinks the target by a fifth, and the loop
							// repeats until an allocation succeeds.
							System.gc();
							resizeScale *= 0.8;
							continue;
						}
						if (resizedBitmap == null) {
							mBitMap.recycle();
						}
						Canvas tmpCanvas = new Canvas(resizedBitmap);
						Matrix matrix = new Matrix();
						matrix.setScale(resizeScale, resizeScale);
						tmpCanvas.drawBitmap(mBitMap, matrix, new Paint());
						mBitMap.recycle();
						mBitMap = resizedBitmap;
						break;
					}
				}
				FileOutputStream fos = new FileOutputStream(imageFilePath);
				// outMimeType comes from the bounds pass. Anything without png, including null, is
				// written as JPEG.
				if (opt.outMimeType != null && opt.outMimeType.contains("png")) {
					mBitMap.compress(Bitmap.CompressFormat.PNG, 75, fos);
				} else {
					mBitMap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
				}
				try {
					fos.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
				mBitMap.recycle();
			} else {
				b(imageFilePath);
			}
		} catch (IOException e) {
			e.printStackTrace();
			isSuccess = false;
		}
		return isSuccess;
	}
	
	/**
	 * Follows the same steps as the 3200 path, but caps both sides at 1024 while decoding and
	 * skips the 1600 resize. For example, 3000x2000 gets inSampleSize 4, since 3000>>2 is 750.
	 */
	private static void b(String imageFilePath) {
		try {
			if (!b.isFileExist(imageFilePath)) {
				throw new FileNotFoundException(imageFilePath == null ? "null" : imageFilePath);
			}
			if (!a.a(imageFilePath)) {
				throw new IOException("");
			}
			int scale = 0;
			FileInputStream fis = new FileInputStream(imageFilePath);
			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(fis, null, opt);
			try {
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			while ((opt.outWidth >> scale) > 1024
					|| (opt.outHeight >> scale) > 1024) {
				scale++;
			}
			opt.inSampleSize = (int) Math.pow(2, scale);
			opt.inJustDecodeBounds = false;
			Bitmap mBitMap = a(imageFilePath, opt);
			if (mBitMap == null) {
				throw new IOException("Bitmap decode error!");
			}
			b.a(imageFilePath);
			b.b(imageFilePath);			
			FileOutputStream fos = new FileOutputStream(imageFilePath);
			if (opt.outMimeType != null && opt.outMimeType.contains("png")) {
				mBitMap.compress(Bitmap.CompressFormat.PNG, 75, fos);
			} else {
				mBitMap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
			}
			try {
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			mBitMap.recycle();
		}catch (Throwable throwable) {
			// rethrow never returns. The throw statement only lets the compiler treat this line as
			// ending the method.
			throw rethrow(throwable);
		}		
	}

	// 不声明受检异常地重新抛出
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast to T is erased, so the original throwable is thrown as it is, whatever its
		// checked type.
		throw (T) throwable;
	}
}
