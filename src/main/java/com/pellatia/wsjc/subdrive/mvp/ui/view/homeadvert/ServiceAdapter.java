/*
 * Binds home-screen service rows to one of five layouts, chosen by each HomeBannerBean's item type
 * (110, 4, 5, 6, 7). The constructor registers the layouts so the base multi-item adapter can
 * inflate the right view before convert runs. Type 4 shows one clickable image. Type 5 fills a
 * non-swipeable pager through ServiceAdvertiseHorizontalAdapter, and type 6 builds a timed banner
 * through ServiceAdvertiseBannerAdapter with a row of dot indicators. Type 7 shows two images from
 * the bean's child list. Every click is first reported to the analytics tracker and then passed to
 * HomeAdvertHelper.startAdvertBanner with the tapped bean.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.view.homeadvert;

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

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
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
    /**
     * Child list of the last bound type 6 row; the detail click listener and the page listener
     * read a copy taken at bind time, not this field.
     */
    private List<HomeBannerBean> listBanner;
    /**
     * Each scroll callback drops the pending message and posts it again, so the next advance comes
     * this many milliseconds after the last scroll movement.
     */
    private int CAROUSEL_TIME = 5000;  //轮播时间 5s
    /**
     * The only message code the banner handler acts on.
     */
    private final int WHAT_CAROUSEL = 0;  //轮播 消息

    /**
     * The type ids given here must equal the values returned by getItemType for the beans. The
     * context goes into the base class's mContext field, which every image load and click call in
     * convert uses.
     */
    public ServiceAdapter(Context mContext, List<HomeBannerBean> listBanner) {
        super(listBanner);
        addItemType(110, R.layout.adapter_item_service_community);
        addItemType(4, R.layout.adapter_item_service_advertise_img);
        addItemType(5, R.layout.adapter_item_service_advertise_horizontal);
        addItemType(6, R.layout.adapter_item_service_advertise_banner);
        addItemType(7, R.layout.adapter_item_service_elderly);
        this.mContext = mContext;
        inflate = LayoutInflater.from(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean item) {
        // Each case looks up views by id, so those ids must exist in the layout registered for the
        // same type.
        int viewType = item.getItemType();
        switch (viewType) {
            case 110:
                break;
            case 4:
                ImageView viewImg = helper.itemView.findViewById(R.id.item_service_img_advertise_Horizontal);
                // With no image content the click listener is not set either, so the row does
                // nothing when tapped.
                if (TextUtils.isEmpty(item.getContent())) {
                    viewImg.setImageDrawable(null);
                    viewImg.setOnClickListener(null);
                    return;
                }
                HomeAdvertHelper.loadAdvertImage(mContext, viewImg, item.getContent(), DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                viewImg.setOnClickListener(v -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    HomeAdvertHelper.startAdvertBanner(mContext, item);
                });
                break;
            case 5:
                // Keeps at most the first four children: a list of six becomes entries 0 to 3. A
                // null list becomes an empty one so the size check for the margin still works.
                List<HomeBannerBean> list = item.getList() != null && item.getList().size() > 4 ? item.getList().subList(0, 4) : item.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                CanotSlidingViewpager viewpagerHorizontal = helper.itemView.findViewById(R.id.viewpager_advertise_horizontal);
                // A new pager adapter is made on every bind, so a recycled row always shows the
                // current item's children.
                ServiceAdvertiseHorizontalAdapter horizontalAdapter = new ServiceAdvertiseHorizontalAdapter(mContext, list);
                viewpagerHorizontal.setAdapter(horizontalAdapter);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) viewpagerHorizontal.getLayoutParams();
                // The pager's right edge is pulled in by 100 dp when there are two or more pages,
                // and by 14 dp for one or none.
                lp.setMargins(0, 0, DensityUtil.dp2px(mContext, list.size() > 1 ? 100 : 14), 0);
                // Makes the changed margins take effect on a pager that may already be laid out.
                viewpagerHorizontal.requestLayout();
                break;
            case 6:
                CanotSlidingViewpager viewpager = helper.itemView.findViewById(R.id.viewpager_advertise_banner);
                LinearLayout ll_indicator = helper.itemView.findViewById(R.id.ll_advertise_banner_indicator);
                clearBanner(viewpager);
                // Same four-entry cap as type 5. A null list clears the previous adapter, dots
                // and listeners and returns early.
                listBanner = item.getList() != null && item.getList().size() > 4 ? item.getList().subList(0, 4) : item.getList();
                if (listBanner == null) {
                    viewpager.setAdapter(null);
                    ll_indicator.removeAllViews();
                    helper.itemView.findViewById(R.id.tv_advertise_banner_detail).setOnClickListener(null);
                    return;
                }
                final List<HomeBannerBean> banners = listBanner;
                viewpager.setAdapter(new ServiceAdvertiseBannerAdapter(mContext, listBanner));
                helper.itemView.findViewById(R.id.tv_advertise_banner_detail).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        // The banner adapter reports Integer.MAX_VALUE pages when there are two or
                        // more entries, so the pager index keeps growing and must be folded back
                        // into the list: page 9 with 4 banners opens banner 1.
                        int position = viewpager.getCurrentItem() % banners.size();
                        if (position >= 0) {
                            HomeAdvertHelper.startAdvertBanner(mContext, banners.get(position));
                        }
                    }
                });

                //用Handler发送消息，切换轮播图
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // Built with the no-argument constructor, so messages run on the thread
                        // that called convert, which the timed setCurrentItem needs.
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case WHAT_CAROUSEL:
                                if (viewpager != null) {
                                    int currentItem = viewpager.getCurrentItem();  //获取当前展示图片索引
                                    // The page count is effectively unlimited, so moving forward
                                    // one page never runs past the end; the banner adapter's
                                    // modulo turns the new page into a list entry.
                                    viewpager.setCurrentItem(currentItem + 1);  //当前位置+1 设置当前显示图片 (设置到下一张)
                                }
                                break;
                        }
                    }
                };

                viewpager.setTag(R.id.viewpager_advertise_banner, handler);
                viewpager.forbid2Index(0, listBanner.size());
                // Clearing first stops a recycled row from keeping dots from an earlier bind.
                ll_indicator.removeAllViews();
                // A single banner gets no dots, and the adapter then reports only one page.
                if (listBanner.size() > 1) {
                    for (int i = 0; i < listBanner.size(); i++) {
                        ll_indicator.addView(inflate.inflate(R.layout.adapter_item_notice_indicator, ll_indicator, false));
                    }
                    // The first dot starts out highlighted; onPageSelected moves the highlight
                    // after that.
                    ll_indicator.getChildAt(0).setBackgroundResource(R.drawable.adapter_shape_circle_orange);
                }
                // This listener drives both the timer and the dots: scrolling arms the next
                // advance, and selecting a page recolours the indicators.
                ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Removing before sending keeps at most one advance waiting, so the
                        // countdown restarts instead of piling up messages.
                        if (handler.hasMessages(WHAT_CAROUSEL)) {
                            handler.removeMessages(WHAT_CAROUSEL);
                        }
                        HandlerUtils.sendMessageDelay(handler, WHAT_CAROUSEL, CAROUSEL_TIME);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (banners.size() > 0) {
                            // Same folding as the click handler: page 6 with 4 banners lights dot
                            // 2. With one banner there are no dots, so the loop does not run.
                            int realPosition = position % banners.size();
                            for (int i = 0; i < ll_indicator.getChildCount(); i++) {
                                View indicator = ll_indicator.getChildAt(i);
                                if (realPosition == i) {
                                    indicator.setBackgroundResource(R.drawable.adapter_shape_circle_orange);
                                } else {
                                    indicator.setBackgroundResource(R.drawable.adapter_shape_circle_gray);
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                viewpager.addOnPageChangeListener(pageListener);
                viewpager.setTag(R.id.ll_advertise_banner_indicator, pageListener);
                break;
            case 7:
                List<HomeBannerBean> list2 = item.getList();
                // Reads entries 0 and 1 with no size check, so this type needs at least two
                // children. Entry 0 fills the student image and entry 1 the elderly image; each is
                // skipped when its content is empty.
                if (!TextUtils.isEmpty(list2.get(0).getContent())) {
                    ImageView imgStudent = helper.itemView.findViewById(R.id.item_service_elderly_img_student);
                    HomeAdvertHelper.loadAdvertImage(mContext, imgStudent, list2.get(0).getContent(), DensityUtil.dp2px(mContext, 300), DensityUtil.dp2px(mContext, 400));
                    imgStudent.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        HomeAdvertHelper.startAdvertBanner(mContext, list2.get(0));
                    });
                }
                if (!TextUtils.isEmpty(list2.get(1).getContent())) {
                    ImageView imgOld = helper.itemView.findViewById(R.id.item_service_elderly_img_elderly);
                    // The second image gets its size arguments from dimension resources, not from
                    // the 300 by 400 dp values used by the other images.
                    HomeAdvertHelper.loadAdvertImage(mContext, imgOld, list2.get(1).getContent(), (int) mContext.getResources().getDimension(R.dimen.wsresx108), (int) mContext.getResources().getDimension(R.dimen.wsresx100));
                    imgOld.setOnClickListener(v -> {
                        WsDataAutoTrackHelper.trackViewOnClick(v);
                        HomeAdvertHelper.startAdvertBanner(mContext, list2.get(1));
                    });
                }
                break;
            default:
                break;
        }
    }

    private void clearBanner(ViewPager viewpager) {
        Object oldHandler = viewpager.getTag(R.id.viewpager_advertise_banner);
        if (oldHandler instanceof Handler) {
            ((Handler) oldHandler).removeMessages(WHAT_CAROUSEL);
        }
        Object oldListener = viewpager.getTag(R.id.ll_advertise_banner_indicator);
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            viewpager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
    }
}
