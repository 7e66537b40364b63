/*
 * Confirms the submission of identity auth: the submit button posts "/member/auth/identityAuth",
 * and on success it notifies the listener, records an audit type on HitchFragment's audit info,
 * opens AuthProgressActivity with the same type, posts a user-info update and closes. Error codes
 * 20001 to 20005 are counted per code in HitchService.countMap, which lives outside this dialog.
 * From the third such failure of one code on, IdentifyErrorDialogFragment is shown in place of the
 * toast. Every failure closes the dialog.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.LoadExceptionUtils;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.service.HitchService;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.AuthProgressActivity;
import com.pellatia.wsjc.hitch.mvp.ui.fragment.home.HitchFragment;
import com.pellatia.wsjc.hitch.sensor.SensorsDataPutMange;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

public class CommitAuthDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    /**
     * True when existing info is being changed; it picks audit type 3 instead of 2 on success.
     */
    private boolean isChangeInfo;
    /**
     * Cleared in onDestroyView, after which the null checks skip every callback.
     */
    private OnSureListener onSureListener;

    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    /**
     * onSure runs after a successful submit; changeInfo and close run just before the dialog
     * dismisses itself on those buttons.
     */
    public interface OnSureListener {
        void onSure();

        void changeInfo();

        void close();
    }

    /**
     * The listener is held in a field, not in the arguments, so a recreated instance has none.
     */
    public static void showDialog(FragmentManager fm, boolean isChangeInfo, OnSureListener onSureListener) {
        CommitAuthDialogFragment dialogFragment = new CommitAuthDialogFragment();
        dialogFragment.setOnSureListener(onSureListener);
        Bundle bundle = new Bundle();
        // initDatas reads this key back with getBoolean, which gives false when the key is absent.
        bundle.putBoolean("AUTH_MODIFY_TAG", isChangeInfo);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, "CommitAuthDialogFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        //设置动画
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        // If dp2px turns 40 dp into 120 px, a 1080 px wide screen gives a 960 px dialog; the
        // height follows the content.
        p.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);
    }

    @Override
    protected void initDatas() {
        isChangeInfo = getArguments().getBoolean("AUTH_MODIFY_TAG");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_commit_result;
    }

    @Override
    protected void initView() {

    }

    @OnClick({14332, 19181, 14304})
    void onClicks(View view) {
        // Returns early when Utils.enableClick is false, so no branch runs for that tap.
        if (!Utils.enableClick()) return;
        // Submit does not dismiss here; the dialog stays open until the request succeeds or fails.
        if (view.getId() == R.id.btn_submit) {
            requestResult();
        } else if (view.getId() == R.id.btn_change_info) {
            if (onSureListener != null) {
                onSureListener.changeInfo();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_close) {
            if (onSureListener != null) {
                onSureListener.close();
            }
            dismiss();
        }
    }

    /**
     * Only the progress flag is set, and the response type is Object because requestSuccess uses
     * just the url.
     */
    public void requestResult() {
        CommonReq request = new CommonReq();
        request.setShowProgress(true);
        mPresenter.request("/member/auth/identityAuth", request, Object.class);
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        // Reported as a successful submission before the url check, so it runs for any successful
        // url.
        SensorsDataPutMange.getSubmitExamineSensorsData(true, null);
        if (url.equals("/member/auth/identityAuth")) {
            if (onSureListener != null) {
                onSureListener.onSure();
            }
            if (isChangeInfo) {
                // The same number goes to the audit info and to AuthProgressActivity, so the two
                // agree: 3 when changing info, 2 otherwise.
                HitchFragment.getAuditInfo().setAuditType(3);
                AuthProgressActivity.launch(getActivity(), 3, "");
            } else {
                HitchFragment.getAuditInfo().setAuditType(2);
                AuthProgressActivity.launch(getActivity(), 2, "");
            }
            // Posts FLAG_USER_INFO_UPDATE to everything observing the HITCH_USER_INFO_KAY key.
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("FLAG_USER_INFO_UPDATE"));
            dismiss();
        }
    }

    @Override
    public void requestFail(String url, int errorCode, String msg) {
        // Example for code 20003: the first failure reads 0, stores 1 and toasts; the second reads
        // 1, stores 2 and toasts; the third reads 2 and shows the error dialog without changing
        // the count.
        if (errorCode > 20000 && errorCode < 20006) {
            int count = getSpCount(errorCode + "");
            if (count >= 2) {
                IdentifyErrorDialogFragment.showDialog(getActivity().getSupportFragmentManager(), errorCode);
            } else {
                // Pre-increment stores the raised value, so the first failure stores 1, not 0.
                setSpCount(errorCode + "", ++count);
                LoadExceptionUtils.showErrorToast(errorCode, msg);
            }
        } else {
            // Codes outside 20001 to 20005 get the base class error handling.
            super.requestFail(url, errorCode, msg);
        }
        // Runs after either branch, so every failure closes the dialog.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // From here on, a late request result skips onSure because the field is null.
        if (onSureListener != null) {
            onSureListener = null;
        }
    }

    /**
     * Does nothing while countMap is null; no count is then kept and getSpCount keeps returning 0.
     */
    public void setSpCount(String key, int count) {
        if (HitchService.countMap != null) {
            HitchService.countMap.put(key, count);
        }
    }

    /**
     * A null map and a missing key both read as 0, which is where a code's first failure starts.
     */
    public int getSpCount(String key) {
        if (HitchService.countMap != null && HitchService.countMap.get(key) != null) {
            return HitchService.countMap.get(key);
        } else {
            return 0;
        }

    }
}
