/*
 * Shows the passenger a lock notice. On start it fetches the lock judgement, fills the detail
 * views, then fetches the appeal state for the same order to set the appeal link text. The link's
 * click handler reads both responses from fields. With no appeal it opens AppealFeeActivity for a
 * result; for most other states it opens AppealResultsActivity. A successful return from the
 * appeal screen closes this screen. The appeal request starts only after the first response has a
 * body, so until then the click acts as if no appeal exists.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.common_base.mvp.BaseActivity;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.AppealStateResp;
import com.pellatia.wsjc.fast.bean.enums.AppealStateEnum;
import com.pellatia.wsjc.fast.bean.req.LockOrderInfoReq;
import com.pellatia.wsjc.fast.bean.resp.LockOrderInfoResp;

public class LockCallOrderActivity extends BaseActivity {

    /**
     * Request code for the appeal screen, checked again in onActivityResult.
     */
    private static final int REQUEST_SUCCESS = 1;

    private TextView tvOrderTime, tvOrderStart, tvOrderEnd, tvIllegalType, tvPunishType, tvPunishTime, tvRemark, tvLabelTitle,tvLabel;
    private TextView tvAppeal;
    private LinearLayout layoutLXKF;

    /**
     * Stays null until the first response parses; the click handler returns early while it is
     * null.
     */
    private LockOrderInfoResp lockOrderInfoResp;
    /**
     * Null before the appeal response arrives or when its body is empty; both cases are treated
     * like APPEAL_NO.
     */
    private AppealStateResp appealStateResp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_call_order;
    }

    @Override
    public boolean isToolbarElevation() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Views must be looked up before the request, because its callback writes into them.
        initView();
        requestLockInfo();
    }

    @Override
    public void initEvent() {

    }

    private void initView() {
        mToolbar.setTitle("锁定提醒");
        tvOrderTime = (TextView)this.findViewById(R.id.tv_order_time);
        tvOrderStart = (TextView)this.findViewById(R.id.tv_order_start);
        tvOrderEnd = (TextView)this.findViewById(R.id.tv_order_end);
        tvIllegalType = (TextView)this.findViewById(R.id.tv_illegal_type);
        tvLabelTitle = (TextView) this.findViewById(R.id.tv_label_title);
        tvLabel = (TextView) this.findViewById(R.id.tv_label);
        tvPunishType = (TextView)this.findViewById(R.id.tv_punish_type);
        tvPunishTime = (TextView)this.findViewById(R.id.tv_punish_time);
        tvRemark = (TextView)this.findViewById(R.id.tv_remark);
        layoutLXKF = (LinearLayout)this.findViewById(R.id.layout_lxkf);
        tvAppeal = (TextView)this.findViewById(R.id.tv_appeal);

        tvAppeal.setOnClickListener(v-> {
            // A null state covers a click that comes before the appeal response, so the user is
            // offered a new appeal.
            if (appealStateResp == null || appealStateResp.getStatus() == AppealStateEnum.APPEAL_NO.getValue()) {
                // The order id is needed for the appeal, so nothing happens before the lock info
                // has loaded.
                if (lockOrderInfoResp == null) return;
                Intent intent = new Intent(LockCallOrderActivity.this, AppealFeeActivity.class);
                intent.putExtra("NAME_ORDER_ID", lockOrderInfoResp.getOrderId());
                // Same punish type value 2 that both requests send.
                intent.putExtra("NAME_PUNISH_TYPE", 2);
                startActivityForResult(intent, REQUEST_SUCCESS);
            }else {
                // For cancelled or overtime appeals the click deliberately does nothing.
                if(appealStateResp.getStatus() == AppealStateEnum.APPEAL_CANCEL.getValue()
                        || appealStateResp.getStatus() == AppealStateEnum.APPEAL_OVERTIME.getValue()){
                    //当视申诉结果为申诉成功，已取消处罚或申诉过期时不可查看申诉结果

                }else {
                    Intent intent = new Intent(LockCallOrderActivity.this, AppealResultsActivity.class);
                    intent.putExtra("ORDER_APPEAL_STATE", appealStateResp);
                    startActivity(intent);
                }
            }
        });

        layoutLXKF.setOnClickListener(v-> {
            // Dials a fixed support number through SettingUtils.
            SettingUtils.callPhoneNumber(this, "4000000000");
        });
    }

    //申诉页面返回成功后关闭
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK. A non-null data intent is also required, so an OK result
        // without an intent leaves this screen open.
        if(-1 == resultCode && data != null){
            if(requestCode == REQUEST_SUCCESS){
                finish();
            }
        }
    }

    private void requestLockInfo() {
        LockOrderInfoReq lockOrderInfoReq = new LockOrderInfoReq();
        lockOrderInfoReq.setPunishType(2);
        lockOrderInfoReq.setUrl("/carOrder/passenger/getJudgementInfo");
        lockOrderInfoReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                // If the body parses to null, neither the views nor the appeal query are updated.
                // Failures are ignored too, so the views stay blank.
                lockOrderInfoResp = data.getDataBean(LockOrderInfoResp.class);
                if(lockOrderInfoResp == null) return;
                // The appeal request is sent before showView runs. Its answer comes back
                // asynchronously, after the views are filled here.
                requestAppealResult(lockOrderInfoResp.getOrderId());
                showView();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        lockOrderInfoReq.setShowProgress(true);
        HttpManager.getInstance().post(this,lockOrderInfoReq);
    }

    private void showView() {
        tvOrderTime.setText(lockOrderInfoResp.getOrderCreateTime());
        tvOrderStart.setText(lockOrderInfoResp.getOrderStartAddress());
        tvOrderEnd.setText(lockOrderInfoResp.getOrderEndAddress());
        // Falls back to judgementTypeTxt when judgementTypeStr is null or empty.
        tvIllegalType.setText(TextUtils.isEmpty(lockOrderInfoResp.getJudgementTypeStr())?lockOrderInfoResp.getJudgementTypeTxt():lockOrderInfoResp.getJudgementTypeStr());
        // The label title and its value are hidden or shown together.
        if(TextUtils.isEmpty(lockOrderInfoResp.getJudgementLabel())){
            tvLabelTitle.setVisibility(View.GONE);
            tvLabel.setVisibility(View.GONE);
        }else {
            tvLabelTitle.setVisibility(View.VISIBLE);
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(lockOrderInfoResp.getJudgementLabel());
        }
        tvPunishType.setText(lockOrderInfoResp.getPunishResult());
        // Only punish type 2 shows a start-to-end range, split over two lines; every other value
        // shows one fixed label.
        if(lockOrderInfoResp.getPunishType()  == 2){
            tvPunishTime.setText(lockOrderInfoResp.getLockStartTime() + " 至  \n" + lockOrderInfoResp.getLockEndTime());
        }else {
            tvPunishTime.setText("永久锁定");
        }
        tvRemark.setText(lockOrderInfoResp.getRemark());
    }


    /**
     * Reuses the lock request class and adds the order id from the first response.
     */
    private void requestAppealResult(String orderId){
        final LockOrderInfoReq lockOrderInfoReq = new LockOrderInfoReq();
        lockOrderInfoReq.setPunishType(2);
        lockOrderInfoReq.setOrderId(orderId);
        lockOrderInfoReq.setUrl("/carOrder/exp/passenger/getAppealInfo");
        lockOrderInfoReq.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse data) {
                appealStateResp = data.getDataBean(AppealStateResp.class);
                // Same branching as the click handler: the clickable states get underlined text.
                if(appealStateResp == null || appealStateResp.getStatus() == AppealStateEnum.APPEAL_NO.getValue()) {
                    tvAppeal.setText(Html.fromHtml("<u>对此处罚有疑问？点此申诉！</u>"));
                }else {
                    if(appealStateResp.getStatus() == AppealStateEnum.APPEAL_CANCEL.getValue()){
                        tvAppeal.setText("申诉成功，已取消处罚");
                    }else if(appealStateResp.getStatus() == AppealStateEnum.APPEAL_ING.getValue()){
                        tvAppeal.setText(Html.fromHtml("<u>您的申诉已提交，点此查看</u>"));
                    }else if(appealStateResp.getStatus() == AppealStateEnum.APPEAL_FAIL.getValue()){
                        tvAppeal.setText(Html.fromHtml("<u>您的申诉不通过，点此查看</u>"));
                    }else{
                        // Statuses without their own branch take their text from the enum's title.
                        tvAppeal.setText(AppealStateEnum.valueof(appealStateResp.getStatus()).getTitle());
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
        lockOrderInfoReq.setShowProgress(true);
        HttpManager.getInstance().post(this,lockOrderInfoReq);
    }
}
