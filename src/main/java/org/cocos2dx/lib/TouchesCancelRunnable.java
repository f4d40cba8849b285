package org.cocos2dx.lib;

/**
 * Runnable that forwards a touch cancel, with its id and coordinate arrays, through the view's renderer.
 */
final class TouchesCancelRunnable implements Runnable {
	final Cocos2dxGLSurfaceView view;
    private final int[] ids;
    private final float[] xs, ys;
	TouchesCancelRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int[] ids, final float[] xs, final float[] ys) {
		this.view = cocos2dxGLSurfaceView;
		this.ids = ids; this.xs = xs; this.ys = ys;
	}

    @Override
    public final void run() {
        // The arrays hold every pointer of the event and are new for each event, so the UI thread
        // never changes them after queueing.
        this.view.renderer.handleActionCancel(this.ids, this.xs, this.ys);
    }
}
