/*
 * Holds one category of evaluation or complaint labels: an int category code and the list of
 * LabelBean entries that belong to it.
 */
package com.pellatia.wsjc.hitch.bean.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 评价，投诉标签
 * */
public class CommentBean implements Serializable {

    private int labelCategory;//标签类型

    private List<LabelBean> labelList;

    public int getLabelCategory() {
        return labelCategory;
    }

    public void setLabelCategory(int labelCategory) {
        this.labelCategory = labelCategory;
    }

    public List<LabelBean> getLabelList() {
        // Returns a new empty list when none was set, so callers can loop without a null check;
        // that list is not stored, so items added to it are lost.
        return labelList == null ? new ArrayList<LabelBean>() : labelList;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }
}
