package org.cocos2dx.lib;

/**
 * The no-argument callback sends "-1"; the other sends total as decimal text.
 */
final class h implements com.dlnetwork.r{
	final g a;
	 h(final g thread) {
		super();
		this.a = thread;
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
