/*
 * A home-screen panel for calling a car, built by inflating one layout into this LinearLayout. It
 * holds start and end address text, a paged 2×4 grid of service entries with a two-dot page
 * indicator, a horizontal row of booking options, a notice marquee, a footer advertisement list, a
 * member-benefit panel and an appointment-time picker. Callers push data in through the public
 * setters, and clicks go back out through OnSelectListener, OnTransFormersItemClickListener and
 * the picker's OnSureLisener. The lists resBitsList, homeBannerBeanList and optionVos are handed
 * to their adapters by reference, so they are changed in place and then notified rather than
 * replaced. setWeather stores the weather and rebuilds the marquee, so a rain hint shows up only
 * after weather data has arrived.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.adapter.HomeAdvertisementAdapter;
import com.pellatia.passenger_adapter.adapter.NavTransformersAdapter;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.MarqueeItemClickUtils;
import com.pellatia.passenger_adapter.widget.SafeTrainMarquee;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.interfaces.OnTransFormersItemClickListener;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;
import com.pellatia.wswidget.marquee.AnimationListenerAdapter;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only the select-time row registers this view as its click listener, so onClick handles just that
 * one id.
 */
public class FastHomeSelectAddressView extends LinearLayout implements View.OnClickListener {
    LinearLayout fast_ll_transformersLayout;
    RelativeLayout fast_rl_address;
    LinearLayout ll_address;
    RecyclerView rv_make_now;
    LinearLayout ll_select_time;
    TextView tv_replace_call;
    TextView txt_select_make_time;
    TextView txt_start_location;
    TextView tv_start_tip;
    TextView txt_end_location;
    TextView txt_more_orders;
    TextView btn_more_orders;
    TextView tvOrderMoreContent;
    RelativeLayout rl_more_orders;
    LinearLayout ll_banner;
    SimpleMarqueeView tv_banner_title;
    PagerGridLayoutView pagerGridLayoutView;
    LinearLayout noticeIndicator;
    LinearLayout llWeather;
    TextView tvWeather;
    ImageView imgWeather;
    RecyclerView rv_footer_promotion;
    RelativeLayout rlNoLocation;
    Space sMargin;
    ImageView ivRedBag;
    ImageView ivArrow;
    NavTransformersAdapter mAdapterCarService;
    HomeAdvertisementAdapter serviceAdapter;
    ServiceMakeNowAdapter serviceMakeNowAdapter;
    private OnTransFormersItemClickListener onTransFormersItemClickListener;
    /**
     * The same list object is given to NavTransformersAdapter in initTransFormersLayout;
     * setTransFormersLayoutData clears and refills it so the adapter sees the new entries after
     * notifyDataSetChanged.
     */
    List<ResBitsBean> resBitsList = new ArrayList<>();
    /**
     * Shared by reference with HomeAdvertisementAdapter; setServiceNoticeList rewrites it in place
     * before notifying.
     */
    List<AdvertisementResp> homeBannerBeanList = new ArrayList<>();
    /**
     * setBannerText copies this list before appending a fallback notice, so the caller's list is
     * never extended.
     */
    public List<NoticeResp> noticeContent;
    TextView tvOrderType;
    TextView tvOrderTime;
    private DatePickerDialog datePickerDialog;
    /**
     * Passed to the DatePickerDialog constructor only when the dialog is first created; a later
     * change does not reach an existing dialog.
     */
    private int makerMin = 30;
    /**
     * Like makerMin, this is read only on the first showDatePickerDialog call.
     */
    private int makerDay = 3;
    /**
     * Backing list of ServiceMakeNowAdapter; the item click handler indexes into this same list.
     */
    private List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos = new ArrayList<>();
    /**
     * Kept so that setBannerText can build a rain hint when there are no notices; it may still be
     * null when the banner is first built.
     */
    private WeatherInfoResp weatherInfoResp;
    /**
     * A new factory is created on every setBannerText call and handed to the marquee with the
     * current copy of the notices.
     */
    SafeTrainMarquee<NoticeResp> marqueeFactory = null;
    /**
     * Tracks whether the previous notice had a non-zero announcement type, so the icon fade-in
     * plays only when that changes. It starts true, so a first notice of type 0 triggers the
     * animation.
     */
    private boolean lastShowRedBag = true;

    public FastHomeSelectAddressView(Context context) {
        this(context, null);
    }

    public FastHomeSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the context field when a click happens; by then the constructor has assigned it.
     */
    private com.pellatia.wswidget.marquee.OnItemClickListener<TextView, NoticeResp> onMarqueeItemClickListener = new com.pellatia.wswidget.marquee.OnItemClickListener<TextView, NoticeResp>() {
        @Override
        public void onItemClickListener(TextView textView, NoticeResp message, int position) {
            MarqueeItemClickUtils.marqueeItemClick(context,message,"首页");

        }
    };
    /**
     * Assigned in the three-argument constructor before initView runs, so every use inside
     * initView already sees the context.
     */
    private Context context;
    public FastHomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the layout's children to this view, so rootView and
        // this resolve the same ids.
        View rootView = View.inflate(context, R.layout.fast_view_select_address, this);
        this.context = context;
        initView(rootView);
    }

    /**
     * Looks up every child view and wires the adapters. The order matters: initTransFormersLayout
     * needs pagerGridLayoutView, and setAppJumpLinkListener needs serviceAdapter, so both are
     * called after those are assigned.
     */
    private void initView(View rootView) {
        fast_ll_transformersLayout = (LinearLayout) rootView.findViewById(R.id.fast_ll_transformersLayout);
        fast_rl_address = (RelativeLayout) rootView.findViewById(R.id.fast_rl_address);
        ll_address = (LinearLayout) rootView.findViewById(R.id.fast_ll_address);
        rv_make_now = (RecyclerView) rootView.findViewById(R.id.fast_service_rv_make_now);
        ll_select_time = (LinearLayout) rootView.findViewById(R.id.fast_service_ll_select_time);
        tv_replace_call = (TextView) rootView.findViewById(R.id.fast_service_tv_replace_call);
        txt_select_make_time = (TextView) rootView.findViewById(R.id.fast_service_txt_select_make_time);
        txt_start_location = (TextView) rootView.findViewById(R.id.fast_service_txt_start_location);
        txt_start_location.getPaint().setFakeBoldText(true);
        tv_start_tip = (TextView) rootView.findViewById(R.id.fast_service_tv_start_tip);
        txt_end_location = (TextView) rootView.findViewById(R.id.fast_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);
        rl_more_orders = (RelativeLayout) rootView.findViewById(R.id.fast_service_rl_more_orders);
        txt_more_orders = (TextView) rootView.findViewById(R.id.fast_service_txt_more_orders_msg);
        btn_more_orders = (TextView) rootView.findViewById(R.id.fast_service_btn_more_orders);
        tvOrderType = rootView.findViewById(R.id.fast_service_tv_type);
        tvOrderTime = rootView.findViewById(R.id.fast_service_tv_time);
        tvOrderMoreContent = rootView.findViewById(R.id.fast_more_order);
        memberBenefitView = rootView.findViewById(R.id.member_benefit_view);
        ll_banner = (LinearLayout) rootView.findViewById(R.id.fast_service_ll_banner);

        rlNoLocation = (RelativeLayout) rootView.findViewById(R.id.rl_no_location);

        tv_banner_title = (SimpleMarqueeView) rootView.findViewById(R.id.fast_service_tv_banner_title);
        pagerGridLayoutView = (PagerGridLayoutView) rootView.findViewById(R.id.fast_service_transformersLayout);
        noticeIndicator = (LinearLayout) rootView.findViewById(R.id.fast_service_transformersLayout_indicator);
        initTransFormersLayout();
        rv_footer_promotion = (RecyclerView) rootView.findViewById(R.id.fast_service_rv_footer_promotion);
        rv_footer_promotion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rv_footer_promotion.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(context, 14), 0));
        serviceAdapter = new HomeAdvertisementAdapter(context, homeBannerBeanList, "叫车首页");
        rv_footer_promotion.setAdapter(serviceAdapter);
        // Starts at the full screen height; setServiceNoticeList later lowers or resets this
        // minimum.
        rv_footer_promotion.setMinimumHeight(SystemUtils.height);
        llWeather = (LinearLayout) rootView.findViewById(R.id.fast_service_ll_Weather);
        tvWeather = (TextView) rootView.findViewById(R.id.fast_service_tv_weather);
        imgWeather = (ImageView) rootView.findViewById(R.id.fast_service_img_weather);

        // These ids come from the adapter module's R class and are found on this view, which works
        // because the layout was inflated into it.
        ivRedBag =  findViewById(com.pellatia.passenger_adapter.R.id.iv_red_bag);
        sMargin =  findViewById(com.pellatia.passenger_adapter.R.id.s_margin);
        ivArrow =  findViewById(com.pellatia.passenger_adapter.R.id.fast_service_img_arrow);
        tvWeather.getPaint().setFakeBoldText(true);

        tv_banner_title.setOnItemClickListener(onMarqueeItemClickListener);
        ll_select_time.setOnClickListener(this);

        setAppJumpLinkListener();

        // Horizontal row that refuses vertical scrolling, so vertical gestures pass to the
        // enclosing page.
        rv_make_now.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        serviceMakeNowAdapter = new ServiceMakeNowAdapter(optionVos);
        rv_make_now.setAdapter(serviceMakeNowAdapter);
        serviceMakeNowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rejects clicks whose position no longer fits the list, for example after the
                // data has shrunk.
                if (null == optionVos || optionVos.size() <= 0 || position < 0 || position >= optionVos.size()) {
                    return;
                }
                // Drops the click when Utils.enableClick() returns false.
                if (!Utils.enableClick()) {
                    return;
                }
                // The local name shadows the field, so the field is reached through
                // FastHomeSelectAddressView.this.
                ServiceTypeResp.BusinessVosEntity.OptionVosEntity optionVos = FastHomeSelectAddressView.this.optionVos.get(position);
                if (null != onSelectListener) {
                    // The option's isAppointment value is what the listener receives as isOpenNow.
                    onSelectListener.onSelect(optionVos.isAppointment(), optionVos.getOptionCode(), position, view);
                }

            }
        });

    }

    public View getAddressView() {
        return ll_address;
    }

    public View getSelectAddressView() {
        return fast_rl_address;
    }

    public View getMoreOrdersView() {
        return rl_more_orders;
    }

    public View getTransformersLayoutView() {
        return fast_ll_transformersLayout;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fast_service_ll_select_time) {
            LogUtil.w("onClick", "============点击事件");
            showDatePickerDialog();
        }
    }

    /**
     * Forces the coupon icon on first; setBannerText then recomputes it and hides it again when
     * data is null or empty.
     */
    public void setBannerView(List<NoticeResp> data) {

        noticeContent = data;
        ll_banner.setVisibility(View.VISIBLE);
        setShowCouponBanner(true);
        setBannerText();

    }

    /**
     * Showing the no-location bar also overwrites the start text and tip. Hiding it leaves
     * whatever text was there.
     */
    public void isShowLocation(boolean isShow) {
        rlNoLocation.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if(isShow){
            txt_start_location.setText("请输入上车点");
            setStartTipText("定位权限未开启");
        }
    }

    /**
     * Rebuilds the marquee from noticeContent. An empty list shows the weather block, bg2
     * background, blue text and no icon, and falls back to one generated notice. A non-empty list
     * styles the view from its first notice. Two or more items flip with in and out animations; a
     * single item stays still.
     */
    public void setBannerText() {

        // A raw list lets the generated fallback NoticeResp be appended without touching
        // noticeContent.
        List copyList = new ArrayList();
        if (null != noticeContent && !noticeContent.isEmpty()) {
            copyList.addAll(noticeContent);
        }

        llWeather.setVisibility(copyList.isEmpty() ? View.VISIBLE : View.GONE);
        ll_banner.setBackgroundResource(copyList.isEmpty() ? R.mipmap.fast_service_banner_bg2 : R.mipmap.fast_service_banner_bg );
        tv_banner_title.setTextColor(ContextCompat.getColor(context,copyList.isEmpty() ? R.color.wsres_color_3467FD:R.color.wsres_color_ffffff));
        ivArrow.setVisibility(copyList.isEmpty() ? View.GONE : View.VISIBLE);
        setShowCouponBanner(!copyList.isEmpty());
        if (copyList.size() > 0) {
            NoticeResp resp = (NoticeResp) copyList.get(0);
            changeCouponBanner(resp.getAnnouncementType());
            // INVISIBLE rather than GONE keeps the arrow's space, so the text does not shift
            // between notices.
            ivArrow.setVisibility(canShowArrow(resp)?View.VISIBLE:View.INVISIBLE);
        }

        // Without notices, show a weather hint or the default slogan instead
        if (copyList.isEmpty()) {
            String city = "用示例APP叫车本地司机熟人熟路";

            // The rain hint replaces the slogan only when the weather description contains the
            // character 雨; otherwise the default slogan is kept.
            if (null != weatherInfoResp && !TextUtils.isEmpty(weatherInfoResp.getDesc()) && weatherInfoResp.getDesc().contains("雨")) {
                city = weatherInfoResp.getCity() + "今天有雨，请备好伞具";
            }
            NoticeResp notice = new NoticeResp();
            notice.setContent(city);
            copyList.add(notice);
        }

        marqueeFactory = new SafeTrainMarquee<>(context);
        tv_banner_title.stopFlipping();
        // Slide animations are set only when there is more than one item to flip through.
        if (copyList.size() > 1) {

            tv_banner_title.setInAndOutAnim(com.pellatia.passenger_adapter.R.anim.wswidget_in_bottom, com.pellatia.passenger_adapter.R.anim.wswidget_out_top);
        }
        if (null != marqueeFactory) {
            marqueeFactory.setData(copyList);
            tv_banner_title.setMarqueeFactory(marqueeFactory);

            if (copyList.size() > 1) {
                tv_banner_title.startFlipping();
            } else {
                stopFlipping();
            }
            // Hooks the per-item listener 500 ms later, reading whatever in-animation the marquee
            // has at that time.
            tv_banner_title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCurrnetLoopView(copyList);
                }
            }, 500);
        }
    }


    /**
     * Updates the notice icon and arrow whenever the marquee shows the next item.
     */
    private void getCurrnetLoopView(List<NoticeResp> data) {

        // Attaches a listener to the marquee's current in-animation. On start it restyles the icon
        // and arrow for the child being shown and records a view event. On end it calls itself
        // again so the listener is set once more for the next item. When there is no in-animation,
        // nothing is attached and the icon keeps the first notice's style.
        Animation in = tv_banner_title.getInAnimation();
        if (null != in) {
            in.setAnimationListener(new AnimationListenerAdapter() {
                @Override
                public void onAnimationStart(Animation animation) {
                    int index = tv_banner_title.getDisplayedChild();
                    // Uses the displayed child index as an index into data, which relies on the
                    // factory having been filled from this same list in the same order.
                    NoticeResp resp = data.get(index);
                    if (null != resp) {
                        // Type 0 counts as a plain notice; any other type counts as the red-bag
                        // kind when comparing with lastShowRedBag.
                        boolean showRedBag = resp.getAnnouncementType() != 0;
                        changeCouponBanner(resp.getAnnouncementType());
                        ivArrow.setVisibility(canShowArrow(resp)?View.VISIBLE:View.INVISIBLE);
                        if (lastShowRedBag != showRedBag) {
                            Animation slideIn = AnimationUtils.loadAnimation(context, R.anim.redbag_alpha_in);
                            ivRedBag.startAnimation(slideIn);
                        }
                        lastShowRedBag = showRedBag;

                        // Records the view of each notice as it is shown, with the id and type
                        // turned into strings and the page label "首页".
                        FastSensorsDataPutMange.getMessageNoticeView(resp.getId() + "", resp.getContent(), resp.getAnnouncementType() + "", "首页");
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getCurrnetLoopView(data);
                }
            });
        }
    }

    /**
     * The arrow shows when any of three cases holds: no login token and type 1; jumpType not 1
     * with a non-empty jumpUrl; or type 1 with hasShowAppGiftFront equal to 1. Example: a
     * logged-in user, type 1, hasShowAppGiftFront 0, jumpType 1 gives false, so the arrow is
     * INVISIBLE.
     */
    private boolean canShowArrow(NoticeResp resp){

        boolean isfront  = TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) && resp.getAnnouncementType() == 1;
        boolean isHavaLink = resp.getJumpType() != 1 && !TextUtils.isEmpty(resp.getJumpUrl());
        boolean isHasShow = resp.getAnnouncementType() == 1 && resp.getHasShowAppGiftFront() == 1;

        return  isfront || isHavaLink || isHasShow;
    }

    /**
     * Shows or hides the icon and its spacer together, and moves the marquee's start margin to
     * wsresx4 when the icon is present or wsresx15 when it is not.
     */
    private void setShowCouponBanner(boolean show) {
        sMargin.setVisibility(show ? View.VISIBLE : View.GONE);
        ivRedBag.setVisibility(show ? View.VISIBLE : View.GONE);

        // The cast assumes the marquee's parent is a LinearLayout; the null check skips the margin
        // change if there are no params yet.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_banner_title.getLayoutParams();
        if (null != layoutParams) {
            layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(show
                    ? R.dimen.wsresx4
                    : R.dimen.wsresx15));
            tv_banner_title.setLayoutParams(layoutParams);
        }
    }


    /**
     * Picks the banner icon for the given announcement type.
     */
    private void changeCouponBanner(int type) {
        // Types not listed in the switch keep this default notice image.
        int resId = R.mipmap.fast_notice_img;
        switch (type) {
            case 0:
            case 3:
            case 4:
                resId = R.mipmap.fast_notice_img;
                break;
            case 1:
            case 2:
            case 5:
                resId = R.mipmap.fast_ic_red_bag;
                break;
            case 6:
                resId = R.mipmap.fast_ic_king;
                break;
        }
        ivRedBag.setImageResource(resId);
    }

    /**
     * Public wrapper that does nothing when the marquee view is null.
     */
    public void stopFlipping() {
        if (null != tv_banner_title) {
            tv_banner_title.stopFlipping();
        }
    }



    public void setStartAddressText(String address) {
        txt_start_location.setText(address);
    }

    public void setNoBackground() {
        ll_address.setBackground(null);
    }

    /**
     * A non-empty list is filtered and shown. The minimum height becomes the device height when
     * more than one ad survives the filter, and wsresx150 otherwise, including when the filter
     * leaves none. A null or empty list hides the footer and clears its minimum height.
     */
    public void setServiceNoticeList(List<AdvertisementResp> list) {
        if (homeBannerBeanList != null && null != list && list.size() > 0) {
            List<AdvertisementResp> resList = filterList(list);
            rv_footer_promotion.setMinimumHeight(resList.size() > 1 ?
                    DeviceManager.getInstance().getDeviceBaseInfo().getHeight()
                    : context.getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx150));
            rv_footer_promotion.setVisibility(View.VISIBLE);

            // The list is refilled in place because the adapter holds this same object.
            homeBannerBeanList.clear();
            homeBannerBeanList.addAll(resList);
            serviceAdapter.notifyDataSetChanged();
        } else {
            LogUtil.i("setServiceNoticeList fast","homeBannerBeanList==null="+(homeBannerBeanList == null)
                +"list==null="+(list == null));

            rv_footer_promotion.setVisibility(View.GONE);
            rv_footer_promotion.setMinimumHeight(0);
        }
    }

    /**
     * An empty or null tip hides the label while still setting its text.
     */
    public void setStartTipText(String tip) {
        tv_start_tip.setVisibility(TextUtils.isEmpty(tip) ? View.GONE : View.VISIBLE);
        tv_start_tip.setText(tip);
    }

    public void setEndAddressText(String address) {
        txt_end_location.setText(address);
    }

    /**
     * An empty moreOrder hides the whole row and ignores the other arguments. ifMoreContent true
     * shows only the single content text; false shows message, time and type in their three views.
     * An empty buttonText falls back to "进入".
     */
    public void setOrderHintText(CharSequence moreOrder, String time, String type, String buttonText, boolean ifMoreContent) {
        if (TextUtils.isEmpty(moreOrder)) {
            rl_more_orders.setVisibility(GONE);
        } else {
            rl_more_orders.setVisibility(VISIBLE);
            if (ifMoreContent) {
                tvOrderMoreContent.setVisibility(VISIBLE);
                txt_more_orders.setVisibility(GONE);
                tvOrderType.setVisibility(GONE);
                tvOrderTime.setVisibility(GONE);
                tvOrderMoreContent.setText(moreOrder);
            } else {
                tvOrderMoreContent.setVisibility(GONE);
                txt_more_orders.setVisibility(VISIBLE);
                tvOrderType.setVisibility(VISIBLE);
                tvOrderTime.setVisibility(VISIBLE);
                txt_more_orders.setText(moreOrder);
                tvOrderTime.setText(time);
                tvOrderType.setText(type);
            }
            String btnTxt = TextUtils.isEmpty(buttonText) ? "进入" : buttonText;

            btn_more_orders.setText(btnTxt);
        }


    }

    public void setMakerMin(int makerMin) {
        this.makerMin = makerMin;
    }

    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    /**
     * The time row replaces the banner here, while setSelectTimeAndBannerViewVisibile keeps both
     * visible.
     */
    public void setSelectTimeViewVisibile() {
        ll_banner.setVisibility(View.GONE);
        ll_select_time.setVisibility(View.VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    public void setSelectTimeText(String time) {
        txt_select_make_time.setText(TextUtils.isEmpty(time) ? "请选择预约时间" : time);
    }

    public void setSelectTimeAndBannerViewVisibile() {
        ll_banner.setVisibility(View.VISIBLE);
        ll_select_time.setVisibility(View.VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /**
     * The phone number goes through StringUtils.hidePhoneNumber before it is shown inside the
     * label.
     */
    public void setReplaceCallViewVisibile(String phone) {
        ll_banner.setVisibility(View.GONE);
        tv_replace_call.setVisibility(View.VISIBLE);
        tv_replace_call.setText("乘车人（" + StringUtils.hidePhoneNumber(phone) + "）");
    }


    public void setAppointmentTime(Date date) {
        txt_select_make_time.setText(TimeUtils.getMDHm(date));

    }

    /**
     * When nowMake is true the fixed text "现在出发" is shown and date is not formatted.
     */
    public void setAppointmentTime(Date date, boolean nowMake) {
        txt_select_make_time.setText(nowMake ? "现在出发" : TimeUtils.getMDHm(date));

    }

    /**
     * Passed to the dialog only in the branch that creates it.
     */
    boolean isShowNowMake;

    public void setShowNowMake(boolean showNowMake) {
        isShowNowMake = showNowMake;
    }

    /**
     * The first call creates the dialog with makerDay and makerMin, shows it and wires the sure
     * callback. Later calls return if it is showing, otherwise they call reset with the current
     * time on the same instance. So makerDay, makerMin and isShowNowMake changed after the first
     * call are not applied.
     */
    public void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, makerDay, makerMin);

            datePickerDialog.show();
            datePickerDialog.setNowMakeVisibility(isShowNowMake);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date startDate, Date appointmentDate, String startDateStr, boolean isNowMake) {
                    // Updates this view's own time label first, then forwards the same four values
                    // to any outside listener.
                    setAppointmentTime(appointmentDate, isNowMake);
                    if (null != onSureLisener) {
                        onSureLisener.onSure(startDate, appointmentDate, startDateStr, isNowMake);
                    }
                }
            });
        } else {
            if (datePickerDialog.isShowing()) return;

            datePickerDialog.reset(new Date());
        }


    }

    /**
     * Stores the value even when it is null. Only a non-empty temperature updates the text,
     * rebuilds the banner and loads the icon; otherwise the stored value is used on the next
     * setBannerText call.
     */
    public void setWeather(WeatherInfoResp weatherInfoResp) {

        this.weatherInfoResp = weatherInfoResp;

        if (null != weatherInfoResp && !TextUtils.isEmpty(weatherInfoResp.getTemp())) {

            // Styles the range from length - 1 to length, which is the last character, with the
            // 0.7 factor. For a temperature such as "26°" that range is index 2 to 3.
            SpannableString spanTextTemp = StringUtils.setTextColorSize(weatherInfoResp.getTemp(),
                    R.color.wsres_color_2F64FE,
                    Typeface.NORMAL,
                    0,
                    (float) 0.7,
                    weatherInfoResp.getTemp().length() - 1,
                    weatherInfoResp.getTemp().length());
            tvWeather.setText(spanTextTemp);
            // Rebuilds the banner now so a rain hint can replace the default slogan when there are
            // no notices.
            setBannerText();
            // No disk cache, skipped memory cache and a fixed 50 dp square, so the icon is fetched
            // again on each call and decoded at that size in ARGB_8888.
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            options.override(DensityUtil.dp2px(context, 50), DensityUtil.dp2px(context, 50));
            options.format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(context).load(weatherInfoResp.getImgUrl()).apply(options).into(imgWeather);

        }

    }


    private DatePickerDialog.OnSureLisener onSureLisener;

    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * isOpenNow is filled from the option's isAppointment flag by the row click handler.
     */
    public interface OnSelectListener {
        void onSelect(boolean isOpenNow, int optionCode, int position, View view);
    }

    /**
     * Called from initView once serviceAdapter exists; calling it again just sets the same
     * listener.
     */
    public void setAppJumpLinkListener() {
        serviceAdapter.setBannertemClickListener(bannerItemClickListener);
    }

    /**
     * A click opens the link and records the event only when jumpUrl is non-empty and jumpType is
     * not 1; any other click does nothing.
     */
    OnBannerAdvertiseItemClickListener bannerItemClickListener = new OnBannerAdvertiseItemClickListener() {
        @Override
        public void onItemClick(MessageBean data) {
            if (data != null && !TextUtils.isEmpty(data.getJumpUrl())) {
                if (data.getJumpType() != 1) {
                    AppJumpLinkUtils.getInstance().jumpLink(context, data.getJumpUrl());
                    SensorsDataPutMange.getNoticeClickDataTrack(data, null, "首页");
                }
            }
        }
    };


    // Keeps advertisement types 3, 4 and 5; a leading type 999 item is put in second place
    private List<AdvertisementResp> filterList(List<AdvertisementResp> oldList) {
        List<AdvertisementResp> newList = new ArrayList<>();
        for (AdvertisementResp item : oldList) {
            if (item.getAdvertisementTypeId() == 3 || item.getAdvertisementTypeId() == 4
                    || item.getAdvertisementTypeId() == 5) {
                newList.add(item);
            }
        }
        // Reads the first element, so the list must be non-empty; setServiceNoticeList calls this
        // only when size > 0. Example: types [999, 3, 7, 5] filter to [3, 5], then 999 goes in at
        // index 1, giving [3, 999, 5]. If the filter leaves nothing, the result is [999].
        if (oldList.get(0).getAdvertisementTypeId() == 999) {
            if (newList.isEmpty()) {
                newList.add(oldList.get(0));
            } else {
                newList.add(1, oldList.get(0));
            }

        }
        return newList;
    }

    // More than 16 entries: show the first 15 and a "more" entry
    public void setTransFormersLayoutData(List<ResBitsBean> list) {
        // Example: 20 entries become the first 15 plus "更多", so 16 in total; exactly 16 are kept
        // as they are; 17 is already cut to 15 plus "更多". More than 8 entries means two pages of
        // the 2×4 grid.
        resBitsList.clear();
        if (null != list && list.size() > 0) {
            pagerGridLayoutView.setVisibility(View.VISIBLE);
            if (list.size() > 16) {
                List<ResBitsBean> topList = new ArrayList<>();
                for (int i = 0; i < 15; i++) {
                    topList.add(list.get(i));
                }
                // The "more" entry has only a name and an icon; the grid click passes it to the
                // listener like any other entry.
                ResBitsBean svcFunctionBean = new ResBitsBean();
                svcFunctionBean.setModuleName("更多");
                svcFunctionBean.setModuleIcons(R.mipmap.adapter_icon_transformers_more);
                topList.add(svcFunctionBean);
                resBitsList.addAll(topList);
            } else {
                resBitsList.addAll(list);

            }

            initIndicator(resBitsList.size() > 8 ? 2 : 1);
            mAdapterCarService.notifyDataSetChanged();
        } else {
            pagerGridLayoutView.setVisibility(View.GONE);
            // Zero pages hides the indicator, and the cleared list empties the grid.
            initIndicator(0);
            mAdapterCarService.notifyDataSetChanged();
        }
    }

    public void setOnTransFormersItemClickListener(OnTransFormersItemClickListener onTransFormersItemClickListener) {
        this.onTransFormersItemClickListener = onTransFormersItemClickListener;
    }

    /**
     * The grid is 2 rows by 4 columns, which is 8 cells per page; that is where the "more than 8
     * means 2 pages" rule in setTransFormersLayoutData comes from.
     */
    private void initTransFormersLayout() {
        pagerGridLayoutView.setIndicatorVisibility(false);
        mAdapterCarService = new NavTransformersAdapter(resBitsList);
        pagerGridLayoutView.create(2, 4, mAdapterCarService);
        pagerGridLayoutView.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int allPages) {

            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Page changes drive the indicator highlight.
                setCurrIndicator(pageIndex);
            }
        });
        mAdapterCarService.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != onTransFormersItemClickListener) {

                    // The position indexes resBitsList directly, since that is the adapter's own
                    // data list.
                    onTransFormersItemClickListener.onItemClick(resBitsList.get(position));
                }
            }
        });
    }


    // Builds the two-page indicator once; hidden for a single page
    private void initIndicator(int page) {
        // The two indicator views are created only while the container is empty and are reused on
        // later calls. The left view starts in its selected state.
        if (page > 1) {
            if (noticeIndicator.getChildCount() <= 0) {
                noticeIndicator.removeAllViews();
                View leftView = LayoutInflater.from(context).inflate(R.layout.fast_service_transformers_indicator, noticeIndicator, false);
                // Both views share this one params object, sized wsresx15 by wsresx4 with wsresx2
                // side margins.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx15), (int) getResources().getDimension(R.dimen.wsresx4));
                params.setMargins((int) getResources().getDimension(R.dimen.wsresx2), 0, (int) getResources().getDimension(R.dimen.wsresx2), 0);
                leftView.setLayoutParams(params);
                leftView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_left_select);
                View rightView = LayoutInflater.from(context).inflate(R.layout.fast_service_transformers_indicator, noticeIndicator, false);
                rightView.setLayoutParams(params);
                rightView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_right_normal);
                noticeIndicator.addView(leftView);
                noticeIndicator.addView(rightView);
            }
            noticeIndicator.setVisibility(View.VISIBLE);
        } else {
            noticeIndicator.setVisibility(View.GONE);
        }
    }

    // Highlights the indicator of the selected page
    private void setCurrIndicator(int page) {
        // Resets every child to its normal state, then selects the child whose index equals page.
        // A page beyond the child count leaves all of them normal.
        for (int i = 0; i < noticeIndicator.getChildCount(); i++) {
            View child = noticeIndicator.getChildAt(i);
            if (i == 0) {
                child.setBackgroundResource(R.drawable.adapter_bg_trans_formers_left_normal);
            } else {
                child.setBackgroundResource(R.drawable.adapter_bg_trans_formers_right_normal);
            }
            if (page == i) {
                if (i == 0) {
                    child.setBackgroundResource(R.drawable.adapter_bg_trans_formers_left_select);
                } else {
                    child.setBackgroundResource(R.drawable.adapter_bg_trans_formers_right_select);
                }
            }
        }
    }

    private MemberBenefitView memberBenefitView;

    /**
     * The panel is shown and requestData(1) is called only when the user has a login token;
     * otherwise the panel is hidden.
     */
    public void requestMemberBenefit() {
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            memberBenefitView.setVisibility(View.GONE);
        } else {
            memberBenefitView.setVisibility(View.VISIBLE);
            memberBenefitView.requestData(1);
        }
    }


    /**
     * An inner class, so each instance belongs to this view and is built with the shared optionVos
     * list.
     */
    public class ServiceMakeNowAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity.OptionVosEntity, BaseViewHolder> {

        public ServiceMakeNowAdapter(List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> data) {
            super(R.layout.adapter_item_service_make_now, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, ServiceTypeResp.BusinessVosEntity.OptionVosEntity item) {
            RelativeLayout rl_make_time = holder.itemView.findViewById(R.id.adapter_service_rl_make_time);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rl_make_time.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            // At most three items share the visible width: each item gets (screen width minus
            // wsresx120) divided by min(count, 3). With 2 options each takes half; with 5 options
            // each takes a third, and the row scrolls horizontally.
            int size = mData.size() < 3 ? mData.size() : 3;
            params.width = (SystemUtils.width - (int) mContext.getResources().getDimension(R.dimen.wsresx120)) / size;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_make_time.setLayoutParams(params);
            ImageView img_make_time = holder.getView(R.id.adapter_service_img_make_time);
            TextView txt_make_now = holder.getView(R.id.adapter_service_txt_make_now);
            if (item.isAppointment()) {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_make_time);
            } else {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_replace_call);
            }
            // Charter-bus and city-line option codes replace the icon chosen from the appointment
            // flag above.
            if (OrderTypeEnum.valueof(item.getOptionCode()) == OrderTypeEnum.RESERVE_CHARTERBUS) {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_charterbus);
            }else if (OrderTypeEnum.valueof(item.getOptionCode()) == OrderTypeEnum.RESERVE_CITY_LINE) {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_city_line);
            }
            txt_make_now.setText(item.getOptionName());
            txt_make_now.getPaint().setFakeBoldText(true);
        }
    }

}
