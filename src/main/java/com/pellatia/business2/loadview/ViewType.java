package com.pellatia.business2.loadview;

/**
 * The kinds of view a LoadingHelper switches between; an adapter is registered for each kind it
 * can show (any other object also serves as a key, e.g. a String for a page's own kinds).
 */
public enum ViewType {
    TITLE, LOADING, CONTENT, ERROR, EMPTY, CUSTOM
}
