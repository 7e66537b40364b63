/*
 * Provides a generic adapter for the youth banner library whose pages are inflated from a layout
 * id given at construction. onBindView is empty, so page content is set through the holder's
 * setters. Each setter finds its child view by id through a per-holder cache and returns the
 * holder, which allows calls to be chained.
 */
package com.pellatia.passenger_adapter.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.wsutils.ImageUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannersAdapter<T> extends BannerAdapter<T, BannersAdapter.BannerViewHolder> {

    private static final String TAG = "RecyclerViewAdapter";

    private int mResId;

    /**
     *
     * @param resId R.layout.xxxx
     */
    public BannersAdapter(List<T> data, int resId) {
        super(data);
        // Every holder is inflated from this id, so it must name a layout resource.
        mResId=resId;
    }

    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mResId, parent, false);
        // -1 is MATCH_PARENT in both directions, which makes each page fill the banner whatever
        // size the layout's root declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new BannerViewHolder(view);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;
        private SparseArray<View> views;//缓存布局中的view

        private BannerViewHolder(View view) {
            super(view);
            this.views=new SparseArray<>();
        }

        /**
         * On the first lookup for an id, the item view is searched and the result is stored. If
         * the id is absent, null is stored, get returns null again, and the id is searched on
         * every call. The cast is unchecked, so asking for the wrong view type fails with
         * ClassCastException at the caller.
         */
        public <T extends View> T getView(int resId) {
            View view = views.get(resId);
            if (view == null) {
                view = itemView.findViewById(resId);
                views.put(resId, view);//缓存单个id与view
            }
            return (T) view;
        }

        public BannerViewHolder setText(int resId, String txt) {
            textView = getView(resId);
            textView.setText(txt);
            return this;
        }

        public BannerViewHolder setTextColor(int resId, int color) {
            textView = getView(resId);
            textView.setTextColor(color);
            return this;
        }

        public BannerViewHolder setImageView(int resId, int imgRes) {
            imageView = getView(resId);
            imageView.setImageResource(imgRes);
            return this;
        }

        public BannerViewHolder setImageView(int resId, String imgUrl) {
            imageView = getView(resId);
            // Loads the URL with GlideRoundTransform given 8 and no placeholder. The overload
            // below delegates to ImageUtils with a placeholder resource.
            Glide.with(imageView.getContext()).load(imgUrl).transform(new GlideRoundTransform(imageView.getContext(), 8)).into(imageView);
            return this;
        }

        public BannerViewHolder setImageView(int resId, String imgUrl, int placeRes) {
            imageView = getView(resId);
            ImageUtils.glide(imageView.getContext(),imgUrl,imageView,placeRes,true,false,false);
            return this;
        }
    }

}
