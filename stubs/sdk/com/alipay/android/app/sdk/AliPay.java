/*
 * Stand-in for the payment service (Alipay), which can't be had here. pay answers unpaid and
 * remembers the trade; query answers a trade's state, 9000 only after a test's own markPaid.
 */
package com.alipay.android.app.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AliPay {
	private static final Map<String, String> trades = new ConcurrentHashMap<String, String>();

	/** Takes the order text; the answer is always unpaid (6001). */
	public static String pay(String order) {
		Matcher tradeNo = Pattern.compile("out_trade_no=\"([^\"]*)\"").matcher(order);
		if (tradeNo.find()) {
			trades.putIfAbsent(tradeNo.group(1), "6001");
		}
		return "resultStatus={6001};memo={用户中途取消};result={}";
	}

	/** The trade's state: 9000 paid, 6001 unpaid, 4000 for a trade the service never saw. */
	public static String query(String tradeNo) {
		return trades.getOrDefault(tradeNo, "4000");
	}

	/** For a test's own call only: the trade is paid. */
	public static void markPaid(String tradeNo) {
		trades.put(tradeNo, "9000");
	}
}
