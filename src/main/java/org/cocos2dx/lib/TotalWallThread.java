package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Starts the total query on its own thread; TotalWallListener sends the result to native code.
 */
final class TotalWallThread extends Thread{
	@Override
	public final void run() {
		try{
			// Only exceptions thrown by the call itself are wrapped. Results arrive through the
			// listener.
			com.dlnetwork.a.a(new TotalWallListener(this));
			}catch(Exception e){
				  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
				  ExceptionUtil.chain(wrapped, e);
				  throw wrapped;
			}	
		}
}
