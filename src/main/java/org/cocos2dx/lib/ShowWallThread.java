/*
 * Calls com.dlnetwork.a.a() on its own thread. Any exception is rethrown as a chained
 * IllegalArgumentException.
 */
package org.cocos2dx.lib;

import com.lvjiaxi.mj.util.ExceptionUtil;

final class ShowWallThread extends Thread {

	@Override
	public final void run() {
		try{
			com.dlnetwork.a.a();
			}catch(Exception e){
				  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
				  ExceptionUtil.chain(wrapped, e);
				  throw wrapped;
			}	
	}
}
