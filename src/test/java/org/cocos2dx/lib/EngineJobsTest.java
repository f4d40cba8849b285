/*
 * Runs the activity under Robolectric and checks that Android events reach the native methods.
 * await, from ShadowCocos2dxActivity, takes a native method's name, and its result is compared
 * with that name followed by the call's arguments as text. The tests cover building the layout,
 * battery broadcasts, touches, keys, the pause and resume order, and text typed through the
 * keyboard.
 */
package org.cocos2dx.lib;

import static org.cocos2dx.lib.ShadowCocos2dxActivity.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EngineJobsTest {
	/**
	 * Broadcasts are sent through the application, where the activity's receiver is registered.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void startFromTheLaunchIntentBuildsTheGame() throws Exception {
		Cocos2dxActivity activity = (Cocos2dxActivity) Start.launch().get();
		assertSame(activity, Cocos2dxActivity.m);
		Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.mainView;
		// The activity must be the view's context, and the text field must share the view's parent
		// layout.
		assertSame(activity, view.getContext());
		assertSame(view.getParent(), view.textField.getParent());
		assertTrue(view.isAttachedToWindow() && view.renderer != null);
		// The first receiver registered for the battery action must be a BatteryReceiver.
		assertTrue(shadowOf(RuntimeEnvironment.getApplication())
				.getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).get(0) instanceof BatteryReceiver);
	}

	@Test
	public void batteryBroadcastsReachTheGame() throws Exception {
		Start.launch();
		// Level 45 of scale 50 must report 90, and status 2 must report T.
		context.sendBroadcast(battery().putExtra("level", 45).putExtra("scale", 50).putExtra("status", 2));
		assertEquals("nativeSetBetteryResult 90 T", await("nativeSetBetteryResult"));
		context.sendBroadcast(battery().putExtra("level", 30).putExtra("scale", 100).putExtra("status", 3));
		assertEquals("nativeSetBetteryResult 30 F", await("nativeSetBetteryResult"));
		// With no level extra, the test expects -1 and F.
		context.sendBroadcast(battery().putExtra("scale", 100));
		assertEquals("nativeSetBetteryResult -1 F", await("nativeSetBetteryResult"));
	}

	private static Intent battery() {
		return new Intent(Intent.ACTION_BATTERY_CHANGED);
	}

	@Test
	public void touchesKeysPauseAndResumeReachTheEngine() throws Exception {
		ActivityController<?> controller = Start.launch();
		// Launching resumes the activity, so a resume reaches the game before any input.
		assertEquals("nativeOnResume", await("nativeOnResume"));
		Cocos2dxGLSurfaceView view = Cocos2dxGLSurfaceView.mainView;
		// Each event has a single pointer, id 0, so begin, move and end all report id 0 with their
		// own coordinates.
		view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 20, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 15, 25, 0));
		view.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 16, 26, 0));
		assertEquals("nativeTouchesBegin 0 10.0 20.0", await("nativeTouchesBegin"));
		assertEquals("nativeTouchesMove [0] [15.0] [25.0]", await("nativeTouchesMove"));
		assertEquals("nativeTouchesEnd 0 16.0 26.0", await("nativeTouchesEnd"));
		// onKeyDown must consume back, and the game receives code 4.
		assertTrue(view.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals("nativeKeyDown 4", await("nativeKeyDown"));
		// Pausing and then resuming must call nativeOnPause before nativeOnResume.
		controller.pause().resume();
		assertEquals("nativeOnPause", await("nativeOnPause"));
		assertEquals("nativeOnResume", await("nativeOnResume"));
	}

	@Test
	public void typedTextReachesTheEngineWhileTheKeyboardIsOpen() throws Exception {
		Start.launch();
		EditText field = Cocos2dxGLSurfaceView.mainView.textField;
		InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Opening the keyboard with "ab" fills the field with it, so later edits are measured from
		// two characters.
		Cocos2dxGLSurfaceView.openIMEKeyboard("ab");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("ab", field.getText().toString());
		assertTrue(shadowOf(keyboard).isSoftInputVisible());
		// "abc" is one longer than "ab", so the inserted text is "c".
		field.append("c");
		assertEquals("nativeInsertText c", await("nativeInsertText"));
		// Deleting two characters takes "abc" to "a", a length change of -2, so deleteBackward is
		// sent twice.
		field.getText().delete(1, 3);
		assertEquals("nativeDeleteBackward", await("nativeDeleteBackward"));
		assertEquals("nativeDeleteBackward", await("nativeDeleteBackward"));
		Cocos2dxGLSurfaceView.closeIMEKeyboard();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(shadowOf(keyboard).isSoftInputVisible());
		field.append("d");
		// Reopening with "x" resets the baseline, so appending "y" inserts just "y".
		Cocos2dxGLSurfaceView.openIMEKeyboard("x");
		shadowOf(Looper.getMainLooper()).idle();
		field.append("y");
		assertEquals("nativeInsertText y", await("nativeInsertText"));
	}
}
