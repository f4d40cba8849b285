package org.cocos2dx.lib;

/**
 * Runnable that forwards one delete-backward event through a.c.
 */
final class af implements Runnable {
final Cocos2dxGLSurfaceView a;
    af(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.a = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        this.a.c.handleDeleteBackward();
    }
}
