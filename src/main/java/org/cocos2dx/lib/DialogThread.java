package org.cocos2dx.lib;

/**
 * Calls doGetDialogAndroid with the title, message and button text on a new thread.
 */
final class DialogThread extends Thread{	
	private final String title,message,button;
	DialogThread(final String title, final String message, final String button) {
		this.title=title;
		this.message=message;
		this.button=button;
	}
	@Override
	public final void run() {
			// This thread only hands off. The dialog itself is posted to the main thread.
			Cocos2dxActivity.doGetDialogAndroid(title, message,button);
	}
}
