/*
 * Shows an enterprise trip order's route, fee breakdown and approval record, and lets the user add
 * an extra fee and then confirm. initData reads an EnterpriseTravleOrderResp from the intent.
 * Depending on isRequest, it either has the presenter load the order by id or renders the passed
 * object at once. orderDetailsComplete stores the order and redraws the address, fee and record
 * sections from its status. Text changes in the add-fee field turn the typed amount into addPrice
 * and refresh the total. The submit click sends addPrice to the presenter, and
 * orderConfirmComplete redraws the screen with the returned order.
 */
package com.pellatia.wsjc.fast.mvp.ui.enterprise;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.map_export.entity.MapPositionEntity;
import com.pellatia.passenger_adapter.bean.req.EnterpriseTravleOrderResp;
import com.pellatia.passenger_adapter.enums.EnterpriseStateEnum;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.mvp.contract.FastEnterpriseCarTravelConfirmContract;
import com.pellatia.wsjc.fast.mvp.module.FastEnterpriseCarTravelConfirmModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastEnterpriseCarTravelConfirmPresenter;
import com.pellatia.wsutils.DecimalDigitsInputFilter;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class FastEnterpriseCarTravelConfirmActivity extends AbsMVPActivity<FastEnterpriseCarTravelConfirmModule,
              FastEnterpriseCarTravelConfirmPresenter>implements FastEnterpriseCarTravelConfirmContract.View{
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_results)
    TextView txt_results;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_submitted)
    TextView txt_submitted;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_confirm)
    TextView txt_confirm;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_fail)
    TextView txt_fail;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_submitted_time)
    TextView txt_submitted_time;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_confirm_time)
    TextView txt_confirm_time;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_fail_time)
    TextView txt_fail_time;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_waypoint_start)
    TextView txt_waypoint_start;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_waypoint_one)
    TextView txt_waypoint_one;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_waypoint_two)
    TextView txt_waypoint_two;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_waypoint_end)
    TextView txt_waypoint_end;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_money)
    TextView txt_money;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_mileage_fee)
    TextView txt_mileage_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_mileage)
    TextView txt_mileage;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_time_fee)
    TextView txt_time_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_time)
    TextView txt_time;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_other_fee)
    TextView txt_other_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_plaform_fee)
    TextView txt_plaform_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_add_fee)
    TextView txt_add_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_edt_add_fee)
    EditText edt_add_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_rl_add_fee)
    RelativeLayout rl_add_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_rl_confirm)
    RelativeLayout rl_confirm;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_ll_waypoint_two)
    LinearLayout ll_waypoint_two;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_ll_waypoint_one)
    LinearLayout ll_waypoint_one;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_rl_fail)
    RelativeLayout rl_fail;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_ll_results)
    LinearLayout ll_results;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_ll_cancel)
    LinearLayout ll_cancel;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_confirm_submit)
    TextView txt_confirm_submit;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_ll_fee)
    LinearLayout ll_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_rl_other_fee)
    View rl_other_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_rl_plaform_fee)
    View rl_plaform_fee;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_order_time)
    TextView txt_order_time;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_other_fee_hint)
    TextView txt_other_fee_hint;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_add_fee_hint)
    TextView txt_add_fee_hint;
    @BindView(R2.id.fast_enterprise_car_travel_confirm_txt_other_text)
    TextView txt_other_text;
    /**
     * Extra fee in hundredths of the typed amount (typing "12.5" gives 1250). It is 0 when the
     * field is empty, unparsable or not positive, and it is sent with the confirm request.
     */
    private long addPrice;
    /**
     * Order currently displayed; null until orderDetailsComplete runs. onClick and editTextChanged
     * read it without a null check, so they rely on it having been set.
     */
    private EnterpriseTravleOrderResp enterpriseTravleOrderResp;
    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_enterprise_car_travel_confirm;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("确认费用");
        txt_results.getPaint().setFakeBoldText(true);
        txt_submitted.getPaint().setFakeBoldText(true);
        txt_confirm.getPaint().setFakeBoldText(true);
        txt_fail.getPaint().setFakeBoldText(true);
        txt_money.getPaint().setFakeBoldText(true);
        txt_other_fee.getPaint().setFakeBoldText(true);
        txt_other_text.getPaint().setFakeBoldText(true);
        txt_add_fee.getPaint().setFakeBoldText(true);
        txt_add_fee_hint.getPaint().setFakeBoldText(true);
        txt_plaform_fee.getPaint().setFakeBoldText(true);
        // The add-fee field accepts at most two decimal places, with the filter's maximum set to
        // 100000.
        DecimalDigitsInputFilter decimalDigitsInputFilter=new DecimalDigitsInputFilter();
        decimalDigitsInputFilter.setDecimalLength(2);
        decimalDigitsInputFilter.setMaxValue(100000);
        edt_add_fee.setFilters(new InputFilter[]{decimalDigitsInputFilter});
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The bundle extra and the serializable inside it share the key "TravleOrderResp". Without
        // the bundle, nothing is loaded and the layout stays as inflated.
        Bundle bundle = getIntent().getBundleExtra("TravleOrderResp");
        if (bundle == null) {
            return;
        }
        EnterpriseTravleOrderResp enterpriseTravleOrderResp = (EnterpriseTravleOrderResp)bundle.getSerializable(
                "TravleOrderResp");
        if(enterpriseTravleOrderResp!=null){
            // When isRequest is true, only the order id is used and the details are loaded through
            // the presenter. Otherwise the passed object is rendered directly, with error code 0
            // and an empty message.
            if(enterpriseTravleOrderResp.isRequest()){
                mPresenter.getOrderDetails(mActivity,enterpriseTravleOrderResp.getOrderId());
            }else {
                orderDetailsComplete(enterpriseTravleOrderResp,0,"");
            }
        }
    }

    @OnClick({R2.id.fast_enterprise_car_travel_confirm_txt_confirm_submit})
    @Optional
    void onClick(View view) {
        // When Utils.enableClick returns false, the click is dropped.
        if (!Utils.enableClick()) {
            return;
        }
        if(view.getId()==R.id.fast_enterprise_car_travel_confirm_txt_confirm_submit){
            // addPrice reflects the last text change, so it is 0 if the field was never edited.
            mPresenter.orderConfirm(mActivity,enterpriseTravleOrderResp.getOrderId(),addPrice);
        }
    }
    @OnTextChanged(value = {R2.id.fast_enterprise_car_travel_confirm_edt_add_fee}, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void editTextChanged(CharSequence s, int start, int before, int count){
        // This only checks that the text parses; a lone "." is let through. On failure the field
        // is cleared, and the cleared text fires this callback again with an empty string.
        try{
            if(!TextUtils.isEmpty(s) && !TextUtils.equals(".", s)){
                Double.parseDouble(s.toString());
            }
        }catch (Exception e){
            e.printStackTrace();
            edt_add_fee.setText("");
            s="";
        }
        // Worked example: "0.29" parses to 0.29, and 0.29*100 is 28.999999999999996 as a double.
        // HALF_UP at scale 0 rounds that to 29, so the rounding step is what recovers exact
        // hundredths from the binary value.
        if (!TextUtils.isEmpty(s.toString()) && !TextUtils.equals(".", s.toString())
                && Double.parseDouble(s.toString()) > 0) {
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(s.toString()) * 100);
            BigDecimal bigDecimal1 = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            addPrice=bigDecimal1.longValue();
        } else {
            // Covers the empty field, a lone ".", and values such as "0" or "0.00" that are not
            // above zero.
            addPrice = 0;
        }
        // The total shown is the base order price plus addPrice, in the same units. For example,
        // an order price of 3000 plus 1250 is formatted from 4250.
        txt_money.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getOrderPrice()+addPrice));

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void orderDetailsComplete(EnterpriseTravleOrderResp enterpriseTravleOrderResp, int errorCode ,String msg) {
        if(enterpriseTravleOrderResp==null){
            return;
        }
        this.enterpriseTravleOrderResp=enterpriseTravleOrderResp;
        // Statuses below CALLING get the title "用车详情" (trip details); all others get "确认费用"
        // (confirm fees).
        mToolbar.setTitle(this.enterpriseTravleOrderResp.getStatus()<EnterpriseStateEnum.CALLING.getValue()?"用车详情":"确认费用");
        // The submit button appears only when the status is exactly TRAVEL_END, the same state in
        // which the add-fee field is editable.
        txt_confirm_submit.setVisibility(this.enterpriseTravleOrderResp.getStatus()==EnterpriseStateEnum.TRAVEL_END.getValue()?View.VISIBLE:View.GONE);
        showAddress();
        showFeeAndMileageTime();
        showApplyRecord();
    }
    private void showApplyRecord(){
        // The result section shows only for statuses past TRAVEL_END. All three outcome rows are
        // then hidden, and at most one is turned back on below.
        ll_results.setVisibility(enterpriseTravleOrderResp.getStatus()>EnterpriseStateEnum.TRAVEL_END.getValue()?View.VISIBLE:View.GONE);
        txt_submitted_time.setText(enterpriseTravleOrderResp.getConfirmTime());
        // updateTime fills both the approved and rejected rows, since only one of them is made
        // visible.
        txt_confirm_time.setText(enterpriseTravleOrderResp.getUpdateTime());
        txt_fail_time.setText(enterpriseTravleOrderResp.getUpdateTime());
        rl_confirm.setVisibility(View.GONE);
        rl_fail.setVisibility(View.GONE);
        ll_cancel.setVisibility(View.GONE);
        if(enterpriseTravleOrderResp.getStatus()==EnterpriseStateEnum.APPROVED.getValue()){
            rl_confirm.setVisibility(View.VISIBLE);
        }else if(enterpriseTravleOrderResp.getStatus()==EnterpriseStateEnum.APPROVED_NOT.getValue()){
            rl_fail.setVisibility(View.VISIBLE);
        }else if(enterpriseTravleOrderResp.getStatus()==EnterpriseStateEnum.USER_CANCEL.getValue()){
            // A user-cancelled order replaces both the fee breakdown and the result section with
            // the cancel notice.
            ll_fee.setVisibility(View.GONE);
            ll_results.setVisibility(View.GONE);
            ll_cancel.setVisibility(View.VISIBLE);
        }
    }
    private void showFeeAndMileageTime(){
        // The total is set without addPrice here, so each redraw starts from the base order price.
        txt_money.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getOrderPrice()));
        txt_mileage.setText("里程费("+StandardDataUtils.standardDistance(1,enterpriseTravleOrderResp.getMileage())+"公里)");
        txt_mileage_fee.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getMileageFee())+"元");
        txt_time.setText("时长费("+StandardDataUtils.standardTime(3,enterpriseTravleOrderResp.getDuration(),true)+")");
        txt_time_fee.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getTimeFee())+"元");
        txt_other_fee.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getOtherFee())+"元");
        txt_plaform_fee.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getTransportServiceFee())+"元");
        // At TRAVEL_END, the add-fee input and its hint are shown. Past TRAVEL_END, the stored
        // route fee is shown read-only, and any of the route, other and platform fee rows whose
        // amount is 0 is hidden. Below TRAVEL_END, these rows keep their current visibility.
        if(enterpriseTravleOrderResp.getStatus()==EnterpriseStateEnum.TRAVEL_END.getValue()){
            rl_add_fee.setVisibility(View.VISIBLE);
            edt_add_fee.setVisibility(View.VISIBLE);
            txt_other_fee_hint.setVisibility(View.VISIBLE);
        }else if(enterpriseTravleOrderResp.getStatus()>EnterpriseStateEnum.TRAVEL_END.getValue()){
            // After confirmation, getRouteFee is displayed in the add-fee row; a value of 0 hides
            // both the row and its text.
            rl_add_fee.setVisibility(enterpriseTravleOrderResp.getRouteFee()==0?View.GONE:View.VISIBLE);
            txt_add_fee.setVisibility(enterpriseTravleOrderResp.getRouteFee()==0?View.GONE:View.VISIBLE);
            txt_add_fee.setText(StandardDataUtils.standardPrice(1,enterpriseTravleOrderResp.getRouteFee())+"元");
            edt_add_fee.setVisibility(View.GONE);

            rl_other_fee.setVisibility(enterpriseTravleOrderResp.getOtherFee()==0?View.GONE:View.VISIBLE);
            txt_other_fee_hint.setVisibility(View.GONE);
            rl_plaform_fee.setVisibility(enterpriseTravleOrderResp.getTransportServiceFee()==0?View.GONE:View.VISIBLE);
        }
    }
    private void showAddress(){
        txt_order_time.setText(StringUtils.isEmptys(enterpriseTravleOrderResp.getReceiveTime()));
        txt_waypoint_start.setText(StringUtils.isEmptys(enterpriseTravleOrderResp.getStartAddr()));
        txt_waypoint_end.setText(StringUtils.isEmptys(enterpriseTravleOrderResp.getEndAddr()));
        // Both waypoint rows are hidden first, so a redraw with fewer waypoints leaves no stale
        // row. Only the first two waypoints are displayed, and any further ones are ignored.
        ll_waypoint_one.setVisibility(View.GONE);
        ll_waypoint_two.setVisibility(View.GONE);
        List<MapPositionEntity> list=enterpriseTravleOrderResp.getWaypoints();
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                MapPositionEntity mapPositionEntity=list.get(i);
                if(i==0){
                    txt_waypoint_one.setText("途经1地："+StringUtils.isEmptys(mapPositionEntity.getAddress()));
                    ll_waypoint_one.setVisibility(View.VISIBLE);
                }else if(i==1){
                    txt_waypoint_two.setText("途经2地："+StringUtils.isEmptys(mapPositionEntity.getAddress()));
                    ll_waypoint_two.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void orderConfirmComplete(EnterpriseTravleOrderResp enterpriseTravleOrderResp, int errorCode ,String msg) {
        // A null confirm result leaves the stored order and the screen unchanged.
        if(enterpriseTravleOrderResp==null){
            return;
        }
        this.enterpriseTravleOrderResp=enterpriseTravleOrderResp;
        // Reusing the detail rendering lets the post-confirm status pick the title, the submit
        // button's visibility, the fee rows and the approval record.
        orderDetailsComplete(this.enterpriseTravleOrderResp,0,"");
    }
}
