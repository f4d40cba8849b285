package org.cocos2dx.lib;

/**
 * Runnable that forwards the resume event through the view's renderer.
 */
final class ResumeRunnable implements Runnable {
	final Cocos2dxGLSurfaceView view;
    ResumeRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.view = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        // Runs on the GL thread after the view's onResume restarts it.
        this.view.renderer.handleOnResume();
    }
}
