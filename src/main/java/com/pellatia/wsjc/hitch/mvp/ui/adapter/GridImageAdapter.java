/*
 * Drives a grid where the user picks up to selectMax pictures (three unless changed) and removes
 * them. Paths are kept in a list; getItemCount adds one trailing add tile while the list is below
 * the limit, and getItemViewType marks the position equal to the list size as that tile. Both
 * kinds share one row layout, so onBindViewHolder switches the icons and their visibility by type.
 * Add and delete taps go out through the IComplainCallback, which must be set before the user
 * taps, and picture taps open the preview dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.callback.IComplainCallback;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ShowPicDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 图片增删adapter
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_ADD_ICON = 1;
    public static final int TYPE_PICTURE = 2;
    private List<String> list = new ArrayList<>();
    private int selectMax = 3;
    private Context mContext;
    private LayoutInflater mInflater;
    private IComplainCallback callBack;

    public GridImageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void delete(int position) {//删除图片操作
        try {
            // Ignores stale or out-of-range positions; after removing, it rebinds rows from
            // position onward so their bound click positions move down.
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list by reference, so later removals here change that list too; no notify
     * is sent, so the caller must refresh the view.
     */
    public void setData(List<String> resultPath) {
        this.list = resultPath;
    }

    public List<String> getData() {
        return list == null ? new ArrayList<>() : list;
    }


    /**
     * Removes without notifying RecyclerView, so the caller must notify afterwards.
     */
    public void remove(int position) {
        if (list != null) {
            if (position < list.size()) {
                list.remove(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 3, two paths give three rows with the last one as the add tile,
        // and three paths give three rows with no add tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD_ICON;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.hitch_item_select_pic, parent, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        int size = list.size();
        return (position == size);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // A recycled holder may have shown the other type, so each branch sets the visibility of
        // both the hint text and the delete icon.
        if (viewType == TYPE_ADD_ICON) {
            holder.ivAddImg.setImageResource(R.drawable.hitch_bg_r4_edeef3_solid_white);
            holder.tvAddImg.setVisibility(View.VISIBLE);
            holder.ivAddImg.setOnClickListener(v -> callBack.addPicListener(position));
            holder.ivDelImg.setVisibility(View.INVISIBLE);
        } else {
            holder.tvAddImg.setVisibility(View.INVISIBLE);
            holder.ivDelImg.setVisibility(View.VISIBLE);
            holder.ivDelImg.setOnClickListener(v -> {
                // Reads the position at tap time rather than the bound one, since earlier
                // deletions shift rows; the entry is removed before the callback and the
                // notifications run.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    list.remove(adapterPosition);
                    callBack.deletePicListener(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyItemRangeChanged(adapterPosition, list.size());
                }
            });
            String path = list.get(position);
            Glide.with(holder.itemView.getContext()).load(path).into(holder.ivAddImg);
            // The preview opens on the position bound here and needs the constructor context to be
            // a FragmentActivity.
            holder.ivAddImg.setOnClickListener(v -> ShowPicDialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), list, position));
        }

    }

    public void setComplainCallBack(IComplainCallback callBack) {
        this.callBack = callBack;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAddImg;
        TextView tvAddImg;
        ImageView ivDelImg;

        public ViewHolder(View view) {
            super(view);
            ivAddImg = view.findViewById(R.id.iv_add_img);
            tvAddImg = view.findViewById(R.id.tv_add_img);
            ivDelImg = view.findViewById(R.id.iv_del_img);
        }

    }

}
