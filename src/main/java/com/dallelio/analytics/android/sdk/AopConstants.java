/*
 * Holds shared string keys for a page's title and for its path.
 */
package com.dallelio.analytics.android.sdk;

public class AopConstants {
    public static final String PAGE_TITLE = "page_title";
    public static final String PAGE_PATH = "page_path";

}
