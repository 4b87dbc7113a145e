package com.milerix.cc.mqtt;

/**
 * A subscribe or unsubscribe the broker refused.
 */
public class MessagingException extends RuntimeException {
	public MessagingException(String message, Throwable cause) {
		super(message, cause);
	}
}
