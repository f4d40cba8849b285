package org.cocos2dx.lib;

/**
 * Queries the state of an unfinished payment by its trade number.
 */
final class b extends Thread{
	final a a;
	private final String b;
	b(a handler,String tradeNo){
		super();
		this.a = handler;
		this.b = tradeNo;
	}
	@Override
	public final void run() {
		Cocos2dxActivity.a(b,true);
	}
}
