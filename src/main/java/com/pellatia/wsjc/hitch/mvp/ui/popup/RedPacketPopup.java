/*
 * A reward popup for a car-owner order. It opens in the closed state with a confirm button; a
 * successful grantReward call notifies the listener, marks the reward as taken and switches to the
 * opened image showing the amount. Closing before claiming asks for confirmation: the left button
 * sends refuseReward and destroys the view, while the right button claims. setData must supply the
 * order id first, otherwise both requests stop with a toast.
 */
package com.pellatia.wsjc.hitch.mvp.ui.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.bugly.webank.crashreport.CrashReport;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.ui.popup.BusinessImplPopupWindow;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.CommonResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.dialog.HitchCustomDialog;
import com.pellatia.wsjc.hitch.utils.HitchUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

public class RedPacketPopup extends BusinessImplPopupWindow<HitchPresenter> implements View.OnClickListener {
    private ImageView ivBg;
    private TextView tvConfirm,tvContent;
    private String mCarOwnerOrderId;
    /**
     * Becomes true only after a successful grantReward. It decides whether closing needs the
     * confirmation dialog, and a grantReward failure resets it.
     */
    private boolean isGetReward = false;
    private Context mContext;
    private OnClickListener mClickListener = null;

    public RedPacketPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected HitchPresenter createPresenter() {
        return new HitchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.hitch_dialog_red_packet;
    }

    @Override
    protected void initView(View parentView) {
        ImageView ivClose = parentView.findViewById(R.id.iv_close);
        ivBg = parentView.findViewById(R.id.iv_bg);
        tvConfirm = parentView.findViewById(R.id.tv_confirm);
        tvContent = parentView.findViewById(R.id.tv_content);

        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Starts in the closed state, so the money argument is ignored here.
        changeViewState(true,"");
    }

    @Override
    protected void initData() {

    }

    public void setData(String carOwnerOrderId,OnClickListener listener) {
        mCarOwnerOrderId = carOwnerOrderId;
        mClickListener = listener;

    }

    /**
     * With needConfirm true, the confirm button and the closed image are shown. With false, the
     * amount text and the opened image are shown.
     */
    void changeViewState(boolean needConfirm, String money){
        if (needConfirm){
            tvConfirm.setVisibility(View.VISIBLE);
            tvContent.setVisibility(View.GONE);
            ivBg.setImageResource(R.mipmap.hitch_img_new_year_red_packet_close);
        }else {
            tvConfirm.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(money);
            ivBg.setImageResource(R.mipmap.hitch_img_new_year_red_packet_open);
        }
    }

    @Override
    public void onClick(View v) {
        if (!Utils.enableClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            if (isGetReward){
                try {
                    // Exceptions from tearing down the view are printed and reported to the crash
                    // reporter instead of propagating out of the click.
                    onDestroyView();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }
            }else {
                HitchCustomDialog.showCommonDialog(mContext,"","您有一笔红包待领取，确认不要吗？","","狠心拒绝", "领取",
                        new HitchCustomDialog.OnBtnClickListener() {
                            @Override
                            public void onLeft() {
                                // The refuse request is sent before the view is destroyed, and its
                                // response is not inspected in requestSuccess.
                                getGrantReward(false);
                                onDestroyView();
                            }

                            @Override
                            public void onRight() {
                                getGrantReward(true);
                            }
                        });
            }
        } else if (id == R.id.tv_confirm) {
            getGrantReward(true);
        }
    }

    private void getGrantReward(boolean isNeed){
        // Guards both endpoints, so a null or empty order id sends nothing.
        if (TextUtils.isEmpty(mCarOwnerOrderId)){
            ToastUtils.showToast("参数异常");
            return;
        }

        CommonReq request = new CommonReq();
        // Both endpoints share the project type, the load-balance base URL and the order id. Only
        // the claim also sends the city code and shows progress.
        request.setProjectType(-10);
        request.setLoadBalancBaseUrl(HitchUtils.getMarketBaseUrl());
        request.setCarOwnerOrderId(mCarOwnerOrderId);
        if (isNeed){
            // The city code comes from MapManager's current location.
            request.setCityCode(MapManager.getInstance().getLocation().getCityCode());
            request.setShowProgress(true);
            mPresenter.request("/client/activity/ticketOrder/grantReward", request, CommonResp.class,false);
        }else {
            request.setShowProgress(false);
            mPresenter.request("/client/activity/ticketOrder/refuseReward", request, CommonResp.class,false);
        }

    }

    @Override
    public void requestSuccess(String url, Object o) {
        super.requestSuccess(url, o);
        if (url.equals("/client/activity/ticketOrder/grantReward")) {
            // The listener hears about a successful claim before the view changes.
            if (mClickListener!=null){
                mClickListener.onFinish();
            }
            isGetReward = true;
            CommonResp resp = (CommonResp)o;
            // A null response leaves the closed image shown, but isGetReward is already true, so a
            // later close destroys the view without asking.
            if (resp!=null) changeViewState(false,resp.getRewardAmountStr());
        }
    }

    @Override
    public void requestFail(String url, int code, String msg) {
        super.requestFail(url, code, msg);
        if (url.equals("/client/activity/ticketOrder/grantReward")) {
            // Any grantReward failure means closing asks again. Only code -2 destroys the view and
            // shows the server message; other codes leave the popup as it is.
            isGetReward = false;
            if (code == -2) {
                try {
                    onDestroyView();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReport.postCatchedException(e);
                }

                ToastUtils.showToast(msg);

            } 
        }
    }

    /**
     * Called once per successful grantReward response.
     */
    public interface OnClickListener{
        void onFinish();
    }
}
