/*
 * Bottom sheet with two choices for an order: cancel the route or continue carpooling. The caller
 * supplies a Listener through getInstance. Once Utils.enableClick allows the click, each choice
 * calls its own method on the listener, if present, and then dismisses. The two methods are
 * reached only through these buttons.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.pellatia.wsutils.Utils;

/**
 * 取消订单弹层
 */
public class CancelOrderBottomFragment extends BaseBottomDialogFragment {
    @BindView(R2.id.ll_cancel_route)
    LinearLayout llCancelRoute;
    @BindView(R2.id.tv_continue_route)
    TextView tvContinueRoute;

    /**
     * The listener is a plain field rather than an argument, so it is lost if the fragment is
     * recreated. Both choices then only dismiss.
     */
    Listener cancelOrderListener;

    public static CancelOrderBottomFragment getInstance(Listener cancelOrderListener) {
        CancelOrderBottomFragment cancelOrderFragment = new CancelOrderBottomFragment();
        cancelOrderFragment.cancelOrderListener = cancelOrderListener;
        return cancelOrderFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_popup_cancel_order;
    }

    @OnClick({R2.id.ll_cancel_route, R2.id.tv_continue_route})
    void onClicks(View view) {
        if (!Utils.enableClick()) {
            return;
        }
        if (view.getId() == R.id.ll_cancel_route) {
            if (cancelOrderListener != null) {
                cancelOrderListener.onCancelClick();
            }
            // dismiss comes after the callback, so the listener runs while the sheet is still
            // showing.
            dismiss();
        } else if (view.getId() == R.id.tv_continue_route) {
            //继续拼车
            if (cancelOrderListener != null) {
                cancelOrderListener.onContinueClick();
            }
            dismiss();

        }

    }


    @Override
    protected boolean getIsTouchOutSide() {
        return true;
    }


    public interface Listener {
        void onCancelClick();

        void onContinueClick();
    }
}
