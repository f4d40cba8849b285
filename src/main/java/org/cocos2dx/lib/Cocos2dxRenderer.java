/*
 * Called by GLSurfaceView on its GL thread. It starts the game when a surface size is known, draws
 * a frame on each callback, and its handle methods pass touches, keys, pause, resume and text from
 * the view's queued runnables to native code. The native methods are static, so the renderer holds
 * no state of its own.
 */
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Hands the surface, frames and queued input of the GL thread to the native game.
 */
public class Cocos2dxRenderer implements GLSurfaceView.Renderer {

	/**
	 * Nothing is set up here; the game waits for onSurfaceChanged, which supplies the size.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Runs on every size change, not just the first, so the game may be initialised more than
		// once.
		nativeInit(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		nativeRender();
	}

	/**
	 * Used for both the first touch and each extra pointer that goes down.
	 */
	public void handleActionDown(int id, float x, float y) {
		nativeTouchesBegin(id, x, y);
	}

	public void handleActionUp(int id, float x, float y) {
		nativeTouchesEnd(id, x, y);
	}

	public void handleActionCancel(int[] ids, float[] xs, float[] ys) {
		nativeTouchesCancel(ids, xs, ys);
	}

	public void handleActionMove(int[] ids, float[] xs, float[] ys) {
		nativeTouchesMove(ids, xs, ys);
	}

	public void handleKeyDown(int keyCode) {
		nativeKeyDown(keyCode);
	}

	public void handleOnPause() {
		nativeOnPause();
	}

	public void handleOnResume() {
		nativeOnResume();
	}

	public void handleInsertText(String text) {
		nativeInsertText(text);
	}

	public void handleDeleteBackward() {
		nativeDeleteBackward();
	}

	/**
	 * These are implemented in the game library loaded by Cocos2dxActivity; their names must match
	 * its symbols.
	 */
	private static native void nativeInit(int width, int height);
	private static native void nativeRender();
	private static native void nativeTouchesBegin(int id, float x, float y);
	private static native void nativeTouchesEnd(int id, float x, float y);
	private static native void nativeTouchesMove(int[] ids, float[] xs, float[] ys);
	private static native void nativeTouchesCancel(int[] ids, float[] xs, float[] ys);
	private static native void nativeKeyDown(int keyCode);
	private static native void nativeOnPause();
	private static native void nativeOnResume();
	private static native void nativeInsertText(String text);
	private static native void nativeDeleteBackward();
}
