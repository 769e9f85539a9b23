package net.calbenia.pws.domain;

import c.a.d.g;

import net.calbenia.pws.domain.entity.EntityFilter;

/**
 * Turns a stored user into its userId, which getUserEmail returns as the email.
 */
final class UserIdMapper implements g {
    private static final UserIdMapper INSTANCE = new UserIdMapper();

    private UserIdMapper() {
    }

    public static g getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        return ((EntityFilter) o).getUserId();
    }
}
