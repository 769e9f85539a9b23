/*
 * Shared stateless consumer for the stored-user stream that AccountInteractor's constructor
 * subscribes to; accept does nothing, so that subscription never fills cachedUser.
 */
package net.calbenia.pws.domain;

import io.reactivex.functions.Consumer;

final class UserCacheConsumer implements Consumer {
    private static final UserCacheConsumer INSTANCE = new UserCacheConsumer();

    private UserCacheConsumer() {}

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted user is ignored.
    }
}
