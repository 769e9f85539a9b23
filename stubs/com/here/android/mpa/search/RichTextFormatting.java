/*
 * Stand-in for the map SDK's public text format of search replies (not available here).
 */
package com.here.android.mpa.search;

public enum RichTextFormatting {
    PLAIN,
    HTML
}
