/*
 * Stand-in for the offer wall SDK's spend callback (the SDK can't be had here).
 */
package com.dlnetwork;

public interface t {
	/** The balance is too short to spend. */
	void a();

	void a(long total);
}
