/*
 * Drives one city-line home panel: it inflates a fixed layout into this LinearLayout and fills in
 * start and end addresses, a row of service options, a footer promotion list, a recommended-lines
 * list and an appointment-time field. Each list setter clears and refills a list instance that its
 * adapter already holds, then notifies that adapter, so those lists are never reassigned. Clicks
 * go out through listeners the host sets: option clicks to OnSelectListener, promotion clicks
 * through ServiceAdapter, and confirmed times to the OnSureLisener. Recommended lines auto-scroll
 * through a polling task stored in DisposablePool under one key, which the host should stop and
 * restart through onPauseRecommendLine and onResumeRecommendLine.
 */
package com.pellatia.wsjc.cityline.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.pellatia.passenger_adapter.adapter.ServiceAdapter;
import com.pellatia.passenger_adapter.bean.resp.StartlineplanResp;
import com.pellatia.passenger_adapter.interfaces.OnBannerItemClickListener;
import com.pellatia.passenger_adapter.widget.LinearLayoutManagerWithScrollTop;
import com.pellatia.passenger_base_adapter.bean.HomeBannerBean;
import com.pellatia.passenger_base_adapter.bean.NoticeContent;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsjc.cityline.adapter.CityLineRecommendLineAdapter;
import com.pellatia.wsjc.cityline.widget.autoscroll.AutoScrollRecyclerView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.Utils;
import com.pellatia.wswidget.SpaceItemDecoration;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.LoggerFactory;

public class CityLineHomeSelectAddressView extends LinearLayout implements View.OnClickListener {

    TextView tv_replace_call, tv_start_tip;
    TextView txt_select_make_time, txt_start_location, txt_end_location, txt_no_line_hint;
    TextView txt_more_orders,txt_select_line, btn_more_orders;
    TextView txt_select_line_see;
    TextView tv_banner_title;
    ServiceAdapter serviceAdapter;
    RecyclerView rv_make_now;
    private OnSelectListener onSelectListener;

    /**
     * Built over optionVos itself, so setData only has to refill optionVos and call
     * notifyDataSetChanged.
     */
    ServiceMakeNowAdapter serviceMakeNowAdapter;
    LinearLayout ll_banner, ll_select_time, ll_address, ll_select_line_see;
    RelativeLayout rl_more_orders;
    RecyclerView rv_footer_promotion;
    AutoScrollRecyclerView city_line_rv_recommend_line;
    CityLineRecommendLineAdapter cityLineRecommendLineAdapter;
    public NoticeContent noticeContent;
    /**
     * The same instance is handed to serviceAdapter in initView, so setServiceNoticeList refills
     * it rather than replacing it.
     */
    List<HomeBannerBean> homeBannerBeanList = new ArrayList<>();
    private DatePickerDialog.OnSureLisener onSureLisener;
    /**
     * Passed to the DatePickerDialog constructor together with makerDay only when the dialog is
     * first created, so a later change does not reach a dialog that already exists.
     */
    private int makerMin = 30;
    private int makerDay = 3;
    private Context context;
    /**
     * Shared with serviceMakeNowAdapter; click handling reads positions from this list, so it must
     * stay in step with the adapter.
     */
    private List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos = new ArrayList<>();
    /**
     * 时间选择控件
     **/
    private DatePickerDialog datePickerDialog;
    /**
     * Like makerMin, applied to the dialog only on its first creation in showDatePickerDialog.
     */
    boolean isShowNowMake;
    //推荐线路列表
    List<StartlineplanResp> startlineplanRespList=new ArrayList<>();

    private OnBannerItemClickListener banner2ItemClickListener;//banner点击监听

    private OnBannerItemClickListener banner3ItemClickListener;//banner点击监听

    private OnBannerItemClickListener banner4ItemClickListener;//banner点击监听
    private OnBannerItemClickListener banner7ItemClickListener;//banner点击监听
    private OnBannerItemClickListener banner8ItemClickListener;//banner点击监听
    private OnBannerItemClickListener bannerCommunityItemClickListener;//banner点击监听

    public CityLineHomeSelectAddressView(Context context) {
        this(context, null);
    }

    public CityLineHomeSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CityLineHomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the layout's views to this LinearLayout, which is why
        // initView can find every child through rootView.
        View rootView = View.inflate(context, R.layout.city_line_view_home_select_address_layout, this);
        // Assigned before initView runs because the layout managers, the decoration and the
        // adapters built there all read this field.
        this.context=context;
        initView(rootView);
    }

    private void initView(View rootView) {
        ll_address = rootView.findViewById(R.id.city_line_ll_address);
        rv_make_now = rootView.findViewById(R.id.city_line_service_rv_make_now);
        ll_select_time = rootView.findViewById(R.id.city_line_service_ll_select_time);
        tv_replace_call = rootView.findViewById(R.id.city_line_service_tv_replace_call);
        txt_select_make_time = rootView.findViewById(R.id.city_line_service_txt_select_make_time);
        txt_start_location = rootView.findViewById(R.id.city_line_service_txt_start_location);
        txt_start_location.getPaint().setFakeBoldText(true);

        tv_start_tip = rootView.findViewById(R.id.city_line_service_tv_start_tip);
        txt_end_location = rootView.findViewById(R.id.city_line_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);


        TextView txt_select_line_hint = rootView.findViewById(R.id.city_line_txt_select_line_hint);
        txt_select_line_hint.getPaint().setFakeBoldText(true);

        txt_select_line = rootView.findViewById(R.id.city_line_txt_select_line);
        txt_select_line_see = rootView.findViewById(R.id.city_line_txt_select_line_see);
        txt_no_line_hint = rootView.findViewById(R.id.city_line_select_line_txt_recommend_hint);
        city_line_rv_recommend_line = rootView.findViewById(R.id.city_line_rv_recommend_line);
        ll_select_line_see = rootView.findViewById(R.id.city_line_ll_select_line_see);
        txt_select_line_see.getPaint().setFakeBoldText(true);


        rl_more_orders = rootView.findViewById(R.id.city_line_service_rl_more_orders);
        txt_more_orders = rootView.findViewById(R.id.city_line_service_txt_more_orders_msg);
        btn_more_orders = rootView.findViewById(R.id.city_line_btn_more_orders);


        ll_banner = rootView.findViewById(R.id.city_line_service_ll_banner);
        tv_banner_title = rootView.findViewById(R.id.city_line_service_tv_banner_title);
        rv_footer_promotion = rootView.findViewById(R.id.city_line_service_rv_footer_promotion);
        rv_footer_promotion.setLayoutManager(new LinearLayoutManagerWithScrollTop(context, RecyclerView.VERTICAL, false));
        rv_footer_promotion.addItemDecoration(new SpaceItemDecoration(0, 0, 0, DensityUtil.dp2px(context, 14), 0));
        serviceAdapter = new ServiceAdapter(context, homeBannerBeanList);
        rv_footer_promotion.setAdapter(serviceAdapter);
        // Stops the footer list from taking part in nested scrolling, so it moves with the
        // scrolling container around it.
        rv_footer_promotion.setNestedScrollingEnabled(false);
        LogUtil.w("setServiceNoticeList===============================>");
        // At construction these two fields are still null; the real listeners reach the adapter
        // only when setBanner3ItemClickListener and setBanner4ItemClickListener are called.
        serviceAdapter.setBanner3ItemClickListener(banner3ItemClickListener);
        serviceAdapter.setBanner4ItemClickListener(banner4ItemClickListener);

        tv_banner_title.setOnClickListener(this);
        ll_select_time.setOnClickListener(this);
        // A horizontal row of options; each item's width is set in ServiceMakeNowAdapter.convert
        // so that all options share the device width.
        rv_make_now.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        serviceMakeNowAdapter = new ServiceMakeNowAdapter(optionVos);
        rv_make_now.setAdapter(serviceMakeNowAdapter);
        serviceMakeNowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check guards against a position that no longer matches optionVos, and
                // the Utils.enableClick() check returns before the listener when it reports false.
                if (optionVos != null && optionVos.size() > 0 && position >= 0 && position < optionVos.size()) {
                    if (!Utils.enableClick()) return;
                    ServiceTypeResp.BusinessVosEntity.OptionVosEntity item = optionVos.get(position);
                    if (onSelectListener != null) {
                        onSelectListener.onSelect(item.isAppointment(), item.getOptionCode(),position,view);
                    }
                }


            }
        });
        // Custom scroller used by startSmoothScrol: it brings the target item to the top edge of
        // the list instead of just making it visible.
        mSmoothScroller = new LinearSmoothScroller(context) {

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns the time in milliseconds to scroll one pixel; on a screen with density 3
                // this gives 1 ms per pixel, and on density 2 it gives 1.5 ms.
                return 3f / displayMetrics.density;
            }
        };

        city_line_rv_recommend_line.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds startlineplanRespList, which setRecommendLine clears and refills in
        // place.
        cityLineRecommendLineAdapter=new CityLineRecommendLineAdapter(startlineplanRespList,context);
        city_line_rv_recommend_line.setAdapter(cityLineRecommendLineAdapter);
    }

    public View getAddressView() {
        return ll_address;
    }



    /**
     * 底部 数据
     */
    public void setServiceNoticeList(List<HomeBannerBean> homeBannerBeanList) {
        // With no list, the footer is hidden and its minimum height dropped to 0 so it leaves no
        // empty gap.
        if (this.homeBannerBeanList == null || homeBannerBeanList == null) {
            LogUtil.i("setServiceNoticeList fast","homeBannerBeanList==null="+(this.homeBannerBeanList == null)+"list==null="+(homeBannerBeanList == null));
            rv_footer_promotion.setVisibility(GONE);
            rv_footer_promotion.setMinimumHeight(0);
            return;
        }
        List<HomeBannerBean> homeBannerBeans = filterList(homeBannerBeanList);//过滤底部广告位映射
        // When more than one bean survives filtering, the minimum height becomes the device height
        // reported by DeviceManager; with one bean or none it is 0. The list is made visible even
        // if the filtered result is empty.
        rv_footer_promotion.setMinimumHeight(homeBannerBeans.size() > 1 ? DeviceManager.getInstance().getDeviceBaseInfo().getHeight() : 0);
        rv_footer_promotion.setVisibility(VISIBLE);
        LogUtil.i("setServiceNoticeList fast", "homeBannerBeanList.size()" + this.homeBannerBeanList.size());
        // Clearing and refilling the same instance keeps serviceAdapter pointing at the data it
        // shows.
        this.homeBannerBeanList.clear();
        LogUtil.i("setServiceNoticeList2","homeBannerBeanList.size()"+this.homeBannerBeanList.size());
        this.homeBannerBeanList.addAll(homeBannerBeans);
        serviceAdapter.notifyDataSetChanged();
        LogUtil.i("setServiceNoticeList3","homeBannerBeanList.size()"+this.homeBannerBeanList.size());
    }

    /**
     * Keeps beans whose notice type is 4, 5, 6 or 110, plus type 7 only when its inner list has
     * exactly 2 entries. For example, input types [7 with 3 entries, 4, 9] give a result of just
     * the type-4 bean. A bean can match only one of the two checks, so none is added twice.
     */
    private List<HomeBannerBean> filterList(List<HomeBannerBean> homeBannerBeanList) {
        List<HomeBannerBean> filterList = new ArrayList<>();
        for (HomeBannerBean homeBannerBean : homeBannerBeanList) {
            if (homeBannerBean.getNoticeType() == 7 && homeBannerBean.getList().size() == 2) {
                filterList.add(homeBannerBean);
            }
            if(homeBannerBean.getNoticeType() == 110 || homeBannerBean.getNoticeType() == 4 || homeBannerBean.getNoticeType() == 5
                    || homeBannerBean.getNoticeType() == 6){
                filterList.add(homeBannerBean);
            }
        }
        return filterList;
    }

    /**
     * Returns the live list the footer adapter shows, not a copy; changing it without notifying
     * serviceAdapter leaves the display out of step.
     */
    public List<HomeBannerBean> getHomeBannerBeanList() {
        return homeBannerBeanList;
    }

    public void setStartAddressText(String address){
        txt_start_location.setText(address);
    }
    public void setEndAddressText(String address){
        txt_end_location.setText(address);
    }
    public void setStartTipText(String tip){
        // Visibility is set before the text, so an empty or null tip hides the view while still
        // writing it.
        tv_start_tip.setVisibility(TextUtils.isEmpty(tip)?GONE:VISIBLE);
        tv_start_tip.setText(tip);
    }
    public void setRecommendHintText(String text) {
        if (TextUtils.isEmpty(text)) {
            txt_no_line_hint.setVisibility(GONE);
        } else {
            txt_no_line_hint.setVisibility(View.VISIBLE);
            txt_no_line_hint.setText(text);
        }
    }
    public void setOrderHintText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            rl_more_orders.setVisibility(GONE);
        } else {
            rl_more_orders.setVisibility(View.VISIBLE);
            txt_more_orders.setText(text);
        }
    }
    /**
     * An empty title hides the whole row and leaves the button text unchanged; an empty button
     * label falls back to a fixed default.
     */
    public void setOrderHintText(CharSequence title,String Button) {
        if (TextUtils.isEmpty(title)) {
            rl_more_orders.setVisibility(GONE);
        } else {
            rl_more_orders.setVisibility(View.VISIBLE);
            txt_more_orders.setText(title);
            if (TextUtils.isEmpty(Button)) {
                Button = "进入";
            }
            btn_more_orders.setText(Button);
        }
    }
    public void setMakerMin(int makerMin) {
        this.makerMin = makerMin;
    }

    public void setMakerDay(int makerDay) {
        this.makerDay = makerDay;
    }

    /**
     * With no options loaded the row stays hidden whatever flag is passed; otherwise the flag
     * alone decides.
     */
    public void setNowAppointmentVisibility(boolean appointment) {
        if (optionVos == null || optionVos.size() == 0) {
            rv_make_now.setVisibility(GONE);
        } else {
            rv_make_now.setVisibility(appointment ? View.VISIBLE : View.GONE);
        }
    }


    public void setData(List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos) {
        LogUtil.i("setData fast", "optionVos.size()" + (optionVos == null));
        // On a null or empty list this returns early and does not clear this.optionVos, so the
        // adapter still holds the previous options while the row is hidden.
        if (optionVos == null || optionVos.size() == 0) {
            setNowAppointmentVisibility(false);
            return;
        }
        LogUtil.i("setData fast", "optionVos.size()" + (optionVos.size()));
        // Unlike setNowAppointmentVisibility, this makes the row visible whenever options arrive.
        rv_make_now.setVisibility(VISIBLE);
        this.optionVos.clear();
        this.optionVos.addAll(optionVos);
        serviceMakeNowAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.city_line_service_ll_select_time) {
            LogUtil.w("onClick", "============点击事件");
            showDatePickerDialog();
        }
    }

    /**
     * Inner class, so its items fill the row that setData feeds through the shared optionVos list.
     */
    public class ServiceMakeNowAdapter extends BaseQuickAdapter<ServiceTypeResp.BusinessVosEntity.OptionVosEntity, BaseViewHolder> {


        public ServiceMakeNowAdapter(List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> list) {
            super(R.layout.adapter_item_service_make_now, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ServiceTypeResp.BusinessVosEntity.OptionVosEntity item) {


            RelativeLayout rl_make_time = helper.itemView.findViewById(R.id.adapter_service_rl_make_time);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_make_time.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            // Splits the full device width evenly over the loaded options; with a width of 1080
            // and 3 options, each item is 360 pixels wide. convert only runs for an existing item,
            // so mData.size() is at least 1 here.
            layoutParams.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() / mData.size();
            layoutParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
            rl_make_time.setLayoutParams(layoutParams);
            ImageView img_make_time = helper.getView(R.id.adapter_service_img_make_time);
            TextView txt_make_now = helper.getView(R.id.adapter_service_txt_make_now);
            if (item.isAppointment()) {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_make_time);
            } else {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_replace_call);
            }
            // Runs after the appointment check, so the charter-bus icon replaces whichever icon
            // was chosen just above.
            if (item.getOptionCode() == OrderTypeEnum.RESERVE_CHARTERBUS.getValue()) {
                img_make_time.setImageResource(R.mipmap.adapter_ic_home_charterbus);
            }
            txt_make_now.setText(item.getOptionName());
            txt_make_now.getPaint().setFakeBoldText(true);
        }

    }

    /**
     * Shows the banner and sets its title. The later checks overwrite the earlier ones, so the
     * priority is noticeTitle, then title, then content, then the built-in text. For example, with
     * content "A", title "" and noticeTitle "C" the banner shows "C". A null noticeContent keeps
     * the built-in text.
     */
    public void setBannerView(NoticeContent noticeContent) {
        this.noticeContent = noticeContent;
        ll_banner.setVisibility(VISIBLE);
        String title = "用示例APP叫车本地司机熟人熟路";
        if (noticeContent != null) {
            if (!TextUtils.isEmpty(noticeContent.getContent())) {
                title = noticeContent.getContent();
            }
            if (!TextUtils.isEmpty(noticeContent.getTitle())) {
                title = noticeContent.getTitle();
            }
            if (!TextUtils.isEmpty(noticeContent.getNoticeTitle())) {
                title = noticeContent.getNoticeTitle();
            }
        }
        tv_banner_title.setText(title);
    }

    /**
     * Shows the time field in place of the banner; setSelectTimeAndBannerViewVisibile shows both.
     * Each resets the field to the prompt text.
     */
    public void setSelectTimeViewVisibile() {
        ll_banner.setVisibility(GONE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    public void setSelectTimeText(String text){
        txt_select_make_time.setText(TextUtils.isEmpty(text) ? "请选择预约时间" : text);
    }
    public void setUnEnclosure(boolean explain) {
        tv_start_tip.setVisibility(explain?GONE:VISIBLE);
    }


    public void setSelectTimeAndBannerViewVisibile() {
        ll_banner.setVisibility(VISIBLE);
        ll_select_time.setVisibility(VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /**
     * The number passes through StringUtils.hidePhoneNumber before display and is placed inside
     * the passenger label.
     */
    public void setReplaceCallViewVisibile(String phone) {
        ll_banner.setVisibility(GONE);
        tv_replace_call.setVisibility(VISIBLE);
        tv_replace_call.setText("乘车人（" + StringUtils.hidePhoneNumber(phone) + "）");
    }


    public void setAppointmentTime(Date mAppointmentTime) {
        txt_select_make_time.setText(TimeUtils.getMDHm(mAppointmentTime));
    }

    /**
     * When isNow is true a fixed "leave now" text is shown and the date is not formatted.
     */
    public void setAppointmentTime(Date mAppointmentTime, boolean isNow) {
        txt_select_make_time.setText(isNow ? "现在出发" : TimeUtils.getMDHm(mAppointmentTime));
    }

    public void setShowNowMake(boolean isShowNowMake) {
        this.isShowNowMake = isShowNowMake;
    }


    /**
     * The first call creates, shows and wires the dialog, using makerDay, makerMin and
     * isShowNowMake as they are at that moment. Later calls reuse that dialog and, only while it
     * is not showing, call reset with the current time.
     */
    public void showDatePickerDialog() {
        LogUtil.w("onClick", "============点击事件" + (datePickerDialog == null));
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, makerDay, makerMin);
            datePickerDialog.show();
            // Called after show(); the now-leave option is set from isShowNowMake only here.
            datePickerDialog.setNowMakeVisibility(isShowNowMake);
            datePickerDialog.setOnSureLisener(new DatePickerDialog.OnSureLisener() {
                @Override
                public void onSure(Date mStartTime, Date mAppointmentTime, String remark, boolean isNow) {
                    // Updates this view's time text first, then forwards all four values to the
                    // host listener when one is set.
                    setAppointmentTime(mAppointmentTime,isNow);
                    if (onSureLisener != null) {
                        onSureLisener.onSure(mStartTime, mAppointmentTime, remark,isNow);
                    }
                }
            });
        } else if (!datePickerDialog.isShowing()) {
            datePickerDialog.reset(new Date());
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

    public void setBannerCommunityItemClickListener(OnBannerItemClickListener listener) {
        this.bannerCommunityItemClickListener = listener;
    }

    /**
     * Replaces any earlier item click listener on serviceAdapter. Clicks on type 4 go to the
     * listener passed here, which the handler captured; clicks on type 110 go to
     * bannerCommunityItemClickListener, read at click time, so that one may be set before or after
     * this call. Other types are ignored.
     */
    public void setBanner2ItemClickListener(OnBannerItemClickListener listener) {//banner点击监听
        this.banner2ItemClickListener = listener;
        if(serviceAdapter!=null){
            serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions index homeBannerBeanList, the list serviceAdapter shows, and the
                    // Utils.enableClick() check returns before any listener when it reports false.
                    if (homeBannerBeanList != null && homeBannerBeanList.size() > 0 && position >= 0 && position < homeBannerBeanList.size()) {
                        if (!Utils.enableClick()) return;
                        HomeBannerBean item = homeBannerBeanList.get(position);
                        if (item.getNoticeType() == 4) {
                            if (listener != null) {
                                listener.onItemClick(item);
                            }
                        } else if(item.getNoticeType() == 110){
                            if (bannerCommunityItemClickListener != null) {
                                bannerCommunityItemClickListener.onItemClick(item);
                            }
                        }

                    }

                }
            });
        }
    }


    /**
     * This setter and the three that follow store the listener and forward it to serviceAdapter,
     * which does the dispatching for these types.
     */
    public void setBanner3ItemClickListener(OnBannerItemClickListener listener) {
        this.banner3ItemClickListener = listener;
        serviceAdapter.setBanner3ItemClickListener(listener);
    }

    public void setBanner4ItemClickListener(OnBannerItemClickListener listener) {
        this.banner4ItemClickListener = listener;
        serviceAdapter.setBanner4ItemClickListener(listener);
    }

    public void setBanner7ItemClickListener(OnBannerItemClickListener listener) {
        this.banner7ItemClickListener = listener;
        serviceAdapter.setBanner7ItemClickListener(listener);
    }

    public void setBanner8ItemClickListener(OnBannerItemClickListener listener) {
        this.banner8ItemClickListener = listener;
        serviceAdapter.setBanner8ItemClickListener(listener);
    }



    /**
     * A non-empty list swaps the placeholder for the list, refills the shared list and sets the
     * adapter's click listener. A null or empty list stops scrolling, shows the placeholder,
     * clears the list and scrolls back to the first position.
     */
    public void setRecommendLine(List<StartlineplanResp> respList, CityLineRecommendLineAdapter.OnItemClickListener onItemClickListener){
        if(respList!=null&&respList.size()>0){
            city_line_rv_recommend_line.setVisibility(VISIBLE);
            ll_select_line_see.setVisibility(GONE);
            startlineplanRespList.clear();
            startlineplanRespList.addAll(respList);
            cityLineRecommendLineAdapter.notifyDataSetChanged();
            cityLineRecommendLineAdapter.setOnItemClickListener(onItemClickListener);
            // Auto-scroll only makes sense with more than 2 lines. It starts only while
            // targetPosition is 0, which stopAuto restores; a nonzero value means a polling tick
            // has already moved the list, so a refresh does not restart it.
            if(startlineplanRespList.size()>2){
                if(targetPosition==0) {
                    startAuto("setRecommendLine()  startlineplanRespList.size()>2 targetPosition="+targetPosition);
                }
            }else{
                stopAuto("setRecommendLine()  startlineplanRespList.size()<=2 targetPosition="+targetPosition);
            }
        }else{
            stopAuto("setRecommendLine()  list==null||list.size()<=0 targetPosition="+targetPosition);
            city_line_rv_recommend_line.setVisibility(GONE);
            ll_select_line_see.setVisibility(VISIBLE);
            startlineplanRespList.clear();
            cityLineRecommendLineAdapter.notifyDataSetChanged();
            city_line_rv_recommend_line.smoothScrollToPosition(0);
        }



    }

    /**
     * For the host's pause; stopping also resets targetPosition, which lets onResumeRecommendLine
     * start again.
     */
    public void onPauseRecommendLine(){
        stopAuto("onPauseRecommendLine()  targetPosition="+targetPosition);
    }

    /**
     * The targetPosition check keeps a running scroll from being started a second time.
     */
    public void onResumeRecommendLine(){
        if(targetPosition==0) {
            startAuto("onResumeRecommendLine()  targetPosition="+targetPosition);
        }
    }

    private LinearSmoothScroller mSmoothScroller;

    /**
     * Last value delivered by the polling task, used as the adapter position to scroll to; 0 means
     * stopped or not started yet.
     */
    private int targetPosition;

    /**
     * Key under which the single auto-scroll task is kept in DisposablePool.
     */
    private final String SCROLLER_TASK="SCROLLER_TASK";


    /**
     * Each polling callback turns the delivered Long into an int position and scrolls there. The
     * new task is stored under SCROLLER_TASK after whatever was stored there before is removed.
     */
    private void startAuto(String from) {
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("RecommendLine stopAuto() -->{}", "开始滚动了"+from);
        Disposable disposable = RxJavaUtils.polling(1, 3, new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                targetPosition = (int) (long) aLong;
                Log.e("sampledev", "mCurrentPosition: " + targetPosition);
                startSmoothScrol(targetPosition);
            }
        });
        DisposablePool.get().remove(SCROLLER_TASK);
        DisposablePool.get().add(SCROLLER_TASK,disposable);
    }

    /**
     * Re-checks the list size on every tick, so a list that shrinks to 2 or fewer entries stops
     * the task from the inside.
     */
    private void startSmoothScrol(int position) {
        if(startlineplanRespList.size()<=2){
            stopAuto("startSmoothScrol()  startlineplanRespList.size()<=2 targetPosition="+targetPosition);
            return;
        }
        city_line_rv_recommend_line.smoothScrollToPosition(position);
        // The scroller gets the same position and runs through the layout manager, which brings
        // the item to the top at the speed set in initView.
        mSmoothScroller.setTargetPosition(position);
        RecyclerView.LayoutManager layoutManager = city_line_rv_recommend_line.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.startSmoothScroll(mSmoothScroller);
        }
    }



    /**
     * Removes the task stored under SCROLLER_TASK and resets targetPosition to 0, which
     * startAuto's callers test before starting again.
     */
    private void stopAuto(String from) {
        DisposablePool.get().remove(SCROLLER_TASK);
        targetPosition=0;
        LoggerFactory.getLogger(LogUtil.SAVE_TAG).info("RecommendLine stopAuto() -->{}", "停止滚动了"+from);
    }

    /**
     * Builds a standalone row from the given line without a parent; the caller decides where it
     * goes.
     */
    public View getRecommendLineView(StartlineplanResp startlineplanResp){
        View view = LayoutInflater.from(context).inflate(R.layout.city_line_view_home_recommend_line, null);
        TextView txt_recommend_line_address = view.findViewById(R.id.city_line_txt_recommend_line_address);
        TextView txt_recommend_line_price = view.findViewById(R.id.city_line_txt_recommend_line_price);
        // Joins the start city and area, a dash, and the end city and area; the price is formatted
        // by StandardDataUtils.standardPrice.
        txt_recommend_line_address.setText(startlineplanResp.getStartCityName()+startlineplanResp.getStateAreaName()+"-"+startlineplanResp.getEndCityName()+startlineplanResp.getEndAreaName());
        txt_recommend_line_price.setText(StandardDataUtils.standardPrice(2,startlineplanResp.getOnePrice()));
        return view;
    }

    /**
     * Receives the clicked option's appointment flag, its option code, its position in the row and
     * the item view.
     */
    public interface OnSelectListener {
        void onSelect(boolean appointment, int typecode, int itemPosition, View itemView);
    }
}
