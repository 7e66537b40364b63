/*
 * Inflates the placeholder layout as a LoadingHelper view and binds nothing, so its content is
 * fixed by the layout; LoadViewHelper's default pool does not register it.
 */
package com.pellatia.business2.loadview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadingHelper;

public class PlaceholderAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.business_layout_load_placeholder, parent, false);
        return new LoadingHelper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {

    }

}
