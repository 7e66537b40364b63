/*
 * List entry with no fields; getItemType always returns 0, giving one fixed view type.
 */
package com.pellatia.wsjc.main.bean.resp;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class CarRecordResp implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
