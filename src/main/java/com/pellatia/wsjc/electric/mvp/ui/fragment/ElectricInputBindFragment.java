/*
 * Lets the user type a bike number and binds it in two steps through the presenter. Submit sends
 * the trimmed text to checkBindBike. A successful check opens a confirmation dialog, and
 * confirming calls bindBike with the number the check returned. A successful bind shows a toast,
 * posts a "REFRESH_BIND_SUCCESS" event and moves to the vehicle panel screen. Either failure
 * callback writes its message into the error label, and the next edit to the input hides it again.
 */
package com.pellatia.wsjc.electric.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_base_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.mvp.contract.ElectricBindBikeContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricBindBikeModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricBindBikePresenter;
import com.pellatia.wsjc.electric.mvp.ui.activity.ElectricVehiclePanelInfoActivity;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class ElectricInputBindFragment extends AbsBasePassengerFragment<ElectricBindBikeModule, ElectricBindBikePresenter> implements ElectricBindBikeContract.View {

    /**
     * Holds the bike number typed by the user; it is read and trimmed only when submit is clicked.
     */
    @BindView(R2.id.et_input)
    EditText mEtInput;


    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;


    /**
     * Shared by both failure callbacks; the text watcher hides it again on any edit.
     */
    @BindView(R2.id.tv_error)
    TextView mTvError;


    public static ElectricInputBindFragment newInstance() {
        return new ElectricInputBindFragment();
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.electric_fragment_input_bind;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
    }

    /**
     * Wired to the submit view by the generated binding; returns before the id check when
     * Utils.enableClick() reports false.
     */
    @OnClick({R2.id.tv_submit})
    public void onViewClick(View view) {
        int id = view.getId();
        if (!Utils.enableClick()) return;
        if (id == R.id.tv_submit) {
            // Whitespace-only input trims to empty and sends no request, even though the button is
            // enabled: typing "  " enables submit, but the click does nothing.
            String trim = mEtInput.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                mPresenter.checkBindBike(mContext, trim);
            }
        }

    }

    /**
     * The bind request is made only from this dialog's listener, so bindBike always follows a
     * successful checkBindBike for the same number.
     */
    private void showConfirmBindDialog(String bikeNo) {
        ElectricDialogUtil.bindBikeDialog(mContext, bikeNo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.bindBike(mContext, bikeNo);
            }
        });
    }

    @Override
    public void initEvent() {
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Tracks the untrimmed text, so any character, spaces included, enables submit.
                mTvSubmit.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears a stale error as soon as the user edits; INVISIBLE rather than GONE keeps
                // the label's layout space.
                mTvError.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindBikeSuccess() {
        ToastUtils.showToast("绑定成功");
        // Posted before navigating so that observers of this key can refresh; the key string must
        // match what they observe.
        LiveEventBus.get("REFRESH_BIND_SUCCESS").post(new EventBusMsg("REFRESH_BIND_SUCCESS"));
        ActivityUtil.create(mContext)
                .go(ElectricVehiclePanelInfoActivity.class)
                .startWithFinish();
    }

    @Override
    public void bindFail(int code, String msg) {
        // Shows the message from the bind call as given; the code is not used here.
        mTvError.setText(msg);
        mTvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkBindSuccess(String bikeNo) {
        showConfirmBindDialog(bikeNo);
    }

    @Override
    public void checkBindFail(int code, String msg) {
        // Same display as bindFail, so the user cannot tell which step failed from the label
        // alone.
        mTvError.setText(msg);
        mTvError.setVisibility(View.VISIBLE);
    }
}
