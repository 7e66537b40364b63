// Stand-in for Tencent TUIChat (com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder): a chat row with a bubble (msgArea) around a frame (msgContentFrame) that holds the subclass's own layout.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    protected View msgArea;
    protected FrameLayout msgContentFrame;
    protected OnItemClickListener onItemClickListener;

    /**
     * itemView is the row's container: the bubble and its frame are added to it, and the
     * subclass's layout is inflated into the frame, so the subclass finds its views on itemView.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        LinearLayout area = new LinearLayout(itemView.getContext());
        msgContentFrame = new FrameLayout(itemView.getContext());
        area.addView(msgContentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        msgArea = area;
        if (itemView instanceof ViewGroup) {
            ((ViewGroup) itemView).addView(area, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Binds the message at the position. */
    public void layoutViews(TUIMessageBean msg, int position) {
        layoutVariableViews(msg, position);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
