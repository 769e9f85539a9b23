package net.calbenia.pws.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import net.calbenia.pws.domain.entity.EntityFilter;

/**
 * Holds the signed-in user as an EntityFilter, whose email is the account email.
 */
public interface LocationRepository {

    Completable saveUser(EntityFilter user);

    Maybe<EntityFilter> observeUser();
}
