/*
 * For each User given to apply, returns what the bound ContentRepository produces for it:
 * loadContentForUser when selector is 0, refreshContentForUser otherwise. The returned object is
 * passed back as is, with no wrapping or checks.
 */
package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

public final class ContentUserFunction implements tb.c_2 {
    public final int selector;
    public final ContentRepository repository;

    public ContentUserFunction(ContentRepository contentRepository, int selector) {
        this.selector = selector;
        this.repository = contentRepository;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return ContentRepository.loadContentForUser(this.repository, (User) obj);
            default:
                return ContentRepository.refreshContentForUser(this.repository, (User) obj);
        }
    }
}
