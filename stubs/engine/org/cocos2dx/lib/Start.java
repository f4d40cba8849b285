/*
 * The start of the program under Robolectric, with the stand-ins: launches the activity that the
 * manifest's launch intent names and prints what the game was told.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void run() throws Exception {
		Activity activity = launch().get();
		System.out.println("Started " + activity.getComponentName().flattenToShortString() + " showing "
				+ activity.getWindow().getDecorView().findViewById(android.R.id.content));
		System.out.println("The game was told: " + ShadowCocos2dxActivity.calls);
	}

	/** Forgets what the game was told, then creates, starts and resumes the activity of the manifest's launch intent. */
	public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
		ShadowCocos2dxActivity.calls.clear();
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
	}
}
