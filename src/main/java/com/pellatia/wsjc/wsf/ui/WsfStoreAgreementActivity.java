/*
 * Shows a consent screen with a checkbox and a policy text that holds two links, each opening
 * WsfWebViewActivity on a load-balanced web URL. Tapping agree with the box checked builds a
 * WsfStoreAgreeReq from the device and user info held by AppBasicManager and posts it through
 * WsfHttpManager. On code 200, the WebConfigInfo passed in under KEY_WEB_CONFIG_INFO is forwarded
 * to a new web view; on failure, the message is shown in a toast. Tapping agree with the box
 * unchecked shakes the protocol row instead.
 */
package com.pellatia.wsjc.wsf.ui;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.middleware.appcommon.loadbalance.manager.AppLoadBalanceManager;
import com.pellatia.middleware.appcommon.manager.AppBasicManager;
import com.pellatia.wsjc.wsf.R;
import com.pellatia.wsjc.wsf.bean.request.WsfStoreAgreeReq;
import com.pellatia.wsjc.wsf.http.WsfHttpManager;
import com.pellatia.wsjc.wsf.http.WsfHttpResponse;
import com.pellatia.wsjc.wsf.utils.WsfViewUtils;
import com.pellatia.wsjc.wsf.webview.WebConfigInfo;
import com.pellatia.wsjc.wsf.webview.WsfWebViewActivity;

public class WsfStoreAgreementActivity extends WsfBaseActivity implements View.OnClickListener {

    TextView tvCheckPolicy;
    TextView tvAgree;
    CheckBox cbPolicy;
    LinearLayout llUserProtocol;

    @Override
    protected int getLayoutId() {
        return R.layout.wsf_activity_store_agreement;
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns false, so WsfBaseActivity sets this layout directly and no top bar exists.
     */
    @Override
    protected boolean isShowTopBar() {
        return false;
    }

    @Override
    protected void initView() {
        tvCheckPolicy = findViewById(R.id.tv_check_policy);
        tvAgree = findViewById(R.id.tv_agree);
        cbPolicy = findViewById(R.id.check_policy);
        llUserProtocol = findViewById(R.id.ll_user_protocol);

        tvAgree.setOnClickListener(this);

        // The spans use fixed offsets into the trimmed layout text: characters 2 to 12 become the
        // first link and characters 14 to the end become the second. The text must therefore be at
        // least 14 characters long, or setSpan throws. Editing that text means updating these
        // numbers.
        String description = tvCheckPolicy.getText().toString().trim();
        SpannableStringBuilder mPolicyTextBuilder = new SpannableStringBuilder(description);
        mPolicyTextBuilder.setSpan(new WsfStoreAgreementActivity.TextViewSpan1(), 2, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPolicyTextBuilder.setSpan(new WsfStoreAgreementActivity.TextViewSpan2(), 14, description.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckPolicy.setText(mPolicyTextBuilder);
        // Without LinkMovementMethod, the ClickableSpans would still be drawn, but taps on them
        // would not reach their onClick.
        tvCheckPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // This check runs before the view id is tested, so every tap is dropped while
        // enableClick(1000) returns false.
        if (!WsfViewUtils.enableClick(1000)) {
            return;
        }
        if (viewId == R.id.tv_agree) {
            if (cbPolicy.isChecked()) {
                agreeAuth();
            } else {
                Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.wsf_translate_checkbox_shake);
                llUserProtocol.startAnimation(shakeAnimation);
            }
        }
    }


    /**
     * Calling finish after the default handling and passing 0 as the enter animation makes the
     * screen leave with the slide-bottom-out animation and gives the screen underneath no enter
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        this.overridePendingTransition(0, R.anim.wsf_slide_bottom_out);
    }

    /**
     * The user id is sent twice, once as uid and once as the channel user id; bizLine and
     * channelType are fixed values. The URL is the load-balanced WSF request base plus the empower
     * path.
     */
    private void agreeAuth() {
        WsfStoreAgreeReq agreeReq = new WsfStoreAgreeReq();
        agreeReq.setVersion(AppBasicManager.getInstance().getDeviceInfoBean().getVersion());
        agreeReq.setUid(AppBasicManager.getInstance().getUserInfoBean().getUserId());
        agreeReq.setBizLine("SMART_LIFE");
        agreeReq.setChannel(AppBasicManager.getInstance().getDeviceInfoBean().getChannel());

        WsfStoreAgreeReq.DataData dataData = new WsfStoreAgreeReq.DataData();
        dataData.setChannelUserId(AppBasicManager.getInstance().getUserInfoBean().getUserId());
        dataData.setChannelType("2");
        dataData.setPhone(AppBasicManager.getInstance().getUserInfoBean().getPhone());
        agreeReq.setData(dataData);

        String agreeUrl = AppLoadBalanceManager.getInstance().getWsfLoadManager().getRequestUrl() + "/user/service/app/empower/addEmpower";
        // No progress dialog is shown, and showToast is true. Any non-200 code or network error
        // reaches onFailure and is shown in a toast.
        WsfHttpManager.getInstance().post(this, agreeUrl, agreeReq, new HttpOnNextListener<WsfHttpResponse>() {
            @Override
            public void onNext(WsfHttpResponse o) {
                agreeSuccess();
            }

            @Override
            public void onFailure(int code, String msg) {
                agreeFailure(msg);
            }
        }, false, true);

    }

    /**
     * Finishes in every case; without a WebConfigInfo extra, the user simply goes back to the
     * previous screen after the request succeeded.
     */
    public void agreeSuccess() {

        WebConfigInfo webInfo = (WebConfigInfo) getIntent().getSerializableExtra("KEY_WEB_CONFIG_INFO");
        if (webInfo == null) {
            finish();
            return;
        }
        Intent intent = new Intent(this, WsfWebViewActivity.class);
        intent.putExtra("KEY_WEB_CONFIG_INFO", webInfo);
        startActivity(intent);
        finish();
    }

    private void agreeFailure(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }


    /**
     * Both link spans draw in the same blue with no underline. They differ only in the web path,
     * the title and whether the web view shows its title.
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            String url = AppLoadBalanceManager.getInstance().getWsfLoadManager().getRequestWebUrl() + "userRegisterAreement";
            WebConfigInfo info = new WebConfigInfo();
            info.setWebViewType(0);
            info.setWebUrl(url);
            info.setTitle("《Acme用户注册协议》");
            info.setShowTitle(false);
            Intent intent = new Intent(WsfStoreAgreementActivity.this, WsfWebViewActivity.class);
            intent.putExtra("KEY_WEB_CONFIG_INFO", info);
            startActivity(intent);
        }
    }

    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            String url = AppLoadBalanceManager.getInstance().getWsfLoadManager().getRequestWebUrl() + "app/smartlife/privacypolicy";
            WebConfigInfo info = new WebConfigInfo();
            info.setWebViewType(0);
            info.setWebUrl(url);
            info.setTitle("《用户隐私协议》");
            info.setShowTitle(true);
            Intent intent = new Intent(WsfStoreAgreementActivity.this, WsfWebViewActivity.class);
            intent.putExtra("KEY_WEB_CONFIG_INFO", info);
            startActivity(intent);
        }
    }
}
