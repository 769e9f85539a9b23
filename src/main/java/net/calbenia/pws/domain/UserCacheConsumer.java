package net.calbenia.pws.domain;

import c.a.d.f;

/**
 * Shared value handler for the user subscription made in AccountInteractor's constructor.
 */
final class UserCacheConsumer implements f {
    private static final UserCacheConsumer INSTANCE = new UserCacheConsumer();

    private UserCacheConsumer() {}

    public static f getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(Object o) throws Exception {
        // The emitted user is ignored.
    }
}
