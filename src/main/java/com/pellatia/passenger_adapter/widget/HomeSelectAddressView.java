/*
 * A home-screen panel that lets the host screen show start and end addresses, a grid of
 * fast-service options, a notice marquee that falls back to weather or a default line, a list of
 * filtered promotion entries and an appointment-time picker. The constructor inflates the layout
 * and wires every child view in initView, so all setters assume those views exist. setWeather and
 * setBannerView both rebuild the marquee through setBannerText, which reads the stored weather and
 * notice data. setServiceNoticeList refills homeBannerBeanList in place, and the promotion click
 * handler reads that same list by position. The date picker is built on the first time-row click
 * and reused after that.
 */
package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.FastServiceAdapter;
import com.pellatia.passenger_adapter.adapter.ServiceAdapter;
import com.pellatia.passenger_adapter.bean.ResBitsBean;
import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.MarqueeItemClickUtils;
import com.pellatia.passenger_adapter.widget.benefit.MemberBenefitView;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.interfaces.IAdvertViewHeightCallBack;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;
import com.pellatia.wswidget.marquee.AnimationListenerAdapter;
import com.pellatia.wswidget.marquee.OnItemClickListener;
import com.pellatia.wswidget.marquee.SimpleMarqueeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeSelectAddressView extends LinearLayout implements View.OnClickListener {
    LinearLayout ll_address;
    RecyclerView rv_make_now;
    LinearLayout ll_select_time;
    TextView tv_replace_call;
    LinearLayout ll_replace_call;
    TextView txt_select_make_time;
    TextView txt_start_location;
    TextView tv_start_tip;
    TextView txt_end_location;
    TextView txt_more_orders;
    TextView btn_more_orders;
    RelativeLayout rl_more_orders;
    LinearLayout ll_banner;

    private OnBannerItemClickListener bannerCommunityItemClickListener;

    /**
     * Shared store of promotion entries. initView hands this list to ServiceAdapter, the
     * setBanner2ItemClickListener handler indexes into it, and setServiceNoticeList only clears
     * and refills it, never reassigning the field.
     */
    List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();
    RelativeLayout rl_banner;
    SimpleMarqueeView tv_banner_title;
    ImageView imgWeather;
    RecyclerView rv_footer_promotion;
    ServiceAdapter serviceAdapter;
    Space sMargin;

    /**
     * 快车
     */
    FastServiceAdapter serviceMakeNowAdapter;
    /**
     * Kept so that setBannerText can build the rain message from it when no notices are
     * configured.
     */
    private WeatherInfoResp weatherInfoResp;
    LinearLayout llWeather;
    TextView tvWeather;
    ImageView ivRedBag;
    ImageView ivArrow;
    /**
     * Passed to the date picker only when the picker is first created in showDatePickerDialog.
     */
    boolean isShowNowMake;
    /**
     * Defaults for the picker's minute interval and day count. They are read only when the dialog
     * is first constructed, so changing them after the first click has no effect on the existing
     * dialog.
     */
    private int makerMin = 30;
    private int makerDay = 3;
    private List<ResBitsBean> optionVos = new ArrayList<>();



    SafeTrainMarquee<NoticeResp> marqueeFactory = null;
    /**
     * Notices set by setBannerView. setBannerText copies them into a local list, so its fallback
     * item never gets added here.
     */
    public List<NoticeResp> noticeContent;

    //增值服务点击事件监听
    private OnBannerItemClickListener banner2ItemClickListener;
    private OnBannerItemClickListener banner3ItemClickListener;
    private OnBannerItemClickListener banner4ItemClickListener;
    private OnBannerItemClickListener banner7ItemClickListener;
    private OnBannerItemClickListener banner8ItemClickListener;
    private DatePickerDialog.OnSureLisener onSureLisener;
    private OnSelectListener onSelectListener;
    private IAdvertViewHeightCallBack iAdvertViewHeightCallBack;
    private MemberBenefitView memberBenefitView;
    public void setBannerCommunityItemClickListener(OnBannerItemClickListener bannerCommunityItemClickListener) {
        this.bannerCommunityItemClickListener = bannerCommunityItemClickListener;
    }
    /**
     * Installs a click handler on the promotion adapter that routes entries by notice type. It
     * calls the same setOnItemClickListener as setOnBannerItemClickListener, so whichever of the
     * two runs last replaces the other.
     */
    public void setBanner2ItemClickListener(OnBannerItemClickListener banner2ItemClickListener) {
        this.banner2ItemClickListener = banner2ItemClickListener;
        if (serviceAdapter == null) return;
        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                  // Ignores clicks whose position falls outside the current list, for example a
                  // stale position after setServiceNoticeList has shrunk the list. It also returns
                  // early when Utils.enableClick() is false.
                  if(null != homeBannerBeanList && homeBannerBeanList.size() > 0 && position >= 0 && position < homeBannerBeanList.size()){
                      if(!Utils.enableClick()){
                          return;
                      }
                      HomeBannerBean bean = homeBannerBeanList.get(position);
                      // Only type 4 goes to banner2ItemClickListener and only type 110 goes to the
                      // community listener. Types 5, 6 and 7 reach only the tracking call below.
                      if(bean.getNoticeType()==4){
                          if(null != banner2ItemClickListener){
                              banner2ItemClickListener.onItemClick(bean);
                          }
                      }else if(bean.getNoticeType()==110){
                          if(null != bannerCommunityItemClickListener){
                              bannerCommunityItemClickListener.onItemClick(bean);
                          }
                      }
                      if(null != bean){
                          // The click is tracked for every in-range entry, whatever its type,
                          // using the service_type current at click time.
                          SensorsDataPutMange.getNoticeClickDataTrack(null, bean, service_type);
                      }
                  }
                }
            });
    }
    public void setBanner3ItemClickListener(OnBannerItemClickListener banner3ItemClickListener) {
        this.banner3ItemClickListener = banner3ItemClickListener;
        // Banners 3, 4, 7 and 8 are handled inside ServiceAdapter itself, so these setters only
        // store the listener and forward it to the adapter.
        serviceAdapter.setBanner3ItemClickListener(banner3ItemClickListener);
    }
    public void setBanner4ItemClickListener(OnBannerItemClickListener banner4ItemClickListener) {
        this.banner4ItemClickListener = banner4ItemClickListener;
        serviceAdapter.setBanner4ItemClickListener(banner4ItemClickListener);
    }
    public void setBanner7ItemClickListener(OnBannerItemClickListener banner7ItemClickListener) {
        this.banner7ItemClickListener = banner7ItemClickListener;
        serviceAdapter.setBanner7ItemClickListener(banner7ItemClickListener);
    }

    public void setBanner8ItemClickListener(OnBannerItemClickListener banner8ItemClickListener) {
        this.banner8ItemClickListener = banner8ItemClickListener;
        serviceAdapter.setBanner8ItemClickListener(banner8ItemClickListener);
    }

    private Context context;
    /**
     * Sent with every tracking event and marquee click. It is set by setService_type.
     */
    public String service_type;


    public HomeSelectAddressView(Context context) {
        this(context, null);
    }


    public HomeSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here. Field initializers such as
     * homeBannerBeanList and onMarqueeItemClickListener run after super() and before initView, so
     * both are already non-null when initView uses them.
     */
    public HomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this LinearLayout. That is
        // why findViewById on this works at the end of initView.
        View view = View.inflate(context, R.layout.adapter_view_home_select_address, this);
        this.context = context;
        initView(view);
    }

    private void initView(View view) {
        ll_address = view.findViewById(R.id.adapter_ll_address);
        rv_make_now = view.findViewById(R.id.adapter_service_rv_make_now);
        ll_select_time = view.findViewById(R.id.adapter_service_ll_select_time);
        tv_replace_call = view.findViewById(R.id.adapter_service_tv_replace_call);
        ll_replace_call = view.findViewById(R.id.adapter_service_ll_replace_call);
        txt_select_make_time = view.findViewById(R.id.adapter_service_txt_select_make_time);
        txt_start_location = view.findViewById(R.id.adapter_service_txt_start_location);
        txt_start_location.getPaint().setFakeBoldText(true);
        tv_start_tip = view.findViewById(R.id.adapter_service_tv_start_tip);

        txt_end_location = view.findViewById(R.id.adapter_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);
        memberBenefitView = view.findViewById(R.id.member_benefit_view);
        txt_more_orders = view.findViewById(R.id.adapter_service_txt_more_orders_msg);
        btn_more_orders = view.findViewById(R.id.adapter_service_btn_more_orders);
        rl_more_orders = view.findViewById(R.id.adapter_service_rl_more_orders);
        ll_banner = view.findViewById(R.id.adapter_service_ll_banner);
        rl_banner = view.findViewById(R.id.rl_notice_banner);
        tv_banner_title = view.findViewById(R.id.adapter_service_tv_banner_title);
        rv_footer_promotion = view.findViewById(R.id.adapter_service_rv_footer_promotion);
        // Promotion entries are stacked vertically, with a 14dp spacing value converted to pixels
        // by DensityUtil.dp2px.
        rv_footer_promotion.setLayoutManager(new LinearLayoutManagerWithScrollTop(this.context, LinearLayoutManager.VERTICAL, false));
        rv_footer_promotion.addItemDecoration(new SpaceItemDecoration(0,0,0,DensityUtil.dp2px(this.context,14),0));
        serviceAdapter = new ServiceAdapter(context,homeBannerBeanList);
        rv_footer_promotion.setAdapter(serviceAdapter);
        // Disabling nested scrolling lets the promotion list move with the enclosing scroll
        // container instead of scrolling on its own.
        rv_footer_promotion.setNestedScrollingEnabled(false);
        // At this point banner3ItemClickListener and banner4ItemClickListener still hold their
        // initial values. The real listeners reach the adapter later through their setters.
        serviceAdapter.setBanner3ItemClickListener(banner3ItemClickListener);
        serviceAdapter.setBanner4ItemClickListener(banner4ItemClickListener);
        tv_banner_title.setOnItemClickListener(onMarqueeItemClickListener);
        ll_select_time.setOnClickListener(this);
        // This starting three-column grid is replaced in setServiceData by one column per option.
        rv_make_now.setLayoutManager(new GridLayoutManager(context,3));
        serviceMakeNowAdapter = new FastServiceAdapter();
        rv_make_now.setAdapter(serviceMakeNowAdapter);
        llWeather = view.findViewById(R.id.fast_service_ll_Weather);
        tvWeather = view.findViewById(R.id.fast_service_tv_weather);
        tvWeather.getPaint().setFakeBoldText(true);
        imgWeather = view.findViewById(R.id.fast_service_img_weather);
        ivRedBag = findViewById(R.id.iv_red_bag);
        sMargin = findViewById(R.id.s_margin);
        ivArrow = findViewById(R.id.fast_service_img_arrow);
    }

    /**
     * 获取地址栏UI
     */
    public View getAddressView() {
        return ll_address;
    }


    /**
     * 首页广告点击跳转
     */
    public void setOnBannerItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        if (serviceAdapter == null) return;
        serviceAdapter.setOnItemClickListener(onItemClickListener);

    }

    /**
     * 首页快车服务数据
     */
    public void setServiceData(List<ResBitsBean> optionVos) {
        LogUtil.i("setData fast", "optionVos.size()" + (optionVos == null));
        // A null or empty list hides the fast-service grid and leaves the adapter's previous data
        // untouched.
        if (optionVos == null || optionVos.size() == 0) {
            rv_make_now.setVisibility(View.GONE);
            return;
        }
        rv_make_now.setVisibility(View.VISIBLE);
        // The span count equals the option count, so all options sit in one row. For example, 4
        // options give a 4-column grid with 4 equal cells.
        rv_make_now.setLayoutManager(new GridLayoutManager(context, optionVos.size()));
        serviceMakeNowAdapter.setNewData(optionVos);
    }

    /**
     * 首页快车服务点击事件
     */
    public void setServiceDataOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        // The caller's listener is captured in a wrapper, so passing null installs a handler that
        // simply ignores clicks.
        serviceMakeNowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the appointment-time row registers this view as its click listener in initView.
        if (view.getId() == R.id.adapter_service_ll_select_time) {
            LogUtil.w("onClick", "============点击事件");
            showDatePickerDialog();
        }
    }

    /**
     * The response is stored even when its temperature is empty, but the banner and icon are
     * refreshed only when a temperature is present.
     */
    public void setWeather(WeatherInfoResp weatherInfoResp) {
        this.weatherInfoResp = weatherInfoResp;
        //设置天气
        if (weatherInfoResp != null && !TextUtils.isEmpty(weatherInfoResp.getTemp())) {
            // The styled range covers only the last character of the temperature string. For a
            // 4-character value that is indices 3 to 4.
            SpannableString string = StringUtils.setTextColorSize(weatherInfoResp.getTemp(), R.color.wsres_color_2F64FE, 0, 0, 0.7f, weatherInfoResp.getTemp().length() - 1, weatherInfoResp.getTemp().length());
            tvWeather.setText(string);
            // The marquee is rebuilt so that its fallback line can pick up the new weather
            // description.
            setBannerText();
            //图标
            RequestOptions options = new RequestOptions();
            // The icon bypasses both Glide caches, so every call downloads it again. It is decoded
            // at a fixed 50dp square in ARGB_8888.
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            options.override(DensityUtil.dp2px(context, 50), DensityUtil.dp2px(context, 50));
            options.format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(context).load(weatherInfoResp.getImgUrl()).apply(options).into(imgWeather);
        }
    }

    /***
     * 首页出发地文字
     */
    public void setStartAddressText(String startAddress) {
        Log.e("HomeSelectAddressView", "setStartAddressText()===========FastHomeFragment============>" + startAddress);
        txt_start_location.setText(startAddress);
    }

    public void setNoBackground() {
        ll_address.setBackground(null);
    }


    /**
     * A null argument hides the promotion list and drops its minimum height to 0, keeping the old
     * entries in place.
     */
    public void setServiceNoticeList(List<HomeBannerBean> homeBannerBeanList) {
        if (this.homeBannerBeanList == null || homeBannerBeanList == null) {
            LogUtil.i("setServiceNoticeList fast", "homeBannerBeanList==null=" + (this.homeBannerBeanList == null) + "list==null=" + (homeBannerBeanList == null) );
            rv_footer_promotion.setVisibility(View.GONE);
            rv_footer_promotion.setMinimumHeight(0);
            return;
        }

        // The parameter, which shadows the field, is replaced by its filtered copy. Only that copy
        // is written into the shared list.
        homeBannerBeanList = filterList(homeBannerBeanList);

        // A minimum height of SystemUtils.height is applied only when more than one entry survives
        // the filter. Otherwise it is 0.
        rv_footer_promotion.setMinimumHeight(homeBannerBeanList.size() > 1 ? SystemUtils.height : 0);
        rv_footer_promotion.setVisibility(View.VISIBLE);
        LogUtil.i("setServiceNoticeList fast", "homeBannerBeanList.size()" + this.homeBannerBeanList.size());
        // Clearing and refilling keeps the same list object that ServiceAdapter was built with,
        // and notifyDataSetChanged then redraws from it.
        this.homeBannerBeanList.clear();
        LogUtil.i("setServiceNoticeList2", "homeBannerBeanList.size()" + this.homeBannerBeanList.size());
        this.homeBannerBeanList.addAll(homeBannerBeanList);
        serviceAdapter.notifyDataSetChanged();
        LogUtil.i("setServiceNoticeList3", "homeBannerBeanList.size()" + this.homeBannerBeanList.size());
    }

    public void setService_type(String service_type){
        this.service_type = service_type;
    }

    /**
     * Builds a new list in the input order and keeps only notice types 4, 5, 6, 110, plus type 7
     * when its inner list holds exactly 2 items. For example, [type 7 with 3 items, type 4, type
     * 9] becomes [type 4].
     */
    private List<HomeBannerBean> filterList(List<HomeBannerBean> list) {
        List<HomeBannerBean> mList = new ArrayList<>();
        for (HomeBannerBean bean: list) {
            if(bean.getNoticeType() == 7){
                if(bean.getList().size() == 2){
                    mList.add(bean);
                }
            } else if (bean.getNoticeType() == 110 ||
                    bean.getNoticeType() == 4 ||
                    bean.getNoticeType() == 5 ||
                    bean.getNoticeType() == 6){
                mList.add(bean);
            }
        }
        return mList;
    }

    /**
     * Returns the live list, not a copy, so callers see each refill done by setServiceNoticeList.
     */
    public List<HomeBannerBean> getHomeBannerBeanList() {
        return homeBannerBeanList;
    }

    /**
     * 出发地标记显示
     *
     * @param tip
     */
    public void setStartTipText(String tip) {
        // An empty or null tip hides the label.
        tv_start_tip.setVisibility(TextUtils.isEmpty(tip) ? GONE : VISIBLE);
        tv_start_tip.setText(tip);
    }

    /***
     * 首页目的地文字
     */
    public void setEndAddressText(String endAddress) {
        txt_end_location.setText(endAddress);
    }

    /**
     * 更多订单提示
     */
    public void setOrderHintText(CharSequence orderHint) {
        // An empty hint hides the whole more-orders row. This overload leaves the button text as
        // it was.
        if (TextUtils.isEmpty(orderHint)) {
            rl_more_orders.setVisibility(View.GONE);
        } else {
            rl_more_orders.setVisibility(View.VISIBLE);
            txt_more_orders.setText(orderHint);
        }
    }

    public void setOrderHintText(CharSequence orderHint, String btTitle) {
        if (TextUtils.isEmpty(orderHint)) {
            rl_more_orders.setVisibility(View.GONE);
        } else {
            rl_more_orders.setVisibility(View.VISIBLE);
            txt_more_orders.setText(orderHint);
            // An empty button title falls back to the fixed label.
            btTitle = TextUtils.isEmpty(btTitle) ? "进入" : btTitle;
            btn_more_orders.setText(btTitle);
        }
    }


    /**
     * 设置预约时间最小间隔
     *
     * @param minPerSegment
     */
    public void setMakerMin(int minPerSegment) {
        makerMin = minPerSegment;
    }

    public void setMakerDay(int segmentCnt) {
        makerDay = segmentCnt;
    }

    /**
     * Stores the notices and shows the banner area. The coupon state set here is recomputed by
     * setBannerText from whether the list is empty, so it stays true only when notices exist.
     */
    public void setBannerView(List<NoticeResp> content) {
        noticeContent = content;
        ll_banner.setVisibility(VISIBLE);
        setShowCouponBanner(true);
        setBannerText();

    }

    /**
     * Hides only the notice container rl_banner. ll_banner keeps its visibility.
     */
    public void setGoneBannerView() {
        rl_banner.setVisibility(GONE);
    }


    /**
     * 有公告时轮播公告，无公告时显示天气提示或默认文案
     */
    public void setBannerText() {
        // A local copy is used so that the fallback line added below does not end up in
        // noticeContent.
        List<NoticeResp> list = new ArrayList<>();
        if (null != this.noticeContent && !this.noticeContent.isEmpty()) {
            list.addAll(this.noticeContent);
        }
        //有配置文案展示配置的，没有展示天气信息，天气没有的话展示默认
        llWeather.setVisibility(list.isEmpty() ? VISIBLE : GONE);
        ll_banner.setBackgroundResource(list.isEmpty() ? R.mipmap.fast_service_banner_bg2 : R.mipmap.fast_service_banner_bg);
        tv_banner_title.setTextColor(ContextCompat.getColor(context,list.isEmpty() ? R.color.wsres_color_3467FD : R.color.wsres_color_ffffff));
        ivArrow.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);

        setShowCouponBanner(!list.isEmpty());

        // The first notice picks the initial icon and arrow. getCurrnetLoopView updates them as
        // later notices flip in.
        if (list.size() > 0) {
            NoticeResp resp = list.get(0);
            changeCouponBanner(resp.getAnnouncementType());
            ivArrow.setVisibility(canShowArrow(resp) ? View.VISIBLE : View.INVISIBLE);
        }

        // The fallback is the default slogan. When the weather description contains the rain
        // character, it becomes the city name followed by a rain reminder. A response with no
        // description keeps the slogan.
        if (list.isEmpty()) {
            String weather = "用示例APP叫车本地司机熟人熟路";
            if (weatherInfoResp != null && !TextUtils.isEmpty(weatherInfoResp.getDesc())) {
                if(weatherInfoResp.getDesc().contains("雨")){
                    weather = weatherInfoResp.getCity() + "今天有雨，请备好伞具";
                }
            }
            NoticeResp noticeResp = new NoticeResp();
            noticeResp.setContent(weather);
            list.add(noticeResp);
        }

        // A new marquee factory is built on every call, and flipping is stopped before the new
        // data is bound.
        marqueeFactory = new SafeTrainMarquee(context);
        tv_banner_title.stopFlipping();
        // In and out animations are set only when there is something to rotate. A single item is
        // shown statically.
        if (list.size() > 1) { tv_banner_title.setInAndOutAnim(com.pellatia.wswidget.R.anim.wswidget_in_bottom, com.pellatia.wswidget.R.anim.wswidget_out_top);
        }
        if (null != marqueeFactory) {
            marqueeFactory.setData(list);
            tv_banner_title.setMarqueeFactory(marqueeFactory);
            if (list.size() > 1) {
                tv_banner_title.startFlipping();
            } else {
                tv_banner_title.stopFlipping();
            }

            // After 500 ms the in-animation is hooked, so the icon and arrow follow whichever
            // notice is displayed.
            this.tv_banner_title.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getCurrnetLoopView(list);
                }
            }, 500);

        }

        // A view event is tracked for every configured notice on each call. Both setWeather and
        // setBannerView trigger this.
        if (null != noticeContent && noticeContent.size() > 0) {
            for (NoticeResp bean : noticeContent) {
                SensorsDataPutMange.getMessageNoticeViewDataTrack(bean, service_type);
            }
        }
    }


    /**
     * Coupon state of the last displayed notice. It starts true, so the first flip to a type-0
     * notice plays the fade.
     */
    private boolean lastShowRedBag = true;

    /**
     * Installs a listener on the marquee's in-animation. When no in-animation is set, it returns
     * and nothing is tracked.
     */
    private void getCurrnetLoopView(List<NoticeResp> list) {
        Animation inAnimation = tv_banner_title.getInAnimation();
        if (inAnimation == null) {
            return;
        }
        inAnimation.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The displayed child index is used as an index into the same list passed to the
                // factory in setBannerText.
                int currentPos = tv_banner_title.getDisplayedChild();
                NoticeResp resp = list.get(currentPos);
                if (resp != null) {
                    boolean showCoupon = resp.getAnnouncementType() != 0;
                    changeCouponBanner(resp.getAnnouncementType());
                    ivArrow.setVisibility(canShowArrow(resp) ? View.VISIBLE : View.INVISIBLE);

                    // The fade plays only when the coupon state changes. For types [1, 0, 1],
                    // flipping to index 1 goes from true to false and fades, and flipping to index
                    // 2 fades again. Any non-zero type counts as coupon here, even 3 and 4, which
                    // use the plain notice icon.
                    if (lastShowRedBag != showCoupon) {
                        Animation anim;
                        anim = AnimationUtils.loadAnimation(context, R.anim.redbag_alpha_in);
                        ivRedBag.startAnimation(anim);
                    }
                    lastShowRedBag = showCoupon;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends, this method is called again, which installs a fresh
                // listener on the same in-animation object for the next flip.
                getCurrnetLoopView(list);
            }
        });

    }

    /**
     * The arrow shows if any of three conditions holds: a type-1 notice while the user has no
     * token; any notice whose jump type is not 1 and whose jump URL is non-empty; or a type-1
     * notice with hasShowAppGiftFront equal to 1. A logged-in user seeing a type-1 notice with no
     * URL and that flag at 0 gets no arrow.
     */
    private boolean canShowArrow(NoticeResp resp) {
        return (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())
                && resp.getAnnouncementType() == 1)
                || (resp.getJumpType() != 1 && !TextUtils.isEmpty(resp.getJumpUrl()))
                || (resp.getAnnouncementType() == 1 && resp.getHasShowAppGiftFront() == 1);
    }

    /**
     * @param showCoupon 是否是有优惠券的背景
     */
    private void setShowCouponBanner(boolean showCoupon) {
        sMargin.setVisibility(showCoupon ? View.VISIBLE : View.GONE);
        ivRedBag.setVisibility(showCoupon ? View.VISIBLE : View.GONE);
        // The cast assumes the marquee sits directly inside a LinearLayout. Its start margin
        // switches between the wsresx4 and wsresx15 dimensions, depending on whether the icon
        // occupies the space.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv_banner_title.getLayoutParams();
        if (null != lp) {
            lp.setMarginStart(context.getResources().getDimensionPixelSize(showCoupon ? R.dimen.wsresx4 : R.dimen.wsresx15));
            tv_banner_title.setLayoutParams(lp);
        }
    }

    /***
     * 按公告类型切换图标
     */
    private void changeCouponBanner(int announcementType) {
        int image;
        // Types 1, 2 and 5 get the red-bag icon, and type 6 gets the king icon. Types 0, 3, 4 and
        // any unlisted value get the plain notice icon.
        switch (announcementType) {
            case 0:
            case 3:
            case 4:
            default:
                image = R.mipmap.fast_notice_img;
                break;
            case 1:
            case 2:
            case 5:
                image = R.mipmap.fast_ic_red_bag;
                break;
            case 6:
                image = R.mipmap.fast_ic_king;
                break;
        }
        ivRedBag.setImageResource(image);
    }

    public void stopFlipping() {
        if (tv_banner_title != null) {
            tv_banner_title.stopFlipping();
        }
    }

    /***
     * 预约时间
     */
    public void setSelectTimeViewVisibile() {
        // Hides the banner and shows the time row with its prompt text. The enterprise variant
        // below differs only in the prompt.
        ll_banner.setVisibility(GONE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /***
     * 企业用车预约时间
     */
    public void setEnterpriseCarSelectTimeViewVisibile() {
        ll_banner.setVisibility(GONE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择出差时间");
    }

    public void setSelectTimeText(String time) {
        // An empty time falls back to the prompt text.
        txt_select_make_time.setText(TextUtils.isEmpty(time) ? "请选择预约时间" : time);
    }

    /**
     * Unlike setSelectTimeViewVisibile, this keeps the banner visible alongside the time row.
     */
    public void setSelectTimeAndBannerViewVisibile() {
        ll_banner.setVisibility(VISIBLE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /***
     * 代理叫车
     */
    public void setReplaceCallViewVisibile(String passengerName) {
        // The passenger name goes through StringUtils.hidePhoneNumber before being wrapped in the
        // label.
        ll_banner.setVisibility(GONE);
        ll_replace_call.setVisibility(VISIBLE);
        tv_replace_call.setText("乘车人（" + StringUtils.hidePhoneNumber(passengerName) + "）");
    }

    public void setGoneGradentBg() {
        findViewById(R.id.adapter_view_address).setVisibility(View.GONE);
        findViewById(R.id.adapter_view_address2).setVisibility(View.GONE);
    }

    public void setAppointmentTime(Date appointmentTime) {
        txt_select_make_time.setText(TimeUtils.getMDHm(appointmentTime));
    }

    public void setAppointmentTime(Date appointmentTime, boolean showNow) {
        // When showNow is true, the departs-now text replaces the formatted date.
        txt_select_make_time.setText(showNow ? "现在出发" : TimeUtils.getMDHm(appointmentTime));
    }

    public void setShowNowMake(boolean showNowMake) {
        isShowNowMake = showNowMake;
    }

    //公告轮播点击
    private OnItemClickListener<TextView, NoticeResp> onMarqueeItemClickListener = new OnItemClickListener<TextView, NoticeResp>() {
        @Override
        public void onItemClickListener(TextView mView, NoticeResp value, int position) {
            // Marquee clicks are handed to MarqueeItemClickUtils together with the current
            // service_type.
            MarqueeItemClickUtils.marqueeItemClick(context, value, service_type);
        }
    };

    //日期选择
    private DatePickerDialog datePickerDialog;

    public void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        // The dialog is built once, using makerDay, makerMin and isShowNowMake as they are at that
        // moment. It is shown before setNowMakeVisibility is called.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, makerDay, makerMin);
            datePickerDialog.show();
            datePickerDialog.setNowMakeVisibility(isShowNowMake);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date startDate, Date appointmentTime, String day, boolean isNowMake) {
                    // The selected time is written to this view first and then forwarded to any
                    // outside listener. With no listener set, only the label changes.
                    setAppointmentTime(appointmentTime, isNowMake);
                    if (onSureLisener != null) onSureLisener.onSure(startDate, appointmentTime, day, isNowMake);
                }
            });
        } else {
            // Later calls reuse the same dialog. They do nothing while it is showing; otherwise
            // they reset it to the current time.
            if (datePickerDialog.isShowing()){
                return;
            }
            datePickerDialog.reset(new Date());

        }
    }

    /**
     * 选择时间回调
     */
    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void requestMemberBenefit() {
        // The member benefit view is shown and asked for data with argument 2 only when the user
        // base info has a non-empty token. Otherwise it is hidden.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken()) ) {
            memberBenefitView.setVisibility(VISIBLE);
            memberBenefitView.requestData(2);
        } else {
            memberBenefitView.setVisibility(GONE);
        }
    }

    public interface OnSelectListener {
        void onSelect(boolean isSwitchOpen, int discountAmount, int availableAuroraPoints, View view);
    }

    public void setAdvertViewHeightCallBack(IAdvertViewHeightCallBack iAdvertViewHeightCallBack) {
        this.iAdvertViewHeightCallBack = iAdvertViewHeightCallBack;
    }
}
