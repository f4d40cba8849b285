/*
 * Queued by the view for ACTION_UP. On the GL thread it sends the last pointer's id and position
 * to handleActionUp.
 */
package org.cocos2dx.lib;

final class TouchUpRunnable   implements Runnable {
	final Cocos2dxGLSurfaceView view;
	private final int pointerId;
	private final float x, y;
	TouchUpRunnable (final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int id, final float x, final float y) {
		this.view = cocos2dxGLSurfaceView;
		this.pointerId = id; this.x = x; this.y = y;
	}

	@Override
    public final void run() {
		this.view.renderer.handleActionUp(this.pointerId, this.x, this.y);
	}
}
