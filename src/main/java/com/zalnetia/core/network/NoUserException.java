/*
 * Checked exception without fields, thrown after error status "8" clears local data.
 */
package com.zalnetia.core.network;

public final class NoUserException extends Exception {
}
