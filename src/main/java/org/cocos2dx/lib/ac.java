package org.cocos2dx.lib;

/**
 * Runnable that forwards the pause event through a.renderer.
 */
final class ac implements Runnable {
	final Cocos2dxGLSurfaceView a;
    ac(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.a = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        this.a.renderer.handleOnPause();
    }
}
