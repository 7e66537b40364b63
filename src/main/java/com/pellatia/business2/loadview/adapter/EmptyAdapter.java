/*
 * Inflates the empty-state layout as one LoadingHelper view; binding does nothing, so the view
 * shows exactly what the layout defines, and LoadViewHelper's default pool does not register this
 * adapter.
 */
package com.pellatia.business2.loadview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadingHelper;

public class EmptyAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.business_layout_load_empty, parent, false);
        return new LoadingHelper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {

    }
}
