/*
 * Lets the user enter a rider's phone and name when calling a car for someone else, and returns
 * them to the caller as an activity result. initDatas prefills from a Bundle extra. initView sets
 * up the fields, a flow-laid list of past riders and focus tracking. request loads past riders,
 * requestSuccess fills the list, and tapping an entry copies it into the fields. onClick checks
 * the phone before setResult with RESULT_OK.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.FlowLayoutManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.respbean.ContactBean;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.widget.ClearEditText;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe(代客叫车或者帮忙叫车界面)
 */
@Deprecated
public class ReplaceCallActivity extends BasePassengerActivity<BasePassengerModel, SDBasePresenter> {
    @BindView(R2.id.et_phone)
    ClearEditText etPhone;
    @BindView(R2.id.et_name)
    ClearEditText etName;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Public contract for callers: the request code, the result extra names, and the key of the
     * Bundle extra read in initDatas.
     */
    public static final int REQUEST_CODE_REPLACE_CALL = 1001;
    public static final String KEY_NAME = "name";
    public static final String KEY_PHONE = "phone";
    public static final String REPLACE_CALL = "REPLACE_CALL";

    private String mPhone;
    private String mName;
    private List<ContactBean> contactBeanList;
    private BaseQuickAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.sd_activity_raplace_call;
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra(REPLACE_CALL);
        if (data != null) {
            String phone = data.getString(KEY_PHONE);
            String name = data.getString(KEY_NAME);
            // Empty values are ignored, so mPhone or mName stays null and the field is left blank
            // to show its hint.
            if (!TextUtils.isEmpty(phone)) {
                this.mPhone = phone;
            }
            if (!TextUtils.isEmpty(name)) {
                this.mName = name;
            }
        }
        contactBeanList = new ArrayList<>();
    }

    @Override
    protected void initView() {
        etPhone.setText(mPhone);
        etName.setText(mName);
        etPhone.setHintTextColorHasFoucs(ContextCompat.getColor(this, R.color.sd_color_text_black_1));
        etPhone.setHintTextColorNoHasFoucs(ContextCompat.getColor(this, R.color.sd_color_text_black_3));
        etName.setHintTextColorHasFoucs(ContextCompat.getColor(this, R.color.sd_color_text_black_1));
        etName.setHintTextColorNoHasFoucs(ContextCompat.getColor(this, R.color.sd_color_text_black_3));
        // Each item shows the phone, followed by a space and the nickname only when the nickname
        // is non-empty.
        mAdapter = new BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.sd_item_contact) {
            @Override
            protected void convert(BaseViewHolder holder, ContactBean bean) {
                TextView tv = holder.getView(R.id.tv_contact);
                StringBuilder builder = new StringBuilder();
                builder.append(bean.getRiderPhone()).append(TextUtils.isEmpty(bean.getRiderNick()) ? "" : " " + bean.getRiderNick());
                tv.setText(builder.toString());
            }
        };
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(mAdapter);
        // position indexes contactBeanList, the same list handed to setNewData, so the two stay
        // aligned.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            etPhone.setText(contactBeanList.get(position).getRiderPhone());
            etName.setText(contactBeanList.get(position).getRiderNick());
            SensorsDataPutMange.getDJReplaceCallClickDataTrack("历史记录");
        });

        //埋点事件
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SensorsDataPutMange.getDJReplaceCallClickDataTrack("乘车人手机号输入框");
            }
        });
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SensorsDataPutMange.getDJReplaceCallClickDataTrack("乘客人姓名");
            }
        });
    }

    @OnClick({R2.id.iv_top_back, R2.id.bt_confirm})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_top_back) {
            finish();
        } else if (view.getId() == R.id.bt_confirm) {
            SensorsDataPutMange.getDJReplaceCallClickDataTrack("确认");
            String phone = etPhone.getText().toString().trim();
            String name = etName.getText().toString().trim();
            // The empty check runs first so it can give its own message before the format check.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入乘车人手机号码");
                return;
            }
            if (!StringUtils.isPhoneNumberValid(phone)) {
                ToastUtils.showToast("请输入正确的手机号码");
                return;
            }
            // The launching intent is reused as the result, so its original extras, including the
            // REPLACE_CALL bundle, return along with the new phone and name.
            Intent intent = getIntent();
            intent.putExtra(KEY_PHONE, phone);
            intent.putExtra(KEY_NAME, name);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void request() {
        super.request();
        // Fetches past riders, parsed as ContactBean; the reply reaches requestSuccess under this
        // same path.
        mPresenter.request("/carOrder/carOwner/getRiderTags", ContactBean.class, true);
    }

    @Override
    public void requestSuccess(String requestTag, Object data) {
        super.requestSuccess(requestTag, data);
        if (requestTag.equals("/carOrder/carOwner/getRiderTags")) {
            List<ContactBean> beanList = (List<ContactBean>) data;
            // addAll appends to whatever the list already holds, and setNewData then gives the
            // adapter that same list.
            contactBeanList.addAll(beanList);
            mAdapter.setNewData(contactBeanList);
        }
    }

    @Override
    public boolean isToolbar() {
        // The base toolbar and immersive status bar are turned off; the layout has its own back
        // button, handled in onClick.
        return false;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }
}
