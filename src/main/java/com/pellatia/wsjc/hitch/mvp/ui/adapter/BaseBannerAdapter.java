package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellatia.wsutils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter that inflates one layout for every page; binding is left to subclasses through
 * onBindView.
 */
public class BaseBannerAdapter<T> extends BannerAdapter<T, BaseBannerAdapter.BannerViewHolder> {

    private int mResId;


    public BaseBannerAdapter(List<T> mDatas, int resId) {
        super(mDatas);
        mResId = resId;
    }



    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mResId, parent, false);
        // Overrides the root layout params so each page fills the banner whatever size the layout
        // file declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }





    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {
    }

    /**
     * Holder with a per-holder cache of child views, to avoid repeated findViewById calls.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        ImageView imageView;

        private SparseArray<View> views = new SparseArray<>();

        /**
         * Private, so holders are only created by onCreateHolder.
         */
        private BannerViewHolder(@NonNull View itemView) {
            super(itemView);

        }

        public <T extends View> T getView(int viewId) {
            View view = views.get(viewId);
            // A missing id caches null, so the lookup is tried again on every call.
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }
        /**
         * These setters return the holder so calls can be chained.
         */
        public BannerViewHolder setText(int viewId, String strId) {
            textView = getView(viewId);
            textView.setText(strId);
            return this;
        }
        public BannerViewHolder setTextColor(int viewId, int color) {
            textView = (TextView) getView(viewId);
            textView.setTextColor(color);
            return this;
        }
        public BannerViewHolder setImageView(int viewId, int resId){
            imageView = getView(viewId);
            imageView.setImageResource(resId);
            return this;
        }
        public BannerViewHolder setImageView(int viewId, String bitmap){
            imageView = getView(viewId);
            Glide.with(imageView.getContext()).load(bitmap).into((ImageView) itemView.findViewById(viewId));
            return this;
        }
        public BannerViewHolder setImageView(int viewId, String bitmap,int placeholder){
            imageView = getView(viewId);


            ImageUtils.glide(imageView.getContext(),bitmap,imageView,placeholder,false,false,false);

            return this;
        }
    }




   private static final String TAG = "RecyclerViewAdapter";
}
