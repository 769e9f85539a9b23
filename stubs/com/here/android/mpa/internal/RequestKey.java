/*
 * Stand-in for the map SDK's key object of a search reference (not available here): the outward
 * form of Reference, whose converter it installs.
 */
package com.here.android.mpa.internal;

public final class RequestKey {
    static {
        Reference.setConverter(RequestKey::new);
    }

    private final Reference reference;

    private RequestKey(Reference reference) {
        this.reference = reference;
    }
}
