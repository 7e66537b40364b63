package com.pellatia.library.adapter.base.entity;

/**
 * An item of a sectioned list: either a section header or an ordinary entry.
 */
public interface SectionEntity extends MultiItemEntity {
    boolean isHeader();
}
