/*
 * Checked exception without fields, thrown when no network is available.
 */
package com.zalnetia.core.network;

public final class NoNetworkException extends Exception {
}
