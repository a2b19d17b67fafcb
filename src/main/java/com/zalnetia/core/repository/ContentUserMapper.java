/*
 * Holds a mode and a user id, and for each User passed to apply returns
 * ContentRepository.activateContentForUser called with the repository, that mode, that id and the
 * User.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

public final class ContentUserMapper implements tb.c_2 {
    public final ContentRepository repository;
    public final int mode;
    public final long userId;

    public ContentUserMapper(int mode, long userId, ContentRepository repository) {
        this.repository = repository;
        this.mode = mode;
        this.userId = userId;
    }

    @Override
    public final Object apply(Object obj) {
        return ContentRepository.activateContentForUser(this.repository, this.mode, this.userId, (User) obj);
    }
}
