package org.cocos2dx.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

	final class BatteryReceiver extends BroadcastReceiver {
		final Cocos2dxActivity activity;

		BatteryReceiver(Cocos2dxActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
			int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			boolean charging;
			// Full, discharging or a missing status all report "F".
			if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
				charging = true;
			} else {
				charging = false;
			}
			int percent;
			// Missing extras read as -1 and scale must be positive to divide; level 45 of scale 50
			// gives 90.
			if ((level >= 0) && (scale > 0)) {
				percent = 100 * level / scale;
			} else {
				percent = -1;
			}
			// Charging state is reported to native code as "T" or "F"
			Cocos2dxActivity.nativeSetBetteryResult(percent + "", charging ? "T" : "F");
		}
	}
