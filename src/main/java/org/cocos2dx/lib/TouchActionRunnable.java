/*
 * Runnable that carries one pointer-up event, with its pointer id and coordinates fixed at
 * construction, to the view's renderer.
 */
package org.cocos2dx.lib;

	final class TouchActionRunnable implements Runnable {
	     TouchActionRunnable(Cocos2dxGLSurfaceView view, int pointerId, float x, float y) {
	       this.pointerId = pointerId;
	       this.x = x;
	       this.y = y;
	       this.view = view;
	     }
	     
	     final Cocos2dxGLSurfaceView view;
	     private final int pointerId;
	     private final float x;
	     private final float y;
	     
	     @Override
	     public final void run() {
	       // Runs the handler on whatever thread executes this runnable.
	       this.view.renderer.handleActionUp(this.pointerId, this.x, this.y);
	     }
   }
