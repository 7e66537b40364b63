/*
 * Base for ListView-style adapters that hold an untyped list. Subclasses supply getView, while the
 * count, item lookup and row ids come from list positions.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseObjectAdapter extends BaseAdapter {

    protected final String TAG=getClass().getSimpleName();

    protected final Context mContext;
    protected final LayoutInflater mInflater;
    public List<? extends Object> mDatas;

    public BaseObjectAdapter(Context context, List<? extends Object> mDatas) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }
    public void setDatas(List<? extends Object> mDatas) {
        this.mDatas = mDatas;
        // Replaces the list reference and tells attached views to redraw every row.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids are not stable when rows are inserted or
        // removed.
        return i;
    }

}
