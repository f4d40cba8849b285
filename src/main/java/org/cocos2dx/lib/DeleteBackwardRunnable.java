package org.cocos2dx.lib;

/**
 * Runnable that forwards one delete-backward event through the view's renderer.
 */
final class DeleteBackwardRunnable implements Runnable {
final Cocos2dxGLSurfaceView view;
    DeleteBackwardRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.view = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        // Queued by queueEvent, so this runs on the GL thread.
        this.view.renderer.handleDeleteBackward();
    }
}
