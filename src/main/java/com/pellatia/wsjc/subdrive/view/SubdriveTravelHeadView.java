/*
 * Fills the driver header of a trip page, with avatar, name, number, score, years of driving,
 * order count, owner badge and order-type tag. setTravelHeadView handles platform orders and
 * setETravelHeadView handles third-party orders. The third-party path never fills the order count
 * or owner badge, so setEViewGone is there to hide them. Each setter returns early on a null
 * response and skips any block whose nested info is null, leaving those views as they were.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.EDaiJiaOrderResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveOrderResp;
import com.pellatia.wsjc.subdrive.utils.SubdriveUtils;

/**
 * Describe: 行程-头部界面
 */
public class SubdriveTravelHeadView extends LinearLayout {

    private Context mContext;

    private ImageView ivHeadPortrait;
    private ImageView ivDriverType;
    private TextView tvDriverName;
    private TextView tvDriverNo;
    private TextView tvOrderType;
    private TextView tvScore;
    private TextView tvDrivingYears;
    private TextView tvOrderCount;


    public SubdriveTravelHeadView(Context context) {
        this(context, null);
    }

    public SubdriveTravelHeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdriveTravelHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The layout is inflated into this view before initView, so the lookups there find its
        // children.
        inflate(context, R.layout.sub_drive_view_travel_head_layout, this);
        initView();
    }

    private void initView() {
        ivHeadPortrait = findViewById(R.id.sub_drive_head_view_headportrait);
        ivDriverType = findViewById(R.id.iv_ident_share);
        tvDriverName = findViewById(R.id.tv_sub_drive_head_view_driver_name);
        tvDriverNo = findViewById(R.id.tv_sub_drive_head_view_car_num);
        tvOrderType = findViewById(R.id.tv_order_type);
        tvScore = findViewById(R.id.tv_sub_drive_head_view_score);
        tvDrivingYears = findViewById(R.id.tv_sub_drive_head_view_driving_years);
        tvOrderCount = findViewById(R.id.tv_sub_drive_head_view_driver_order_num);
    }

    /**
     * Avatar loading skips both Glide's disk and memory caches, so every call fetches the image
     * again and shows the placeholder meanwhile.
     */
    public void setTravelHeadView(SubdriveOrderResp resp) {
        if (resp == null) {
            return;
        }
        if (resp.getDriverInfo() != null) {
            RequestOptions options = new RequestOptions();
            options
                .placeholder(R.mipmap.sd_ic_head_view_headportrait)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(true);

            Glide.with(mContext)
                .asBitmap()
                .load(resp.getDriverInfo().getAttUrl())
                .apply(options)
                .into(ivHeadPortrait);
            // The number passes through SubdriveUtils before display. The span puts " · " ahead of
            // a coloured label plus the number.
            String driverNo = SubdriveUtils.getDriverNoInterception(resp.getDriverInfo().getDriverNo());

            tvDriverName.setText(resp.getDriverInfo().getName());

            SpannableStringBuilder driverNoBuilder = SpannableUtils.getInstance()
                .addTextSpannable(" · ")
                .addTextSpannable("编号" + driverNo, SpannableUtils.getColor(mContext, R.color.wsres_color_2956e1))
                .text2SpannableString();
            tvDriverNo.setText(driverNoBuilder);

            tvDrivingYears.setText(resp.getDriverInfo().getDriverAge() + "年驾龄");
            // The service score must be a numeric string, because Double.parseDouble throws on
            // null or unparsable text. A score of 0 hides the view. "5" is shown as "5.0", since
            // the double is concatenated.
            double score = Double.parseDouble(resp.getDriverInfo().getServiceScore());
            if (score == 0f) {
                tvScore.setVisibility(GONE);
            } else {
                tvScore.setVisibility(VISIBLE);
                tvScore.setText(score + "");
            }

            tvOrderCount.setText(resp.getDriverInfo().getTotalOrderCount() + "单");
            // Status 1 sets an icon but hides it, while 2 and 3 show distinct icons. Any other
            // value leaves the badge unchanged.
            if (resp.getDriverInfo().getCarOwnerStatus() == 1) {
                ivDriverType.setImageResource(R.mipmap.sd_ic_ident_share2);
                ivDriverType.setVisibility(GONE);
            } else if (resp.getDriverInfo().getCarOwnerStatus() == 2) {
                ivDriverType.setImageResource(R.mipmap.sd_ic_ident_share1);
                ivDriverType.setVisibility(VISIBLE);
            } else if (resp.getDriverInfo().getCarOwnerStatus() == 3) {
                ivDriverType.setImageResource(R.mipmap.sd_ic_ident_share);
                ivDriverType.setVisibility(VISIBLE);
            }
        }

        if (resp.getOrderInfo() != null) {
            //扫码指定订单
            if (resp.getOrderInfo().getOrderType() == OrderTypeEnum.QRCODE_SUBDRIVE.getValue()) {
                tvOrderType.setVisibility(VISIBLE);
                tvOrderType.setText("指定");
            } else {
                if (resp.getOrderInfo().getIsForOther() == 1) {
                    tvOrderType.setVisibility(VISIBLE);
                    tvOrderType.setText("代叫");
                } else if (resp.getOrderInfo().getOrderMark() == 1) {
                    tvOrderType.setVisibility(VISIBLE);
                    tvOrderType.setText("一键呼叫");
                } else if (resp.getOrderInfo().getOrderMark() == 2) {
                    tvOrderType.setVisibility(VISIBLE);
                    tvOrderType.setText("司机代下单");
                } else {
                    tvOrderType.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Unlike the platform path, this uses Glide bound to this view, a different placeholder, the
     * raw driver id, and a "years of driving" label in another format. The level text goes into
     * the score view without any visibility change.
     */
    public void setETravelHeadView(EDaiJiaOrderResp resp) {
        if (resp == null) {
            return;
        }
        EDaiJiaOrderResp.SubDriveInfoBean driverInfo = resp.getDriverInfo();
        if (driverInfo != null) {
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.subdrive_ic_head_view_headportrait).diskCacheStrategy(DiskCacheStrategy.NONE);
            options.skipMemoryCache(true);
            Glide.with(this)
                    .asBitmap()
                    .load(driverInfo.getPicUrl())
                    .apply(options)
                    .into(ivHeadPortrait);

            String driverNo = driverInfo.getDriverId();
            SpannableStringBuilder driverNoBuilder = SpannableUtils.getInstance()
                    .addTextSpannable(" · ")
                    .addTextSpannable("编号" + driverNo, SpannableUtils.getColor(mContext, R.color.wsres_color_2956e1))
                    .text2SpannableString();
            tvDriverNo.setText(driverNoBuilder);

            tvDriverName.setText(driverInfo.getName());
            tvDrivingYears.setText("驾龄:" + driverInfo.getYear() + "年");
            String level = driverInfo.getLevel();
            tvScore.setText(level);
        }

        int drivingOrderType = resp.getDrivingOrderType();
        // Only type 2 gets the "calling a driver for someone else" tag; every other type hides the
        // tag.
        if (drivingOrderType == 2) {
            tvOrderType.setVisibility(VISIBLE);
            tvOrderType.setText("代人叫代驾");
        } else {
            tvOrderType.setVisibility(GONE);
        }
    }

    /**
     * Hides the two views that setETravelHeadView leaves unfilled, so values from an earlier
     * platform render do not show through.
     */
    public void setEViewGone() {
        tvOrderCount.setVisibility(GONE);
        ivDriverType.setVisibility(GONE);
    }
}
