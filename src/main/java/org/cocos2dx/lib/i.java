package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * valueText must be a decimal int. A parse error is rethrown as IllegalArgumentException, and j
 * receives the callback.
 */
final class i extends Thread{
	private final String a_3;
	i(final String valueText){
		super();
		this.a_3 = valueText;
	}
	@Override
	public final void run() {
		try{
			com.dlnetwork.a.a( Integer.parseInt(a_3), new j(this));
			 
		}catch(Exception e){
			  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
			  ExceptionUtil.chain(wrapped, e);
			  throw wrapped;
		}
	}
}
