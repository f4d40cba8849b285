package org.cocos2dx.lib;

/**
 * Runnable that forwards one key-down code through the view's renderer.
 */
final class KeyDownRunnable implements Runnable {
final Cocos2dxGLSurfaceView view;
    private final int keyCode;
    KeyDownRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final int keyCode) {
	this.view = cocos2dxGLSurfaceView;
        this.keyCode = keyCode;
    }

    @Override
    public final void run() {
        // Queued from onKeyDown only for back and menu. Runs on the GL thread.
        this.view.renderer.handleKeyDown(this.keyCode);
    }
}
