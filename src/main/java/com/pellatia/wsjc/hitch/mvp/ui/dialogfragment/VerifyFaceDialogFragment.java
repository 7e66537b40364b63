/*
 * Shows a dialog with a message naming a person and asks for face verification before the
 * car-owner identity is moved. newInstance stores the name in the arguments, and initDatas reads
 * it back to build the styled text. onStart sizes and animates the window. The close button
 * dismisses the dialog, while the confirm button hands control to the VerifyFaceListener given
 * through setCallback.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.utils.SpannableStringBuilderUtils;
import com.pellatia.wsutils.DensityUtil;

public class VerifyFaceDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    @BindView(R2.id.tv_content)
    TextView tvContent;

    /**
     * Must be set through setCallback before the confirm button is clicked, because onViewClicked
     * calls it without a null check.
     */
    VerifyFaceListener callback;
    String name;

    public static VerifyFaceDialogFragment newInstance(String name) {
        VerifyFaceDialogFragment verifyFaceDialogFragment = new VerifyFaceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        verifyFaceDialogFragment.setArguments(bundle);
        return verifyFaceDialogFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is the screen width minus dp2px(activity, 40), so the dialog does not span
        // the whole screen width.
        params.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 40);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initDatas() {
        // name stays null when no arguments exist. The text below calls name.length(), so the
        // dialog must be created through newInstance with a non-null name.
        Bundle bundle = getArguments();
        if (bundle != null) {
            name = bundle.getString("name");
        }

        // The Chinese prefix before name is 15 characters long, so the range 15 to 15 +
        // name.length() covers exactly the inserted name. For example, a 2-character name gets the
        // accent color over 15..17. Editing the prefix means changing 15 too.
        tvContent.setText(SpannableStringBuilderUtils.getSpannableString(
                "如需迁移您的车主身份，为确定是" + name + "本人操作，将人脸验证你的身份信息",
                15,
                15 + name.length(),
                ContextCompat.getColor(getActivity(), R.color.hitch_color_change_phone_Accent)));
    }

    public void setCallback(VerifyFaceListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_verify_idcard;
    }

    @OnClick({R2.id.tv_close, R2.id.btn_confirm})
    public void onViewClicked(View view) {
        // Close only dismisses. Confirm does not dismiss here and leaves what happens next to the
        // callback.
        if (view.getId() == R.id.tv_close) {
            dismiss();
        } else if (view.getId() == R.id.btn_confirm) {
            callback.onFaceCallback();
        }
    }

    public interface VerifyFaceListener {
        void onFaceCallback();
    }
}
