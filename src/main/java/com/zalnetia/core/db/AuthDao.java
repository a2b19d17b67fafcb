/*
 * Declares the operations on stored User records: save, update, lookup by id or as the current
 * user, and deletion. Many lookups come in several forms, either a plain value, a Single, a Maybe,
 * a Flowable or LiveData, so callers can choose between blocking and observed results.
 */
package com.zalnetia.core.db;

import androidx.lifecycle.LiveData;

import com.zalnetia.core.db.model.User;

import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.Flowable;

public abstract class AuthDao {
	public abstract void updateUser(User model);

	public abstract void saveUser(User model);

	/**
	 * Returns the User directly, so the caller waits for the read, unlike getSingleByUserId.
	 */
	public abstract User getByUserId(String str);

	public abstract Single<User> getSingleByUserId(String str);

	public abstract Single<User> getUser();

	public abstract LiveData<User> getLiveCurrentUser();

	public abstract Single<User> getCurrentUser();

	public abstract User getCurrentUserById();

	public abstract Maybe<User> currentUnauthorizedUser();

	public abstract Flowable<User> currentUser();

	public abstract Flowable<User> user();

	public abstract Maybe<User> checkCurrentUser();

	public abstract void deleteAll();

	public abstract Single<Integer> deleteUsers();
}
