/*
 * Stand-in for the map SDK's public search error codes (not available here): NONE, the
 * validation verdicts of the tasks, and what the HTTP task reports.
 */
package com.here.android.mpa.search;

public enum ErrorCode {
    NONE,
    UNKNOWN,
    BAD_REQUEST,
    NOT_FOUND,
    NETWORK_COMMUNICATION,
    SERVER_INTERNAL,
    QUERY_TEXT_MISSING,
    QUERY_LOCATION_CONTEXT_INVALID,
    QUERY_LOCATION_CONTEXT_MISSING
}
