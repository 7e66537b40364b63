/*
 * Banner adapter that inflates one layout resource for every page and stretches each page to fill
 * the banner. The nested holder caches child views by id in a SparseArray. It offers chainable
 * setters for text, text color and images, which come from resources, from Glide with rounded
 * corners, or from ImageUtils with a placeholder.
 */
package com.pellatia.wsjc.electric.other;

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

public class BannersAdapter <T> extends BannerAdapter<T, BannersAdapter.BannerViewHolder> {

    private static final String TAG = "RecyclerViewAdapter";
    /**
     * Layout resource id given to the constructor and inflated for every page in onCreateHolder.
     */
    private int mResId;

    public BannersAdapter(List<T> datas, int resId) {
        super(datas);
        this.mResId = resId;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mResId, parent, false);
        // Replaces the layout params that inflate produced from the layout root, so each page
        // fills the banner's width and height whatever size the layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, T data, int position, int size) {
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * Hold the last view touched by a text setter or an image setter, and are overwritten on
         * each such call.
         */
        TextView textView;
        ImageView imageView;

        private BannerViewHolder(View view) {
            super(view);
        }

        //SparseArray 存储的是键值对的集合 数据结构存放视图。通常见于ViewHolder的实现使用
        private SparseArray<View> views = new SparseArray<>();

        //获取item中的控件
        public <T extends View> T getView(int viewId) {
            // The first lookup of an id searches itemView and caches the result, and later lookups
            // return the cached view. An id that is not found caches null, so findViewById runs
            // again next time. The cast to T is unchecked, so asking for the wrong type fails with
            // ClassCastException where the result is used.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        //设置文本内容
        public BannerViewHolder setText(int viewId, String text) {
            textView = (TextView) getView(viewId);
            textView.setText(text);
            return this;
        }

        //设置文本颜色
        public BannerViewHolder setTextColor(int viewId, int color) {
            textView = (TextView) getView(viewId);
            textView.setTextColor(color);
            return this;
        }

        //通过resource图片设置imageview
        public BannerViewHolder setImageView(int viewId, int resId) {
            imageView = (ImageView) getView(viewId);
            imageView.setImageResource(resId);
            return this;
        }

        //通过网络图片设置imageview
        public BannerViewHolder setImageView(int viewId, String url) {
            imageView = (ImageView) getView(viewId);
            // Glide loads the URL through GlideRoundTransform with radius 8 and no placeholder,
            // unlike the three-argument overload.
            Glide.with(imageView.getContext()).load(url).transform(new GlideRoundTransform(imageView.getContext(), 8)).into(imageView);
            return this;
        }

        //通过网络图片设置带有默认图的imageview
        public BannerViewHolder setImageView(int viewId, String url, int defaultId) {
            imageView = (ImageView) getView(viewId);
            // defaultId goes to ImageUtils.glide as the placeholder, along with three fixed flags.
            ImageUtils.glide(imageView.getContext(), url, imageView, defaultId, true, false, false);
            return this;
        }

    }

}
