/*
 * Stand-in for the offer wall SDK's points-total callback (the SDK can't be had here).
 */
package com.dlnetwork;

public interface r {
	/** The total could not be read. */
	void a();

	void a(String currency, long total);
}
