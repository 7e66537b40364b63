/*
 * Fills a driver card for the sweep-code call screen from a DriverInfoResp and one or two
 * SubdriveEstimateResp price quotes. The three-argument constructor inflates
 * sub_drive_view_call_order into this layout and caches the child views. After that,
 * setDriverInfoResp writes the head section, setEstimateAndOneOrdinary picks either a single price
 * view or a two-column price grid, and setNotice starts the marquee. Both setDriverInfoResp and
 * setEstimateAndOneOrdinary set view_line2's visibility, so whichever runs last decides it. The
 * phone tap reads the stored DriverInfoResp, so setDriverInfoResp has to run before the user can
 * tap.
 */
package com.pellatia.wsjc.subdrive.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.utils.CharColorUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.R2;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.respbean.DriverInfoResp;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.EstimatePriceAdapter;
import com.pellatia.wsjc.subdrive.utils.SubdriveUtils;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Driver card for the sweep-code call screen. Its views are looked up by id in init, and the phone
 * click is wired by the generated binding class, which init binds.
 */
public class SubdriveSweepCallDataView extends LinearLayout {

    RoundedImageView avatar;
    ImageView driverType;
    TextView numberPlate;
    TextView name;
    TextView orderNumber;
    TextView drivingExperience;
    TextView score;
    TextView tvInfoStroke;
    TextView tvCommonBtn;
    View view_line2;
    TextView tvOrderType;
    /**
     * Kept for the Activity cast in onViewClicked, so this view must be created with an Activity
     * context.
     */
    private Context mContext;
    SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;
    /**
     * Last response given to setDriverInfoResp; null until that call.
     */
    private DriverInfoResp mDriverInfoResp;
    RecyclerView priceRecyclerView;

    SubDriveNormalPriceView subDriveNormalPriceView;

    public SubdriveSweepCallDataView(Context context) {
        this(context, null);
    }

    public SubdriveSweepCallDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so inflation and init run once per instance
     * whichever constructor is used.
     */
    public SubdriveSweepCallDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // With this as root, the layout's children are attached straight to this LinearLayout,
        // which is where the findViewById calls in init look.
        View.inflate(mContext, R.layout.sub_drive_view_call_order, this);
        init();
    }

    private void init() {
        numberPlate = findViewById(R.id.tv_sub_drive_head_view_car_num);
        name = findViewById(R.id.tv_sub_drive_head_view_driver_name);
        orderNumber = findViewById(R.id.tv_sub_drive_head_view_driver_order_num);
        drivingExperience = findViewById(R.id.tv_sub_drive_head_view_driving_years);
        score = findViewById(R.id.tv_sub_drive_head_view_score);
        avatar = findViewById(R.id.sub_drive_head_view_headportrait);
        driverType = findViewById(R.id.iv_ident_share);
        tvInfoStroke = findViewById(R.id.tv_info_stroke);
        tvCommonBtn = findViewById(R.id.tv_common_btn);
        tvOrderType = findViewById(R.id.tv_order_type);
        view_line2 = findViewById(R.id.view_line2);
        sdTravelPayMarqueeView = findViewById(R.id.sd_travel_pay_marquee_view);
        subDriveNormalPriceView = (SubDriveNormalPriceView) findViewById(R.id.subdrive_normal_price_view);
        priceRecyclerView = (RecyclerView) findViewById(R.id.price_linearLayout);
        // The fields above are already assigned by hand; the generated binding only wires the
        // phone click and touches none of them.
        ButterKnife.bind(this);
    }

    public void setDriverInfoResp(DriverInfoResp driverInfoResp) {
        this.mDriverInfoResp = driverInfoResp;
        setTravelHeadUI();
    }

    private void setTravelHeadUI() {
        // A null response leaves every head view as it was.
        if (mDriverInfoResp == null) {
            return;
        }
        // The placeholder mipmap fills the avatar while Glide fetches getAttUrl.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.subdrive_ic_head_view_headportrait);
        Glide.with(this)
                .load(mDriverInfoResp.getAttUrl())
                .apply(options)
                .into(avatar);
        name.setText(mDriverInfoResp.getName());
        String carNum = SubdriveUtils.getDriverNoInterception(mDriverInfoResp.getDriverNo());
        // The result of SubdriveUtils.getDriverNoInterception is shown after a middle dot, e.g. a
        // result of 12345 shows as ·12345.
        numberPlate.setText("·" + carNum);


        // The order-type tag is shown as 指定 on this card whatever the response holds.
        tvOrderType.setVisibility(VISIBLE);
        tvOrderType.setText("指定");

        // A zero count leaves the text empty; a count of 12 shows as 12单.
        orderNumber.setText(mDriverInfoResp.getTotalOrderCount() == 0 ? "" : mDriverInfoResp.getTotalOrderCount() + "单");
        drivingExperience.setText(mDriverInfoResp.getDriverAge() + "年驾龄");
        double servicScore = mDriverInfoResp.getServiceScore();
        // An exact 0.0 score hides both the score and the view_line2 divider; otherwise the double
        // is concatenated, so 4.8 shows as 4.8 and 5 as 5.0.
        if (servicScore == 0) {
            score.setVisibility(GONE);
            view_line2.setVisibility(GONE);
        } else {
            score.setVisibility(VISIBLE);
            view_line2.setVisibility(VISIBLE);
            score.setText(servicScore + "");
        }
        // Each matched status returns early, so the final GONE applies only to values other than
        // 1, 2 and 3; only 2 and 3 end with the badge visible.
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

    public void setEstimateKilometreTimeText(String text) {

        // ContextCompat resolves the color resource to an int before CharColorUtils builds the
        // styled text for tvInfoStroke.
        tvInfoStroke.setText(
                CharColorUtils.setTextNumberColor(text, ContextCompat.getColor(getContext(), R.color.sd_color_text_black_1), true));

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @OnClick(R2.id.img_phone)
    public void onViewClicked() {
        // The cast throws ClassCastException unless mContext is an Activity; the number comes from
        // the stored DriverInfoResp.
        SettingUtils.callPhone((Activity) mContext, mDriverInfoResp.getPhone());
    }

    public void setEstimateAndOneOrdinary(SubdriveEstimateResp driver, SubdriveEstimateResp anyone, EstimateCallBack estimateCallBack) {

        // With neither quote, the price area keeps whatever an earlier call showed.
        if (anyone == null && driver == null) {
            return;
        }

        // Here only the driver quote exists, since the both-null case already returned; it goes to
        // the single price view and the divider is shown.
        if (anyone == null) {
            priceRecyclerView.setVisibility(GONE);
            subDriveNormalPriceView.setVisibility(VISIBLE);
            view_line2.setVisibility(VISIBLE);
            subDriveNormalPriceView.bindData(driver);
            subDriveNormalPriceView.setOnEstimateClick(estimateCallBack);

        } else {
            // When an anyone quote exists, both quotes go into a two-column grid and the divider
            // turns INVISIBLE, which keeps its space in the layout.
            priceRecyclerView.setVisibility(VISIBLE);
            subDriveNormalPriceView.setVisibility(GONE);
            view_line2.setVisibility(INVISIBLE);
            // Insertion order fixes the positions: 0 is anyone and 1 is driver. The click handler
            // relies on this when it reads list.get(position).
            List<SubdriveEstimateResp> list = new ArrayList<>();
            list.add(anyone);
            list.add(driver);
            // Each call builds a new layout manager and adapter, which replace any earlier grid
            // along with its selection.
            priceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            EstimatePriceAdapter estimatePriceAdapter = new EstimatePriceAdapter(getContext(), list, estimateCallBack);
            estimatePriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped cell as selected, then reports its quote; e.g. tapping
                    // position 1 passes driver to onSelectChargeType. A null callback only skips
                    // the report.
                    estimatePriceAdapter.setSelectPosition(position);
                    if (estimateCallBack != null) {
                        estimateCallBack.onSelectChargeType(list.get(position));

                    }

                }

            });
            priceRecyclerView.setAdapter(estimatePriceAdapter);
        }
    }

    public void setNotice(List<NoticeBean> noticeList) {
        // A null or empty list leaves the marquee as it was; it is neither hidden nor stopped.
        if (noticeList != null && noticeList.size() > 0) {
            sdTravelPayMarqueeView.setMarqueeTipShow();
            sdTravelPayMarqueeView.startPlay(noticeList);

        }

    }
}
