package org.cocos2dx.lib;

/**
 * Runnable that forwards the resume event through a.renderer.
 */
final class ad implements Runnable {
	final Cocos2dxGLSurfaceView a;
    ad(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView) {
	this.a = cocos2dxGLSurfaceView;
    }

    @Override
    public final void run() {
        this.a.renderer.handleOnResume();
    }
}
