package org.cocos2dx.lib;

/**
 * Calls doGetDialogAndroid with the three texts on a new thread.
 */
final class c extends Thread{	
	private final String a,b,c;
	c(final String text1, final String text2, final String text3) {
		super();
		this.a=text1;
		this.b=text2;
		this.c=text3;
	}
	@Override
	public final void run() {
			Cocos2dxActivity.doGetDialogAndroid(a, b,c);
	}
}
