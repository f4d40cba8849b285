package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Passes the seven texts in order to Cocos2dxActivity.a on a new thread, rethrowing any exception
 * as IllegalArgumentException.
 */
final class k extends Thread{
	private final String a,b_3,c,d,e,f,g;
	k(final String text1, final String text2, final String text3, final String text4, final String text5, final String text6, final String text7) {
		super();
		this.a=text1;
		this.b_3=text2;
		this.c=text3;
		this.d=text4;
		this.e=text5;
		this.f=text6;
		this.g=text7;
	}
	@Override
	public final void run() {
		try{
			Cocos2dxActivity.a(a,b_3,c,d,this.e,f,g);
				}catch(Exception e){
					  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
					  ExceptionUtil.chain(wrapped, e);
					  throw wrapped;
				}
			}
}
