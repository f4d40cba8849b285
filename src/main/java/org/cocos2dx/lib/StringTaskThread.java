/*
 * Thread whose run queries payment for the trade number given at construction, passing false.
 */
package org.cocos2dx.lib;

	final class StringTaskThread
			  extends Thread {
		 private final String tradeNo;
		
	  	StringTaskThread(String tradeNo) {
	  		this.tradeNo = tradeNo;
		}

		 @Override
		 public final void run() {
		   Cocos2dxActivity.queryPay(this.tradeNo, false);
		 }
	}
