package org.cocos2dx.lib;

/**
 * Runnable that forwards a down event for one pointer id and its position.
 */
final class ag   implements Runnable{
	final Cocos2dxGLSurfaceView a;
	private final int b;
	private final float c, d;

	ag (final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int id, final float x, final float y) {
		this.a = cocos2dxGLSurfaceView;
		this.b = id; this.c = x; this.d = y;
	}

	@Override
    public final void run() {
		this.a.renderer.handleActionDown(this.b, this.c, this.d);
	}
}
