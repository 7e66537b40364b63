/*
 * Supplies the horizontal card pages for type 5 service rows, one image per list entry, with
 * positions mapped back to entries by modulo. Each page's width depends on the entry count: two
 * thirds of the device width for two or more entries, the full pager otherwise. Pages are the
 * inflated views themselves, matched and removed by identity. A click on a card reports its entry
 * to the listener set through setBanner3ItemClickListener.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;

import java.util.List;

public class ServiceAdvertiseHorizontalAdapter extends PagerAdapter{

    private List<HomeBannerBean> mData;
    private Context mContext;
    private LayoutInflater inflate;
    private OnBannerItemClickListener banner3ItemClickListener;

    /**
     * Read when a card is clicked, so a new listener also reaches pages already created.
     */
    public void setBanner3ItemClickListener(OnBannerItemClickListener banner3ItemClickListener) {
        this.banner3ItemClickListener = banner3ItemClickListener;
    }

    public ServiceAdvertiseHorizontalAdapter(Context context, List<HomeBannerBean> data) {
        inflate = LayoutInflater.from(context);
        mData = data;
        mContext=context;
    }

    @Override
    public int getCount() {
        // An empty list gives no pages and one entry a single page. Otherwise positions repeat
        // through the list by modulo.
        return mData.size() <= 1 ? mData.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        if (mData.size() > 0) {
            View view = inflate.inflate(R.layout.adapter_item_service_advertise_viewpage_img, container, false);
            LinearLayout ll_advertise_viewpager_Horizontal = (LinearLayout) view.findViewById(R.id.item_service_ll_advertise_viewpager_Horizontal);

            // Inflating with the pager as parent, without attaching, gives the view the pager's
            // own LayoutParams type, and the cast relies on that.
            ViewPager.LayoutParams rLp = (ViewPager.LayoutParams) view.getLayoutParams();
            if (mData.size() >= 2) {
                // The width is two thirds of the device width from DeviceManager; a device 1080 px
                // wide gives 720 px cards. A single entry instead gets -1, the value of
                // MATCH_PARENT, and fills the pager.
                rLp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 2 / 3;
            } else {
                rLp.width = -1;
            }
            // Height is always -1, so the card fills the pager's height.
            rLp.height= -1;
            view.setLayoutParams(rLp);

            // For example, position 5 with 4 entries shows entry 1.
            final HomeBannerBean homeBannerBean = mData.get(position % mData.size());
            ImageView imgHeader = (ImageView) view.findViewById(R.id.item_service_img_advertise_viewpager_Horizontal);
            // An empty URL leaves the image unloaded, but the card is still added and still
            // clickable.
            if (TextUtils.isEmpty(homeBannerBean.getContent())) {

            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                requestOptions.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                Glide.with(mContext).load(homeBannerBean.getContent()).apply(requestOptions).into(imgHeader);
            }
            container.addView(view);

            imgHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (banner3ItemClickListener != null) {
                        banner3ItemClickListener.onItemClick(homeBannerBean);
                    }
                }
            });


            return view;

        }

        // Reached only for an empty list, where getCount is 0.
        return null;
    }
}
