/*
 * Dialog button listener tied to the activity; every button index reaches the default branch, so a
 * click returns without acting.
 */
package org.cocos2dx.lib;

import android.content.DialogInterface;

	final class DialogClickListener
			implements DialogInterface.OnClickListener {
		final Cocos2dxActivity activity;

		DialogClickListener(Cocos2dxActivity activity) {
			this.activity = activity;
		}

		@Override
        public final void onClick(final DialogInterface dialog, final int which) {
			switch (which) {
				default:
					return;
			}
		}
	}
