package org.cocos2dx.lib;

/**
 * Runnable that forwards inserted text through a.renderer.
 */
final class ae implements Runnable {
	final Cocos2dxGLSurfaceView a;
    private final String b;

    ae(final Cocos2dxGLSurfaceView cocos2dxGLSurfaceView, final String text) {
	this.a = cocos2dxGLSurfaceView;
        this.b = text;
    }

    @Override
    public final void run() {
        this.a.renderer.handleInsertText(this.b);
    }
}
