/*
 * accept() hands a network response to ContentRepository along with the stored repository: type 0
 * routes a GetStoresResponse to saveStores, and any other type routes a GetContentResponse to
 * saveContent.
 */
package com.zalnetia.core.repository;

import com.zalnetia.api.models.response.GetContentResponse;
import com.zalnetia.api.models.response.GetStoresResponse;

import functions.ResultConsumer;

public final class ContentConsumer implements ResultConsumer {
    // Selects which callback accept() forwards to.
    public final int type;
    public final ContentRepository repository;

    public ContentConsumer(ContentRepository contentRepository, int i) {
        this.type = i;
        this.repository = contentRepository;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ContentRepository.saveStores(this.repository, (GetStoresResponse) obj);
                return;
            // Reached for every type except 0.
            default:
                ContentRepository.saveContent(this.repository, (GetContentResponse) obj);
                return;
        }
    }
}
