package com.pellatia.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which layout it takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
