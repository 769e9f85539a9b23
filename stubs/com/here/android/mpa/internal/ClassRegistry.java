/*
 * Stand-in for the map SDK's internal class registry (not available here; some classes called
 * register load). Registering a public class initialises it, and its static initialiser installs
 * the converters of the internal class that registered it.
 */
package com.here.android.mpa.internal;

public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static void register(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
