package com.android.business.callback;

/**
 * Receiver of the platform's push messages, registered through
 * DataAdapterInterface.registerMessageCallback.
 */
public interface IMessageCallback {
}
