/*
 * Shows a short-lived dialog with an avatar, the last four digits of a phone number and a trust
 * text, all passed in as arguments by newInstance. A TimerUtils started in initView calls
 * refreshRight on each tick; on the fifth tick it stops the timer and dismisses through the
 * activity's UI thread. The close image dismisses at once, and onDestroyView stops the timer
 * however the dialog ends.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ImageUtils;

public class CongratulateMeetCarDFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    /**
     * Stopped and set to null in onDestroyView.
     */
    private TimerUtils timer;
    /**
     * Set in initView; onStart skips all window styling while it is null.
     */
    private Window window;

    @BindView(15690)
    ImageView imgHeader;
    @BindView(19781)
    TextView tvTitle;
    @BindView(19579)
    TextView tvPhone;
    @BindView(19828)
    TextView tvTrust;
    @BindView(15693)
    ImageView imgIdentifyCarowner;
    @BindView(15694)
    ImageView imgIdentifyDrive;
    @BindView(15695)
    ImageView imgIdentifyFace;
    @BindView(15696)
    ImageView imgIdentifyRealname;
    @BindView(19398)
    TextView tvIdentifyCarowner;
    @BindView(19399)
    TextView tvIdentifyDrive;
    @BindView(19400)
    TextView tvIdentifyFacer;
    @BindView(19401)
    TextView tvIdentifyRealname;


    /**
     * Counts timer ticks; reaching 5 ends the dialog.
     */
    private int mSecond = 0;

    private String mPhone;
    private String mTrust;
    private String mHeader;

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPhone = bundle.getString("phone");
            mTrust = bundle.getString("trust");
            mHeader = bundle.getString("header");
        }
        ImageUtils.glide(mContext, mHeader,imgHeader, R.drawable.hitch_svg_avatar,true,false,false);
        // Example: "12345678901" shows "尾号8901"; a number of four characters or fewer shows an
        // empty string.
        tvPhone.setText(mPhone.length() > 4 ?"尾号" + mPhone.substring(mPhone.length() - 4) : "");
        tvTrust.setText(mTrust);
    }

    /**
     * Only builds the fragment; the caller must show it. The three keys match the ones initDatas
     * reads.
     */
    public static CongratulateMeetCarDFragment newInstance(String phone,String trust,String header) {
        Bundle args = new Bundle();
        args.putString("phone",phone);
        args.putString("trust",trust);
        args.putString("header",header);
        CongratulateMeetCarDFragment fragment = new CongratulateMeetCarDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        window = getDialog().getWindow();
        // Each tick calls refreshRight, which counts toward the fifth tick.
        timer = new TimerUtils(this::refreshRight);
        timer.startTimer(1000);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialog_fragment_congratulate;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (window==null)
            return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams p = window.getAttributes();
        // The dialog is 40 dp narrower than the screen and as tall as its content.
        p.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(p);

    }

    private void refreshRight() {
        mSecond++;
        // Ticks 1 to 4 only count; from the fifth on, the timer stops and the dialog closes.
        if (mSecond>=5){
            timer.stopTimer();
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Allowing state loss means the dismissal does not throw if the activity has
                    // already saved its state.
                    dismissAllowingStateLoss();
                }
            });
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping here means no tick reaches refreshRight after the view is gone.
        if (timer!=null){
            timer.stopTimer();
            timer = null;
        }
    }

    @OnClick(15679)
    public void onViewClicked() {
        dismissAllowingStateLoss();
    }
}
