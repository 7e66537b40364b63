package com.pellatia.wschat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.wschat.R;
import com.tencent.qcloud.tuicore.bean.GroupMemberInfo;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员宫格: 头像 + 名称(群名片优先, 其次昵称, 最后账号)
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

    private final Context mContext;
    private final int mLayoutId;
    private final List<GroupMemberInfo> mData = new ArrayList<>();

    public MemberAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
    }

    public void setData(List<GroupMemberInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
    }

    @NonNull
    @Override
    public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new MemberViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
        GroupMemberInfo info = mData.get(position);
        if (holder.ivAvatar != null) {
            GlideEngine.loadUserIcon(holder.ivAvatar, info.getIconUrl(), R.mipmap.wschat_ic_chat_head, ScreenUtil.dip2px(20));
        }
        if (holder.tvName != null) {
            String name = info.getNameCard();
            if (TextUtils.isEmpty(name)) {
                name = info.getNickName();
            }
            if (TextUtils.isEmpty(name)) {
                name = info.getAccount();
            }
            holder.tvName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;

        MemberViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAvatar = findFirst(itemView, ImageView.class);
            tvName = findFirst(itemView, TextView.class);
        }

        /**
         * 条目布局中第一个该类型的视图
         */
        private static <V extends View> V findFirst(View view, Class<V> type) {
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    V found = findFirst(group.getChildAt(i), type);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
