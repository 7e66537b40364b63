/*
 * Binds a mixed home-page advertisement list, choosing a layout per item type and filling each row
 * from the item's image list or its activity list. Image blocks of one to four pictures and the
 * rotating banner all report clicks through one banner click listener, after setMessageBeanId
 * stamps the parent ad's id and type id onto the clicked entry. The discount mall row instead
 * opens links itself and sends display and click tracking tagged with showPage. Both banner kinds
 * pass their inner ViewPager2 through handleViewpage so they do not take scrolling away from the
 * enclosing list. The block image loads share one rounding transform and one decode option set
 * built in the constructor.
 */
package com.pellatia.passenger_adapter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.DiscountMallBean;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.interfaces.OnAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.widget.BannerViewPagerIndicator;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * The item type from AdvertisementResp.getItemType() selects both the layout registered in the
 * constructor and the branch taken in convert.
 */
public class HomeAdvertisementAdapter extends BaseMultiItemQuickAdapter<AdvertisementResp, BaseViewHolder> {

    /**
     * Receives every image and banner click from types 3 and 41 to 44; while it is null those
     * clicks do nothing.
     */
    private OnBannerAdvertiseItemClickListener bannertemClickListener;
    private OnAdvertiseItemClickListener advertiseItemClickListener;
    private LayoutInflater inflate;
    private final int WHAT_CAROUSEL = 0;
    private int CAROUSEL_TIME = 1000 * 5;
    /**
     * Decode options applied to each block image, asking Glide for full 32-bit colour.
     */
    private RequestOptions options;
    /**
     * Rounded-corner transform created once and reused by every block image load, so binding does
     * not build a new one per picture.
     */
    private GlideRoundTransform glideRoundTransform;
    /**
     * Page tag sent with each discount mall tracking event; the listeners read this field when
     * they fire, so setShowPage also affects rows that are already bound.
     */
    private String showPage;

    /**
     * The Context feeds the inflater and the round transform, and the data list is handed to the
     * base adapter.
     */
    public HomeAdvertisementAdapter(Context c, List<AdvertisementResp> data, String showPage) {
        super(data);
        inflate = LayoutInflater.from(c);
        // 5: discount mall, 3: rotating banner, 41-44: ad block with one to four images
        addItemType(5, R.layout.adapter_item_service_ad_discount_mall);
        addItemType(3, R.layout.adapter_item_service_advertise_rotation);
        addItemType(41, R.layout.adapter_item_service_advertise_one);
        addItemType(42, R.layout.adapter_item_service_advertise_two);
        addItemType(43, R.layout.adapter_item_service_advertise_three);
        addItemType(44, R.layout.adapter_item_service_advertise_four);
        // Any item type not registered above falls back to this layout, and the default branch of
        // convert leaves it unbound.
        setDefaultViewTypeLayout(R.layout.adapter_item_service_advertise_default);
        this.showPage = showPage;
        options = new RequestOptions();
        options.format(DecodeFormat.PREFER_ARGB_8888);
        glideRoundTransform = new GlideRoundTransform(c, 8);
    }

    public void setBannertemClickListener(OnBannerAdvertiseItemClickListener bannertemClickListener) {
        this.bannertemClickListener = bannertemClickListener;
    }

    public void setAdvertiseItemClickListener(OnAdvertiseItemClickListener advertiseItemClickListener) {
        this.advertiseItemClickListener = advertiseItemClickListener;
    }

    public void setShowPage(String showPage) {
        this.showPage = showPage;
    }

    /**
     * Runs for each bound row; the switch uses the same type numbers that the constructor
     * registers.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, AdvertisementResp item) {
        switch (item.getItemType()) {
            case 41:
                final List<MessageBean> messageBeans = item.getAppAdvertisementStyles();
                // The image count must match the type exactly, one here; otherwise the method
                // returns with nothing from this item bound, so a type 41 block carrying two
                // images gets no title or picture.
                if (messageBeans == null || messageBeans.size() != 1) {
                    return;
                }
                TextView tvAdvertiseOneTop = baseViewHolder.itemView.findViewById(R.id.fast_item_txt_service_advertise_one);
                // Bold is applied through the text paint rather than by switching typeface.
                tvAdvertiseOneTop.getPaint().setFakeBoldText(true);
                tvAdvertiseOneTop.setText(StringUtils.isEmptys(item.getGuideContent()));
                // The guide title appears only when guideStatus is 1; any other value removes it
                // from the layout.
                tvAdvertiseOneTop.setVisibility(item.getGuideStatus() == 1 ? View.VISIBLE : View.GONE);
                ImageView fastItemRvServiceAdvertiseOne = baseViewHolder.itemView.findViewById(R.id.fast_item_rv_service_advertise_one);
                Glide.with(mContext).load(messageBeans.get(0).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseOne);
                fastItemRvServiceAdvertiseOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is checked at click time, so one set after binding still
                        // gets clicks, and the ids are stamped just before the entry is handed
                        // over.
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans, item, 0);
                            bannertemClickListener.onItemClick(messageBeans.get(0));
                        }
                    }
                });
                break;
            case 42:
                final List<MessageBean> messageBeans2 = item.getAppAdvertisementStyles();
                // Same exact-count rule as type 41, here two images, index 0 on the left and 1 on
                // the right.
                if (messageBeans2 == null || messageBeans2.size() != 2) {
                    return;
                }
                TextView tvAdvertiseTwoTop = baseViewHolder.itemView.findViewById(R.id.fast_item_txt_service_advertise_two);
                tvAdvertiseTwoTop.getPaint().setFakeBoldText(true);
                tvAdvertiseTwoTop.setText(StringUtils.isEmptys(item.getGuideContent()));
                tvAdvertiseTwoTop.setVisibility(item.getGuideStatus() == 1 ? View.VISIBLE : View.GONE);
                ImageView fastItemRvServiceAdvertiseTwoGoodsLeft = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_two_child_img_commodity_1);
                ImageView fastItemRvServiceAdvertiseTwoGoodsRight = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_two_child_img_commodity_2);
                Glide.with(mContext).load(messageBeans2.get(0).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseTwoGoodsLeft);
                Glide.with(mContext).load(messageBeans2.get(1).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseTwoGoodsRight);
                fastItemRvServiceAdvertiseTwoGoodsLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans2, item, 0);
                            bannertemClickListener.onItemClick(messageBeans2.get(0));
                        }
                    }
                });
                fastItemRvServiceAdvertiseTwoGoodsRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            // Each image passes its own index, so the listener gets the matching
                            // entry with the block's ids copied onto it.
                            setMessageBeanId(messageBeans2, item, 1);
                            bannertemClickListener.onItemClick(messageBeans2.get(1));
                        }
                    }
                });
                break;
            case 43:
                final List<MessageBean> messageBeans3 = item.getAppAdvertisementStyles();
                // Three images are required; index 0, 1 and 2 map to the left, middle and right
                // views.
                if (messageBeans3 == null || messageBeans3.size() != 3) {
                    return;
                }
                TextView tvAdvertiseThreeTop = baseViewHolder.itemView.findViewById(R.id.fast_item_txt_service_advertise_three);
                tvAdvertiseThreeTop.getPaint().setFakeBoldText(true);
                tvAdvertiseThreeTop.setText(StringUtils.isEmptys(item.getGuideContent()));
                tvAdvertiseThreeTop.setVisibility(item.getGuideStatus() == 1 ? View.VISIBLE : View.GONE);
                ImageView fastItemRvServiceAdvertiseThreeGoodsLeft = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_three_child_img_commodity_1);
                ImageView fastItemRvServiceAdvertiseThreeGoodsMid = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_three_child_img_commodity_2);
                ImageView fastItemRvServiceAdvertiseThreeGoodsRight = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_three_child_img_commodity_3);
                Glide.with(mContext).load(messageBeans3.get(0).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseThreeGoodsLeft);
                Glide.with(mContext).load(messageBeans3.get(1).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseThreeGoodsMid);
                Glide.with(mContext).load(messageBeans3.get(2).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseThreeGoodsRight);
                fastItemRvServiceAdvertiseThreeGoodsLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans3, item, 0);
                            bannertemClickListener.onItemClick(messageBeans3.get(0));
                        }
                    }
                });
                fastItemRvServiceAdvertiseThreeGoodsMid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans3, item, 1);
                            bannertemClickListener.onItemClick(messageBeans3.get(1));
                        }
                    }
                });
                fastItemRvServiceAdvertiseThreeGoodsRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans3, item, 2);
                            bannertemClickListener.onItemClick(messageBeans3.get(2));
                        }
                    }
                });
                break;
            case 44:
                final List<MessageBean> messageBeans4 = item.getAppAdvertisementStyles();
                // Four images are required: index 0 left, 1 middle, 2 right top and 3 right
                // bottom.
                if (messageBeans4 == null || messageBeans4.size() != 4) {
                    return;
                }
                TextView tvAdvertiseFourTop = baseViewHolder.itemView.findViewById(R.id.fast_item_txt_service_advertise_four);
                tvAdvertiseFourTop.getPaint().setFakeBoldText(true);
                tvAdvertiseFourTop.setText(StringUtils.isEmptys(item.getGuideContent()));
                tvAdvertiseFourTop.setVisibility(item.getGuideStatus() == 1 ? View.VISIBLE : View.GONE);
                ImageView fastItemRvServiceAdvertiseFourGoodsLeft = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_four_child_img_commodity_1);
                ImageView fastItemRvServiceAdvertiseFourGoodsMid = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_four_child_img_commodity_2);
                ImageView fastItemRvServiceAdvertiseFourGoodsRightTop = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_four_child_img_commodity_3);
                ImageView fastItemRvServiceAdvertiseFourGoodsRightBottom = baseViewHolder.itemView.findViewById(R.id.fast_item_service_advertise_four_child_img_commodity_4);
                Glide.with(mContext).load(messageBeans4.get(0).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseFourGoodsLeft);
                Glide.with(mContext).load(messageBeans4.get(1).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseFourGoodsMid);
                Glide.with(mContext).load(messageBeans4.get(2).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseFourGoodsRightTop);
                Glide.with(mContext).load(messageBeans4.get(3).getImgUrl()).transform(glideRoundTransform).apply(options).into(fastItemRvServiceAdvertiseFourGoodsRightBottom);
                fastItemRvServiceAdvertiseFourGoodsLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans4, item, 0);
                            bannertemClickListener.onItemClick(messageBeans4.get(0));
                        }
                    }
                });
                fastItemRvServiceAdvertiseFourGoodsMid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans4, item, 1);
                            bannertemClickListener.onItemClick(messageBeans4.get(1));
                        }
                    }
                });
                fastItemRvServiceAdvertiseFourGoodsRightTop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans4, item, 2);
                            bannertemClickListener.onItemClick(messageBeans4.get(2));
                        }
                    }
                });
                fastItemRvServiceAdvertiseFourGoodsRightBottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannertemClickListener != null) {
                            setMessageBeanId(messageBeans4, item, 3);
                            bannertemClickListener.onItemClick(messageBeans4.get(3));
                        }
                    }
                });
                break;
            case 3:
                final List<MessageBean> messageBeanListBanner = item.getAppAdvertisementStyles();
                // A null or empty list skips the banner setup; unlike types 41 to 44, any number
                // of images is accepted.
                if (messageBeanListBanner != null && messageBeanListBanner.size() > 0) {
                    Banner viewpagerAdvertiseRotation = baseViewHolder.itemView.findViewById(R.id.viewpager_advertise_rotation);
                    // Nested scrolling is turned off on the Banner and, through handleViewpage, on
                    // its inner RecyclerView, so vertical drags move the outer list.
                    viewpagerAdvertiseRotation.setNestedScrollingEnabled(false);
                    handleViewpage(viewpagerAdvertiseRotation.getViewPager2());
                    viewpagerAdvertiseRotation.setStartPosition(1);
                    // Each page shows one image through the BannersAdapter holder; start() is
                    // called only after the adapter and click listener are attached.
                    viewpagerAdvertiseRotation
                            .setAdapter(new BannersAdapter<MessageBean>(messageBeanListBanner, R.layout.main_item_advert) {
                                @Override
                                public void onBindView(BannersAdapter.BannerViewHolder holder,
                                    MessageBean messageBean, int position, int childposition) {
                                    super.onBindView(holder, messageBean, position, childposition);
                                    holder.setImageView(R.id.iv_menu_icon, messageBean.getImgUrl());

                                }
                            })
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(Object data, int position) {
                                    if (bannertemClickListener != null) {
                                        // position indexes the data list directly, so the entry of
                                        // the clicked page is the one stamped and delivered.
                                        setMessageBeanId(messageBeanListBanner, item, position);
                                        bannertemClickListener.onItemClick(messageBeanListBanner.get(position));
                                    }
                                }
                            }).start();
                    // A new indicator is built on each bind, with its sizes converted from dp to
                    // pixels for the current screen density.
                    RectangleIndicator indicator = new RectangleIndicator(mContext);
                    viewpagerAdvertiseRotation.setIndicator(indicator)
                            .setIndicatorNormalColorRes(R.color.wsres_color_ff9c9b)
                            .setIndicatorNormalWidth(DensityUtil.dp2px(mContext, 12))
                            .setIndicatorRadius(DensityUtil.dp2px(mContext, 2))
                            .setIndicatorSelectedColorRes(R.color.wsres_color_de3a38)
                            .setIndicatorSelectedWidth(DensityUtil.dp2px(mContext, 12))
                            .setIndicatorHeight(DensityUtil.dp2px(mContext, 3));
                    // With a single image the indicator is hidden, since there is no other page to
                    // switch to.
                    indicator.setVisibility(messageBeanListBanner.size() > 1 ? View.VISIBLE : View.GONE);
                }
                break;
            case 5:
                // The row's own id, as text, tags every tracking event sent from this row.
                final String amid = String.valueOf(item.getId());
                TextView more = baseViewHolder.itemView.findViewById(R.id.tv_more);
                // The more link is wired before the activity check, so it opens the fixed web
                // address and records a click even when the row has no activities.
                more.setOnClickListener(view -> {
                    WebConfigInfo info=new WebConfigInfo();
                    info.setWebUrl("https://activity.ridehail.example/shopMarket/index");
                    ARouterManager.startWebActivityWithSerializable("/main/activity/web", info);
                    SensorsDataPutMange.getDiscountMallNoticeClickDataTrack(amid, showPage, "更多按钮", "3", "https://activity.ridehail.example/shopMarket/index");
                });
                List<DiscountMallBean> activityAds = item.getActivityAds();
                // With no activities the method returns before the display event and the banner
                // setup.
                if (activityAds == null || activityAds.size() <= 0) {
                    return;
                }
                // One display event is sent per bind, and another each time a page is selected.
                SensorsDataPutMange.getDiscountMallNoticeDisplayDataTrack(amid, showPage);
                Banner banner = baseViewHolder.itemView.findViewById(R.id.viewpager_advertise_rotation);
                banner.setNestedScrollingEnabled(false);
                handleViewpage(banner.getViewPager2());
                banner.setStartPosition(1);
                banner.setBannerGalleryEffect(6,6, 6, 1f);
                BannerViewPagerIndicator bannerViewPagerIndicator = baseViewHolder.itemView.findViewById(R.id.ll_advertise_rotation_indicator);
                banner.setAdapter(new BannersAdapter<DiscountMallBean>(activityAds, R.layout.main_item_ad_discount_mall_new) {
                    @Override
                    public void onBindView(BannersAdapter.BannerViewHolder holder,
                                           DiscountMallBean discountMallBean, int position, int childposition) {
                        super.onBindView(holder, discountMallBean, position, childposition);
                        holder.setText(R.id.tv_ad_title, discountMallBean.getActivityPackName());
                        // The description reads showName, an x and the send number, for example
                        // Coupon and 3 give Couponx3; a null or empty showName hides the line.
                        String showName = discountMallBean.getShowName();
                        TextView tvDesc = holder.getView(R.id.tv_ad_desc);
                        if (TextUtils.isEmpty(showName)) {
                            tvDesc.setVisibility(View.GONE);
                        } else {
                            tvDesc.setVisibility(View.VISIBLE);
                            tvDesc.setText(showName + "x" + discountMallBean.getSendNumber());
                        }
                        TextView tvType = holder.getView(R.id.tv_ad_num_more_type);
                        // The extra type label is shown only when isIsmixed() is true.
                        tvType.setVisibility(discountMallBean.isIsmixed() ? View.VISIBLE : View.GONE);
                        // The concatenation turns the count into text, so it is shown as text and
                        // not looked up as a resource id.
                        holder.setText(R.id.tv_ad_num, discountMallBean.getTotalNum() + "");
                        holder.setText(R.id.tv_ad_money, StandardDataUtils.standardPrice(1, discountMallBean.getPrice()));
                        holder.setText(R.id.tv_ad_money_desc, "最高省" +
                                StandardDataUtils.standardPrice(1, discountMallBean.getMaximumDeduction()) + "元");
                    }
                }).addOnPageChangeListener(new OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset,
                                                       int positionOffsetPixels) {}

                            @Override
                            public void onPageSelected(int position) {
                                SensorsDataPutMange.getDiscountMallNoticeDisplayDataTrack(amid, showPage);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {}
                        }).setOnBannerListener((data, position) -> {
                    SensorsDataPutMange
                            .getDiscountMallNoticeClickDataTrack(amid, showPage, "广告内容",
                                    String.valueOf(activityAds.get(position).getJumpType()),
                                    activityAds.get(position).getJumpUrl());
                    AppJumpLinkUtils.getInstance().jumpLink(mContext, activityAds.get(position).getJumpUrl());
                }).start();
                // The custom indicator is bound to the pager with the activity count and then
                // hidden, so this banner shows no indicator.
                bannerViewPagerIndicator.setViewPager(banner.getViewPager2(), activityAds.size());
                bannerViewPagerIndicator.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * ViewPager2 shows its pages through an internal RecyclerView child; that child loses nested
     * scrolling and the overscroll effect, and any other child is left as it is.
     */
    private void handleViewpage(ViewPager2 viewPager2){
        int childCount = viewPager2.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewPager2.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                childAt.setNestedScrollingEnabled(false);
                childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
            }
        }
    }

    /**
     * Copies the parent ad's id and type id onto the entry at position, so the entry handed to the
     * click listener carries them; a null list, a null item or a position at or past the list size
     * changes nothing.
     */
    private void setMessageBeanId(List<MessageBean> messageBeanList, AdvertisementResp item, int position){
        if (messageBeanList!=null&&messageBeanList.size()>position&&item!=null){
            messageBeanList.get(position).setId(item.getId());
            messageBeanList.get(position).setAdvertisementTypeId(item.getAdvertisementTypeId());
        }
    }
}
