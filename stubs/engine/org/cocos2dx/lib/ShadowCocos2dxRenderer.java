/*
 * Stand-in for the native game's engine side of Cocos2dxRenderer: each native call is recorded
 * in ShadowCocos2dxActivity.calls.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.ShadowCocos2dxActivity.record;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Each native method here only appends its name and arguments to ShadowCocos2dxActivity.calls,
 * where the cocos2d-x renderer would call into the game's native library.
 */
@Implements(Cocos2dxRenderer.class)
public class ShadowCocos2dxRenderer {
	@Implementation
	protected static void nativeInit(int width, int height) {
		record("nativeInit", width, height);
	}

	@Implementation
	protected static void nativeRender() {
		record("nativeRender");
	}

	@Implementation
	protected static void nativeTouchesBegin(int id, float x, float y) {
		record("nativeTouchesBegin", id, x, y);
	}

	@Implementation
	protected static void nativeTouchesEnd(int id, float x, float y) {
		record("nativeTouchesEnd", id, x, y);
	}

	@Implementation
	protected static void nativeTouchesMove(int[] ids, float[] xs, float[] ys) {
		record("nativeTouchesMove", ids, xs, ys);
	}

	@Implementation
	protected static void nativeTouchesCancel(int[] ids, float[] xs, float[] ys) {
		record("nativeTouchesCancel", ids, xs, ys);
	}

	@Implementation
	protected static void nativeKeyDown(int keyCode) {
		record("nativeKeyDown", keyCode);
	}

	@Implementation
	protected static void nativeOnPause() {
		record("nativeOnPause");
	}

	@Implementation
	protected static void nativeOnResume() {
		record("nativeOnResume");
	}

	@Implementation
	protected static void nativeInsertText(String text) {
		record("nativeInsertText", text);
	}

	@Implementation
	protected static void nativeDeleteBackward() {
		record("nativeDeleteBackward");
	}
}
