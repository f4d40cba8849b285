package org.cocos2dx.lib;

/**
 * Runnable that forwards a touch cancel, with its id and coordinate arrays, through a.renderer.
 */
final class aa implements Runnable {
	final Cocos2dxGLSurfaceView a;
    private final int[] b;
    private final float[] c, d;
	aa(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int[] ids, final float[] xs, final float[] ys) {
		this.a = cocos2dxGLSurfaceView;
		this.b = ids; this.c = xs; this.d = ys;
	}

    @Override
    public final void run() {
        this.a.renderer.handleActionCancel(this.b, this.c, this.d);
    }
}
