/*
 * Handles messages that open or close the soft keyboard for the view's text field. Message 2
 * carries the starting text in obj, refills the field and shows the keyboard. Message 3 detaches
 * the shared text watcher and hides the keyboard. Other codes are ignored.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

	final class SoftInputHandler extends Handler {
 
   SoftInputHandler(Cocos2dxGLSurfaceView view) {
	     	 this.view = view;
	  }
	  final Cocos2dxGLSurfaceView view; 
	  @Override
	  public final void handleMessage(Message msg) {
		  switch (msg.what) {
		  case 2:
		      if (view.textField != null) {
		        // Nothing is changed or shown unless the field actually takes focus.
		        if (view.textField.requestFocus()) {
		          // The watcher is detached first so that setText and append are not reported as
		          // user edits.
		          view.textField.removeTextChangedListener(Cocos2dxGLSurfaceView.textInputWrapper);
		          view.textField.setText("");
		          
		          String str = (String)msg.obj;
		          view.textField.append(str);
		          // The starting text is recorded before the watcher is reattached, so only later
		          // typing is observed.
		          Cocos2dxGLSurfaceView.textInputWrapper.setOriginalText(str);
		          view.textField.addTextChangedListener(Cocos2dxGLSurfaceView.textInputWrapper);
		          ((InputMethodManager)Cocos2dxGLSurfaceView.mainView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view.textField, 0);
		        }
		      }
			break;
		  case 3:
		      if (view.textField != null) {
		          // Detaching here stops further edits from reaching the watcher once input ends.
		          view.textField.removeTextChangedListener(Cocos2dxGLSurfaceView.textInputWrapper);
		          ((InputMethodManager)Cocos2dxGLSurfaceView.mainView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.textField.getWindowToken(), 0);
		      }
			break; 
		  } 
	 }  
 }
