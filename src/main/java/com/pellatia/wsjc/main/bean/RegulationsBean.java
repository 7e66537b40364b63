package com.pellatia.wsjc.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Activity rules file: one line of text per rule.
 */
public class RegulationsBean implements Serializable {
    private List<String> list;  // 规则

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
