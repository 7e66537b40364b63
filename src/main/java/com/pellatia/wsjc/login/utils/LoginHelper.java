/*
 * Acts as the login view for a LoginPresenter and also provides the login screen's helper UI.
 * getInstance lazily creates the helper and a static presenter, and initContext binds that
 * presenter to LoginModule and to this view. getLoginInfoForToken stores a caller callback and
 * asks the presenter for login info; loginReqSuccess then passes the result back as JSON. The
 * static helpers build the agreement text with two clickable links and show an agreement dialog.
 * Acceptance is remembered per phone number in persistent preferences, so later calls with the
 * same phone skip the dialog.
 */
package com.pellatia.wsjc.login.utils;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.pellatia.common_base.utils.ContractProxy;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog;
import com.pellatia.wsjc.login.R;
import com.pellatia.wsjc.login.bean.resp.TicketCheckStateResp;
import com.pellatia.wsjc.login.bean.resp.UserLoginResp;
import com.pellatia.wsjc.login.mvp.contract.LoginContract;
import com.pellatia.wsjc.login.mvp.module.LoginModule;
import com.pellatia.wsjc.login.mvp.presenter.LoginPresenter;
import com.pellatia.wsjc.login.mvp.ui.activity.LoginMsgActivity;
import com.pellatia.wsjc.loginn.export.LoginType;
import com.pellatia.wsjc.loginn.export.service.ILoginCallBack;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.ToastUtils;

/*******************************************************************************
 * Description: 原生登录逻辑帮助类
 *******************************************************************************/
public class LoginHelper implements LoginContract.View {

    private static LoginHelper loginHelper;

    /**
     * Static and created only together with the helper in getInstance, so initContext's null check
     * is true once getInstance has run.
     */
    private static LoginPresenter mPresenter;

    /**
     * Holds only an application context, which a long-lived singleton can keep without pinning an
     * Activity.
     */
    private Context mContext;

    /**
     * Only the most recent token request's callback is kept, and it stays set after the result
     * arrives.
     */
    private ILoginCallBack iLoginCallBack;

    /**
     * Creates the helper and the presenter together on the first call, and both then live as long
     * as the process.
     */
    public static LoginHelper getInstance() {
        if (loginHelper == null) {
            loginHelper = new LoginHelper();
            mPresenter = new LoginPresenter();
        }
        return loginHelper;
    }

    public void initContext(Context context) {
        this.mContext = context.getApplicationContext();
        if (mPresenter != null) {
            // The model is bound first and then this object as the view, so presenter results come
            // back through the methods below.
            ContractProxy.getInstance().bindModel(LoginModule.class, mPresenter);
            ContractProxy.getInstance().bindView(this, mPresenter);
        }
    }

    /*根据Token获取登录信息*/
    public void getLoginInfoForToken(Context context, int loginType, ILoginCallBack loginCallBack) {
        this.iLoginCallBack = loginCallBack;
        // Repeats the caller's check, so for any other type the callback is stored but no request
        // is made.
        if (loginType == LoginType.TOKEN_LOGIN.getValue()) {
            // The two empty strings stand in for the fields a token login does not need.
            mPresenter.getLoginInfo(context, "", "", loginType);
        }
    }

    /*
     * 跳转到登录界面
     *
     * */
    synchronized public void showLoginActivity(Context context, String entrance) {

        // Also overwrites the context stored by initContext with the caller's application context.
        this.mContext = context.getApplicationContext();
        Intent intent = new Intent(mContext, LoginMsgActivity.class);
        // NEW_TASK is required because the activity is started from an application context.
        // CLEAR_TOP reuses a login screen already on the stack instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);
        TrackDataUtils.getInstance().track("VisitPhoneLoginPage", "pre_entrance", entrance);
    }


    @Override
    public void smsReqSuccess(Object o, String msg) {

    }

    @Override
    public void loginReqSuccess(Object data, String message) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        }
        if (iLoginCallBack != null) {
            // A non-null result reaches the caller as Gson JSON, while a null result is reported
            // as a failure with an empty message.
            if (data != null) {
                iLoginCallBack.success(new Gson().toJson(data));
            } else {
                iLoginCallBack.fail("");
            }
        }
        // The login is tracked whether or not a callback is registered or data arrived.
        TrackDataUtils.getInstance().login(0);
    }

    @Override
    public void LockLogin(UserLoginResp data) {
    }


    /**
     * Wraps the two agreement links so they call the matching UserAgreeProctol method. The msg
     * argument is passed on as the phone key that decides whether the dialog is skipped.
     */
    public static void showUserProctolDialog(Context context, String msg, final UserAgreeProctol userAgreeProctol, DialogAdapter dialogAdapter) {
        showUserProctolDialog(context, "温馨提示",
                getUserProctolText(context, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (userAgreeProctol != null) userAgreeProctol.userProctol();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the default link underline; the link colour comes from the spans
                        // set in getUserProctolText.
                        ds.setUnderlineText(false);
                    }
                }, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (userAgreeProctol != null) userAgreeProctol.privactyPorctol();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                    }
                }), msg, dialogAdapter);
    }

    public interface UserAgreeProctol {
        void userProctol();

        void privactyPorctol();
    }

    public static void showUserProctolDialog(final Context context, String title, final SpannableString msg, final String phone, DialogAdapter dialogAdapter) {
        // If this phone number already accepted, confirm runs immediately and no dialog appears.
        if (checkUserProctolAgreeByPhone(phone)) {
            if (dialogAdapter != null) dialogAdapter.confirm();
            return;
        }
        final BaseDialog baseDialog = new BaseDialog(context);
        baseDialog.setCancelable(false);
        View rootView = LayoutInflater.from(context).inflate(R.layout.login_proctol_dialog, null, false);
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title);
        TextView textView = rootView.findViewById(R.id.tv_msg);
        textView.setText(msg);
        // Without LinkMovementMethod, the ClickableSpans in msg would not react to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (baseDialog.isShowing()) baseDialog.dismiss();
                // Cancel does not record anything, so the dialog appears again on the next call
                // with this phone.
                if (dialogAdapter != null) dialogAdapter.cancel();
            }
        });
        rootView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is saved before confirm runs, so a confirm handler that calls back in
                // will skip the dialog.
                LoginHelper.setCheckUserProctolAgreeByPhone(phone);
                if (baseDialog.isShowing()) baseDialog.dismiss();
                if (dialogAdapter != null) dialogAdapter.confirm();
            }
        });
        baseDialog.setContentView(rootView);
        baseDialog.show();
    }

    public static SpannableString getUserProctolText(Context mContext, ClickableSpan mUserProctol, ClickableSpan mPrivacyProtocol) {
        String wholeString = "在您注册和登录产品账号的过程中，您需要完成流程并确认同意" + "《服务协议》" +
                "和" + "《隐私政策》" +
                "(以下简称”法律文件”)。\n" +
                "请您在确认同意之前务必仔细阅读、充分理解法律文件中的条款内容，尤其是法律文件中粗体标识的部分。\n" +
                "如果您不同意上述法律文件或其中的任何条款，请您停止注册或登录。如果您同意上述法律文件，请您阅读和确认同意法律文件并按照正常登录注册流程完成。";

        SpannableString spannableString = new SpannableString(wholeString);
        // Link offsets come from the fragment lengths: the prefix has 28 characters, so the
        // service link covers 28 to 34, "和" takes 34, and the privacy link covers 35 to 41.
        int spanstart = "在您注册和登录产品账号的过程中，您需要完成流程并确认同意".length();
        int spanEnd = spanstart + "《服务协议》".length();
        int privacyStart = spanEnd + "和".length();
        spannableString.setSpan(mUserProctol, spanstart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mPrivacyProtocol, privacyStart, privacyStart + "《隐私政策》".length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The grey span covers the whole text, and the blue link spans are added after it, so on
        // the two link ranges the blue colour wins.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_333333)),
                0, wholeString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_3A99FF)),
                spanstart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.wsres_color_3A99FF)),
                privacyStart, privacyStart + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Empty defaults let callers override only confirm or only cancel.
     */
    public static class DialogAdapter implements IConfirmCallBack {
        public void confirm() {

        }

        public void cancel() {

        }
    }

    public interface IConfirmCallBack {
        void confirm();

        void cancel();
    }


    public static void setCheckUserProctolAgreeByPhone(String phone) {
        // Concatenating a null phone gives the key suffix "null", so all null-phone calls share
        // one entry.
        SharedPreferencesUtils.savePersistence("USER_PHONE_PROCTOL_CACHE_" + phone, true);
    }

    public static boolean checkUserProctolAgreeByPhone(String phone) {
        // Returns false until setCheckUserProctolAgreeByPhone has stored a flag for this exact
        // phone string.
        return SharedPreferencesUtils.getPersistenceBoolean("USER_PHONE_PROCTOL_CACHE_" + phone, false);
    }

    //获取进站单状态
    @Override
    public void getTicketCheckStateSuccess(TicketCheckStateResp data, String message) {

    }
}
