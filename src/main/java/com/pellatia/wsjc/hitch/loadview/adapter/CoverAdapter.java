/*
 * Loading-page adapter for LoadingHelper that shows the hitch cover layout. On bind, it stores the
 * root view and the cover ImageView in public fields so callers can reach them.
 */
package com.pellatia.wsjc.hitch.loadview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.wsjc.hitch.R;

public class CoverAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder>{
    public View       rootView;
    public ImageView  ivCover;

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the inflated view goes into the holder without being added to
        // parent here.
        return new LoadingHelper.ViewHolder(
                inflater.inflate(R.layout.hitch_loadpage_cover, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {
        // These fields are reassigned on every bind, so they always point at the most recently
        // bound holder.
        rootView  = holder.getRootView();
        ivCover   = (ImageView) rootView.findViewById(R.id.iv_cover);
    }
}
