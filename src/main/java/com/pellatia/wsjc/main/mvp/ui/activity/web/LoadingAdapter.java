/*
 * Supplies the loading view for LoadViewManager, inflating one layout and forcing its root height
 * to the value given at construction.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.pellatia.tool_loadview.LoadViewManager;
import com.pellatia.wsjc.main.R;

public class LoadingAdapter extends LoadViewManager.Adapter<LoadViewManager.ViewHolder> {

    private int height;

    public LoadingAdapter(){
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the default loading view fills its
        // parent's height.
        height = -1;
    }

    public LoadingAdapter(int height){
        this.height = height;
    }

    @Override
    public LoadViewManager.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent, which onBindViewHolder relies on when it sets the height.
        return new LoadViewManager.ViewHolder(layoutInflater.inflate(R.layout.main_loadview_loading, parent, false));
    }

    @Override
    public void onBindViewHolder(LoadViewManager.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.getRootView().getLayoutParams();
        // Each bind writes the stored height back, replacing whatever height the layout file
        // declared.
        layoutParams.height = height;
        holder.getRootView().setLayoutParams(layoutParams);
    }
}
