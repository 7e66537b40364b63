/*
 * An abstract base for list adapters that holds a context, an inflater built from it and a list of
 * items that can be replaced; subclasses supply getView. getCount treats a null list as empty, but
 * getItem indexes the list directly.
 */
package com.pellatia.wsjc.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseObjectAdapter extends BaseAdapter {

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    public List<? extends Object> mDatas;
    protected final String TAG = getClass().getSimpleName();

    public BaseObjectAdapter(Context context, List<? extends Object> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Swaps the list reference and asks the list view to redraw; passing null makes the adapter
     * report zero rows.
     */
    public void setDatas(List<? extends Object> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not stay with items when the list changes.
        return position;
    }
}
