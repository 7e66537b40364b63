/*
 * Shows the user's uploaded ID card, driving licence, travel licence and car photos as thumbnails,
 * and opens any of them full size on tap. initView sizes the six image views, and request asks the
 * server for the user's attachments. requestSuccess stores each photo's URL by type and loads it
 * into its view. onViewClicked reads those stored URLs, so a tap before the response arrives, or
 * on a type the server did not return, does nothing.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.passengerauth;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.CommonReq;
import com.pellatia.wsjc.hitch.bean.response.AuthInfoResp;
import com.pellatia.wsjc.hitch.map.navigation.NaviUtil;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth.PhotoPreviewActivity;
import com.pellatia.wsjc.hitch.widget.snackbar.ScreenUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.Utils;

import java.util.ArrayList;

public class ScanResultActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {


    @BindView(R.id.iv_id_front)
    ImageView ivIDFront;
    @BindView(R.id.iv_id_back)
    ImageView ivIDBack;
    @BindView(R.id.iv_driver_front)
    ImageView ivDriverFront;
    @BindView(R.id.iv_travel_front)
    ImageView ivTravelFront;
    @BindView(R.id.iv_travel_back)
    ImageView ivTravelBack;
    @BindView(R.id.iv_car_info)
    ImageView ivCarInfo;

    /**
     * Filled only by requestSuccess; until then they are null, which the click handler treats as
     * no photo.
     */
    private String idCardFrontUrl;
    private String idCardBackUrl;
    private String drivelFrontUrl;
    private String travelFrontUrl;
    private String travelBackUrl;
    private String carInfoUrl;

    /**
     * Carries no extras; everything shown comes from the request made in request().
     */
    public static void launch(Context context){
        Intent intent = new Intent(context ,ScanResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_scan_result;
    }


    /**
     * Empty because launch passes no intent data.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        mToolbar.setTitle("车主认证信息");
        mToolbar.setLeftImgClick(v -> onBackPressed());
        // Each of the six views gets the same computed size.
        ivIDFront.setLayoutParams(getLayoutParams(ivIDFront));
        ivIDBack.setLayoutParams(getLayoutParams(ivIDBack));
        ivDriverFront.setLayoutParams(getLayoutParams(ivDriverFront));
        ivTravelFront.setLayoutParams(getLayoutParams(ivTravelFront));
        ivTravelBack.setLayoutParams(getLayoutParams(ivTravelBack));
        ivCarInfo.setLayoutParams(getLayoutParams(ivCarInfo));
    }

    public ViewGroup.LayoutParams getLayoutParams(ImageView imageView){
        // Half the screen width minus 30dp, with a fixed height of 100dp. For example, a
        // 1080px-wide screen at 3x density gives 540 - 90 = 450px wide and 300px high.
        int width = ScreenUtil.getScreenWidth(this) / 2 - NaviUtil.dip2px(this,30);
        // The view's existing params object is modified in place and returned; setLayoutParams in
        // initView then requests a new layout with it.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = NaviUtil.dip2px(this,100);
        return layoutParams;
    }

    @Override
    protected void request() {
        super.request();
        CommonReq commonReq = new CommonReq();
        // showProgress is set to true on CommonReq before the request goes to the presenter; the
        // response comes back through requestSuccess as an AuthInfoResp.
        commonReq.setShowProgress(true);
        mPresenter.request("/member/userAttachment/getUserInfo", commonReq, AuthInfoResp.class, false);
    }

    @Override
    public void requestSuccess(String code, Object data) {
        super.requestSuccess(code, data);
        AuthInfoResp infoResp = (AuthInfoResp) data;
        if (infoResp != null) {
            ArrayList<AuthInfoResp.AuthInfoBean> list = infoResp.getList();
            // A null response or an empty list leaves every view on its layout image and every URL
            // null.
            if (list != null && list.size() > 0) {
                for (AuthInfoResp.AuthInfoBean bean : list) {
                    // Types 1, 2, 3, 5, 6 and 8 each map to one view, and any other type, such as
                    // 4 or 7, is skipped. If a type appears twice, the later entry sets both the
                    // stored URL and the loaded image.
                    if (bean.getType() == 1) {
                        idCardFrontUrl = bean.getCdnUrl();
                        // Loads the URL through ImageUtils.glide, passing a type-specific default
                        // mipmap.
                        ImageUtils.glide(this, idCardFrontUrl, ivIDFront, R.mipmap.hitch_img_id_card_info);
                    } else if (bean.getType() == 2) {
                        idCardBackUrl = bean.getCdnUrl();
                        ImageUtils.glide(this, idCardBackUrl, ivIDBack, R.mipmap.hitch_img_id_card_back_info);
                    } else if (bean.getType() == 3) {
                        drivelFrontUrl = bean.getCdnUrl();
                        ImageUtils.glide(this, drivelFrontUrl, ivDriverFront, R.mipmap.hitch_img_driver_license_front_default);
                    } else if (bean.getType() == 5) {
                        travelFrontUrl = bean.getCdnUrl();
                        ImageUtils.glide(this, travelFrontUrl, ivTravelFront, R.mipmap.hitch_img_travel_license_front_default);
                    } else if (bean.getType() == 6) {
                        travelBackUrl = bean.getCdnUrl();
                        ImageUtils.glide(this, travelBackUrl, ivTravelBack, R.mipmap.hitch_img_travel_license_back_default);
                    } else if (bean.getType() == 8) {
                        carInfoUrl = bean.getCdnUrl();
                        ImageUtils.glide(this, carInfoUrl, ivCarInfo, R.mipmap.hitch_img_car_phone_default);
                    }
                }
            }
        }
    }

    @OnClick({R.id.iv_id_front, R.id.iv_id_back, R.id.iv_driver_front, R.id.iv_travel_front,
            R.id.iv_travel_back, R.id.iv_car_info})
    public void onViewClicked(View view) {
        // Returns early when Utils.enableClick() reports false, so the tap is dropped.
        if(!Utils.enableClick()){
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.iv_id_front) {
            // Each branch opens PhotoPreviewActivity with the matching URL only when
            // requestSuccess has stored one for that view.
            if(!TextUtils.isEmpty(idCardFrontUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , idCardFrontUrl);
            }
        } else if (viewId == R.id.iv_id_back) {
            if(!TextUtils.isEmpty(idCardBackUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , idCardBackUrl);
            }
        } else if (viewId == R.id.iv_driver_front) {
            if(!TextUtils.isEmpty(drivelFrontUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , drivelFrontUrl);
            }
        } else if (viewId == R.id.iv_travel_front) {
            if(!TextUtils.isEmpty(travelFrontUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , travelFrontUrl);
            }
        } else if (viewId == R.id.iv_travel_back) {
            if(!TextUtils.isEmpty(travelBackUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , travelBackUrl);
            }
        } else if (viewId == R.id.iv_car_info) {
            if(!TextUtils.isEmpty(carInfoUrl)){
                PhotoPreviewActivity.launch(ScanResultActivity.this , carInfoUrl);
            }
        }
    }
}
