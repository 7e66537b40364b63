/*
 * Pages a list of MessageBean notices in a ViewPager. Each page shows the notice image, loaded
 * through Glide, and reports taps to an OnNoticeClickListener. With two or more notices the pager
 * reports a near-endless page count and maps every position back onto the list by modulo, so
 * swiping wraps around. With zero or one notice it reports the real size. instantiateItem inflates
 * a page and calls setUI, which picks the bean, wires the click and starts the image load.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.interfaces.OnNoticeClickListener;

import java.util.List;

/**
 * description ：通告栏，广告位适配器
 */
public class PlacardApater extends PagerAdapter {
    private LayoutInflater inflate;
    private List<MessageBean> messageBeanList;//数据
    private Context mContext;
    /**
     * Reassigned in every setUI call, so these fields point at the views of the most recently
     * built page only.
     */
    private ImageView picture_mode;
    private RelativeLayout parentCardview;

    private OnNoticeClickListener onNoticeClickListener;

    /**
     * The listener is read when a page is tapped, not when it is built, so setting it after pages
     * exist still takes effect.
     */
    public void setOnNoticeClickListener(OnNoticeClickListener onNoticeClickListener){
        this.onNoticeClickListener = onNoticeClickListener;
    }


    public PlacardApater(List<MessageBean> messageBeanList, Context context){
        this.messageBeanList = messageBeanList;
        inflate = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * For example, 3 notices give Integer.MAX_VALUE pages, while 1 notice gives exactly 1 page and
     * no wrap-around.
     */
    @Override
    public int getCount() {
        //最少2个才做无限轮播显示
        int count = messageBeanList.size() <= 1 ?  messageBeanList.size() : Integer.MAX_VALUE;
        return count;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = null;
        //数据存在，才显示列表
        if(messageBeanList.size() > 0){
            view = inflate.inflate(R.layout.main_item_placard_layout, container, false);
            setUI(view, position);
            container.addView(view);
        }
        return view;
    }

    /**
     * description ：设置UI界面
     * @param view
     * @param position
     */
    public void setUI(View view, int position){
        // Modulo maps any pager position into the list; with 3 notices, position 7 shows index 1.
        final MessageBean bean = messageBeanList.get(position % messageBeanList.size());
        picture_mode = (ImageView) view.findViewById(R.id.picture_mode);
        parentCardview = view.findViewById(R.id.parent_cardview);
        parentCardview.setOnClickListener((view1) -> {
            if(onNoticeClickListener != null){
                onNoticeClickListener.onClick(bean);
            }
        });

        // The image is decoded at the fixed size given by the wsresx300 and wsresx400 dimensions
        // in ARGB_8888. The same default notice mipmap is shown both while loading and when the
        // load fails.
        RequestOptions options = new RequestOptions();
        options.override(mContext.getResources().getDimensionPixelSize(R.dimen.wsresx300),
                mContext.getResources().getDimensionPixelSize(R.dimen.wsresx400));
        options.format(DecodeFormat.PREFER_ARGB_8888);
        ((RequestBuilder) ((RequestBuilder) Glide.with(mContext).load(bean.getImgUrl())
                .apply(options)
                .placeholder(R.mipmap.ic_home_notice_ad_default))
                .error(R.mipmap.ic_home_notice_ad_default))
                .into(picture_mode);
    }
}
