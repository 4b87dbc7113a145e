/*
 * Callback contract that receives each BufferedMessage reported as discarded.
 */
package com.milerix.cc.mqtt;

public interface IDiscardedBufferMessageCallback {

	public void messageDiscarded(BufferedMessage message);

}
