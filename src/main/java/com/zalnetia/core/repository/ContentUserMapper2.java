/*
 * Captures a repository, an id and an index, then on apply() passes them with the received User to
 * ContentRepository.loadContentForUser and returns its result.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

import functions.DisposableCallback;

public final class ContentUserMapper2 implements DisposableCallback {
    public final ContentRepository repository;
    public final long id;
    public final int index;

    /**
     * The parameter order differs from the field order: int index first, then long id, then the
     * repository.
     */
    public ContentUserMapper2(int i, long j, ContentRepository contentRepository) {
        this.repository = contentRepository;
        this.id = j;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        ContentRepository contentRepository = this.repository;
        long j = this.id;
        return ContentRepository.loadContentForUser(contentRepository, this.index, j, (User) obj);
    }
}
