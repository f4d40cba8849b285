package org.cocos2dx.lib;

/**
 * Runnable that forwards the pause event through the view's renderer.
 */
final class PauseRunnable implements Runnable {
	final Cocos2dxGLSurfaceView view;
    PauseRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.view = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        // Runs on the GL thread, queued by the view's onPause.
        this.view.renderer.handleOnPause();
    }
}
