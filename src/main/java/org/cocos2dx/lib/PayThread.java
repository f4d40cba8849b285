package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Passes the seven order fields in order to Cocos2dxActivity.pay on a new thread, rethrowing any
 * exception as IllegalArgumentException.
 */
final class PayThread extends Thread{
	private final String partner,seller,outTradeNo,subject,body,totalFee,notifyUrl;
	PayThread(final String partner, final String seller, final String outTradeNo, final String subject, final String body, final String totalFee, final String notifyUrl) {
		this.partner=partner;
		this.seller=seller;
		this.outTradeNo=outTradeNo;
		this.subject=subject;
		this.body=body;
		this.totalFee=totalFee;
		this.notifyUrl=notifyUrl;
	}
	@Override
	public final void run() {
		try{
			// If pay throws, no answer reaches payHandler, and the exception is rethrown from this
			// thread.
			Cocos2dxActivity.pay(partner,seller,outTradeNo,subject,body,totalFee,notifyUrl);
				}catch(Exception e){
					  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
					  ExceptionUtil.chain(wrapped, e);
					  throw wrapped;
				}
			}
}
