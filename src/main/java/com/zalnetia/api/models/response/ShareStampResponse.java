/*
 * Declares no fields, so any JSON mapped into it carries no values.
 */
package com.zalnetia.api.models.response;

public final class ShareStampResponse {
}
