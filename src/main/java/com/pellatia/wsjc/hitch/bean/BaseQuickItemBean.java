package com.pellatia.wsjc.hitch.bean;

import java.io.Serializable;

/**
 * 列表项基类: 带选中状态, 供单选/多选列表使用
 */
public class BaseQuickItemBean implements Serializable {
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
