package com.pellatia.library.adapter.base.loadmore;

/**
 * States of the load-more row.
 */
public enum LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
