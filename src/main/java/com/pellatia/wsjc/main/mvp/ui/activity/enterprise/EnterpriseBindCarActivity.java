/*
 * Shows the enterprise account's bound car and its binding history, and lets the user bind,
 * replace or unbind a plate. On start the presenter is asked for details, and its carInfoDetails
 * callback switches between a no-car tip and the car panel and fills the record list. Binding and
 * replacing both open the plate route for a result with request code 2000, and RESULT_OK for that
 * code triggers a reload. Unbinding from the bottom dialog also reloads once the presenter calls
 * unBindCar.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.adapter.BindCarRecordAdapter;
import com.pellatia.wsjc.main.bean.resp.BindCarRecordResp;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBindCarRecordContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseBindCarRecordModule;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseBindCarRecordPresenter;

import java.util.List;

public class EnterpriseBindCarActivity extends AbsMVPActivity<EnterpriseBindCarRecordModule, EnterpriseBindCarRecordPresenter> implements EnterpriseBindCarRecordContract.View {

    @BindView(R2.id.main_rlv_bind_record)
    RecyclerView recyclerView;

    @BindView(R2.id.rl_bind_tip)
    RelativeLayout rlBindTip;

    @BindView(R2.id.rl_car_msg)
    RelativeLayout rlCarMsg;

    @BindView(R2.id.tv_car_num)
    TextView tvCarNum;

    @BindView(R2.id.main_tv_bind_title)
    TextView tvBindTitle;

    @BindView(R2.id.main_tv_car_title)
    TextView tvCarTitle;

    @BindView(R2.id.tv_car_bind)
    TextView tvCarBind;

    private BindCarRecordAdapter bindCarRecordAdapter;
    /**
     * Not assigned in this class; the list gets its rows later through setNewData in
     * carInfoDetails.
     */
    private List<BindCarRecordResp.BindCarRecord> records;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_bind_car;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // The adapter must exist before carInfoDetails runs, because either branch may call
        // setNewData on it.
        bindCarRecordAdapter = new BindCarRecordAdapter(records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(bindCarRecordAdapter);

        //添加加粗
        TextPaint tp = tvBindTitle.getPaint();
        tp.setFakeBoldText(true);

        tp = tvCarTitle.getPaint();
        tp.setFakeBoldText(true);

        tp = tvCarBind.getPaint();
        tp.setFakeBoldText(true);

        TextPaint tpName = tvCarNum.getPaint();
        tpName.setFakeBoldText(true);
    }

    @Override
    public void initData() {
        // The response comes back through carInfoDetails, which decides which panels are visible.
        mPresenter.carInfoDetails(this);
    }

    @OnClick({R2.id.main_iv_bind_finish,R2.id.main_iv_add_car,R2.id.main_tv_car_title,R2.id.main_tv_bind_car,R2.id.tv_car_num})
    @Optional
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.main_iv_bind_finish) {
            finish();
        }else if(id == R.id.main_iv_add_car
                || id == R.id.main_tv_car_title
                || id == R.id.main_tv_bind_car
        ){
            // Request code 2000 must match the check in onActivityResult, or the screen will not
            // refresh after a bind.
            ARouterManager.startActivityForResult(this, "/main/activity/bindcarnum", 2000);
        }else if(id == R.id.tv_car_num){
            showPayModeSelect();
        }

    }


    @Override
    protected BaseView getView() {
        return this;
    }


    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    /**
     * Builds a bottom dialog that shows the current plate with replace, unbind and cancel actions.
     * Any exception during setup returns null instead of a dialog, and onClick ignores the return
     * value.
     */
    public AlertDialog showPayModeSelect(){
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(this, R.style.main_dialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            // The content view and layout params are applied after show(), so they replace the
            // layout the dialog creates when it is first shown.
            aDialog.show();

            Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_bind_car);
            WindowManager.LayoutParams params = window.getAttributes();
            // Full width and content height, pinned to the bottom of the screen by the gravity
            // below.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView txt_car_num = window.findViewById(R.id.dialog_txt_car_num);
            TextView txt_replace_num = window.findViewById(R.id.dialog_txt_replace_num);
            TextView txt_unbind = window.findViewById(R.id.dialog_txt_unbind);
            TextView txt_cancel = window.findViewById(R.id.dialog_txt_cancel);

            txt_car_num.setText(tvCarNum.getText().toString());

            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            txt_replace_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    // Uses the same request code as the direct bind path, so a successful replace
                    // also reloads the details.
                    ARouterManager.startActivityForResult(EnterpriseBindCarActivity.this, "/main/activity/bindcarnum", 2000);
                }
            });

            txt_unbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                    // Once the presenter finishes, its unBindCar callback reloads the details.
                    mPresenter.unBindCar(EnterpriseBindCarActivity.this);
                }
            });

            // Clearing FLAG_ALT_FOCUSABLE_IM makes the dialog window's interaction with the soft
            // keyboard follow its normal focusable setting.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            return aDialog;
        }catch (Exception e){
            return null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results leave the screen unchanged.
        if(requestCode == 2000 && resultCode == RESULT_OK){
            mPresenter.carInfoDetails(this);
        }
    }

    @Override
    public void carInfoDetails(BindCarRecordResp carRecordResp) {
        // A null response or a blank plate both mean no car is bound. Example: a blank plate with
        // two records shows the tip, the title and the list, while zero or null records hides the
        // title and the list.
        if(carRecordResp == null || TextUtils.isEmpty(carRecordResp.getCarNum())){
            rlBindTip.setVisibility(View.VISIBLE);
            rlCarMsg.setVisibility(View.GONE);

            if(carRecordResp != null
                    && carRecordResp.getRecords() != null
                    && carRecordResp.getRecords().size() != 0)
            {
                tvBindTitle.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);
                bindCarRecordAdapter.setNewData(carRecordResp.getRecords());
            }else{
                tvBindTitle.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }
        }else{
            // With a bound car the title and list are always shown, even when the record list is
            // empty or null.
            rlCarMsg.setVisibility(View.VISIBLE);
            rlBindTip.setVisibility(View.GONE);

            tvBindTitle.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);

            tvCarNum.setText(carRecordResp.getCarNum());

            bindCarRecordAdapter.setNewData(carRecordResp.getRecords());
        }

    }

    @Override
    public void bindCar() {
    }

    @Override
    public void unBindCar() {
        mPresenter.carInfoDetails(this);
    }
}
