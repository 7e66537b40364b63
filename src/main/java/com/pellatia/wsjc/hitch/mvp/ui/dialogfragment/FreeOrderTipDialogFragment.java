/*
 * Shows a dialog telling the passenger that the car owner waived a trip's fare, in one of two
 * modes chosen by the showResourseType argument. initDatas reads the mode and initView sets the
 * texts for it. onClick dismisses and, in home mode only, calls OnOrderFreeTipListener.onConfirm.
 * onStart makes the window transparent, animated, as wide as the screen less 40dp, and as tall as
 * its content.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

public class FreeOrderTipDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.iv_free_charge_order)
    ImageView iv_free_charge_order;

    @BindView(R2.id.tv_tip)
    TextView tvTip;

    @BindView(R2.id.tv_msg_tip)
    TextView tvMsgTip;

    @BindView(R2.id.bt_confirm)
    Button btConfirm;


    public static final String strIconUrl = "strIcon";
    public static final String strTipMsg = "strTipMsg";

    /*行程页免单弹框*/
    public static final String showResourseType = "showResourseType";
    /**
     * Mode values for showResourse; any value other than PASSENGER_HOME_FRAGMENT takes the
     * end-of-trip branch in initView and onClick.
     */
    public static final int PASSENGER_HOME_FRAGMENT = 0;
    public static final int PASSENGER_END_FRAGMENT = 1;

    public int showResourse; //PASSENGER_HOME_FRAGMENT or PASSENGER_END_FRAGMENT

    private OnOrderFreeTipListener freeTipListener;

    /**
     * The listener is set on the instance, not in the arguments, so a recreated dialog has none
     * and onClick skips the callback.
     */
    public static void showDialog(FragmentManager fragmentManager, int showResourse, OnOrderFreeTipListener listener) {
        FreeOrderTipDialogFragment freeChargeOrderDialogFragment = new FreeOrderTipDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(showResourseType, showResourse);
        freeChargeOrderDialogFragment.setArguments(bundle);
        freeChargeOrderDialogFragment.setOnListener(listener);
        freeChargeOrderDialogFragment.show(fragmentManager, "FreeChargeOrderDialogFragment");
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog mDialog = getDialog();
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        //在这里设置了一个动画
        window.setWindowAnimations(R.style.businessAnimUpDown);
        //宽度为屏幕宽度减去40dp，高度自适应
        DisplayMetrics dMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // If 40dp converts to 120px, a 1080px-wide screen gives a 960px-wide dialog.
        params.width = dMetrics.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_free_order_tip;
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key gives home mode. Without arguments the field keeps 0, which is home
            // mode as well.
            showResourse = bundle.getInt(showResourseType, PASSENGER_HOME_FRAGMENT);
        }
    }

    @Override
    protected void initView() {
        // Home mode shows a two-line message, hides the extra tip and labels the button to open
        // details. End mode shows the extra tip and labels the button as an acknowledgement.
        if (showResourse == PASSENGER_HOME_FRAGMENT) {
            tvTip.setText("车主超级nice\n有一笔顺风车行程为您免单");
            tvMsgTip.setVisibility(View.GONE);
            btConfirm.setText("查看详情");
        } else {
            tvTip.setText("车主超级nice，本次行程为您免单");
            tvMsgTip.setVisibility(View.VISIBLE);
            btConfirm.setText("我知道了");
        }
    }

    @OnClick(R2.id.bt_confirm)
    public void onClick(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.bt_confirm) {
            // Dismissal comes before the callback, so onConfirm runs while the dialog is already
            // closing; in end mode the click only closes it.
            dismiss();
            if (showResourse == PASSENGER_HOME_FRAGMENT) {
                if (freeTipListener != null) {
                    freeTipListener.onConfirm();
                }
            }
        }
    }

    public void setOnListener(OnOrderFreeTipListener onListener) {
        this.freeTipListener = onListener;
    }

    public interface OnOrderFreeTipListener {
        void onConfirm();
    }
}
