package org.cocos2dx.lib;

/**
 * Runnable that forwards one key-down code through a.renderer.
 */
final class ab implements Runnable {
final Cocos2dxGLSurfaceView a;
    private final int b;
    ab(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int keyCode) {
	this.a = cocos2dxGLSurfaceView;
        this.b = keyCode;
    }

    @Override
    public final void run() {
        this.a.renderer.handleKeyDown(this.b);
    }
}
