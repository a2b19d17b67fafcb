/*
 * Declares term persistence, offering the same version lookup as a blocking call, LiveData, Maybe
 * and Single so callers can choose how an absent row is reported, plus whole-table reads, save,
 * update and clear.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.Term;

import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;

public abstract class TermsDao {
    public abstract void deleteAll();

    public abstract Term getByVersion(long version);

    public abstract LiveData<Term> getByVersionLive(int version);

    public abstract Maybe<Term> getByVersionMaybe(int version);

    public abstract Single<Term> getByVersionSingle(int version);

    public abstract Single<Term> getTerm();

    public abstract Term getTerm1();

    public abstract Single<List<Term>> loadAllTerms();

    public abstract void saveTerm(Term term);

    public abstract void updateTerm(Term term);
}
