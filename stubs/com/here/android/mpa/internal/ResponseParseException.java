/*
 * Stand-in for the map SDK's internal exception for a reply that can't be parsed (not available
 * here).
 */
package com.here.android.mpa.internal;

class ResponseParseException extends Exception {
    ResponseParseException(String message) {
        super(message);
    }
}
