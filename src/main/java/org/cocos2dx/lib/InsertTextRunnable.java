package org.cocos2dx.lib;

/**
 * Runnable that forwards inserted text through the view's renderer.
 */
final class InsertTextRunnable implements Runnable {
	final Cocos2dxGLSurfaceView view;
    private final String text;

    InsertTextRunnable(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final String text) {
	this.view = cocos2dxGLSurfaceView;
        this.text = text;
    }

    @Override
    public final void run() {
        // Runs on the GL thread, in the order the text was queued.
        this.view.renderer.handleInsertText(this.text);
    }
}
