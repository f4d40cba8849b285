/*
 * Parses the payment result string sent with message code 1 and reports a status to native code.
 * When verify returns 2 and the status is not 9000, it also starts a PayQueryThread for the order
 * number. Messages with other codes only reach the base handler.
 */
package org.cocos2dx.lib;

import android.os.Handler;
import android.os.Message;

import com.lvjiaxi.mj.pay.PayResult;
import com.lvjiaxi.mj.util.ExceptionUtil;

/**
 * Handles payment result messages.
 */
final class PayResultHandler extends Handler {
		@Override
		public final void handleMessage(Message msg) {
		try{
			String resultInfo = (String) msg.obj;
			// A null obj becomes "", so indexOf finds no marker and the empty string is reported
			// as is.
			if (null == resultInfo) {
				resultInfo = "";
			}
			switch (msg.what) {
				case 1: {
				Cocos2dxActivity.payAnswered();	
					final String BASE = "resultStatus={";
					int index = resultInfo.indexOf("resultStatus=");
					if(index<0){
						Cocos2dxActivity.nativePayResult(resultInfo);
						break;
					}
					// Example: "resultStatus={9000};memo=..." yields "9000". If "};memo=" is
					// absent, substring throws and the exception is wrapped below.
					String resultStatus = resultInfo.substring(index + BASE.length(), resultInfo.indexOf("};memo="));
					PayResult payResult = new PayResult(resultInfo);
					int resultCode = payResult.verify(Cocos2dxActivity.m.s);
					if (resultCode == 2) {
						if (!resultStatus.equals("9000")) {
							String outTradeNoKey = "out_trade_no=";
							// The +1 skips the opening quote, so out_trade_no="123" yields 123.
							int start = resultInfo.indexOf(outTradeNoKey)+outTradeNoKey.length() + 1;
							String outTradeNo = resultInfo.substring(start, resultInfo.indexOf(
									"\"", start));
							PayQueryThread payQueryThread = new PayQueryThread(this,
									outTradeNo);
							payQueryThread.start();
						}
						Cocos2dxActivity.nativePayResult(resultStatus);
					} else if (resultCode == 1) {
						// Verify results other than 2 report fixed codes instead of the parsed
						// status.
						Cocos2dxActivity.nativePayResult("0x560");
					} else {
						Cocos2dxActivity.nativePayResult("0x000");
					}
					break;
				}
			}
			super.handleMessage(msg);
			}catch(Exception e){
				  IllegalArgumentException wrapped = new IllegalArgumentException(e.toString());
				  ExceptionUtil.chain(wrapped, e);
				  throw wrapped;
			}
	}
}
