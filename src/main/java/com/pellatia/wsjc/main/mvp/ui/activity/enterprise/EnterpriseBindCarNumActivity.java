/*
 * Collects a car number from the user and submits it for binding. The province slot is filled from
 * one popup (type 1) and the seven character slots from another (type 2). Both popups report
 * through bindCarListenser, which moves from province to characters and enables submit once the
 * character value reaches six. The system soft keyboard is kept away from these fields: tapping a
 * slot hides it and opens a popup, and a touch outside a focused EditText hides it too. On
 * presenter success, bindCar returns RESULT_OK and closes the screen.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.enterprise;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.R2;
import com.pellatia.wsjc.main.bean.resp.BindCarRecordResp;
import com.pellatia.wsjc.main.interfaces.BindCarNumListenser;
import com.pellatia.wsjc.main.mvp.contract.EnterpriseBindCarRecordContract;
import com.pellatia.wsjc.main.mvp.module.EnterpriseBindCarRecordModule;
import com.pellatia.wsjc.main.mvp.presenter.EnterpriseBindCarRecordPresenter;
import com.pellatia.wsjc.main.widget.CarPlateNumPop;
import com.pellatia.wsjc.main.widget.CarPlatePop;
import com.pellatia.wsutils.ToastUtils;

public class EnterpriseBindCarNumActivity extends AbsMVPActivity<EnterpriseBindCarRecordModule, EnterpriseBindCarRecordPresenter> implements EnterpriseBindCarRecordContract.View, BindCarNumListenser {

    @BindView(R2.id.rl_key_book)
    RelativeLayout rlKeyBook;

    @BindView(R2.id.rootView)
    RelativeLayout rootView;

    @BindView(R2.id.edt_province)
    EditText edtProvince;

    @BindView(R2.id.edt_num1)
    EditText edtNum1;

    @BindView(R2.id.edt_num2)
    EditText edtNum2;

    @BindView(R2.id.edt_num3)
    EditText edtNum3;

    @BindView(R2.id.edt_num4)
    EditText edtNum4;

    @BindView(R2.id.edt_num5)
    EditText edtNum5;

    @BindView(R2.id.edt_num6)
    EditText edtNum6;

    @BindView(R2.id.edt_num7)
    EditText edtNum7;

    @BindView(R2.id.tv_submit_request)
    TextView tvSubmit;

    /**
     * Province popup; it reports through bindCarListenser with type 1.
     */
    private CarPlatePop carPlatePop;
    /**
     * Character popup; it receives all seven number fields and reports with type 2.
     */
    private CarPlateNumPop carPlateNumPop;


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_car_num;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        carPlatePop = new CarPlatePop(this);
        // The type argument is the only thing bindCarListenser uses to tell the two popups apart.
        carPlatePop.setCarNumListener(this, 1);

        carPlateNumPop = new CarPlateNumPop(this, getWindow(), "");
        carPlateNumPop.setEditTextNum(edtNum1, edtNum2, edtNum3, edtNum4, edtNum5, edtNum6, edtNum7);
        carPlateNumPop.setCarNumListener(this, 2);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @OnClick({R2.id.tv_submit_request, R2.id.main_iv_bind_finish,
            R2.id.edt_province,
            R2.id.edt_num1, R2.id.edt_num2, R2.id.edt_num3, R2.id.edt_num4,
            R2.id.edt_num5, R2.id.edt_num6, R2.id.edt_num7})
    @Optional
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit_request) {
            // Joins the province and the seven fields in order and trims the result; empty fields
            // add nothing, so six filled slots give a seven-character string.
            StringBuffer carNumInfo = new StringBuffer();
            carNumInfo.append(edtProvince.getText().toString())
                    .append(edtNum1.getText().toString())
                    .append(edtNum2.getText().toString())
                    .append(edtNum3.getText().toString())
                    .append(edtNum4.getText().toString())
                    .append(edtNum5.getText().toString())
                    .append(edtNum6.getText().toString())
                    .append(edtNum7.getText().toString());

            mPresenter.bindCar(this, carNumInfo.toString().trim());

        } else if (id == R.id.main_iv_bind_finish) {
            finish();
        }else if(id == R.id.edt_province){
            // The province must be chosen first, so tapping it always opens the province popup.
            carPlatePop.showPop(getWindow().getDecorView(), getWindow());
        }
        else if(id == R.id.edt_num1){
            showKeyBoard(this, edtNum1);
        }
        else if(id == R.id.edt_num2){
            showKeyBoard(this, edtNum2);
        }else if(id == R.id.edt_num3){
            showKeyBoard(this, edtNum3);
        }else if(id == R.id.edt_num4){
            showKeyBoard(this, edtNum4);
        }else if(id == R.id.edt_num5){
            showKeyBoard(this, edtNum5);
        }else if(id == R.id.edt_num6){
            showKeyBoard(this, edtNum6);
        }else if(id == R.id.edt_num7){
            showKeyBoard(this, edtNum7);
        }

    }

    @Override
    public void bindCarListenser(String value, int type) {
        // An empty province value is ignored. Otherwise the character popup opens and submit stays
        // disabled until enough characters arrive.
        if(type == 1){
            if(TextUtils.isEmpty(value)){
                return;
            }

            edtProvince.setText(value);
            carPlateNumPop.showPop(null);
            tvSubmit.setEnabled(false);
        }
        else {
            // Example: a value of length 5 disables submit, and length 6 enables it and keeps the
            // add background on the seventh field. Length 7 or more enables submit, clears that
            // background and closes the popup. An empty value changes nothing.
            if(!TextUtils.isEmpty(value)){

                if(value.length() < 6){
                    tvSubmit.setEnabled(false);
                    edtNum7.setBackground(ContextCompat.getDrawable(this, R.mipmap.main_icon_add2));
                }else if(value.length() == 6){
                    tvSubmit.setEnabled(true);
                    edtNum7.setBackground(ContextCompat.getDrawable(this, R.mipmap.main_icon_add2));
                }else{
                    tvSubmit.setEnabled(true);
                    edtNum7.setBackground(ContextCompat.getDrawable(this, R.drawable.main_bg_f6f6f6));
                    carPlateNumPop.dismiss();
                }

            }
        }
    }

    /**
     * Switching back to province entry closes the character popup, opens the province popup and
     * clears the chosen province.
     */
    @Override
    public void checkKeyBoard() {
        carPlateNumPop.dismiss();
        carPlatePop.showPop(getWindow().getDecorView(), getWindow());
        edtProvince.setText("");
    }

    @Override
    public void carInfoDetails(BindCarRecordResp carRecordResp) {

    }

    @Override
    public void bindCar() {
        // Returning the launching intent with RESULT_OK lets a caller that started this screen for
        // a result refresh its data.
        setResult(Activity.RESULT_OK, getIntent());
        ToastUtils.showToast("提交成功");
        finish();
    }

    @Override
    public void unBindCar() {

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

    public void showKeyBoard(Activity ac, EditText edt_num) {
        // Without a province the character popup is not opened; the province popup opens instead.
        if(TextUtils.isEmpty(edtProvince.getText().toString())){
            carPlatePop.showPop(getWindow().getDecorView(), getWindow());
            return;
        }
        // Disabling touch focus and then hiding the input method keeps the system keyboard from
        // showing over the custom popup.
        edt_num.setFocusableInTouchMode(false);
        edt_num.requestFocus();
        View et = edt_num;
        InputMethodManager imm = (InputMethodManager) ac.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        edt_num.clearFocus();

        carPlateNumPop.showPop(null);

    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked; the keyboard is hidden before the event is dispatched
        // normally. Other actions go straight to the window and, if it does not consume them, to
        // onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the view is an EditText and the touch falls outside it; a null or
     * non-EditText view returns false. Bounds are strict: with the field at left 100 and width
     * 200, an x of 300 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 输入框范围内
                return false;
            } else {
                // 范围外

                return true;
            }
        }
        return false;
    }

    /**
     * Only defers to the superclass.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);

    }
}
