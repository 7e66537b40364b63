/*
 * Shows a driver head card for the sweep-code flow, whose fields the ButterKnife binding created
 * in init fills. mBinder also flags whether the bound fields are usable. onDetachedFromWindow
 * unbinds and clears it, onAttachedToWindow binds again and redraws, and setTravelHeadUI returns
 * early while it is null. Data passed to setDriverInfoResp while the view is detached is stored
 * and drawn on the next attach. Until data arrives, the card shows the plate set in init and the
 * 指定 order tag.
 */
package com.pellatia.wsjc.subdrive.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.utils.SubdriveUtils;
import com.pellatia.wsutils.StringUtils;

public class SubdriveSweepCodeCarView extends LinearLayout {
    @BindView(R2.id.sub_drive_head_view_headportrait)
    RoundedImageView avatar;
    @BindView(R2.id.iv_ident_share)
    ImageView driverType;
    @BindView(R2.id.tv_sub_drive_head_view_driver_name)
    TextView name;
    @BindView(R2.id.tv_sub_drive_head_view_driver_order_num)
    TextView orderNumber;
    @BindView(R2.id.tv_sub_drive_head_view_driving_years)
    TextView drivingExperience;
    @BindView(R2.id.tv_sub_drive_head_view_score)
    TextView score;
    @BindView(R2.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R2.id.tv_sub_drive_head_view_car_num)
    TextView numberPlate;
    private Context mContext;
    private DriverInfoResp mDriverInfoResp;
    /**
     * Null between a detach and the next attach.
     */
    public Unbinder mBinder;

    public SubdriveSweepCodeCarView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SubdriveSweepCodeCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as root returns this, so the bind below targets this view itself.
        View contentView = View.inflate(mContext, R.layout.sub_drive_view_sweep_code_car, this);
        mBinder = ButterKnife.bind(contentView);
        String carNum = "京A12345";
        carNum = StringUtils.handleCarPlate(carNum);
        numberPlate.setText("·" + carNum);
        tvOrderType.setVisibility(VISIBLE);
        tvOrderType.setText("指定");
    }

    public void setDriverInfoResp(DriverInfoResp driverInfoResp) {
        this.mDriverInfoResp = driverInfoResp;
        // Each call makes the card visible, so it can start hidden in a layout and appear once
        // data arrives.
        setVisibility(View.VISIBLE);
        setTravelHeadUI();
    }

    private void setTravelHeadUI() {
        if (mDriverInfoResp == null || mBinder == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.subdrive_ic_head_view_headportrait);
        Glide.with(this)
                .load(mDriverInfoResp.getAttUrl())
                .apply(options)
                .into(avatar);
        name.setText(mDriverInfoResp.getName());
        String carNum = SubdriveUtils.getDriverNoInterception(mDriverInfoResp.getDriverNo());
        numberPlate.setText("·" + carNum);
        orderNumber.setText(mDriverInfoResp.getTotalOrderCount() == 0 ? "" : mDriverInfoResp.getTotalOrderCount() + "单");
        drivingExperience.setText(mDriverInfoResp.getDriverAge() + "年驾龄");
        double servicScore = mDriverInfoResp.getServiceScore();
        // A zero score shows as --; otherwise the double is appended, so 4.5 shows as 4.5 and 5 as
        // 5.0.
        score.setText((servicScore == 0 ? "--" : servicScore) + "");
        // Each matched status returns early; only statuses 2 and 3 end with the badge visible.
        if (mDriverInfoResp.getCarOwnerStatus() == 1) {
            driverType.setImageResource(R.mipmap.sd_ic_ident_share2);
            driverType.setVisibility(GONE);
            return;
        }
        if (mDriverInfoResp.getCarOwnerStatus() == 2) {
            driverType.setImageResource(R.mipmap.sd_ic_ident_share1);
            driverType.setVisibility(VISIBLE);
            return;
        }
        if (mDriverInfoResp.getCarOwnerStatus() == 3) {
            driverType.setImageResource(R.mipmap.sd_ic_ident_share);
            driverType.setVisibility(VISIBLE);
            return;
        }
        driverType.setVisibility(GONE);
    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach, mBinder is already set by init, so this is skipped. On later
        // attaches a new binding restores the fields and the phone listener, and any stored data
        // is redrawn.
        if (mBinder == null) {
            mBinder = ButterKnife.bind(this);
            setTravelHeadUI();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This nulls every bound field until the view is attached again.
        mBinder.unbind();
        mBinder = null;
    }

    @OnClick(R2.id.img_phone)
    public void onViewClicked() {
        // Taps are ignored until a driver is stored; mContext must be an Activity for the cast
        // below.
        if (mDriverInfoResp == null) {
            return;
        }
        SettingUtils.callPhone((Activity) mContext, mDriverInfoResp.getPhone());
    }
}
