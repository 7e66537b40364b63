/*
 * Inflates a complaint order summary layout into this LinearLayout and fills it from either a
 * passenger order or a car owner order, chosen by an integer role. setData fills the text fields
 * through changeUI, and setStatus separately shows or hides the handling-progress block and sets
 * the opacity of its completion step. The two calls are independent, so callers may invoke them in
 * either order. The start time is always read from carOwnerOrder, so setData needs a non-null
 * carOwnerOrder for every role.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;

public class ComplainOrderInfoView extends LinearLayout {

    public Context mContext;
    private TextView tvComplainInfo;
    private TextView tvStartTime;
    private TextView tvStartPlace;
    private TextView tvEndPlace;
    private TextView tvOrderStatus;
    private TextView tvMoney;
    private RelativeLayout rlComplainHandleProcess;
    private View view_ling2;
    private ImageView iv_complain_handle_complete;
    private TextView tv_complain_handle_complete;

    public ComplainOrderInfoView(Context context) {
        this(context,null);
    }

    public ComplainOrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors delegate here, so init runs exactly once per instance.
     */
    public ComplainOrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }



    private void init() {
        // Passing this as root attaches the layout's children to this view, so the later
        // findViewById calls search those children.
        View view = View.inflate(mContext, R.layout.hitch_layout_complain_order_info, this);
        rlComplainHandleProcess = view.findViewById(R.id.rl_complain_handle_process);
        view_ling2 = view.findViewById(R.id.view_ling2);
        iv_complain_handle_complete = view.findViewById(R.id.iv_complain_handle_complete);
        tv_complain_handle_complete = view.findViewById(R.id.tv_complain_handle_complete);
        tvComplainInfo = view.findViewById(R.id.tv_complain_info);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvStartPlace = view.findViewById(R.id.tv_start_place);
        tvEndPlace = view.findViewById(R.id.tv_end_place);
        tvOrderStatus = view.findViewById(R.id.tv_order_status);
        tvMoney = view.findViewById(R.id.tv_money);
    }

    /**
     * Role 2 fills the passenger-side fields and role 1 the car-owner fields; for any other role
     * only the start time is set.
     */
    public void setData(int role,int status, PassengerOrderBean passengerOrder,CarOwnerOrderBean carOwnerOrder){
        changeUI(role,status, passengerOrder,carOwnerOrder);
    }

    public void setStatus(int role,int status){
        changeHandleProcess(role,status);
    }

    /**
     * Roles 2 and 3 hide the progress block and role 1 shows it; other roles leave its visibility
     * unchanged. Under role 1, status 2 shows the completion step at full opacity, status 1 dims
     * it (0.4 for line and text, 0.26 for the icon), and any other status keeps the previous
     * alpha.
     */
    private void changeHandleProcess(int role,int status){
        if (role == 3){
            rlComplainHandleProcess.setVisibility(GONE);
        }else if (role == 2){
            rlComplainHandleProcess.setVisibility(GONE);
        }else if (role == 1){
            rlComplainHandleProcess.setVisibility(VISIBLE);
            if (status == 2){
                view_ling2.setAlpha(1.0f);
                iv_complain_handle_complete.setAlpha(1.0f);
                tv_complain_handle_complete.setAlpha(1.0f);
            }else if (status == 1) {
                view_ling2.setAlpha(0.4f);
                iv_complain_handle_complete.setAlpha(0.26f);
                tv_complain_handle_complete.setAlpha(0.4f);
            }
        }

    }

    private void changeUI(int role,int orderStatus, PassengerOrderBean passengerOrder,CarOwnerOrderBean carOwnerOrder){
        if (role == 2){
            // Only the last four digits of the phone are shown; a null, empty or shorter number
            // gives an empty suffix.
            tvComplainInfo.setText("尾号: "+ getLastPhone(passengerOrder.getPassengerPhone()));
            tvStartPlace.setText(passengerOrder.getStartAddr().getPoiName());
            tvEndPlace.setText(passengerOrder.getEndAddr().getPoiName());
            // Money is written only for statuses 70 and 80; any other status leaves tvMoney with
            // whatever text it had before.
            if (orderStatus == 70){
                tvMoney.setText(getSpannableStringBuilder("待入账：",passengerOrder.getEstMoney()));
            }else if (orderStatus == 80){
                tvMoney.setText(getSpannableStringBuilder("已入账：",passengerOrder.getEstMoney()));
            }
            // Unmatched codes show the fallback label with the raw code appended, e.g. 50 gives
            // "订单状态未知50".
            if (orderStatus == 60 || orderStatus == 40){
                tvOrderStatus.setText("行程中");
            }else if (orderStatus == 70){
                tvOrderStatus.setText("行程结束");
            }else if (orderStatus == 80){
                tvOrderStatus.setText("已完成");
            }else if (orderStatus == -10 ||orderStatus == -20 || orderStatus == -30 || orderStatus == -40){
                tvOrderStatus.setText("已取消");
            }else {
                tvOrderStatus.setText("订单状态未知"+orderStatus);
            }
        }else if (role == 1){
            // Car number, brand and colour are joined with single spaces; a null field is printed
            // as "null" by string concatenation.
            tvComplainInfo.setText(carOwnerOrder.getCarNum() +" "+carOwnerOrder.getCarBrand()+" "+carOwnerOrder.getCarColor());
            tvStartPlace.setText(carOwnerOrder.getStartAddr().getPoiName());
            tvEndPlace.setText(carOwnerOrder.getEndAddr().getPoiName());
            // The amount comes from passengerOrder, so role 1 needs both beans non-null.
            tvMoney.setText(getSpannableStringBuilder("订单金额：",passengerOrder.getOrderMoney()));
            // Car-owner status codes use a separate numbering from the passenger branch, so the
            // same status label maps to different numbers in each branch.
            if (orderStatus == -101 ){
                tvOrderStatus.setText("乘客取消");
            }else if (orderStatus == -102 ){
                tvOrderStatus.setText("车主取消");
            }else if (orderStatus == -103 || orderStatus == -104){
                tvOrderStatus.setText("已取消");
            }else if (orderStatus == 230){
                tvOrderStatus.setText("行程中");
            }else if (orderStatus == 240 || orderStatus == 241){
                tvOrderStatus.setText("行程结束");
            }else {
                tvOrderStatus.setText("订单状态未知"+orderStatus);
            }
        }
        // createTime is in seconds; it is converted to milliseconds before formatting to
        // year-month-day hour-minute.
        tvStartTime.setText(HitchTimeUtils.getHitchYMDHM(HitchTimeUtils.seconds2Millis(carOwnerOrder.getCreateTime())));
    }

    /**
     * Builds the label, then the amount in bold at absolute size 20, then "元".
     * String.valueOf(double) always keeps a decimal part, so 12 shows as "12.0" and 12.5 as
     * "12.5".
     */
    private SpannableStringBuilder getSpannableStringBuilder(String label ,double money){
        return SpannableUtils.getInstance()
                .addTextSpannable(label)
                .addTextSpannable(String.valueOf(money), new TextSpannableHelper().setSizeSpanAbsolute(20,true).setStyleSpan(TextSpannableHelper.TEXT_STYLE_BOLD))
                .addTextSpannable("元")
                .text2SpannableString();
    }


    /**
     * 获取后四位号码
     */
    public String getLastPhone(String phone) {
        // For "13800001234" this returns "1234"; a null, empty or shorter-than-four input returns
        // "".
        if(!TextUtils.isEmpty(phone)&&phone.length()>=4){
            return phone.substring(phone.length() - 4);
        }else {
            return "";
        }

    }

}
