/*
 * Shows a full-screen consent dialog whose two link texts open agreement pages and whose buttons
 * record the user's choice. The constructor binds the dialog to an Activity and closes it when
 * that Activity reaches ON_DESTROY. onCreate inflates the layout, then initView finds the views
 * and wires the clicks, and only after that initEvent turns fixed character ranges of two texts
 * into clickable links. Disagree stores VISITOR_PATTERN as true; agree stores it as false, but
 * only when the policy box is ticked. Both dismiss the dialog and then forward the click to the
 * listener given to setOnClickListener.
 */
package com.pellatia.wsjc.main.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.mvp.ui.activity.sonic.ServiceWebActivity;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

public class LimitsDialog extends AlertDialog implements View.OnClickListener {
    private CheckBox ivNavCheck, ivStorageCheck, ivQuestionCheck, check_policy;
    private Context mContext;
    private TextView tvDismiss, tvPrivacyView,  tvCheckPolicy, tvArgee;
    /**
     * Optional callback that is told of the disagree or agree click after the choice is saved and
     * the dialog is dismissed; when it is null nobody is told.
     */
    private View.OnClickListener onClickListener;
    // 用于监听手机返回按键的监听器
    private DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:// 表示按返回键 时的操作
                    // Consumes every back event whose repeat count is 0, which covers both the
                    // first down and the up event, so back can't close the dialog; repeats of a
                    // held key fall through to default and return false.
                    if (0 == event.getRepeatCount()) { // 拦截返回键
                        return true;
                    }
                default:
                    break;
            }
            return false;
        }
    };

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The context must be an Activity because it is cast to one for the owner; when it is also a
     * LifecycleOwner, the dialog dismisses itself at ON_DESTROY so it is not left showing over a
     * destroyed Activity.
     */
    public LimitsDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        // Outside taps don't close it, and back is blocked too, so a user can end the dialog only
        // through the two buttons.
        setCanceledOnTouchOutside(false);
        setOwnerActivity((Activity) context);
        this.mContext = context;
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        LimitsDialog.this.dismiss();
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_view_agree);
        // initView must run first, because initEvent reads the text views that initView looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        // The link offsets below count from the trimmed text, so leading spaces in the layout
        // string don't shift them; a text shorter than 14 characters makes one of the setSpan
        // calls throw IndexOutOfBoundsException.
        String content = tvCheckPolicy.getText().toString().trim();
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Indexes 7 to 12 open the service agreement, since the span end is exclusive. The second
        // link runs from 14 to the end, so a 20-character text links indexes 14 to 19.
        builder.setSpan(new TextViewSpan1(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextViewSpan2(), 14, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheckPolicy.setText(builder);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans.
        tvCheckPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        String privacyContent = tvPrivacyView.getText().toString();
        // These offsets apply to the untrimmed privacy text: indexes 15-20 link to the agreement
        // and 22-27 to the privacy policy. The text must be at least 28 characters long or setSpan
        // throws, and the offsets must change whenever the layout string changes.
        int NavSecurityStart = 15;
        int NavSecurityEnd = 21;
        int NavPrivacyStart = 22;
        int NavPrivacyEnd = 28;
        SpannableStringBuilder privacypPoiicy = new SpannableStringBuilder(privacyContent);
        privacypPoiicy.setSpan(new TextViewSpan1(), NavSecurityStart, NavSecurityEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacypPoiicy.setSpan(new TextViewSpan2(), NavPrivacyStart, NavPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPrivacyView.setText(privacypPoiicy);
        tvPrivacyView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initView() {
        check_policy=findViewById(R.id.check_policy);
        tvCheckPolicy = findViewById(R.id.tv_check_policy);
        tvDismiss = findViewById(R.id.tv_disagree);
        tvArgee = findViewById(R.id.tv_agree);
        ivNavCheck = findViewById(R.id.iv_nav_check);
        ivStorageCheck = findViewById(R.id.iv_storage_check);
        ivQuestionCheck = findViewById(R.id.iv_question_check);
        tvPrivacyView=findViewById(R.id.tv_content_main);
        // The three ivXxxCheck boxes get this listener too, but onClick has no branch for their
        // ids, so a tap on one only toggles that box.
        tvDismiss.setOnClickListener(this);
        tvArgee.setOnClickListener(this);
        ivNavCheck.setOnClickListener(this);
        ivStorageCheck.setOnClickListener(this);
        ivQuestionCheck.setOnClickListener(this);
        setOnKeyListener(keylistener);
    }

    @Override
    public void onClick(View v) {
        // Disagree doesn't depend on the policy checkbox: it saves VISITOR_PATTERN as true, closes
        // the dialog, then notifies the listener.
        if (v.getId() == R.id.tv_disagree) {
            SharedPreferencesUtils.savePersistence("VISITOR_PATTERN",true);
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        } else if (v.getId() == R.id.tv_agree) {
            // Agree is refused while check_policy is unticked; the toast shows, nothing is saved
            // and the dialog stays open.
            if(!check_policy.isChecked()){
                ToastUtils.showToast("请先阅读并同意相关协议");
                return;
            }
            // The preference is written before dismiss and before the callback, so the listener
            // can already read the new value.
            SharedPreferencesUtils.savePersistence("VISITOR_PATTERN",false);
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    /**
     * Link style and target for the service agreement: blue with no underline, and a tap starts
     * ServiceWebActivity with a WebConfigInfo stored under the key "WebConfigInfo".
     */
    private class TextViewSpan1 extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The page address is the web base URL from LoadBalanceManager plus a fixed path, so
            // it follows whichever host that manager returns at tap time.
            String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/agreement.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("服务协议");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            // mContext is the owner Activity, so starting the page needs no NEW_TASK flag.
            mContext.startActivity(intent);
        }
    }

    /**
     * Same styling as TextViewSpan1, but a tap opens the fixed privacy-policy page under the title
     * 隐私政策.
     */
    private class TextViewSpan2 extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            String url = "https://mobile-web.example/carMobile/html/privacyService-new/index.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("隐私政策");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    private class TextViewSpan4 extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(mContext.getResources().getColor(R.color.wsres_color_3A99FF));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            String url = "https://mobile-web.example/carMobile/html/privacyService-new/index.html";
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl(url);
            webConfigInfo.setTitle("隐私政策");
            Bundle bundle = new Bundle();
            bundle.putSerializable("WebConfigInfo", webConfigInfo);
            Intent intent = new Intent(mContext, ServiceWebActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }
}
