package com.pellatia.wsjc.subdrive.utils;

import com.pellatia.wsjc.subdrive.bean.LabelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the partner fleet's plain label names into label beans.
 */
public class ConvertDataTypeUtils {

    public static List<LabelBean> getLabelBeanList(List<String> names) {
        List<LabelBean> list = new ArrayList<>();
        if (names == null) {
            return list;
        }
        for (String name : names) {
            LabelBean bean = new LabelBean();
            bean.setId(name);
            bean.setName(name);
            bean.setLabelName(name);
            list.add(bean);
        }
        return list;
    }
}
