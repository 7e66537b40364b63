package com.pellatia.wswidget.marquee;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one marquee item view per data item; subclasses say how an item looks.
 */
public abstract class MarqueeFactory<T extends View, E> {

    protected Context mContext;
    private List<E> dataList;
    private final List<T> viewList = new ArrayList<>();

    public MarqueeFactory(Context mContext) {
        this.mContext = mContext;
    }

    public abstract T generateMarqueeItemView(E data);

    /**
     * 设置数据并为每项生成视图
     */
    public void setData(List<E> datas) {
        this.dataList = datas;
        viewList.clear();
        if (datas != null) {
            for (E data : datas) {
                viewList.add(generateMarqueeItemView(data));
            }
        }
    }

    public List<E> getData() {
        return dataList;
    }

    public List<T> getMarqueeViews() {
        return viewList;
    }
}
