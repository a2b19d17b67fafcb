/*
 * Carries an activation id and its ContentRepository so that accept can hand each
 * ActivateContentResponse, together with that id, to ContentRepository.onActivateContentResponse;
 * any other object type makes the cast throw ClassCastException.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.ActivateContentResponse;

public final class ActivateContentConsumer implements tb.b_2 {
    public final long activationId;
    public final ContentRepository repository;

    public ActivateContentConsumer(long activationId, ContentRepository repository) {
        this.repository = repository;
        this.activationId = activationId;
    }

    @Override
    public final void accept(Object obj) {
        ContentRepository.onActivateContentResponse(this.repository, this.activationId, (ActivateContentResponse) obj);
    }
}
