/*
 * Bottom sheet that asks the user to confirm cancelling a follow. getInstance stores a callback.
 * Confirming calls that callback and then dismisses, and the other button just dismisses. Every
 * click first passes through Utils.enableClick, and a click it rejects does nothing.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.base.BaseBottomDialogFragment;
import com.pellatia.wsutils.Utils;

/**
 * 取消关注弹层
 */

public class CancelAttentionTipFragment extends BaseBottomDialogFragment {

    @BindView(R2.id.tv_cancel_confirm)
    TextView tvCancelConfirm;
    @BindView(R2.id.tv_cancel)
    TextView tvCancel;

    /**
     * The listener is held only as a field, not in the arguments. A recreated fragment therefore
     * comes back with a null listener, and confirming then just dismisses.
     */
    Listener listener;

    public static CancelAttentionTipFragment getInstance(Listener listener) {
        CancelAttentionTipFragment cancelAttentionTipFragment = new CancelAttentionTipFragment();
        cancelAttentionTipFragment.listener=listener;
        return cancelAttentionTipFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_popup_cancel;
    }

    @OnClick({R2.id.tv_cancel_confirm, R2.id.tv_cancel})
    void onClicks(View view) {
        if(!Utils.enableClick()){
            return;
        }
        if (view.getId() == R.id.tv_cancel_confirm) {
            //确认取消关注
            if(listener!=null){
                listener.onCancelClick();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }


    @Override
    protected boolean getIsTouchOutSide() {
        return true;
    }


    public interface Listener {
        void onCancelClick();
    }
}
