/*
 * Bottom sheet with up to two lines of text and two buttons; each is hidden when its text is
 * empty. Callers put the four texts in the arguments under the public key constants and attach an
 * OnListener. onCreate reads the texts and initView applies them to the bound views. onStart makes
 * the sheet transparent, skips the collapsed state, opens it fully and hooks cancellation. Both
 * buttons and a cancel of the sheet dismiss it first and then notify the listener: the wait button
 * and a cancel call onCancel, and the confirm button calls onConfirm.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;

/**
 * 取消行程挽留弹窗
 */
public class TipDialogFragment extends BaseBottomSheetFragment {


    /**
     * Argument keys; callers must use these exact strings so that onCreate finds the texts.
     */
    public final static String strTitle1Dialog = "strTitle1Dialog";
    public final static String strTitle2Dialog = "strTitle2Dialog";
    public final static String strBtConfirmDialog = "strBtConfirmDialog";
    public final static String strBtCancelDialog = "strBtCancelDialog";


    String strTitle1;
    String strTitle2;
    String strBtConfirm;
    String strBtCancel;

    @BindView(R2.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R2.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R2.id.bt_confirm)
    Button btConfirm;
    @BindView(R2.id.bt_wait)
    Button btCancel;


    private OnListener onListener;


    @Override
    protected void initDatas() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_cancel_trip;
    }

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The "" default means a missing key hides its view in initView. Having no bundle at
            // all leaves the fields null, and TextUtils.isEmpty treats that the same way.
            strTitle1 = bundle.getString(strTitle1Dialog, "");
            strTitle2 = bundle.getString(strTitle2Dialog, "");
            strBtConfirm = bundle.getString(strBtConfirmDialog, "");
            strBtCancel = bundle.getString(strBtCancelDialog, "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        //解决对话框显示部分出现白框
        BaseBottomSheetDialog bottomSheetDialog = (BaseBottomSheetDialog) getDialog();
        // With no dialog or no sheet container it returns early, which leaves the default
        // background and sets no cancel listener.
        if (bottomSheetDialog == null) {
            return;
        }
        FrameLayout bottomSheet = bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // Skipping the collapsed state and setting STATE_EXPANDED opens the sheet fully at once,
        // and a swipe down hides it instead of stopping halfway.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Set again on every onStart, replacing the earlier listener. A back press or an outside
        // touch cancels the dialog and lands here, so the listener hears onCancel just as it does
        // for the wait button.
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dismiss();
                if (onListener != null) {
                    onListener.onCancel();
                }
            }
        });
    }

    @Override
    protected void initView() {

        if (TextUtils.isEmpty(strTitle1)) {
            tvTitle1.setVisibility(View.GONE);
        } else {
            tvTitle1.setText(strTitle1);
        }
        if (TextUtils.isEmpty(strTitle2)) {
            tvTitle2.setVisibility(View.GONE);
        } else {
            tvTitle2.setText(strTitle2);
        }
        if (TextUtils.isEmpty(strBtConfirm)) {
            btConfirm.setVisibility(View.GONE);
        } else {
            btConfirm.setText(strBtConfirm);
        }
        if (TextUtils.isEmpty(strBtCancel)) {
            btCancel.setVisibility(View.GONE);
        } else {
            btCancel.setText(strBtCancel);
        }
    }


    @OnClick({R2.id.bt_wait, R2.id.bt_confirm})
    public void onClick(View view) {
        int id = view.getId();
        // Dismiss runs before the callback, so the listener acts while the sheet is already
        // closing.
        dismiss();
        if (id == R.id.bt_wait) {
            if (onListener != null) {
                onListener.onCancel();
            }
        } else if (id == R.id.bt_confirm) {
            if (onListener != null) {
                onListener.onConfirm();
            }
        }
    }

    /**
     * onCancel fires both for the wait button and for a cancel of the sheet, so it cannot tell
     * which one happened.
     */
    public interface OnListener {
        void onConfirm();

        void onCancel();

    }

}
