package org.cocos2dx.lib;

/**
 * Runnable that forwards one delete-backward event through a.renderer.
 */
final class af implements Runnable {
final Cocos2dxGLSurfaceView a;
    af(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.a = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        this.a.renderer.handleDeleteBackward();
    }
}
