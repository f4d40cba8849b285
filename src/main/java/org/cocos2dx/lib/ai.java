package org.cocos2dx.lib;

/**
 * Runnable that forwards a touch move, with its id and coordinate arrays, through a.renderer.
 */
final class ai  implements Runnable {
	final Cocos2dxGLSurfaceView a;
	private final int[] b;
	private final float[] c, d;

	ai (final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView,final int[] ids, final float[] xs, final float[] ys) {
		this.a = cocos2dxGLSurfaceView;
		this.b = ids; this.c = xs; this.d = ys;
	}

	@Override
    public final void run() {
		this.a.renderer.handleActionMove(this.b, this.c, this.d);		
	}
}
