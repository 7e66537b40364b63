/*
 * Supplies ViewPager pages for a looping banner of MessageBean images. instantiateItem maps each
 * page position back into the list with modulo, inflates the page layout, loads the item's image
 * through Glide with rounded corners and adds the page to the container. A click on the image
 * passes that item to the listener given to setBanner4ItemClickListener. The listener field is
 * read at click time, so it can be set after pages exist. destroyItem removes the view that
 * instantiateItem returned, and isViewFromObject depends on that same view serving as the page
 * key.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class AdvertisementBannerAdapter extends PagerAdapter {

    private List<MessageBean> mData;
    private LayoutInflater inflate;
    private Context mContext;

    private OnBannerAdvertiseItemClickListener banner4ItemClickListener;

    public void setBanner4ItemClickListener(OnBannerAdvertiseItemClickListener banner4ItemClickListener) {
        this.banner4ItemClickListener=banner4ItemClickListener;
    }

    /**
     * The list is held by reference, and getCount and instantiateItem read its current size on
     * each call.
     */
    public AdvertisementBannerAdapter(Context context, List<MessageBean> mData) {
        inflate = LayoutInflater.from(context);
        this.mData = mData;
        this.mContext=context;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages and a single item gives one fixed page. Any other size
        // reports Integer.MAX_VALUE pages, and each page maps back to the data by position modulo size.
        return mData.size()<=1?mData.size():Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With an empty list no page view is built and null is returned; getCount reports zero
        // pages for that case.
        if (mData.size() > 0) {
            // Example: with three items, page 7 shows item 7 % 3 = 1.
            MessageBean bannerBean = mData.get(position % mData.size());
            View inflate = this.inflate.inflate(R.layout.adapter_item_service_advertise_img_rotation, container, false);
            ImageView mImageView = (ImageView) inflate.findViewById(R.id.item_service_img_advertise_rotation);

            if (!TextUtils.isEmpty(bannerBean.getImgUrl())) {
                RequestOptions options = new RequestOptions();
                // Both the disk cache and the memory cache are skipped, so every page creation
                // fetches the image again.
                options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                // Decodes the bitmap at a target of 300 by 400 dp, converted to pixels for this
                // device.
                options.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                options.format(DecodeFormat.PREFER_ARGB_8888);
                Glide.with(mContext).load(bannerBean.getImgUrl()).transform(new GlideRoundTransform(mContext, 8)).apply(options).into(mImageView);
            }

            container.addView(inflate);
            // The listener captures the bound item, so a click reports the item shown on that page
            // and not the page position.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (banner4ItemClickListener!=null){
                        banner4ItemClickListener.onItemClick(bannerBean);
                    }
                }
            });
            return inflate;
        } else {
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
