/*
 * Binds home-page service rows of several layouts from HomeBannerBean items, choosing the layout
 * by each item's type number. Type 5 fills a pager with up to four horizontal cards, type 4 shows
 * one image, type 7 shows two fixed images, and type 6 builds an auto-advancing banner with dot
 * indicators. The type 6 binding stores its Handler and page listener in the pager's tag.
 * releaseCarousel reads that tag to stop the handler and detach the listener before the view is
 * rebound or recycled. Listeners given to the setters are either passed to the child pager
 * adapters or wired to the row's own images.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.widget.CanotSlidingViewpager;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.wsutils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseMultiItemQuickAdapter<HomeBannerBean, BaseViewHolder> {

    private LayoutInflater inflate;
    private static final int TYPE0 = 0;
    private static final int TYPE1 = 1;
    private final int WHAT_CAROUSEL = 0;//辅助消息轮询的标志
    /**
     * Delay passed with every carousel message when the page listener reschedules it, so a new
     * value only applies to messages sent after the change.
     */
    private int CAROUSEL_TIME = 5000;
    /**
     * Passed to ServiceAdvertiseHorizontalAdapter by type 5 rows.
     */
    private OnBannerItemClickListener banner3ItemClickListener;
    /**
     * Used by type 6 rows, both by the banner pages and by the detail button.
     */
    private OnBannerItemClickListener banner4ItemClickListener;
    /**
     * Fired with the first entry of a type 7 row, and the next field with its second entry.
     */
    private OnBannerItemClickListener banner7ItemClickListener;
    private OnBannerItemClickListener banner8ItemClickListener;

    /**
     * Type 5 rows copy this into their pager adapter at bind time, so a listener set later reaches
     * only rows bound afterwards.
     */
    public void setBanner3ItemClickListener(OnBannerItemClickListener banner3ItemClickListener) {
        this.banner3ItemClickListener = banner3ItemClickListener;
    }

    /**
     * Type 6 pager adapters copy this at bind time, while the detail button reads the field when
     * it is clicked.
     */
    public void setBanner4ItemClickListener(OnBannerItemClickListener banner4ItemClickListener) {
        this.banner4ItemClickListener = banner4ItemClickListener;
    }

    /**
     * Read only when the image is clicked, so a new listener also applies to rows that are already
     * bound.
     */
    public void setBanner7ItemClickListener(OnBannerItemClickListener banner7ItemClickListener) {
        this.banner7ItemClickListener = banner7ItemClickListener;
    }

    public void setBanner8ItemClickListener(OnBannerItemClickListener banner8ItemClickListener) {
        this.banner8ItemClickListener = banner8ItemClickListener;
    }

    /**
     * Maps item type numbers to layouts; type 110 has a layout but convert binds nothing for it.
     * The context goes into the base adapter's mContext field, which the Glide loads and dp
     * conversions in convert use.
     */
    public ServiceAdapter(Context mContext, List<HomeBannerBean> data) {
        super(data);
        addItemType(110, R.layout.adapter_item_service_community);
        addItemType(4, R.layout.adapter_item_service_advertise_img);
        addItemType(5, R.layout.adapter_item_service_advertise_horizontal);
        addItemType(6, R.layout.adapter_item_service_advertise_banner);
        addItemType(7, R.layout.adapter_item_service_elderly);
        this.mContext = mContext;
        inflate = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBannerBean item) {

        int type = item.getItemType();
        switch (type) {
            case 5:
                final List<HomeBannerBean> data5;

                if (item != null) {
                    // Only the first four entries are kept; subList returns a view of the item's
                    // own list, not a copy. For example, six entries give four cards.
                    if (item.getList() != null && item.getList().size() > 4) {
                        data5 = item.getList().subList(0, 4);
                    } else {
                        data5 = item.getList();
                    }

                } else {
                    data5 = null;
                }

                // A missing list becomes an empty one, so the pager adapter gets zero pages rather
                // than a null list.
                List<HomeBannerBean> bannerList5 = data5 != null ? data5 : new ArrayList<>();
                CanotSlidingViewpager viewpager5 = (CanotSlidingViewpager) helper.itemView.findViewById(R.id.viewpager_advertise_horizontal);
                ServiceAdvertiseHorizontalAdapter adapter = new ServiceAdvertiseHorizontalAdapter(mContext, bannerList5);
                viewpager5.setAdapter(adapter);  //给ViewPager设置适配器
                adapter.setBanner3ItemClickListener(banner3ItemClickListener);
                ViewGroup.MarginLayoutParams mp1 = (ViewGroup.MarginLayoutParams) viewpager5.getLayoutParams();
                // With more than one card the pager gets a 100 dp right margin, otherwise 14 dp;
                // this works together with the two-thirds page width set in
                // ServiceAdvertiseHorizontalAdapter.
                mp1.setMargins(0, 0, bannerList5.size() > 1 ? DensityUtil.dp2px(mContext, 100) : DensityUtil.dp2px(mContext, 14), 0);
                // The changed margin only takes effect after a new layout pass.
                viewpager5.requestLayout();
                break;
            case 4:
                ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.item_service_img_advertise_Horizontal);
                // With no URL any pending load is cleared and the row shows no image.
                if (TextUtils.isEmpty(item.getContent())) {
                    Glide.with(mContext).clear(imageView);
                    imageView.setImageDrawable(null);
                    return;
                }
                // The image bypasses both Glide caches, is decoded at 300 x 400 dp converted by
                // DensityUtil, and prefers ARGB_8888.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                requestOptions.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                requestOptions.format(DecodeFormat.PREFER_ARGB_8888);
                Glide.with(mContext).load(item.getContent()).apply(requestOptions).into(imageView);
                break;
            case 7:
                // Only the first two entries are used, each bound to its own image; a missing or
                // empty list leaves the row as it is.
                final List<HomeBannerBean> data7 = item.getList();
                if (data7 == null || data7.isEmpty()) {
                    break;
                }

                if (!TextUtils.isEmpty(data7.get(0).getContent())) {
                    ImageView service_elderly_img_student = (ImageView) helper.itemView.findViewById(R.id.item_service_elderly_img_student);
                    RequestOptions requestOptions7 = new RequestOptions();
                    requestOptions7.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    requestOptions7.override(DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                    requestOptions7.format(DecodeFormat.PREFER_ARGB_8888);
                    Glide.with(mContext).load(data7.get(0).getContent()).apply(requestOptions7).into(service_elderly_img_student);
                    service_elderly_img_student.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (banner7ItemClickListener != null) {
                                banner7ItemClickListener.onItemClick(data7.get(0));
                            }
                        }
                    });
                }

                if (data7.size() > 1 && !TextUtils.isEmpty(data7.get(1).getContent())) {
                    ImageView service_elderly_img_elderly = (ImageView) helper.itemView.findViewById(R.id.item_service_elderly_img_elderly);
                    RequestOptions requestOptions8 = new RequestOptions();
                    requestOptions8.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                    // Unlike the first image, this one is sized from the wsresx108 and wsresx100
                    // dimension resources.
                    requestOptions8.override((int) mContext.getResources().getDimension(R.dimen.wsresx108), (int) mContext.getResources().getDimension(R.dimen.wsresx100));
                    requestOptions8.format(DecodeFormat.PREFER_ARGB_8888);
                    Glide.with(mContext).load(data7.get(1).getContent()).apply(requestOptions8).into(service_elderly_img_elderly);
                    service_elderly_img_elderly.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (banner8ItemClickListener != null) {
                                banner8ItemClickListener.onItemClick(data7.get(1));
                            }
                        }
                    });
                }

                break;
            case 6:
                final CanotSlidingViewpager viewpager = (CanotSlidingViewpager) helper.itemView.findViewById(R.id.viewpager_advertise_banner);
                final LinearLayout banner_indicator = (LinearLayout) helper.itemView.findViewById(R.id.ll_advertise_banner_indicator);
                // Clears the handler and listener left by this view's previous binding. Without
                // this, a recycled pager would keep advancing on the old handler and recolouring
                // dots for the old list.
                releaseCarousel(viewpager);

                // Kept in a local, so the detail click and page listeners read this row's own list
                // when they fire.
                final List<HomeBannerBean> listBanner;
                // Capped at four entries, as in type 5.
                if (item.getList() != null && item.getList().size() > 4) {
                    listBanner = item.getList().subList(0, 4);
                } else {
                    listBanner = item.getList();
                }

                // A null list clears the pager, the dots and the detail click, so nothing from a
                // previous binding stays on the reused view.
                if (listBanner == null) {
                    viewpager.setAdapter(null);
                    banner_indicator.removeAllViews();
                    helper.itemView.findViewById(R.id.tv_advertise_banner_detail).setOnClickListener(null);
                    return;
                }

                ServiceAdvertiseBannerAdapter adapter6 = new ServiceAdvertiseBannerAdapter(mContext, listBanner);
                viewpager.setAdapter(adapter6);  //给ViewPager设置适配器

                helper.itemView.findViewById(R.id.tv_advertise_banner_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBanner.size() == 0) {
                            return;
                        }
                        // With two or more entries the adapter's count is Integer.MAX_VALUE, so
                        // the current item can be large and is reduced by modulo. For example,
                        // current item 9 with 4 entries selects entry 1.
                        int position = viewpager.getCurrentItem() % listBanner.size();
                        if (banner4ItemClickListener != null && position >= 0) {
                            banner4ItemClickListener.onItemClick(listBanner.get(position));
                        }
                    }
                });

                adapter6.setBanner4ItemClickListener(banner4ItemClickListener);

                //实现轮播的核心Handler
                final Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == WHAT_CAROUSEL) {
                            CanotSlidingViewpager viewpager6 = viewpager;
                            if (viewpager6 != null) {
                                int newPosition = viewpager6.getCurrentItem();
                                newPosition++;
                                viewpager.setCurrentItem(newPosition);
                            }

                        }
                    }
                };


                viewpager.forbid2Index(0, listBanner.size());

                //创建指示器
                banner_indicator.removeAllViews();  //移除之前的指示器

                // Dots are created only for two or more entries. A single banner shows none, and
                // onPageSelected then has no children to recolour.
                if (listBanner.size() > 1) {
                    for (int i = 0; i < listBanner.size(); i++) {
                        //吧View转换成对象
                        View indicator_view = inflate.inflate(R.layout.adapter_item_notice_indicator, banner_indicator, false);
                        banner_indicator.addView(indicator_view);   //为LinearLayout添加指示器
                    }

                    //给线性布局中的第一个指示器显示成选中状态（默认选中第一张）
                    banner_indicator.getChildAt(0).setBackgroundResource(R.drawable.adapter_shape_circle_orange);
                }
                //为ViewPager设置滑动事件
                final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        if (handler.hasMessages(WHAT_CAROUSEL)) {   //先移除在发送延迟消息，每滑动一次重新发消息
                            handler.removeMessages(WHAT_CAROUSEL);
                        }
                        // onPageScrolled is called many times during a drag or animation, so the
                        // pending message is replaced each time and the advance comes
                        // CAROUSEL_TIME after the last scroll.
                        HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Maps the unbounded position back to an entry and gives only its dot the
                        // orange drawable. For example, position 6 with 4 entries lights dot 2.
                        if (listBanner.size() > 0) {
                            int po = position % listBanner.size();
                            for (int i = 0; i < banner_indicator.getChildCount(); i++) {
                                View view = banner_indicator.getChildAt(i);
                                if (po == i) {
                                    view.setBackgroundResource(R.drawable.adapter_shape_circle_orange);
                                } else {
                                    view.setBackgroundResource(R.drawable.adapter_shape_circle_gray);
                                }
                            }
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                viewpager.addOnPageChangeListener(pageListener);
                // releaseCarousel casts element 0 to Handler and element 1 to the listener, so
                // this order must match it.
                viewpager.setTag(new Object[]{handler, pageListener});

                break;
            case 110:

                break;
        }

    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Rows without the banner pager get null from findViewById, which fails the instanceof
        // check in releaseCarousel, so only banner rows are released.
        releaseCarousel(holder.itemView.findViewById(R.id.viewpager_advertise_banner));
    }

    /**
     * Undoes what a type 6 binding attached. removeCallbacksAndMessages(null) drops every pending
     * message of the old handler, the old page listener is detached, and the tag is cleared so a
     * second call does nothing.
     */
    private void releaseCarousel(View pager) {
        if (pager instanceof ViewPager && pager.getTag() instanceof Object[]) {
            Object[] previous = (Object[]) pager.getTag();
            ((Handler) previous[0]).removeCallbacksAndMessages(null);
            ((ViewPager) pager).removeOnPageChangeListener((ViewPager.OnPageChangeListener) previous[1]);
            pager.setTag(null);
        }
    }


}
