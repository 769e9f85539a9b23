package net.calbenia.core.ui.mvp.subscriber;

/**
 * Pairs a source with its callbacks so that subscribing can happen later, in one call to
 * subscribe().
 */
public interface Subscriber {
    c.a.b.b_2 subscribe();
}
