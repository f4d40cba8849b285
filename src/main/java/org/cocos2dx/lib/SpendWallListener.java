/*
 * Forwards com.dlnetwork callbacks to nativeSpendWall, sending "-1" from the no-argument callback
 * and otherwise the total as decimal text.
 */
package org.cocos2dx.lib;

final class SpendWallListener implements com.dlnetwork.t{
	final SpendWallThread thread;
	 SpendWallListener(final SpendWallThread thread) {
		this.thread = thread;
	}

	@Override
	public final void a() {
		Cocos2dxActivity.nativeSpendWall("-1");
	}

	@Override
	public final void a(final long total) {
		Cocos2dxActivity.nativeSpendWall(String.valueOf(total));
	}

}
