/*
 * Maps a section entity's isHeader result to item type -99 for headers and -100 for all other
 * items.
 */
package com.pellatia.library.adapter.base.entity;

public abstract class JSectionEntity implements SectionEntity {
    @Override
    public int getItemType() {
        if (isHeader()){
            // 头部类型
            return -99;
        }else {
            // 普通条目类型
            return -100;
        }
    }

}
