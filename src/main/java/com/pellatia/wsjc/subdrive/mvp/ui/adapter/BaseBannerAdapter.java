/*
 * Supplies a generic banner adapter that inflates one caller-given layout for every page and
 * stretches it to fill the banner. Data binding is left to onBindView, which is empty here. The
 * view holder caches child views by id in a SparseArray, so repeated lookups skip findViewById.
 * Its setters write text, text colour or images into those cached views and can be chained.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellatia.wsutils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * @Description: 基础BaseBannerAdapter
 */
public class BaseBannerAdapter<T> extends BannerAdapter<T, BaseBannerAdapter.BannerViewHolder> {
    private static final String TAG = "RecyclerViewAdapter";
    /**
     * Layout resource inflated for every page, fixed at construction.
     */
    private int mResId;

    public BaseBannerAdapter(List<T> datas,int resId) {
        super(datas);
        this.mResId = resId;

    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mResId, parent, false);
        // Replaces the inflated params with MATCH_PARENT on both axes, so each page fills the
        // banner whatever size the layout root declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     * Binds nothing, so pages show only the inflated layout unless a subclass overrides this.
     */
    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {

    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;
        /**
         * Child views keyed by view id, filled lazily by getView.
         */
        private SparseArray<View> views;

        private BannerViewHolder(View itemView) {
            super(itemView);
            this.views = new SparseArray();
        }

        /**
         * Looks the id up once and caches the result. The cast is unchecked, so asking for the
         * wrong view type fails with ClassCastException where the caller assigns it. An id missing
         * from the layout caches null, and because null also marks a miss, that lookup repeats on
         * every call.
         */
        public <T extends View> T getView(int viewId) {
            View view = this.views.get(viewId);
            if (view == null) {
                view = this.itemView.findViewById(viewId);
                this.views.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * Each setter returns this, for example holder.setText(id, value).setTextColor(id, color),
         * and keeps the last view it touched in textView or imageView.
         */
        public BannerViewHolder setText(int viewId, String value) {
            textView = (TextView)this.getView(viewId);
            textView.setText(value);
            return this;
        }

        public BannerViewHolder setTextColor(int viewId, int textColor) {
            textView = (TextView)this.getView(viewId);
            textView.setTextColor(textColor);
            return this;
        }

        public BannerViewHolder setImageView(int viewId, int resId) {
            imageView = (ImageView)this.getView(viewId);
            imageView.setImageResource(resId);
            return this;
        }

        public BannerViewHolder setImageView(int viewId, String url) {
            imageView = (ImageView)this.getView(viewId);
            Glide.with(imageView.getContext())
                    .load(url)
                    .into((ImageView)itemView.findViewById(viewId));
            return this;
        }

        /**
         * Loading is delegated to ImageUtils.glide with defaultImg passed along.
         */
        public BannerViewHolder setImageView(int viewId, String url,int defaultImg) {
            imageView = (ImageView)this.getView(viewId);
            ImageUtils.glide(imageView.getContext(),url,imageView,defaultImg,false,false,false);

            return this;
        }
    }

}
