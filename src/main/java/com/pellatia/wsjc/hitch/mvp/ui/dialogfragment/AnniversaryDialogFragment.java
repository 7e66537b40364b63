/*
 * Shows a promotional popup that cannot be cancelled and that displays an image from a
 * RedBagsResp. showDialog puts the response into the arguments, initDatas reads it back, and
 * initView loads its image as a GIF and captures the window. onStart then makes that window's
 * background transparent. Both buttons go through judgeIsTip, which dismisses the dialog; if the
 * no-tip checkbox is ticked, it first asks the presenter to record the opt-out for the response's
 * activity id. The presenter's success and failure callbacks also dismiss, so the dialog closes
 * whatever the request's outcome.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.bean.response.RedBagsResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.HitchWebViewActivity;
import com.pellatia.wsjc.hitch.utils.GifUtils;

public class AnniversaryDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.iv_light)
    ImageView gifIV;
    /**
     * Set only from the arguments in initDatas. initView and both click paths dereference it, so
     * the dialog must be opened through showDialog with a non-null response.
     */
    private RedBagsResp redBagsResp;

    private int popUp = 1;
    /**
     * Only initView assigns this, and onStart dereferences it, so onStart relies on initView
     * having run before it.
     */
    private Window window;
    private boolean isClose;

    @BindView(R2.id.no_tip)
    CheckBox checkBox;

    /**
     * The argument key must match the one initDatas reads. The fragment's simple class name is
     * used as the transaction tag.
     */
    public static void showDialog(FragmentManager fm, RedBagsResp redBagsResp) {
        AnniversaryDialogFragment fragment = new AnniversaryDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("HITCH_YEAR_IMAGE_RESP", redBagsResp);
        fragment.setArguments(bundle);
        fragment.show(fm, AnniversaryDialogFragment.class.getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colour 0 is fully transparent, so only the layout's own drawing shows around the
        // content.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_anniversary;
    }


    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            redBagsResp = (RedBagsResp) bundle.getSerializable("HITCH_YEAR_IMAGE_RESP");
        }
    }

    @Override
    protected void initView() {
        Dialog dialog = getDialog();
        window = dialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        // Back presses and outside touches cannot close this dialog. It closes only through the
        // two buttons or the request callbacks.
        setCancelable(false);
        GifUtils.loadGif(this, redBagsResp.getImgUrl(), gifIV);
    }

    @OnClick({R2.id.go_draw, R2.id.iv_close})
    void onClicks(View view) {
        if(view.getId() == R.id.go_draw) {
            // The link is launched before judgeIsTip dismisses the dialog, so the web page opens
            // even though the popup then closes.
            HitchWebViewActivity.launch(getActivity(), redBagsResp.getLink());
            judgeIsTip();
        }else if(view.getId() == R.id.iv_close) {
            judgeIsTip();
            isClose = true;
        }

    }

    /**
     * Dismisses whether or not the box is ticked. Only a ticked box sends the record request for
     * this response's activity id.
     */
    private void judgeIsTip() {
        if (checkBox.isChecked()) {
            CommonReq commonReq = new CommonReq();
            commonReq.setActivityId(redBagsResp.getActivityId());
            mPresenter.request("/config/advertising/recordNotify", commonReq, CommonResp.class);
            popUp = 1;
        }
        dismiss();
    }


    @Override
    public void requestSuccess(String key, Object object) {
        super.requestSuccess(key, object);
        dismiss();
    }

    @Override
    public void requestFail(String key, int code, String message) {
        super.requestFail(key, code, message);
        dismiss();
    }
}
