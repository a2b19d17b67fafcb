package com.zalnetia.core.db;

import com.zalnetia.api.models.Token;

import pb.Maybe;

public abstract class TokenDao {
    public abstract void deleteAll();

    public abstract Maybe<Token> getToken();

    public abstract void updateToken(Token token);
}
