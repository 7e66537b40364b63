/*
 * Shows a pager of full-size pictures, one page per path in the list given to the constructor.
 * instantiateItem inflates a page, loads its path into the image with Glide and adds the page to
 * the container. The page view itself is the key object, so isViewFromObject compares by identity
 * and destroyItem removes that same view, which requires the container to be a ViewPager.
 */
package com.pellatia.wsjc.hitch.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.pellatia.wsjc.hitch.R;

import java.util.ArrayList;

public class GridBigPicAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> pathList;

    public GridBigPicAdapter(ArrayList<String> pathList, Context mContext) {
        this.pathList = pathList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return pathList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view = null;
        try {
            // Inflating with a null parent leaves the page detached until addView below; if
            // inflating or loading throws, the error is printed and the returned view may be null.
            view = LayoutInflater.from(mContext).inflate(R.layout.hitch_view_item_big_pic, null);
            ImageView imageView = view.findViewById(R.id.img_pic);
            Glide.with(mContext).load(pathList.get(position)).into(imageView);
            container.addView(view, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }


}
