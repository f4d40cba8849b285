package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Starts the total query on its own thread; h sends the result to native code.
 */
final class g extends Thread{
	g(){
		super();
	}
	@Override
	public final void run() {
		try{
			com.dlnetwork.a.a(new h(this));
			}catch(Exception e){
				  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
				  ExceptionUtil.chain(wrapped, e);
				  throw wrapped;
			}	
		}
}
