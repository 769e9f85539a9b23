/*
 * Shared stateless Function that maps an EntityFilter user to its email, as getUserEmail uses it;
 * any other input fails the cast.
 */
package net.calbenia.pws.domain;

import io.reactivex.functions.Function;

import net.calbenia.pws.domain.entity.EntityFilter;

final class UserIdMapper implements Function {
    private static final UserIdMapper INSTANCE = new UserIdMapper();

    private UserIdMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return ((EntityFilter) o).getEmail();
    }
}
