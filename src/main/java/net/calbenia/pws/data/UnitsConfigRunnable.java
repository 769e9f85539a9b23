/*
 * Defers SharedPrefsStore.saveUnitsConfiguration, for the captured store and UnitsConfiguration,
 * until run is called; constructing it writes nothing, and each run passes the same configuration
 * object, held by reference, again.
 */
package net.calbenia.pws.data;

import net.calbenia.pws.domain.entity.units.UnitsConfiguration;

final class UnitsConfigRunnable implements Runnable {
    private final UnitsConfiguration configuration;
    private final SharedPrefsStore store;

    private UnitsConfigRunnable(SharedPrefsStore store, UnitsConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public static Runnable create(SharedPrefsStore store, UnitsConfiguration configuration) {
        return new UnitsConfigRunnable(store, configuration);
    }

    @Override
    public void run() {
        SharedPrefsStore.saveUnitsConfiguration(store, configuration);
    }
}
