/*
 * Stand-in for the native game (the game's library is not here): the native result methods of
 * Cocos2dxActivity record each call with its arguments, so a run or a test can read what the
 * game was told.
 */
package org.cocos2dx.lib;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(Cocos2dxActivity.class)
public class ShadowCocos2dxActivity extends ShadowActivity {
	/** Each call as its name and arguments, separated by spaces. */
	public static final List<String> calls = new CopyOnWriteArrayList<String>();

	static void record(String name, Object... args) {
		StringBuilder call = new StringBuilder(name);
		for (Object arg : args) {
			call.append(' ').append(arg instanceof int[] ? Arrays.toString((int[]) arg)
					: arg instanceof float[] ? Arrays.toString((float[]) arg) : arg);
		}
		calls.add(call.toString());
	}

	/** Runs the main looper until the game is told name, for up to 5 s, and takes that call from calls. */
	public static String await(String name) throws InterruptedException {
		return await(() -> {
			for (String call : calls) {
				if ((call.equals(name) || call.startsWith(name + " ")) && calls.remove(call)) {
					return call;
				}
			}
			return null;
		});
	}

	/** Runs the main looper until found gives a value, for up to 5 s; null when it never does. */
	public static <T> T await(Supplier<T> found) throws InterruptedException {
		// Counts sleeps: this class is instrumented, so the clock it reads stands still.
		for (int tries = 0; tries < 500; tries++, Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
			T value = found.get();
			if (value != null) {
				return value;
			}
		}
		return null;
	}

	@Implementation
	protected static void nativeSetBetteryResult(String percent, String charging) {
		record("nativeSetBetteryResult", percent, charging);
	}

	@Implementation
	protected static void nativeUserNameResult(String userName) {
		record("nativeUserNameResult", userName);
	}

	@Implementation
	protected static void nativePayResult(String result) {
		record("nativePayResult", result);
	}

	@Implementation
	protected static void nativeTotalWall(String total) {
		record("nativeTotalWall", total);
	}

	@Implementation
	protected static void nativeSpendWall(String total) {
		record("nativeSpendWall", total);
	}

	@Implementation
	protected static void nativeParaResult(String result) {
		record("nativeParaResult", result);
	}

	@Implementation
	protected static void nativeNewsResult(String news) {
		record("nativeNewsResult", news);
	}

	@Implementation
	protected static void nativeVersionResult(String version) {
		record("nativeVersionResult", version);
	}
}
