/*
 * Remembers a content id and, on accept(), passes it with the repository and the received
 * ContentLikeResponse to ContentRepository.onContentLiked, keeping the response paired with the id
 * given at construction.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.ContentLikeResponse;

import functions.ResultConsumer;

public final class ContentLikeConsumer implements ResultConsumer {
    public final ContentRepository repository;
    public final long id;

    public ContentLikeConsumer(long j, ContentRepository contentRepository) {
        this.repository = contentRepository;
        this.id = j;
    }

    @Override
    public final void accept(Object obj) {
        ContentRepository.onContentLiked(this.repository, this.id, (ContentLikeResponse) obj);
    }
}
