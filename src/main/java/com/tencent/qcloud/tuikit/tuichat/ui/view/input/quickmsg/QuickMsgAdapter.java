/*
 * Shows a list of preset message strings as RecyclerView rows and reports a tapped row's text to
 * one listener. The listener must be set before rows are bound, because onBindViewHolder reads it
 * when it binds each row. ViewHolder caches the row's TextView so binding only sets the text and
 * the click handler.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickmsg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

import java.util.List;

public class QuickMsgAdapter extends RecyclerView.Adapter<QuickMsgAdapter.ViewHolder> {

    /**
     * May be null, and getItemCount then reports zero rows, so nothing is ever bound.
     */
    private List<String> dataList;

    private OnSendQuickMessageListener onSendQuickMessageListener;

    QuickMsgAdapter(List<String> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_msg, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String message = dataList.get(position);
        holder.tvMsgText.setText(message);
        // The listener is checked when the row is bound. Rows bound while it was null get no click
        // handler until they are bound again.
        if (onSendQuickMessageListener != null) {
            holder.itemView.setOnClickListener(view -> {
                WsDataAutoTrackHelper.trackViewOnClick(view);
                // The message was captured at bind time, so a tap sends the text this row showed
                // when it was bound.
                onSendQuickMessageListener.sendQuickMessage(message);
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnSendQuickMessageListener(OnSendQuickMessageListener onSendQuickMessageListener) {
        this.onSendQuickMessageListener = onSendQuickMessageListener;
    }

    public interface OnSendQuickMessageListener {

        void sendQuickMessage(String message);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvMsgText;

        ViewHolder(View itemView) {
            super(itemView);
            tvMsgText = itemView.findViewById(R.id.tv_msg_text);
        }
    }
}
