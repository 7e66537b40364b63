/*
 * Shows a dialog for one order in which a light image spins without end, and fetches share content
 * for that order id from "/carOrder/challenge/share" in request(). On success the HTML content
 * fills the text view and the returned share data is kept for the share button. The share button
 * either opens a platform picker or shares at once, depending on how many platforms came back. The
 * close button is the only way to dismiss the dialog, and onStart relies on the window that
 * initView stores.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.WSShareUtils;
import com.pellatia.business2.widget.dialog.ShareDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CheckCardShareResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;

public class CheckCardDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(15923)
    ImageView ivLight;
    /**
     * Receives the HTML content of the share response in requestSuccess.
     */
    @BindView(19219)
    TextView tvContent;
    /**
     * Read from the PASSENGER_ORDER_ID argument in initDatas; stays null when no arguments were
     * set, and is sent as is in the request.
     */
    private String mOrderId;
    /**
     * Null until the share request succeeds, so a tap on share before then shows a toast instead
     * of sharing.
     */
    private ShareBean shareBean;
    /**
     * Set in initView and reused in onStart for the background and animation.
     */
    private Window window;

    /**
     * The order id goes into the arguments under the key initDatas reads back, so it is still
     * there when the framework recreates the fragment.
     */
    public static void showDialog(FragmentManager fm, String orderId) {
        CheckCardDialogFragment dialogFragment = new CheckCardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PASSENGER_ORDER_ID", orderId);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fm, "CheckCardDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent background means only the inflated layout is drawn, and the up-down style
        // animates show and dismiss.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mOrderId = bundle.getString("PASSENGER_ORDER_ID");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_check_cark;
    }

    @Override
    protected void initView() {
        window =  getDialog().getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        // One full turn every 8000 ms at constant speed, restarting from 0 degrees after each turn
        // and repeating indefinitely.
        final ObjectAnimator rotate = ObjectAnimator.ofFloat(ivLight, "rotation", 0f, 360.0f);
        rotate.setDuration(8000);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(ObjectAnimator.INFINITE);
        rotate.setRepeatMode(ObjectAnimator.RESTART);
        rotate.start();
        // Back press and outside taps no longer close the dialog, leaving iv_close as the way out.
        setCancelable(false);
    }

    @OnClick({19689, 15859})
    void onClicks(View view) {
        if (view.getId() == R.id.tv_share) {
            // A null bean, a null list and an empty list all stop here, so list.get(0) below
            // always has an element.
            if (shareBean == null || shareBean.getSharePlatformList() == null || shareBean.getSharePlatformList().size() == 0) {
                ToastUtils.showToast("暂不支持分享，请稍后再试");
                return;
            }
            List<ShareBean.Platform> list = shareBean.getSharePlatformList();
            // Example: with two platforms ShareDialogFragment lets the user pick one; with exactly
            // one, that platform's tag and share type are used directly.
            if (list.size() > 1) {
                ShareDialogFragment.showDialog(getFragmentManager(), shareBean);
            } else {
                WSShareUtils.getInstance().wsShare(getActivity(), list.get(0).getPlatformTag(), list.get(0).getShareType(), shareBean);
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }


    @Override
    protected void request() {
        super.request();
        CommonReq request = new CommonReq();
        request.setOrderId(mOrderId);
        request.setShowProgress(true);
        // The result arrives in requestSuccess or requestFail with this same path string.
        mPresenter.request("/carOrder/challenge/share", request, CheckCardShareResp.class);
    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        // Results for other paths reach only the base class handling.
        if (url.equals("/carOrder/challenge/share")) {
            CheckCardShareResp response = (CheckCardShareResp) o;
            // A null response leaves the text and shareBean untouched, so the share button keeps
            // showing the toast.
            if (response == null) return;
            tvContent.setText(Html.fromHtml(response.getContent()));
            // May itself be null; the share click handles that case.
            shareBean = response.getShareVo();
        }
    }

    /**
     * Failures get only the base class handling; the text keeps its layout default.
     */
    @Override
    public void requestFail(String url, int errorCode, String msg) {
        super.requestFail(url, errorCode, msg);
    }

}
