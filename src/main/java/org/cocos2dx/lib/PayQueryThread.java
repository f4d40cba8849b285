package org.cocos2dx.lib;

/**
 * Queries the state of an unfinished payment by its trade number.
 */
final class PayQueryThread extends Thread{
	final PayResultHandler handler;
	private final String tradeNo;
	PayQueryThread(PayResultHandler handler,String tradeNo){
		this.handler = handler;
		this.tradeNo = tradeNo;
	}
	@Override
	public final void run() {
		// Runs the query off the main thread. queryPay reports the answer to the game.
		Cocos2dxActivity.queryPay(tradeNo,true);
	}
}
