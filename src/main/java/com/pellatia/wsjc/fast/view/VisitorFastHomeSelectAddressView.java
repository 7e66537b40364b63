/*
 * Builds a visitor home panel. It holds pickup and destination labels, a booking-time row that
 * opens a date picker, a notice banner whose text can fall back to weather or a fixed slogan, a
 * paged 2×4 shortcut grid with a two-dot page indicator, a horizontal row of service options, and
 * a vertical list of filtered advertisements. The constructor inflates the layout and wires each
 * child view and adapter once. After that the host pushes data in through setters and gets user
 * choices back through OnSelectListener, the date picker's OnSureLisener and
 * OnTransFormersItemClickListener. The grid and advertisement adapters are bound to resBitsList
 * and homeBannerBeanList, so setters refill those lists in place and then call
 * notifyDataSetChanged. setWeather stores the response that setBannerText later reads.
 */
package com.pellatia.wsjc.fast.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pellatia.passenger_adapter.bean.resp.WeatherInfoResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerAdvertiseItemClickListener;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutManager;
import com.pellatia.tool_weight.pagergridlayout.PagerGridLayoutView;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.interfaces.OnTransFormersItemClickListener;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements View.OnClickListener itself so that the time row's click reaches onClick, which opens
 * the date picker.
 */
public class VisitorFastHomeSelectAddressView extends LinearLayout implements View.OnClickListener {
    private Context context;
    TextView txt_start_location;
    TextView tv_start_tip;
    TextView txt_end_location;
    TextView txt_select_make_time;
    LinearLayout ll_select_time;
    LinearLayout ll_address;
    RelativeLayout fast_rl_address;
    /**
     * Last weather response given to setWeather; it may be null. setBannerText reads it to build
     * its rain warning.
     */
    private WeatherInfoResp weatherInfoResp;
    /*下边提示卡片*/
    TextView tv_replace_call;
    RelativeLayout rl_more_orders;
    TextView txt_more_orders;
    TextView btn_more_orders;

    TextView tvWeather;
    ImageView imgWeather;
    LinearLayout llWeather;
    LinearLayout fast_ll_transformersLayout;
    NavTransformersAdapter mAdapterCarService;
    PagerGridLayoutView pagerGridLayoutView;
    LinearLayout noticeIndicator;
    /**
     * Backing list shared with mAdapterCarService; it must stay the same instance, because the
     * adapter and the grid click handler both index into it.
     */
    List<ResBitsBean> resBitsList = new ArrayList<>();
    private OnSelectListener onSelectListener;

    /*立即约车*/
    RecyclerView rv_make_now;
    ServiceMakeNowAdapter serviceMakeNowAdapter;
    /**
     * Read only when the date picker is first created, so changing it later does not affect an
     * existing dialog.
     */
    boolean isShowNowMake;

    /*广告*/
    HomeAdvertisementAdapter serviceAdapter;
    /**
     * Backing list of serviceAdapter; it is cleared and refilled rather than replaced, so the
     * adapter keeps seeing the current data.
     */
    List<AdvertisementResp> homeBannerBeanList = new ArrayList<>();
    RecyclerView rv_footer_promotion;
    LinearLayout ll_banner;
    TextView tv_banner_title;
    public NoticeContent noticeContent;

    /**
     * Created lazily on the first showDatePickerDialog call and then reused.
     */
    private DatePickerDialog datePickerDialog;
    private DatePickerDialog.OnSureLisener onSureLisener;
    /**
     * Passed with makerDay to the DatePickerDialog constructor; like makerDay, it only takes
     * effect if set before the dialog is first created.
     */
    private int makerMin = 30;
    private int makerDay = 3;
    /**
     * Backing list of serviceMakeNowAdapter. The make-now click handler checks bounds against this
     * same list before it reads an option.
     */
    private List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos = new ArrayList();

    private OnTransFormersItemClickListener onTransFormersItemClickListener;

    public VisitorFastHomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // initView can find every id from the returned view.
        View view = View.inflate(context, R.layout.fast_view_select_address_visitor, this);
        this.context = context;
        initView(view);
    }

    public VisitorFastHomeSelectAddressView(Context context) {
        this(context, null);
    }

    public VisitorFastHomeSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(View view) {
        fast_ll_transformersLayout = view.findViewById(R.id.fast_ll_transformersLayout);
        fast_rl_address = view.findViewById(R.id.fast_rl_address);
        ll_address = view.findViewById(R.id.fast_ll_address);
        rv_make_now = view.findViewById(R.id.fast_service_rv_make_now);
        ll_select_time = view.findViewById(R.id.fast_service_ll_select_time);
        tv_replace_call = view.findViewById(R.id.fast_service_tv_replace_call);
        txt_select_make_time = view.findViewById(R.id.fast_service_txt_select_make_time);
        txt_start_location = view.findViewById(R.id.fast_service_txt_start_location);
        // Fake bold draws bold text through the Paint without changing the typeface.
        txt_start_location.getPaint().setFakeBoldText(true);
        tv_start_tip = view.findViewById(R.id.fast_service_tv_start_tip);
        txt_end_location = view.findViewById(R.id.fast_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);
        rl_more_orders = view.findViewById(R.id.fast_service_rl_more_orders);
        txt_more_orders = view.findViewById(R.id.fast_service_txt_more_orders_msg);
        btn_more_orders = view.findViewById(R.id.fast_service_btn_more_orders);
        ll_banner = view.findViewById(R.id.fast_service_ll_banner);
        tv_banner_title = view.findViewById(R.id.fast_service_tv_banner_title);
        tv_banner_title.getPaint().setFakeBoldText(true);
        pagerGridLayoutView = view.findViewById(R.id.fast_service_transformersLayout);
        noticeIndicator = view.findViewById(R.id.fast_service_transformersLayout_indicator);
        // Must run before any call to setTransFormersLayoutData or setVisitorLayoutData, because
        // those call notifyDataSetChanged on mAdapterCarService, which is created here.
        initTransFormersLayout();


        rv_footer_promotion = view.findViewById(R.id.fast_service_rv_footer_promotion);
        rv_footer_promotion.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Adds a 14 dp spacing value for each advertisement row through SpaceItemDecoration.
        rv_footer_promotion.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(context, 14), 0));
        serviceAdapter = new HomeAdvertisementAdapter(context, homeBannerBeanList, "首页");
        rv_footer_promotion.setAdapter(serviceAdapter);
        // Starts the advertisement list at SystemUtils.height; setServiceNoticeList later
        // recomputes this from the filtered count.
        rv_footer_promotion.setMinimumHeight(SystemUtils.height);

        llWeather = view.findViewById(R.id.fast_service_ll_Weather);
        tvWeather = view.findViewById(R.id.fast_service_tv_weather);
        imgWeather = view.findViewById(R.id.fast_service_img_weather);
        tvWeather.getPaint().setFakeBoldText(true);
        tv_banner_title.setOnClickListener(this);
        ll_select_time.setOnClickListener(this);
        // Safe here because bannerItemClickListener is a field initializer, which runs before the
        // constructor body calls initView.
        setAppJumpLinkListener();

        // Overrides canScrollVertically to return false, so the horizontal option row never takes
        // vertical scroll gestures from an enclosing scroller.
        rv_make_now.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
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
                // Guards against a stale position after the option list changes; an empty list or
                // an out-of-range index is ignored.
                if (optionVos != null && optionVos.size() > 0 && position >= 0 && position < optionVos.size()) {
                    // Returns early without notifying when Utils.enableClick() reports false.
                    if (!Utils.enableClick()) {
                        return;
                    }
                    ServiceTypeResp.BusinessVosEntity.OptionVosEntity bean = optionVos.get(position);
                    if (onSelectListener != null) {
                        // Passes the option's code as the orderType argument, together with
                        // whether the option is an appointment.
                        onSelectListener.onSelect(bean.isAppointment(), bean.getOptionCode(), position, view);
                    }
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
     * Unlike setBannerText, this also makes the banner row visible, so it undoes the GONE state
     * set by setSelectTimeViewVisibile or setReplaceCallViewVisibile.
     */
    public void setBannerView(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
        ll_banner.setVisibility(VISIBLE);
        setBannerText();
    }

    /**
     * Later checks overwrite earlier ones, so the priority is notice title, then title, then
     * content. For example, a notice with content "A" and title "B" shows "B". A null
     * noticeContent goes straight to the fallback.
     */
    public void setBannerText() {
        String text = "";
        if (noticeContent != null) {
            if (!TextUtils.isEmpty(noticeContent.getContent())) {
                text = noticeContent.getContent();
            }
            if (!TextUtils.isEmpty(noticeContent.getTitle())) {
                text = noticeContent.getTitle();
            }
            if (!TextUtils.isEmpty(noticeContent.getNoticeTitle())) {
                text = noticeContent.getNoticeTitle();
            }
        }
        if (TextUtils.isEmpty(text)) {
            // The rain warning is used only when no notice text was found and the weather
            // description contains the rain character; otherwise a fixed slogan is shown.
            if (weatherInfoResp != null && !TextUtils.isEmpty(weatherInfoResp.getDesc()) && weatherInfoResp.getDesc().contains("雨")) {
                text = weatherInfoResp.getCity() + "今天有雨，请备好伞具";
            } else {
                text = "用万顺APP叫车本地司机熟人熟路";
            }
        }
        tv_banner_title.setText(text);

    }

    public void setStartAddressText(String address) {
        txt_start_location.setText(address);
    }

    public void setNoBackground() {
        ll_address.setBackground(null);
    }


    /**
     * A null or empty input hides the list and resets its minimum height to 0, but leaves
     * homeBannerBeanList as it was.
     */
    public void setServiceNoticeList(List<AdvertisementResp> list) {
        if (homeBannerBeanList != null && list != null && list.size() > 0) {
            // Keeps only advertisements whose type id is 3, 4 or 5, in their original order.
            List<AdvertisementResp> tempList = filterList(list);
            // With more than one kept advertisement, the minimum height is the device height;
            // otherwise it is the wsresx150 dimension. So two ads reserve a full screen and one ad
            // reserves only that dimension.
            rv_footer_promotion.setMinimumHeight(tempList.size() > 1 ? DeviceManager.getInstance().getDeviceBaseInfo().getHeight() : context.getResources().getDimensionPixelOffset(com.pellatia.ws_resources.R.dimen.wsresx150));
            rv_footer_promotion.setVisibility(VISIBLE);
            homeBannerBeanList.clear();
            homeBannerBeanList.addAll(tempList);
            serviceAdapter.notifyDataSetChanged();
        } else {
            LogUtil.i("setServiceNoticeList fast", "homeBannerBeanList==null=" + (homeBannerBeanList == null) + "list==null=" + (list == null));
            rv_footer_promotion.setVisibility(GONE);
            rv_footer_promotion.setMinimumHeight(0);
        }

    }


    public void setStartTipText(String text) {
        // An empty or null text hides the tip row, so no blank space is left under the start
        // address.
        tv_start_tip.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        tv_start_tip.setText(text);
    }

    public void setEndAddressText(String address) {
        txt_end_location.setText(address);
    }

    /**
     * An empty message hides the whole more-orders card and leaves its old text. A missing button
     * label defaults to a fixed word.
     */
    public void setOrderHintText(CharSequence msg, String btnText) {
        if (TextUtils.isEmpty(msg)) {
            rl_more_orders.setVisibility(GONE);
        } else {
            rl_more_orders.setVisibility(VISIBLE);
            txt_more_orders.setText(msg);
            btnText = TextUtils.isEmpty(btnText) ? "进入" : btnText;
            btn_more_orders.setText(btnText);
        }
    }

    public void setMakerMin(int makerMin) {
        this.makerMin = makerMin;
    }

    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    /**
     * Shows the time row in place of the banner and resets the label to the placeholder prompt.
     */
    public void setSelectTimeViewVisibile() {
        ll_banner.setVisibility(GONE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /**
     * A null or empty string falls back to the same placeholder prompt used by the visibility
     * setters.
     */
    public void setSelectTimeText(String dateStr) {
        txt_select_make_time.setText(TextUtils.isEmpty(dateStr) ? "请选择预约时间" : dateStr);
    }

    /**
     * Like setSelectTimeViewVisibile, but keeps the banner visible as well.
     */
    public void setSelectTimeAndBannerViewVisibile() {
        ll_banner.setVisibility(VISIBLE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /**
     * Hides the banner and shows the passenger's phone, masked by StringUtils.hidePhoneNumber, in
     * a fixed wrapper text.
     */
    public void setReplaceCallViewVisibile(String phone) {
        ll_banner.setVisibility(GONE);
        tv_replace_call.setVisibility(VISIBLE);
        tv_replace_call.setText("乘车人（" + StringUtils.hidePhoneNumber(phone) + "）");
    }

    public void setAppointmentTime(Date date) {
        txt_select_make_time.setText(TimeUtils.getMDHm(date));
    }

    /**
     * When isNowSelect is true, the date is ignored and a fixed "leave now" label is shown.
     */
    public void setAppointmentTime(Date date, boolean isNowSelect) {
        txt_select_make_time.setText(isNowSelect? "现在出发" : TimeUtils.getMDHm(date));
    }

    //设置是否显示立即出发，传true为显示，传false为隐藏，默认为隐藏
    public void setShowNowMake(boolean isNowMake) {
        this.isShowNowMake = isNowMake;
    }

    public void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        // The first call builds the dialog from makerDay, makerMin and isShowNowMake, shows it,
        // and installs the confirm callback. Later calls reuse that same instance.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, makerDay, makerMin);
            datePickerDialog.show();
            // Applied after show(); the now-leave option is set only on this first creation.
            datePickerDialog.setNowMakeVisibility(isShowNowMake);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date currentDate, Date selectDate, String selectDateStr, boolean isNowSelectTime) {
                    // Updates this view's time label first, then forwards the same four values to
                    // the host's onSureLisener if one is set.
                    setAppointmentTime(selectDate, isNowSelectTime);
                    if (onSureLisener != null) {
                        onSureLisener.onSure(currentDate, selectDate, selectDateStr, isNowSelectTime);
                    }
                }
            });
        } else if (datePickerDialog.isShowing()) {
            return;
        } else {
            // A hidden dialog is reset with the current time, so its selectable range is
            // recomputed from now.
            datePickerDialog.reset(new Date());
        }
    }

    /**
     * A null weather response makes the row INVISIBLE, which keeps its space, and skips text and
     * icon loading. An empty temperature keeps the row visible but leaves its old text and icon.
     */
    public void setWeather(WeatherInfoResp weatherBean) {
        weatherInfoResp = weatherBean;
        llWeather.setVisibility(weatherBean == null ? View.INVISIBLE : VISIBLE);
        if (weatherBean != null && !TextUtils.isEmpty(weatherBean.getTemp())) {

            // Passes the range covering the final character of the temperature string, together
            // with a 0.7 factor and a color, to StringUtils.setTextColorSize.
            SpannableString spannableString = StringUtils.setTextColorSize(weatherBean.getTemp(), R.color.wsres_color_2F64FE, 0, 0, .7f, weatherBean.getTemp().length() - 1, weatherBean.getTemp().length());
            tvWeather.setText(spannableString);
            // Refreshes the banner now that weatherInfoResp has changed, since the rain fallback
            // depends on it.
            setBannerText();
            RequestOptions options = new RequestOptions();
            // Glide skips both the disk and memory caches, so each call fetches the icon again.
            // The image is decoded at 50 dp square in ARGB_8888.
            options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            options.override(DensityUtil.dp2px(context, 50), DensityUtil.dp2px(context, 50));
            options.format(DecodeFormat.PREFER_ARGB_8888);
            Glide.with(context).load(weatherBean.getImgUrl()).apply(options).into(imgWeather);
        }
    }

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

    public interface OnSelectListener {
        void onSelect(boolean isAppointment, int orderType, int position, View view);
    }


    /**
     * Inner, non-static class because the constructor and click wiring live in the enclosing view.
     * Each cell's width is recomputed in convert from the current item count.
     */
    public class ServiceMakeNowAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity.OptionVosEntity, BaseViewHolder> {

        public ServiceMakeNowAdapter(List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> data) {
            super(R.layout.adapter_item_service_make_now, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity.OptionVosEntity item) {
            RelativeLayout relativeLayout = helper.itemView.findViewById(R.id.adapter_service_rl_make_time);
            final RecyclerView.LayoutParams helperLayoutParams = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
            helperLayoutParams.setMargins(0, 0, 0, 0);
            // Caps the divisor at 3. convert runs only for an existing item, so the count is at
            // least 1 here.
            int length = mData.size();
            if (length < 3) {
                length = mData.size();
            } else {
                length = 3;
            }
            // Splits the screen width, minus the wsresx120 dimension, evenly across up to three
            // cells. For example, a 1080 px screen and a 120 px dimension give 480 px for two
            // items, and 320 px for three or more.
            int width = (SystemUtils.width - (int) mContext.getResources().getDimension(R.dimen.wsresx120)) / length;
            helperLayoutParams.width = width;
            // A height of -1 is MATCH_PARENT, so each cell fills the row's height.
            helperLayoutParams.height = -1;
            relativeLayout.setLayoutParams(helperLayoutParams);

            ImageView img_code = helper.getView(R.id.adapter_service_img_make_time);
            TextView txt_msg = helper.getView(R.id.adapter_service_txt_make_now);
            // Picks the icon by appointment flag first. The checks below then override it for
            // charter-bus and city-line option codes.
            if (item.isAppointment()) {
                img_code.setImageResource(R.mipmap.adapter_ic_home_make_time);
            } else {
                img_code.setImageResource(R.mipmap.adapter_ic_home_replace_call);
            }
            if (OrderTypeEnum.valueof(item.getOptionCode()) == OrderTypeEnum.RESERVE_CHARTERBUS) {
                img_code.setImageResource(R.mipmap.adapter_ic_home_charterbus);
            } else if (OrderTypeEnum.valueof(item.getOptionCode()) == OrderTypeEnum.RESERVE_CITY_LINE) {
                img_code.setImageResource(R.mipmap.adapter_ic_home_city_line);
            }
            txt_msg.setText(item.getOptionName());
            txt_msg.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * 广告跳转监听
     */
    public void setAppJumpLinkListener() {
        // Routes advertisement clicks from serviceAdapter to bannerItemClickListener.
        serviceAdapter.setBannertemClickListener(bannerItemClickListener);
    }

    @androidx.annotation.NonNull
    private List<AdvertisementResp> filterList(List<AdvertisementResp> list) {
        List<AdvertisementResp> tempList = new ArrayList<>();
        for (AdvertisementResp bean : list) {
            if ((bean.getAdvertisementTypeId() == 3 || bean.getAdvertisementTypeId() == 4 || bean.getAdvertisementTypeId() == 5)) {
                tempList.add(bean);
            }
        }
        return tempList;
    }

    OnBannerAdvertiseItemClickListener bannerItemClickListener = new OnBannerAdvertiseItemClickListener() {
        @Override
        public void onItemClick(MessageBean bean) {
            // Opens a link only when the item is non-null, has a non-empty jump URL, and its jump
            // type is not 1.
            if (bean != null && !TextUtils.isEmpty(bean.getJumpUrl()) && bean.getJumpType() != 1) {
                AppJumpLinkUtils.getInstance().jumpLink(context, bean.getJumpUrl());
            }
        }

    };

    /**
     * Clears resBitsList first, so empty input leaves the grid hidden and empty. The grid holds 8
     * items per page (2 rows of 4), and with the 16-item cap it never shows more than 2 pages.
     */
    public void setTransFormersLayoutData(List<ResBitsBean> list) {
        resBitsList.clear();
        if (list != null && list.size() > 0) {
            pagerGridLayoutView.setVisibility(VISIBLE);
            List<ResBitsBean> tempList = new ArrayList<>();
            // Exactly 16 items fit and are shown as they are. With 17 or more, the first 15 are
            // kept and a local "more" entry is added as the 16th, so the count stays at 16.
            if (list.size() > 16) {
                for (int i = 0; i < 15; i++) {
                    tempList.add(list.get(i));
                }
                ResBitsBean resBitsBean = new ResBitsBean();
                resBitsBean.setModuleName("更多");
                resBitsBean.setModuleIcons(R.mipmap.adapter_icon_transformers_more);
                tempList.add(resBitsBean);
                resBitsList.addAll(tempList);
            } else {
                resBitsList.addAll(list);
            }
            // More than 8 items need a second page, so the two-dot indicator is shown. For
            // example, 9 items make 2 pages and 8 items make 1.
            initIndicator(resBitsList.size() > 8 ? 2 : 1);
            mAdapterCarService.notifyDataSetChanged();
        } else {
            pagerGridLayoutView.setVisibility(GONE);
            initIndicator(0);
            mAdapterCarService.notifyDataSetChanged();
        }
    }

    /**
     * Visitor variant capped at a single page of 8. It does not change the indicator in the
     * non-empty branch.
     */
    public void setVisitorLayoutData(List<ResBitsBean> list) {
        resBitsList.clear();
        if (list != null && list.size() > 0) {
            pagerGridLayoutView.setVisibility(VISIBLE);
            List<ResBitsBean> tempList = new ArrayList<>();
            // With 9 or more items, the first 7 are kept and a "more" entry is added, giving
            // exactly 8; a list of 8 or fewer is shown whole.
            if (list.size() > 8) {
                for (int i = 0; i < 7; i++) {
                    tempList.add(list.get(i));
                }
                ResBitsBean resBitsBean = new ResBitsBean();
                resBitsBean.setModuleName("更多");
                resBitsBean.setModuleIcons(R.mipmap.adapter_icon_transformers_more);
                tempList.add(resBitsBean);
                resBitsList.addAll(tempList);
            } else {
                resBitsList.addAll(list);
            }
            mAdapterCarService.notifyDataSetChanged();
        } else {
            pagerGridLayoutView.setVisibility(GONE);
            initIndicator(0);
            mAdapterCarService.notifyDataSetChanged();
        }
    }

    public void setOnTransFormersItemClickListener(OnTransFormersItemClickListener onTransFormersItemClickListener) {
        this.onTransFormersItemClickListener = onTransFormersItemClickListener;
    }

    /**
     * Binds the adapter to resBitsList before any data arrives, so later setters only need to
     * refill the list and notify.
     */
    private void initTransFormersLayout() {
        pagerGridLayoutView.setIndicatorVisibility(false);
        mAdapterCarService = new NavTransformersAdapter(resBitsList);
        // Two rows by four columns gives pages of 8, which is the page size the indicator logic
        // assumes.
        pagerGridLayoutView.create(2, 4, mAdapterCarService);
        pagerGridLayoutView.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {

            }

            @Override
            public void onPageSelect(int pageIndex) {
                // Moves the highlighted indicator dot to the page that was just selected.
                setCurrIndicator(pageIndex);
            }
        });
        mAdapterCarService.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onTransFormersItemClickListener != null) {
                    // The position indexes resBitsList directly, so it can return the "more" entry
                    // added by the data setters.
                    onTransFormersItemClickListener.onItemClick(resBitsList.get(position));
                }
            }
        });
    }

    /**
     * Builds the two dots only once, while the indicator has no children; later calls just toggle
     * visibility. A page count of 0 or 1 hides it.
     */
    private void initIndicator(int pageCount) {
        if (pageCount > 1) {
            if (noticeIndicator.getChildCount() <= 0) {
                noticeIndicator.removeAllViews();
                View leftView = LayoutInflater.from(context).inflate(R.layout.fast_service_transformers_indicator, noticeIndicator, false);
                // Both dots share one LayoutParams of size wsresx15 by wsresx4, with wsresx2
                // margins on each side. The left dot starts selected, matching page 0.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.wsresx15),
                        (int) getResources().getDimension(R.dimen.wsresx4));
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

    private void setCurrIndicator(int currentIndex) {
        // Each dot is first set to its normal background, then the one at currentIndex is switched
        // to its selected background. An index past the child count leaves every dot normal.
        for (int i = 0; i < noticeIndicator.getChildCount(); i++) {
            View leftView = noticeIndicator.getChildAt(i);
            if (i == 0) {
                leftView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_left_normal);
            } else {
                leftView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_right_normal);
            }
            // Index 0 uses the left-side drawables and every other index uses the right-side ones,
            // since at most two dots ever exist.
            if (currentIndex == i) {
                if (i == 0) {
                    leftView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_left_select);
                } else {
                    leftView.setBackgroundResource(R.drawable.adapter_bg_trans_formers_right_select);
                }
            }
        }
    }
}
