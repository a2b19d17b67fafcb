/*
 * Routes a Throwable to ContentRepository together with the bound callback. It uses
 * onLoadContentFailure when selector is 0 and onLoadContentInnerError for any other value, so one
 * class serves both error paths. Anything other than a Throwable makes the cast fail.
 */
package com.zalnetia.core.repository;

import ad.a_2;

public final class ContentErrorConsumer implements tb.b_2 {
    public final a_2 callback;
    public final int selector;
    public final ContentRepository repository;

    public ContentErrorConsumer(ContentRepository contentRepository, a_2 callback, int selector) {
        this.selector = selector;
        this.repository = contentRepository;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                ContentRepository.onLoadContentFailure(this.repository, this.callback, (Throwable) obj);
                return;
            default:
                ContentRepository.onLoadContentInnerError(this.repository, this.callback, (Throwable) obj);
                return;
        }
    }
}
