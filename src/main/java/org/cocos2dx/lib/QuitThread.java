package org.cocos2dx.lib;

/**
 * Calls quit on the activity's static m from its own thread.
 */
final class QuitThread extends Thread{
	@Override
	public final void run() {
		
			// Needs m set by onCreate, else NullPointerException.
			Cocos2dxActivity.m.quit();
		}
}
