/*
 * Stand-in for the offer wall SDK, an ad service that is not rebuilt here: showing the wall only
 * logs; the points balance starts at 0 and only a test's own addPoints raises it.
 */
package com.dlnetwork;

import android.util.Log;

public final class a {
	private static long balance;

	public static void a() {
		Log.i("dlnetwork", "offer wall shown");
	}

	public static synchronized void a(r listener) {
		listener.a("points", balance);
	}

	public static synchronized void a(int amount, t listener) {
		if (amount > balance) {
			listener.a();
			return;
		}
		balance -= amount;
		listener.a(balance);
	}

	/** For a test's own call only. */
	public static synchronized void addPoints(long points) {
		balance += points;
	}
}
