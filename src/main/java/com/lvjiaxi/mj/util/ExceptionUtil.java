package com.lvjiaxi.mj.util;

public final class ExceptionUtil {
	/** Makes cause the cause of wrapped. */
	public static void chain(Throwable wrapped, Throwable cause) {
		// initCause throws IllegalStateException if wrapped already has a cause.
		wrapped.initCause(cause);
	}
}
