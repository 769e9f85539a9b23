package net.calbenia.pws.di;

import org.robolectric.shadows.ShadowLooper;

import io.reactivex.observers.BaseTestConsumer;

/**
 * Waits for a stream that ends on the main thread, running the main looper meanwhile.
 */
public final class Rx {

    private Rx() {
    }

    public static <T extends BaseTestConsumer<?, ?>> T await(T observer) {
        long end = System.currentTimeMillis() + 10_000;
        while (observer.completions() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return observer;
    }
}
