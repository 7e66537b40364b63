/*
 * Shows the loading layout and forces its root height to the value chosen at construction,
 * MATCH_PARENT by default, which is what LoadViewHelper registers.
 */
package com.pellatia.business2.loadview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadingHelper;

public class LoadingAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    private int height;

    public LoadingAdapter() {
        height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Height is in pixels or a LayoutParams constant such as WRAP_CONTENT.
     */
    public LoadingAdapter(int height) {
        this.height = height;
    }

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.business_layout_load_loading, parent, false);
        return new LoadingHelper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {
        // Inflating with the parent gave the root parent-made layout params, so only their height
        // is changed.
        ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
        layoutParams.height = height;
        holder.getRootView().setLayoutParams(layoutParams);
    }
}
