package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * valueText must be a decimal int. A parse error is rethrown as IllegalArgumentException, and
 * SpendWallListener receives the callback.
 */
final class SpendWallThread extends Thread{
	private final String valueText;
	SpendWallThread(final String valueText){
		this.valueText = valueText;
	}
	@Override
	public final void run() {
		try{
			// "30" passes 30. "3.5", "", null or text beyond int range throw NumberFormatException
			// before the call.
			com.dlnetwork.a.a( Integer.parseInt(valueText), new SpendWallListener(this));
			 
		}catch(Exception e){
			  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
			  ExceptionUtil.chain(wrapped, e);
			  throw wrapped;
		}
	}
}
