/*
 * Collects an old phone number, an ID name and an 18-character ID number, then migrates the
 * car-owner account in two server steps. The three after-text watchers set validity flags, and
 * setBtnState enables confirm only when all three are true. Confirm sends checkInfo. Its success
 * opens a face-verify dialog whose callback runs an auth hint. An auth result of "1" sends
 * updateCarOwnerInfo, and that request's success or failure opens CarInfoResultActivity with
 * SUCCESS or ERROR. verifyNextStep saves phone, name and num, and the later steps reuse those
 * saved values rather than the current field text.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.manager.CallCenterUrlManager;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CheckInfoData;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.VerifyFaceDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogHelper;
import com.pellatia.wsutils.ToastUtils;

import java.util.regex.Pattern;

/**
 * 修改车主信息页
 */
public class CarInfoEdictActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements VerifyFaceDialogFragment.VerifyFaceListener {

    public static void startCarInfoEdictActivity(Activity activity) {
        Intent intent = new Intent(activity, CarInfoEdictActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R2.id.et_phone)
    EditText etPhone;
    @BindView(R2.id.et_idcard_name)
    EditText etIdCardName;

    @BindView(R2.id.et_idcard_num)
    EditText etIdCardNum;

    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    /**
     * Both patterns are matched against each inserted chunk by the filters below. matches() needs
     * the whole chunk to fit, so pasting a chunk such as "12a" is rejected as a whole.
     */
    String idCardNumPattern="^[0-9|X]+";
    /**
     * Accepts characters in the CJK ideograph range U+4E00 to U+9FA5.
     */
    String idCardNamePattern="^[\\u4e00-\\u9fa5]+";

    /**
     * Validity flags, each set by one after-text watcher and combined in setBtnState.
     */
    public boolean phoneState=false;
    public boolean idCardNameState=false;
    public boolean idCardNumState=false;

    InputFilter typeFilterIdCardName = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Returning null keeps the typed text, and returning an empty replacement drops it. A
            // deletion passes an empty source, which fails the + pattern. The empty replacement
            // still leaves the deletion in place.
            if (Pattern.compile(idCardNamePattern).matcher(source.toString()).matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

    InputFilter typeFilterIdCardNum = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Pattern.compile(idCardNumPattern).matcher(source.toString()).matches()) {
                return null;
            } else {
                return "";
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_edict;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("迁移账号");
        // The character filter runs first, then the length caps: 6 characters for the name and 18
        // for the ID number.
        etIdCardName.setFilters(new InputFilter[]{typeFilterIdCardName,new InputFilter.LengthFilter(6)});
        etIdCardNum.setFilters(new InputFilter[]{typeFilterIdCardNum,new InputFilter.LengthFilter(18)});
    }

    @OnClick({R2.id.btn_confirm,R2.id.tv_forget_phone})
    public void onViewClicked( View view) {

        if (view.getId() == R.id.btn_confirm) {
            // The request builds its body from the current field text. Confirm is only enabled
            // once all three fields pass their checks.
            verifyNextStep(CHECK_INFO);
        }else if (view.getId() == R.id.tv_forget_phone){
            HitchDialogHelper.getInstance().getCommonBuilder()
                    .setTitle("提示")
                    .setSubTitle("可联系客服进行修改")
                    .setShowDelete(true)
                    .setTxtRight("联系客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the online customer-service link in a web view.
                            AppJumpLinkUtils.getInstance().startWebViewActivity(CallCenterUrlManager.getOnLineCustomLink(), null);
                        }
                    })
                    .show();
        }
    }


    /**
     * The first character must be 1, or the field is cleared. phoneNum keeps the last 11-character
     * value, and anything longer is replaced by it with the caret at its end. Calling setText
     * here triggers this watcher again.
     */
    @OnTextChanged(value = {R2.id.et_phone},callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence s,int start,int before,int count){
        if (s == null) {
            return;
        }
        if (s.length()==1){
            if(Integer.parseInt(s.toString().substring(0,1))!=1){
                etPhone.setText("");
            }
        }

        if(s.length() == 11){
            phoneNum=s.toString();
        }
        if(s.length() > 11){
            // setText runs this method again with the saved 11-character value. On that pass
            // phoneNum is simply reassigned and nothing is longer than 11, so the nesting stops
            // after one level.
            etPhone.setText(phoneNum);
            etPhone.setSelection(phoneNum.length());
        }

    }

    @OnTextChanged(value = {R2.id.et_phone},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onPhoneEndTextChanged(CharSequence s){


        // Reads the field itself rather than s. Exactly 11 characters counts as valid; 10 or 12
        // does not.
        if (etPhone.getText().toString().length()==11){
            phoneState=true;
        }else{
            phoneState=false;
        }
        setBtnState();
    }

    @OnTextChanged(value = {R2.id.et_idcard_name},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onIdCardNameTextChanged(CharSequence s){

        // Any non-empty name is valid. The filters have already limited it to ideographs and at
        // most 6 characters.
        if (TextUtils.isEmpty(s.toString())){
            idCardNameState=false;
        }else{
            idCardNameState=true;
        }
        setBtnState();
    }

    @OnTextChanged(value = {R2.id.et_idcard_num},callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onIdCardNumTextChanged(CharSequence s){
        // Only the full 18 characters counts as valid.
        if (s.length()==18){
            idCardNumState=true;
        }else{
            idCardNumState=false;
        }
        setBtnState();
    }


    public void setBtnState(){

        if (phoneState&&idCardNameState&&idCardNumState){
            btnConfirm.setEnabled(true);
        }else{
            btnConfirm.setEnabled(false);
        }

    }


    private String name;
    private String num;
    private String phone;

    private static final String CHECK_INFO = "checkInfo";
    private static final String UPDATE_CAR_OWNER_INFO = "updateCarOwnerInfo";


    /**
     * Saves the three values into fields before sending, because onFaceCallback and both
     * CarInfoResultActivity launches read these saved values. Any url other than CHECK_INFO goes
     * to the updateCarOwnerInfo endpoint.
     */
    public void verifyNextStep(String url) {
        phone = etPhone.getText().toString();
        name = etIdCardName.getText().toString();
        num = etIdCardNum.getText().toString();

        CheckInfoData infoData = new CheckInfoData();
        infoData.setOldPhone(phone);
        infoData.setIdentityName(name);
        infoData.setIdentityNum(num);

        if (url.equals(CHECK_INFO)) {
            mPresenter.request("/member/transfer/checkInfo", infoData, null);
        } else {
            mPresenter.request("/member/transfer/updateCarOwnerInfo", infoData, null);
        }


    }

    @Override
    public void requestSuccess(String url, Object isSuccess) {
        super.requestSuccess(url, isSuccess);
        if (url.equals("/member/transfer/checkInfo")) {
            // The dialog gets the name field's current text, not the saved name.
            VerifyFaceDialogFragment fragment= VerifyFaceDialogFragment.newInstance(etIdCardName.getText().toString());
            fragment.setCallback(this);
            fragment.show(getSupportFragmentManager(),"");
        } else if (url.equals("/member/transfer/updateCarOwnerInfo")) {
            CarInfoResultActivity.startCarInfoActivity(this,phone, name, num,CarInfoResultActivity.SUCCESS);
        }
    }

    @Override
    public void requestFail(String url, int code, String message) {
        // The update and checkInfo failures are handled here and skip super.requestFail. Every
        // other url falls through to the base handling.
        if (url.equals("/member/transfer/updateCarOwnerInfo")) {
            CarInfoResultActivity.startCarInfoActivity(this,phone, name, num,CarInfoResultActivity.ERROR);

        }else if (url.equals("/member/transfer/checkInfo")) {
            showPopResult(code, message);
        }else{
            super.requestFail(url, code, message);
        }
    }

    @Override
    public void onFaceCallback() {
        // name and num are set only by verifyNextStep, so this step does nothing unless a request
        // has been sent first.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(num)) {
            try {
                // An exception from the auth helper is printed and swallowed, so the flow stops
                // without an update request.
                BusinessMiddleHelper.getInstance().getSecurityHelper().showCommonAuthHintFragment(
                        getSupportFragmentManager(), num, name,
                        (integer, authResult) -> {
                            // Maps the result to a key: "3" gives -1, "1" gives 2, and any other
                            // value gives 1. Only key 2, which comes from result "1", moves on to
                            // the update request.
                            int key = -1;
                            if (!"3".equals(integer)) {
                                key = "1".equals(integer) ? 2 : 1;
                            }
                            if (key == 2) {
                                verifyNextStep(UPDATE_CAR_OWNER_INFO);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public String phoneNum="";

    public void showPopResult(int code, String toast){



        // These four codes show the server message in a dialog; any other code shows it as a
        // toast.
        if (code == 110001 || code == 110002 || code == 110003 || code == 110004) {
            HitchDialogHelper.getInstance().getCommonBuilder()
                    .setTitle("提示")
                    .setSubTitle(toast)
                    .setShowDelete(true)
                    .setTxtRight("知道了")
                    .show();

        } else {
            ToastUtils.showToast(toast);
        }
    }
}
