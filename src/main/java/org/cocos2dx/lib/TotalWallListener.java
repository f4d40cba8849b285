/*
 * Forwards com.dlnetwork callbacks to nativeTotalWall, sending "-1" from the no-argument callback
 * and otherwise only the total as text. The string argument is not used.
 */
package org.cocos2dx.lib;

final class TotalWallListener implements com.dlnetwork.r{
	final TotalWallThread thread;
	 TotalWallListener(final TotalWallThread thread) {
		this.thread = thread;
	}

	@Override
	public final void a() {
		Cocos2dxActivity.nativeTotalWall("-1");
	}

	@Override
	public final void a(final String string, long total) {
		Cocos2dxActivity.nativeTotalWall(String.valueOf(total));
		
	}

}
