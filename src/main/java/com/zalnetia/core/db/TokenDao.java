/*
 * Declares token storage: clear, update, and a read as a Maybe that may complete empty.
 */
package com.zalnetia.core.db;

import com.zalnetia.api.models.Token;

import io.reactivex.Maybe;

public abstract class TokenDao {
    public abstract void deleteAll();

    public abstract Maybe<Token> getToken();

    public abstract void updateToken(Token token);
}
