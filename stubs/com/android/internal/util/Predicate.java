package com.android.internal.util;

/**
 * Stand-in for a hidden interface of older Android platforms that Fresco 1.5's memory cache
 * uses; the SDK 35 runtime that the app runs on here no longer has it.
 */
public interface Predicate<T> {

    boolean apply(T t);
}
