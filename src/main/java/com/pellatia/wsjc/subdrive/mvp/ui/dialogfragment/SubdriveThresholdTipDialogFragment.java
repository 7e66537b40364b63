/*
 * Warns, in a centred dialog, that the chosen start point lies some distance from the user's
 * current location, and lets them keep it or pick another. showDialog puts the start name and
 * distance into the arguments and stores the confirm listener. initDatas reads them back, and
 * initView builds the highlighted message from them. Close only dismisses. Changing the address
 * dismisses and opens the search screen for a result. Confirming dismisses and then calls the
 * listener if one is set.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.passenger_adapter.manager.PayManage;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

public class SubdriveThresholdTipDialogFragment extends BaseDialogFragment<BasePassengerModel, SDBasePresenter> {
    private String startAddressName;
    private String distanceKm;
    @BindView(R2.id.tv_message)
    TextView tv_message;

    @BindView(R2.id.bt_change_start_address)
    TextView bt_change_start_address;
    @BindView(R2.id.bt_confirm)
    TextView bt_confirm;

    private OnClickListener onClickListener;

    /**
     * Argument keys shared by showDialog, which writes them, and initDatas, which reads them.
     */
    private static String StartAddress = "startName";
    private static String Distance = "distance";


    public interface OnClickListener {
        void onClick();
    }

    public static void showDialog(FragmentManager fm, String startName, String distance, OnClickListener clickListener) {
        SubdriveThresholdTipDialogFragment dialog = new SubdriveThresholdTipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StartAddress, startName);
        bundle.putString(Distance, distance);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(clickListener);
        dialog.show(fm, "SubdriveThresholdTipDialogFragment");
    }


    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_premium_threshold;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Assumes the dialog already exists when onStart runs, which holds for a shown
        // DialogFragment.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is the screen width less 40dp: on a 1080 px screen at density 3, 40dp is 120 px,
        // so the window is 960 px wide, with height fitting the content.
        lp.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    protected void initView() {
        try {

            SpannableUtils spannableUtils = SpannableUtils.getInstance();

            // Builds the start-point label, the start name, the distance phrase, the distance and
            // the kilometre suffix, drawing the name and distance in green.
            SpannableStringBuilder spannableString = spannableUtils
                    .addTextSpannable("起点：")
                    .addTextSpannable(startAddressName, "#35BD87")
                    .addTextSpannable("，距您当前定位")
                    .addTextSpannable(distanceKm, "#35BD87")
                    .addTextSpannable("公里")
                    .text2SpannableString();

            tv_message.setText(spannableString);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void initDatas() {
        PayManage.getInstance().initPay();
        Bundle bundle = getArguments();
        if (bundle != null) {
            startAddressName = bundle.getString(StartAddress);
            distanceKm = bundle.getString(Distance);
        }

    }

    @OnClick({R2.id.img_close, R2.id.bt_change_start_address, R2.id.bt_confirm})
    void onClicks(View v) {
        if (!Utils.enableClick()) return;
        int i = v.getId();
        if (i == R.id.img_close) {
            dismiss();
        } else if (i == R.id.bt_change_start_address) {
            // Dismisses before navigating; navigation passes the extra "search" = 100 and starts
            // the search screen with request code 100 on the host activity, which needs mContext
            // to be an Activity.
            dismiss();
            ARouter.getInstance().build("/main/activity/search")
                    .withInt("search", 100)
                    .navigation((Activity) mContext, 100);

        } else if (i == R.id.bt_confirm) {
            // The dialog closes whether or not a listener is set; only the callback is skipped
            // when it is null.
            dismiss();
            if (null == onClickListener) {
                return;
            }
            onClickListener.onClick();

        }
    }

    @Override
    protected void request() {
        super.request();
    }

    @Override
    public void requestSuccess(String tag, Object obj) {
        super.requestSuccess(tag, obj);
    }

    @Override
    public void requestFail(String tag, int errorCode, String msg) {
        super.requestFail(tag, errorCode, msg);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        //监听mqtt
        LiveEventBus.get("MQTT_EVENT_KAY", EventBusMsg.class).observe(this, eventBusMsg -> {
            onEvent(eventBusMsg);
        });
    }

    public void onEvent(EventBusMsg event) {
        switch (event.getTag()) {
            case "/carOrder/carOwner/getDrivingOrderStatus":
                break;
        }
    }

    public void setOnClickListener(OnClickListener clickListener) {
        onClickListener = clickListener;
    }
}
