package com.zalnetia.core.repository;

import com.zalnetia.core.db.model.User;

/**
 * Maps the current user to the next step of a repository chain. The kind numbers the branches of
 * the merged class; the code makes only kind 2, which reports an invite of the phone number in
 * argument as sent.
 */
public final class RepositoryMappers implements tb.c_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RepositoryMappers(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object obj) {
        return InviteRepository.inviteIsSentSource((InviteRepository) this.target, (String) this.argument, (User) obj);
    }
}
