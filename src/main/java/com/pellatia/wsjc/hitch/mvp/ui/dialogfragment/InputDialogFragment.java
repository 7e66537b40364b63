/*
 * Shows a dialog where a ride code is typed in, sends it with the order and passenger ids from an
 * InputBean to "/carOrder/busCode/check" through the presenter, and acts on the reply. The bean
 * travels in the fragment arguments under "INPUT_BEAN" and is read in initDatas; initView and
 * inputComplete rely on it. A reply with a system message counts as a wrong code: the entry is
 * cleared, and either the tries left are shown or a lockout toast appears and the dialog closes.
 * Any other reply closes the dialog and hands the passenger id to the callback, which onDestroy
 * releases.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.InputBean;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.InputViewResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.SafeInputView;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ToastUtils;

public class InputDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> implements SafeInputView.InputCompleteListener {

    @BindView(R2.id.safe_input_view)
    SafeInputView safeInputView;
    //提示文字
    @BindView(R2.id.tv_tip_input_view)
    TextView tvTip;
    //错误提示
    @BindView(R2.id.error_tip)
    TextView tvErrorTip;
    //接口回调
    private EventDataCallback dataCallback;
    //实体对象
    private InputBean mInputBean;

    /**
     * The callback goes into a field, not the arguments, so it is not kept in the saved Bundle.
     */
    public static void showDialog(FragmentManager fm, EventDataCallback dataCallback, InputBean inputBean) {
        InputDialogFragment newFragment = new InputDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("INPUT_BEAN", inputBean);
        newFragment.setArguments(args);
        newFragment.setDataCallback(dataCallback);
        newFragment.show(fm, "InputDialogFragment");
    }

    public void setDataCallback(EventDataCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    //宽和高
    @Override
    public void onStart() {
        super.onStart();
        // Width is the screen width less 84dp: if 84dp converts to 252px, a 1080px screen gives an
        // 828px dialog. Height follows the content.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.transparent));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels - DensityUtil.dp2px(getActivity(), 84.0F);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_input_view;
    }

    @Override
    protected void initDatas() {
        Bundle args = getArguments();
        if (args != null) {
            // If there are no arguments, mInputBean stays null and initView shows the generic tip.
            mInputBean = (InputBean) args.getSerializable("INPUT_BEAN");
        }
    }

    @Override
    protected void initView() {
        //初始化输入栏位
        safeInputView.setInputCompleteListener(this);
        //设置提示
        if (mInputBean != null && !TextUtils.isEmpty(mInputBean.getNickName())) {
            // The passenger nickname goes into the tip only when it is non-empty.
            tvTip.setText("输入" + mInputBean.getNickName() + "乘车码，请乘客上车后出示");
        } else {
            tvTip.setText("输入乘车码，请乘客上车后出示");
        }
    }

    @Override
    protected void request() {
        super.request();
    }

    @Override
    public void requestSuccess(String url, Object data) {
        super.requestSuccess(url, data);
        // Only the code-check reply is handled here; other urls go only to the base class.
        if (url.equals("/carOrder/busCode/check")) {
            InputViewResp resp = (InputViewResp) data;
            // A non-empty sysMsg marks a failed check. A null reply or an empty message takes the
            // success branch.
            if (resp != null && !TextUtils.isEmpty(resp.getSysMsg())) {
                safeInputView.clearEditText();
                // With count 5, tryTimes 5 locks the user out, while tryTimes 3 shows "(2)" tries
                // left.
                if (resp.getTryTimes() >= resp.getCount()) { //防爆破机制
                    //输入错误次数过多
                    String showMsg;
                    //剩余秒数
                    if (resp.getWaitTime() > 0 && resp.getWaitTime() < 60) {
                        showMsg = "错误尝试过多，锁定" + resp.getWaitTime() + "秒";
                    } else { //分钟
                        //剩余分钟
                        int minutes = resp.getWaitTime() / 60;
                        //剩余秒数
                        int seconds = resp.getWaitTime() % 60;
                        showMsg = "错误尝试过多，锁定" + minutes + "分钟" + (seconds == 0 ? "" : (seconds + "秒"));
                    }
                    ToastUtils.showToast(showMsg);
                    //关闭弹框
                    dismiss();
                } else {
                    //输入错误，请重试
                    tvErrorTip.setVisibility(View.VISIBLE);
                    tvErrorTip.setTextColor(ContextCompat.getColor(getActivity(), R.color.hitch_color_FC4C45));
                    tvErrorTip.setText("输入错误，请重试（" + (resp.getCount() - resp.getTryTimes()) + "）");
                }
            } else { //关闭弹框
                // The dialog is dismissed before the callback runs. The callback receives only the
                // passenger id.
                dismiss();
                //乘车码校验,成功，接口回调
                if (dataCallback != null) {
                    dataCallback.dataCallback(mInputBean.getPassengerId());
                }
            }
        }
    }

    @Override
    public void requestFail(String url, int errorNum, String errorMsg) {
        // A failed request only clears the entry, and the dialog stays open for another try.
        super.requestFail(url, errorNum, errorMsg);
        //清除输入内容
        safeInputView.clearEditText();
    }

    /**
     * Delete events from SafeInputView are ignored.
     */
    @Override
    public void deleteContent(boolean isDelete) {

    }

    @Override
    public void inputComplete(String content) {
        // SafeInputView calls this once the code is fully entered, since initView registered this
        // fragment as its listener. The reply comes back through requestSuccess or requestFail
        // with the same url.
        CommonReq req = new CommonReq();
        req.setCarOwnerOrderId(mInputBean.getCarOwnerOrderId());
        req.setPassengerOrderId(mInputBean.getPassengerOrderId());
        req.setPassengerId(mInputBean.getPassengerId());
        req.setBusCode(content);
        mPresenter.request("/carOrder/busCode/check", req, InputViewResp.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback means the destroyed dialog no longer holds a reference to the
        // caller.
        if (dataCallback != null) {
            dataCallback = null;
        }
    }

    //接口回调
    public interface EventDataCallback {
        //乘车码校验,成功
        void dataCallback(String passengerId);
    }

}
