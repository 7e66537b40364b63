/*
 * Drives a grid of picked image paths, followed by an add tile while fewer than selectMax paths
 * are held. Tapping the add tile reports its position to the IComplainCallback so a picture can be
 * added. Each picture tile has a delete button that removes its path, passes the removed index to
 * the callback and animates the removal. The list set through setData is changed in place by
 * delete, remove and the delete button. getData returns that same list, or a new empty one when it
 * is null.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.IComplainCallback;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private Context mContext;

    private IComplainCallback callBack;

    /**
     * 添加照片类型
     */
    public static final int TYPE_ADD_ICON = 1;
    /**
     * 显示照片类型
     */
    public static final int TYPE_PICTURE = 2;

    public static final String TAG = "PictureSelector";

    private List<String> list = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * With the default of 4, the add tile stays until four paths are held.
     */
    private int selectMax = 4;
    /**
     * 删除操作
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                // Rebinding from the removed index onward refreshes the positions captured by each
                // tile's click listener.
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setData(List<String> list) {
        // No notification is sent here, so the grid shows the new list only after a later notify
        // call.
        this.list = list;
    }

    public List<String> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Removes the path without notifying the grid; a negative position is not checked.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    public GridImageAdapter(Context context) {
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 4 and two paths there are three tiles, the last being the add
        // tile; at four paths the add tile is dropped.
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
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_item_complain_grid_pic, viewGroup, false);
        return new ViewHolder(view);
    }

    private boolean isShowAddItem(int position) {
        // The add tile is the slot just past the last path, and that slot exists only while the
        // count is below selectMax.
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_ADD_ICON) {
            //加号
            viewHolder.ivAddImg.setImageResource(R.mipmap.adapter_ic_anonymous_complain_pic);
            viewHolder.ivAddImg.setOnClickListener(v -> {
                // The add tile sits at position 3 only when three paths are held. In that case a
                // toast is shown and the callback is not called.
                if (position == 3) {
                    ToastUtils.showToast("最多上传3张");
                    return;
                }
                if (callBack != null) {
                    callBack.addPicListener(position);
                }
            });

            viewHolder.ivDelImg.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivDelImg.setVisibility(View.VISIBLE);
            viewHolder.ivDelImg.setOnClickListener(v -> {
                // The live adapter position is read at click time, because earlier deletions shift
                // indices without rebinding every tile.
                int index = viewHolder.getAdapterPosition();
                // 这里有时会返回-1，造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    if (list != null && list.size() > index) {
                        // The path is removed before the callback runs, so the callback sees the
                        // list without it.
                        list.remove(index);
                        if (callBack != null) {
                            callBack.deletePicListener(index);
                        }
                        notifyItemRemoved(index);
                        notifyItemRangeChanged(index, list.size());
                    }
                }
            });
            // Checks the bind position against the list size, then loads the picture into the same
            // ImageView that shows the add icon in the other tile type.
            if (list != null && list.size() > position) {
                String path = list.get(position);
                Glide.with(viewHolder.itemView.getContext()).load(path).into(viewHolder.ivAddImg);
            }
        }
    }

    public void setComplainCallBack(IComplainCallback callBack) {
        this.callBack = callBack;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAddImg;
        ImageView ivDelImg;

        public ViewHolder(View view) {
            super(view);
            ivAddImg = view.findViewById(R.id.iv_add_img);
            ivDelImg = view.findViewById(R.id.iv_del_img);
        }
    }
}
