/*
 * Shows a centered agreement dialog that cannot be dismissed by back press or an outside touch.
 * The caller supplies the title and an HTML description. The content text that comes from the
 * layout gets two red, non-underlined clickable ranges, and each one opens a web page through the
 * router. The constructor must run its setup steps in order: window parameters, view lookup, data,
 * then spans and button listeners. The cancel and agree buttons notify an optional listener, set
 * after construction, and then dismiss the dialog.
 */
package com.pellatia.wsjc.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.main.R;

/**
 * @desc 协议弹框
 */
public class AgreementUpdateDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private TextView mTvContent;
    private AgreementListener mAgreementListener;

    public AgreementUpdateDialog(Context context,String title,String content) {
        super(context, R.style.adapterDialogStyleNoAnimation);
        mContext = context;
        // The layout must be set before initView, because findViewById would find nothing
        // otherwise.
        setContentView(R.layout.main_dialog_agreement_update);

        // initView must run before initData and initEvent, since both read the TextView fields it
        // assigns.
        initParas();
        initView();
        initData(title,content);
        initEvent();

    }

    private void initParas() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The dialog is as wide as the device width reported by DeviceManager, with no margin.
        params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth();
        window.setAttributes(params);
        // Together with the next line, this leaves the cancel and agree buttons as the only way to
        // close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvDesc = (TextView) findViewById(R.id.tv_desc);
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    private void initData(String title, String content) {
        // A null or empty argument keeps whatever text the layout already holds for that view.
        if(!TextUtils.isEmpty(content)){
            mTvDesc.setText(Html.fromHtml(content));
        }
        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }

    private void initEvent() {
        // The span text is the layout's own content, not a constructor argument, so the link
        // ranges depend on the layout string.
        String str = mTvContent.getText().toString().trim();
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        // The range boundaries come from the first occurrence of each marker character. For
        // example, with "过" at index 4, "和" at 10 and "查" at 15, the spans cover 5–9 and 11–14.
        // The text must contain all three markers in this order, or the computed range is invalid
        // for setSpan.
        ssb.setSpan(new TextViewSpan1(), str.indexOf("过") + 1, str.indexOf("和"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new TextViewSpan2(), str.indexOf("和") + 1, str.indexOf("查"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvContent.setText(ssb);
        //设置部分文字点击事件
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_agree).setOnClickListener(this);
    }


    public void setAgreementListener(AgreementListener agreementListener) {
        mAgreementListener = agreementListener;
    }

    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {//修改样式
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_e02020));
            ds.setUnderlineText(false);//去掉默认下划线
        }
        @Override
        public void onClick(View widget) {
            // The agreement page URL is the load balancer's current web base URL plus a fixed
            // path, so it follows whichever host is active.
            String REQUEST_WEB_URL = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl();//ecar地址
            String webBaseUrl = REQUEST_WEB_URL + "/static/html/agreement.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(webBaseUrl);
            webConfigInfo.setTitle("服务协议");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }
    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {//修改样式
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_e02020));
            ds.setUnderlineText(false);//去掉默认下划线
        }
        @Override
        public void onClick(View widget) {
            // Unlike the first span, this link uses a fixed absolute URL and ignores the load
            // balancer.
            String webBaseUrl = "https://web.example/carMobile/html/privacyService-new/index.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(webBaseUrl);
            webConfigInfo.setTitle("隐私政策");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            // The listener is optional. The dialog dismisses whether or not a listener was set.
            if(mAgreementListener != null){
                mAgreementListener.cancel();
            }
            dismiss();
        } else if (id == R.id.tv_agree) {
            if(mAgreementListener != null){
                mAgreementListener.agree();
            }
            dismiss();
        }
    }

    public interface AgreementListener {
        void cancel();
        void agree();
    }
}
