/*
 * Turns Android input into game events on the GL thread. Touches, the back and menu keys, pause,
 * resume and typed text are each wrapped in a runnable and passed to queueEvent, so the renderer's
 * native calls all run on the GL thread. The static members let the game open or close the
 * keyboard through a handler, without a reference to the view. setCocos2dxRenderer must run before
 * any event is queued, because each runnable reads view.renderer.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * The game's surface: queues touches, keys, pause, resume and typed text to the renderer on the GL
 * thread.
 */
public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	/**
	 * mainView and textInputWrapper hold the most recently constructed view and its wrapper.
	 */
	static Cocos2dxGLSurfaceView mainView;
	static Cocos2dxTextInputWraper textInputWrapper;
	/**
	 * openIMEKeyboard sends message 2 to this handler and closeIMEKeyboard sends message 3.
	 */
	private static SoftInputHandler handler;

	EditText textField;
	Cocos2dxRenderer renderer;

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		// This lets the view take focus from a touch, so that key events reach onKeyDown.
		setFocusableInTouchMode(true);
		mainView = this;
		textInputWrapper = new Cocos2dxTextInputWraper(this);
		handler = new SoftInputHandler(this);
	}

	public void setCocos2dxRenderer(Cocos2dxRenderer renderer) {
		// The field is set before setRenderer starts the GL thread, so queued runnables always
		// find a renderer.
		this.renderer = renderer;
		setRenderer(renderer);
	}

	/** Called by the game: opens the keyboard on its text. */
	public static void openIMEKeyboard(String text) {
		handler.sendMessage(Message.obtain(handler, 2, text));
	}

	/** Called by the game: closes the keyboard. */
	public static void closeIMEKeyboard() {
		handler.sendEmptyMessage(3);
	}

	/**
	 * insertText and deleteBackward are called by the text watcher on the UI thread and run later
	 * on the GL thread.
	 */
	void insertText(String text) {
		queueEvent(new InsertTextRunnable(this, text));
	}

	void deleteBackward() {
		queueEvent(new DeleteBackwardRunnable(this));
	}

	@Override
	public void onPause() {
		// The game's pause is queued before the surface pauses, and its resume is queued after the
		// surface resumes.
		queueEvent(new PauseRunnable(this));
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		queueEvent(new ResumeRunnable(this));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The three arrays are indexed by pointer index. ids maps each index to the pointer's
		// stable id.
		int count = event.getPointerCount();
		int[] ids = new int[count];
		float[] xs = new float[count];
		float[] ys = new float[count];
		for (int i = 0; i < count; i++) {
			ids[i] = event.getPointerId(i);
			xs[i] = event.getX(i);
			ys[i] = event.getY(i);
		}
		// This is the index of the pointer that went down or up; only the POINTER_DOWN and
		// POINTER_UP cases use it.
		int index = event.getActionIndex();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// For ACTION_DOWN and ACTION_UP only one pointer is present, so index 0 is used.
			queueEvent(new TouchDownRunnable(this, ids[0], xs[0], ys[0]));
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			queueEvent(new PointerDownRunnable(this, ids[index], xs[index], ys[index]));
			break;
		// Move and cancel send every pointer at once as arrays.
		case MotionEvent.ACTION_MOVE:
			queueEvent(new TouchesMoveRunnable(this, ids, xs, ys));
			break;
		case MotionEvent.ACTION_UP:
			queueEvent(new TouchUpRunnable(this, ids[0], xs[0], ys[0]));
			break;
		case MotionEvent.ACTION_POINTER_UP:
			queueEvent(new TouchActionRunnable(this, ids[index], xs[index], ys[index]));
			break;
		case MotionEvent.ACTION_CANCEL:
			queueEvent(new TouchesCancelRunnable(this, ids, xs, ys));
			break;
		}
		// Every event is consumed, even an action type that no case matches.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back and menu go to the game and are consumed; any other key gets the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
			queueEvent(new KeyDownRunnable(this, keyCode));
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
