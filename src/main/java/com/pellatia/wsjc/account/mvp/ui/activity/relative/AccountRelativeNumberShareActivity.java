/*
 * Lets the user invite a relative to a family number, either by sharing a WeChat mini-program card
 * or by entering the relative's phone number for SMS verification. initData asks the presenter for
 * the list of salutations. They arrive in getRelativeCalledComplete and fill the shared list that
 * the adapter, the grid span lookup and the click handlers all read. Tapping an ordinary
 * salutation selects it at once, while tapping the custom one opens an input dialog; its text is
 * checked by the presenter, and getCheckTextComplete then selects and renames that item. The share
 * button requires agreement to the service terms and a selected salutation, then branches on the
 * chosen channel.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.relative;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.utils.HandlerUtils;
import com.pellatia.passenger_adapter.utils.ShareUtils;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.adapter.RelativeNumberCalledAdapter;
import com.pellatia.wsjc.account.bean.resp.RelativeNumberCalledInfo;
import com.pellatia.wsjc.account.mvp.contract.AccountRelativeNumberShareContract;
import com.pellatia.wsjc.account.mvp.module.AccountRelativeNumberShareModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountRelativeNumberSharePresenter;
import com.pellatia.wsjc.account.utils.CommonInputDialog;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 邀请亲情号
 */
public class AccountRelativeNumberShareActivity extends AbsMVPActivity<AccountRelativeNumberShareModule, AccountRelativeNumberSharePresenter> implements AccountRelativeNumberShareContract.View, HandlerUtils.OnReceiveMessageListener {

    @BindView(R2.id.tv_wechat)
    TextView wechatTV;
    @BindView(R2.id.tv_wechat_line)
    View wechatLineTV;
    @BindView(R2.id.tv_sms_line)
    View smsLineTV;
    @BindView(R2.id.tv_sms)
    TextView smsTV;

    @BindView(R2.id.tv_phone_name)
    TextView phoneNameTV;//手机号前的文字
    @BindView(R2.id.tv_phone)
    EditText phoneTV;
    @BindView(R2.id.tv_rule_desc_btn)
    TextView ruleDescBtnTV;

    @BindView(R2.id.rv_relative_name_list)
    RecyclerView relativeNameListRV;

    private CommonInputDialog inputDialog;
    private HandlerUtils.HandlerHolder handlerHolder;


    private boolean isAgreeRule = false;//是否同意服务协议
    private boolean isWechatShare = true;//是否选中微信分享，默认是微信分享
    private RelativeNumberCalledAdapter relativeNumberCalledAdapter;
    private List<RelativeNumberCalledInfo> relativeNumberCalledInfoList = null;
    private RelativeNumberCalledInfo selectRelativeNumberCalledInfo = null;
    /**
     * Salutation type id of the user-editable entry: it gets a two-column cell and opens the input
     * dialog instead of being selected directly.
     */
    private static final int CUSTOM_SALUTATION_NAME_TYPE = 11;//自定义称呼的typeId为11
    /**
     * Message code posted to handlerHolder so that handlerMessage closes the page after the WeChat
     * share has been started.
     */
    private static final int FINISH_ACTIVITY = 1;
    /**
     * The dialog text and the tapped custom item's index are stored because the presenter answers
     * asynchronously in getCheckTextComplete, which reads both.
     */
    private String customSalutationNameStr;
    private int customSalutationNamePosition;//自定义称呼的位置


    @Override
    public void initView(Bundle savedInstanceState) {
        setDarkTheme();
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_relative_number_invite;
    }

    @Override
    public void initData() {
        handlerHolder = new HandlerUtils.HandlerHolder(this);
        // Starts as a fresh object rather than null; the share button still rejects it until it
        // carries a non-empty reversed salutation.
        selectRelativeNumberCalledInfo = new RelativeNumberCalledInfo();
        // The adapter and the span lookup hold this same instance, so later results are copied
        // into it rather than replacing it.
        relativeNumberCalledInfoList = new ArrayList<>();
        mPresenter.getRelativeCalled(this);
    }

    @Override
    public void initEvent() {
        relativeNumberCalledAdapter = new RelativeNumberCalledAdapter(mActivity, relativeNumberCalledInfoList);
        // Four columns, with the custom item taking two; for example, six ordinary items plus the
        // custom one use 6 + 2 = 8 spans, exactly two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        relativeNameListRV.setLayoutManager(gridLayoutManager);
        //自定义称呼的typeId为11,占2列空间。这里是设置GridLayoutManager每个position碎片占有的空间量。
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return relativeNumberCalledInfoList.get(position).getSalutationTypeId() == CUSTOM_SALUTATION_NAME_TYPE ? 2 : 1;
            }
        });
        relativeNameListRV.setAdapter(relativeNumberCalledAdapter);


        // The custom item goes through the dialog and server check; any other item is selected
        // immediately.
        relativeNumberCalledAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (null != relativeNumberCalledInfoList) {
                if (relativeNumberCalledInfoList.get(position).getSalutationTypeId() == CUSTOM_SALUTATION_NAME_TYPE) {
                    customSalutationName(position);
                } else {
                    changeItemBackground(position);
                }
            }
        });
    }

    /**
     * Opens a new input dialog for the custom item each time. Empty input is ignored, and
     * non-empty text is sent to the presenter; the selection changes only after that check
     * succeeds.
     */
    private void customSalutationName(int position) {
        customSalutationNamePosition = position;
        inputDialog = new CommonInputDialog(mActivity);
        inputDialog.setOnDialogClickListener((dialog, view, content) -> {
            customSalutationNameStr = content;
            if (!TextUtils.isEmpty(customSalutationNameStr)) {
                mPresenter.getCheckText(mActivity, customSalutationNameStr);
            }
        }, null);
        inputDialog.show();
    }

    /**
     * 改变item背景状态
     *
     * @param position
     */
    private void changeItemBackground(int position) {
        // Clears every flag, then sets 1 on the chosen item, so at most one item is marked
        // selected; the adapter refresh redraws all backgrounds.
        if (relativeNumberCalledInfoList.size() > position) {
            for (RelativeNumberCalledInfo item : relativeNumberCalledInfoList) {
                item.setBackgroundFlag(0);
            }
            relativeNumberCalledInfoList.get(position).setBackgroundFlag(1);
        }
        relativeNumberCalledAdapter.notifyDataSetChanged();
        selectRelativeNumberCalledInfo = relativeNumberCalledInfoList.get(position);
    }


    @Override
    public void getRelativeCalledComplete(List<RelativeNumberCalledInfo> list, int code, String errorMsg) {
        // A null list leaves the current items in place; the code and error message are not used
        // here.
        if (null != list) {
            relativeNumberCalledInfoList.clear();
            relativeNumberCalledInfoList.addAll(list);
            relativeNumberCalledAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void getCheckTextComplete(HttpResponse httpResponse, int code, String errorMsg) {
        // On success the custom item becomes the selection, the dialog closes, and the item shows
        // the accepted text. On failure the server's message is shown as a toast.
        if (null != httpResponse && httpResponse.isSuccess()) {
            changeItemBackground(customSalutationNamePosition);//改变item背景状态
            if (null != inputDialog) {
                inputDialog.dismiss();
            }
            if (null != relativeNumberCalledInfoList && null != relativeNumberCalledAdapter) {
                //给自定义称呼的item设置其称呼
                relativeNumberCalledInfoList.get(customSalutationNamePosition).setSalutationName(customSalutationNameStr);
                relativeNumberCalledAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showToast(errorMsg);
        }
    }


    @OnClick({R2.id.layerView, R2.id.tv_sms, R2.id.tv_wechat, R2.id.tv_share_relative_number, R2.id.tv_rule_desc, R2.id.tv_rule_desc_btn, R2.id.tv_phone,R2.id.iv_close})
    void onClick(View view) {
        int viewId = view.getId();
        // A click rejected by the 200 ms throttle in Utils.enableClick does nothing.
        if (!Utils.enableClick(200L)) return;

        if (viewId == R.id.layerView){
            finish();
        }else if (viewId == R.id.tv_share_relative_number) {
            // The checks run in order: agreement to the terms first, then a chosen salutation,
            // then the checks for the selected channel.
            if (!isAgreeRule) {
                ToastUtils.showToast("请阅读并勾选同意服务协议");
                return;
            }
            if (null == selectRelativeNumberCalledInfo || TextUtils.isEmpty(selectRelativeNumberCalledInfo.getReversedSalutation())) {
                ToastUtils.showToast("请选择亲友称呼");
                return;
            }

            if (!isWechatShare) {//短信邀请
                // SMS path: the trimmed number must pass verifyPhone. The number and the
                // salutation type and name are then passed to AccountRelativeSmsCodeActivity, and
                // this page closes.
                String phone = phoneTV.getText().toString().trim();

                if (verifyPhone(phone)) {
                    ActivityUtil.create(mActivity)
                            .put("RELATIVE_INFO_PHONE", phone)
                            .put("RELATIVE_INFO_NAME_TYPE", selectRelativeNumberCalledInfo.getSalutationTypeId())
                            .put("RELATIVE_INFO_NAME", selectRelativeNumberCalledInfo.getSalutationName())
                            .go(AccountRelativeSmsCodeActivity.class)
                            .start();
                    finish();
                }
            } else {
                String myName = DeviceManager.getInstance().getUserBaseInfo().getNickName();
                // For CUSTOM_SALUTATION_NAME_TYPE the invitee is shown the user's nickname;
                // otherwise they are shown the chosen item's reversed salutation.
                String alias = selectRelativeNumberCalledInfo.getSalutationTypeId() != CUSTOM_SALUTATION_NAME_TYPE ? selectRelativeNumberCalledInfo.getReversedSalutation() : myName;
                // Mini-program page path carrying the inviter's user id and phone together with
                // the salutation type, alias and name as query parameters.
                String path = "module/elderly/pages/bindFamilyNumber/bindFamilyNumber?userId=" + DeviceManager.getInstance().getUserBaseInfo().getUserId() +
                        "&salutationTypeId=" + selectRelativeNumberCalledInfo.getSalutationTypeId() +
                        "&called=" + alias +
                        "&phone=" + DeviceManager.getInstance().getUserBaseInfo().getPhone() +
                        "&salutationName=" + selectRelativeNumberCalledInfo.getSalutationName();

                ShareUtils.getInstance().shareInit(mActivity,
                        ShareUtils.WECHATE_MINI,
                        "邀请你加入我的亲情号，轻松出行，快来开通呀~",
                        "", "https://carmobile.example/carMobile/index",
                        "https://static.example/carMobile/images/elderly/share.png", path);

                // Closing is deferred by one second through handlerMessage instead of calling
                // finish here.
                handlerHolder.sendEmptyMessageDelayed(FINISH_ACTIVITY, 1000L);
            }


        } else if (viewId == R.id.tv_rule_desc) {
            //服务协议
            String ruleUrl = "https://static.example/carMobile/html/familyNumberRuleAgreement.html?t=" + System.currentTimeMillis();
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(ruleUrl);
            webConfigInfo.setTitle("服务协议");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        } else if (viewId == R.id.tv_rule_desc_btn) {
            // Toggles agreement and swaps the left drawable. setBounds is needed because
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, uses the drawable's
            // own bounds.
            isAgreeRule = !isAgreeRule;
            Drawable agreeDrawable;
            if (isAgreeRule) {
                agreeDrawable = getResources().getDrawable(R.mipmap.ic_relative_rule_yes);
            } else {
                agreeDrawable = getResources().getDrawable(R.mipmap.ic_relative_rule_no);
            }
            agreeDrawable.setBounds(0, 0, agreeDrawable.getMinimumWidth(), agreeDrawable.getMinimumHeight());
            ruleDescBtnTV.setCompoundDrawables(agreeDrawable, null, null, null);
        } else if (viewId == R.id.tv_wechat) {
            isWechatShare = true;
            setBtnStatus();
        } else if (viewId == R.id.tv_sms) {
            isWechatShare = false;
            setBtnStatus();
        }else if (viewId == R.id.iv_close) {
            finish();
        }
    }


    /**
     * Accepts only an 11-character string that starts with 1 and differs from the user's own
     * phone. For example, a 10-digit entry or one starting with 2 gets the "incorrect number"
     * toast.
     */
    private boolean verifyPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return false;
        }
        if (phone.length() != 11 || !TextUtils.equals(phone.charAt(0) + "", "1")) {
            ToastUtils.showToast("请输入正确的手机号");
            return false;
        }
        if (phone.equals(DeviceManager.getInstance().getUserBaseInfo().getPhone())) {
            ToastUtils.showToast("不可邀请自己");
            return false;
        }
        return true;
    }

    /**
     * 设置发送方式状态
     */
    private void setBtnStatus() {
        // Colours the selected channel's label and shows its underline; the phone label and input
        // are visible only while SMS is chosen.
        wechatTV.setTextColor(isWechatShare ? getResources().getColor(R.color.wsres_color_fa4f0d) : getResources().getColor(R.color.wsres_color_666666));
        wechatLineTV.setVisibility(isWechatShare ? View.VISIBLE : View.INVISIBLE);
        smsTV.setTextColor(isWechatShare ? getResources().getColor(R.color.wsres_color_666666) : getResources().getColor(R.color.wsres_color_fa4f0d));
        smsLineTV.setVisibility(isWechatShare ? View.INVISIBLE : View.VISIBLE);
        phoneNameTV.setVisibility(isWechatShare ? View.INVISIBLE : View.VISIBLE);
        phoneTV.setVisibility(isWechatShare ? View.INVISIBLE : View.VISIBLE);
    }


    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses any open dialog and drops queued handler messages, so nothing runs against the
        // destroyed page.
        if (null != inputDialog) {
            inputDialog.dismiss();
            inputDialog = null;
        }

        if (null != handlerHolder) {
            handlerHolder.removeCallbacksAndMessages(null);
            handlerHolder = null;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only FINISH_ACTIVITY is acted on; any other message is ignored.
        if (msg.what == FINISH_ACTIVITY) {
            finish();
        }
    }
}
