/*
 * Error-state adapter whose own holder finds the reload button once at construction, so binding
 * only attaches its click handler.
 */
package com.pellatia.business2.loadview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadingHelper;

public class ErrorAdapter extends LoadingHelper.Adapter<ErrorAdapter.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.business_layout_load_error, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder) {
        // The reload listener is read at click time, and a click with none set does nothing.
        holder.btnReload.setOnClickListener(v -> {
            if (holder.getOnReloadListener() != null) {
                holder.getOnReloadListener().onReload();
            }
        });
    }

    public static class ViewHolder extends LoadingHelper.ViewHolder {

        /**
         * Looked up in the error layout; this holder is only built through onCreateViewHolder.
         */
        private final View btnReload;

        ViewHolder(View itemView) {
            super(itemView);
            this.btnReload = itemView.findViewById(R.id.btn_reload);
        }
    }

}
