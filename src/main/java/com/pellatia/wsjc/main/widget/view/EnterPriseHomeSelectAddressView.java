/*
 * Inflates the enterprise home address card layout into itself, looks up its child views once, and
 * then acts as a passive display. Callers push text and visibility into it through the setter
 * methods, and fetch the address, selection and order containers through the getters to wire their
 * own behaviour. Every constructor chains to the three-argument one, so the views the setters
 * write into exist once construction finishes. The order hint, time selection, banner and
 * replace-call regions are toggled separately, so the combination on screen depends on which
 * visibility methods a caller invokes and in what order.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.widget.SafeTrainMarquee;
import com.pellatia.passenger_base_adapter.bean.resp.ServiceTypeResp;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wswidget.dataDialog.DatePickerDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EnterPriseHomeSelectAddressView extends LinearLayout implements View.OnClickListener{


    RelativeLayout fast_rl_address;
    LinearLayout ll_address;
    LinearLayout ll_select_time;
    TextView tv_replace_call;
    TextView txt_select_make_time;
    TextView txt_start_location;

    TextView tv_start_tip;
    TextView txt_end_location;
    RelativeLayout rl_more_orders;
    TextView txt_more_orders;

    TextView btn_more_orders;
    TextView tvOrderType;
    TextView tvOrderTime;

    TextView tvOrderMoreContent;

    LinearLayout ll_banner;
    TextView tv_banner_title;

    LinearLayout llWeather;
    TextView tvWeather;
    ImageView imgWeather;

    private Context mContext;
    private boolean isAlreadyClosedAd;
    private int makerMin = 30;//间隔多少分钟可预约
    private int makerDay = 3;//可预约时间

    private List<ServiceTypeResp.BusinessVosEntity.OptionVosEntity> optionVos = new ArrayList<>();
    SafeTrainMarquee<NoticeResp> marqueeFactory = null;
    public List<NoticeResp> noticeContent;

    /**
     * The one- and two-argument constructors both lead into the three-argument one, so inflation
     * and view lookup happen exactly once however the view is created.
     */
    public EnterPriseHomeSelectAddressView(Context context) {
        this(context, null);
    }

    public EnterPriseHomeSelectAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnterPriseHomeSelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children directly to this
        // LinearLayout. The returned view is this same container, so initView searches it for the
        // ids.
        View view = View.inflate(context, R.layout.main_view_enterprise_select_address, this);
        mContext = context;
        // This has to run after inflation, because every findViewById below needs the inflated
        // children.
        initView(view);
    }

    private void initView(View view) {
        fast_rl_address = view.findViewById(R.id.fast_rl_address);
        ll_address = view.findViewById(R.id.fast_ll_address);
        ll_select_time = view.findViewById(R.id.fast_service_ll_select_time);
        tv_replace_call = view.findViewById(R.id.fast_service_tv_replace_call);
        txt_select_make_time = view.findViewById(R.id.fast_service_txt_select_make_time);

        txt_start_location = view.findViewById(R.id.fast_service_txt_start_location);
        // Fake bold thickens the glyphs through the Paint rather than through a typeface, so it
        // applies to whatever font the layout gives these address lines.
        txt_start_location.getPaint().setFakeBoldText(true);
        tv_start_tip = view.findViewById(R.id.fast_service_tv_start_tip);

        txt_end_location = view.findViewById(R.id.fast_service_txt_end_location);
        txt_end_location.getPaint().setFakeBoldText(true);

        rl_more_orders = view.findViewById(R.id.fast_service_rl_more_orders);
        txt_more_orders = view.findViewById(R.id.fast_service_txt_more_orders_msg);

        btn_more_orders = view.findViewById(R.id.fast_service_btn_more_orders);
        tvOrderType = view.findViewById(R.id.fast_service_tv_type);
        tvOrderTime = view.findViewById(R.id.fast_service_tv_time);
        tvOrderMoreContent = view.findViewById(R.id.fast_more_order);

        ll_banner = view.findViewById(R.id.fast_service_ll_banner);
        tv_banner_title = view.findViewById(R.id.fast_service_tv_banner_title);

        llWeather = view.findViewById(R.id.fast_service_ll_Weather);
        tvWeather = view.findViewById(R.id.fast_service_tv_weather);
        imgWeather = view.findViewById(R.id.fast_service_img_weather);
        tvWeather.getPaint().setFakeBoldText(true);

        //区域预约，预约时间
        ll_select_time.setOnClickListener(this);
    }

    /**
     * Returns the inner address row, while getSelectAddressView returns the outer RelativeLayout,
     * so callers can attach handlers to either area.
     */
    public View getAddressView() {
        return ll_address;
    }

    public View getSelectAddressView(){
        return fast_rl_address;
    }

    public View getMoreOrdersView() {
        return rl_more_orders;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.adapter_service_ll_select_time) {
        }
    }

    public void setStartAddressText(String s){
        txt_start_location.setText(s);
    }

    public void setStartTipText(String s){
        // Null or empty text collapses the tip with GONE so it takes no space; any other text
        // shows it.
        tv_start_tip.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
        tv_start_tip.setText(s);
    }

    public void setEndAddressText(String s){
        txt_end_location.setText(s);
    }


    /**
     * An empty or null charSequence hides the whole panel and ignores every other argument.
     * Otherwise isMoreContent picks one of two layouts: true shows only tvOrderMoreContent holding
     * charSequence, and false shows the message, time and type views with their texts. For
     * example, setOrderHintText("2 orders", "10:00", "Airport", null, false) shows the three
     * fields and labels the button 进入, because an empty btnText falls back to that default.
     */
    public void setOrderHintText(CharSequence charSequence,String time,String type,String btnText,boolean  isMoreContent){
        if(TextUtils.isEmpty(charSequence)){
            rl_more_orders.setVisibility(View.GONE);
        }else{
            rl_more_orders.setVisibility(View.VISIBLE);
            if(isMoreContent){
                tvOrderMoreContent.setVisibility(View.VISIBLE);
                txt_more_orders.setVisibility(View.GONE);

                tvOrderType.setVisibility(View.GONE);
                tvOrderTime.setVisibility(View.GONE);
                tvOrderMoreContent.setText(charSequence);
            }else{
                tvOrderMoreContent.setVisibility(View.GONE);
                txt_more_orders.setVisibility(View.VISIBLE);

                tvOrderType.setVisibility(View.VISIBLE);
                tvOrderTime.setVisibility(View.VISIBLE);
                txt_more_orders.setText(charSequence);
                tvOrderTime.setText(time);
                tvOrderType.setText(type);
            }
            if(TextUtils.isEmpty(btnText)){
                btnText = "进入";
            }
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
     * Hides the banner and shows the booking-time row, resetting its text to the placeholder so a
     * previously chosen time is not left on screen.
     */
    public void setSelectTimeViewVisibile() {
        ll_banner.setVisibility(View.GONE);
        ll_select_time.setVisibility(View.VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    public void setSelectTimeText(String s){
        // Null or empty input shows the placeholder prompt instead of a blank row.
        txt_select_make_time.setText(TextUtils.isEmpty(s) ? "请选择预约时间" : s);
    }

    /**
     * Works like setSelectTimeViewVisibile, except that the banner stays visible above the time
     * row.
     */
    public void setSelectTimeAndBannerViewVisibile() {
        ll_banner.setVisibility(View.VISIBLE);
        ll_select_time.setVisibility(View.VISIBLE);
        txt_select_make_time.setText("请选择预约时间");
    }

    /**
     * Hides the banner and wraps the value returned by StringUtils.hidePhoneNumber in the 乘车人（…）
     * label; the time row is left as it was.
     */
    public void setReplaceCallViewVisibile(String logOrPhone) {
        ll_banner.setVisibility(View.GONE);
        tv_replace_call.setVisibility(View.VISIBLE);
        tv_replace_call.setText("乘车人（" + StringUtils.hidePhoneNumber(logOrPhone) + "）");
    }

    public void setAppointmentTime(Date date) {
        txt_select_make_time.setText(TimeUtils.getMDHm(date));
    }

    /**
     * When isSendNow is true, the fixed text 现在出发 is shown and the date is not read at all. When
     * it is false, the date is formatted exactly as the one-argument overload does it.
     */
    public void setAppointmentTime(Date date, boolean isSendNow) {
        txt_select_make_time.setText(isSendNow ? "现在出发" : TimeUtils.getMDHm(date));
    }

    private DatePickerDialog datePickerDialog;

    private DatePickerDialog.OnSureLisener onSureLisener;

    public DatePickerDialog.OnSureLisener getOnSureLisener() {
        return onSureLisener;
    }

    public void setOnSureLisener(DatePickerDialog.OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    private OnSelectListener onSelectListener;

    public OnSelectListener getOnSelectListener(){
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener){
        this.onSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        public void onSelect(boolean isselect,int stype,int itempos,View view);
    }

}
