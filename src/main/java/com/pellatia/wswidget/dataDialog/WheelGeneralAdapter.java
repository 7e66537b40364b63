package com.pellatia.wswidget.dataDialog;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel items from an array or a List; the wheel redraws after notifyDataInvalidatedEvent().
 */
public class WheelGeneralAdapter {

    /**
     * Observer a wheel registers to hear about data changes.
     */
    public interface DataObserver {
        void onInvalidated();
    }

    private final Context context;
    private final GenWheelText genView;
    private Object data;
    private final List<DataObserver> observers = new ArrayList<>();

    public WheelGeneralAdapter(Context context, GenWheelText genView) {
        this.context = context;
        this.genView = genView;
    }

    /**
     * @param data 数组或List
     */
    public void setData(Object data) {
        this.data = data;
    }

    /**
     * 返回setData传入的对象本身
     */
    public Object getData() {
        return data;
    }

    public int getItemsCount() {
        if (data instanceof Object[]) {
            return ((Object[]) data).length;
        }
        if (data instanceof List) {
            return ((List<?>) data).size();
        }
        return 0;
    }

    public Object getItem(int index) {
        if (data instanceof Object[]) {
            return ((Object[]) data)[index];
        }
        if (data instanceof List) {
            return ((List<?>) data).get(index);
        }
        return null;
    }

    public String getItemText(int index) {
        return genView.genText(getItem(index));
    }

    public void registerDataObserver(DataObserver observer) {
        observers.add(observer);
    }

    public void unregisterDataObserver(DataObserver observer) {
        observers.remove(observer);
    }

    /**
     * 数据已变化，通知轮子重绘
     */
    public void notifyDataInvalidatedEvent() {
        for (DataObserver observer : new ArrayList<>(observers)) {
            observer.onInvalidated();
        }
    }
}
