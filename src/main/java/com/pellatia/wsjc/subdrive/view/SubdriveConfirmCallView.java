/*
 * The call-confirmation panel. It holds the appointment time, phone, distance/time text, a notice
 * marquee and the price area. setEstimateAndOneOrdinary picks one of two displays for the price
 * area. With only the ordinary response, it shows a single SubDriveNormalPriceView. When an
 * estimate response exists, it shows a two-column RecyclerView of both responses. Any
 * FixedFeeTipPopup must be passed in through setFixedFeeTip before that call, or the new adapter
 * won't get it.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.business2.utils.CharColorUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.bean.respbean.SubdriveEstimateResp;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.EstimatePriceAdapter;
import com.pellatia.wsjc.subdrive.view.callback.EstimateCallBack;
import com.pellatia.wsjc.subdrive.widget.popup.FixedFeeTipPopup;

import java.util.ArrayList;
import java.util.List;

public class SubdriveConfirmCallView extends LinearLayout {

    private Context mContext;
    private TextView txt_select_make_time;
    private TextView tv_phone;
    private TextView txt_estimate_kilometre_time;
    private ImageView ivTimeImgNext, ivPhoneImgNext;
    private RecyclerView priceRecyclerView;
    private SubDriveNormalPriceView subDriveNormalPriceView;
    private SubdriveTravelPayTipMarqueeView sdTravelPayMarqueeView;


    /**
     * 固定费用提示弹窗
     */
    private FixedFeeTipPopup fixedFeeTipPopup;

    public SubdriveConfirmCallView(Context context) {
        this(context, null);
    }

    public SubdriveConfirmCallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdriveConfirmCallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        View.inflate(mContext, R.layout.sub_drive_view_call_confirm, this);
        initView();
    }

    private void initView() {
        txt_select_make_time = this.findViewById(R.id.tv_time);
        tv_phone = this.findViewById(R.id.tv_phone);
        ivTimeImgNext = this.findViewById(R.id.img_next);
        ivPhoneImgNext = this.findViewById(R.id.img_next_right);
        txt_estimate_kilometre_time = this.findViewById(R.id.txt_estimate_kilometre_time);
        priceRecyclerView = this.findViewById(R.id.price_linearLayout);
        subDriveNormalPriceView = findViewById(R.id.subdrive_normal_price_view);
        sdTravelPayMarqueeView = (SubdriveTravelPayTipMarqueeView) findViewById(R.id.sd_travel_pay_marquee_view);
    }

    /**
     * A null or empty list leaves the marquee as it is. It is never hidden here, so a marquee
     * shown earlier keeps its state.
     */
    public void setNotice(List<NoticeBean> noticeBeanList) {
        if (noticeBeanList != null && noticeBeanList.size() > 0) {
            sdTravelPayMarqueeView.setVisibility(View.VISIBLE);
            sdTravelPayMarqueeView.setMarqueeTipShow();
            sdTravelPayMarqueeView.startPlay(noticeBeanList);
        }
    }
    public void setAppointmentText(String txt) {
        txt_select_make_time.setText(txt);
        // The arrow icon depends on whether text is present. An empty or null string gets the
        // home-right icon, and any other value gets the next icon.
        ivTimeImgNext.setImageResource(!TextUtils.isEmpty(txt) ? R.mipmap.subdrive_ic_next : R.mipmap.subdrive_ic_home_right);
    }

    public void setPhone(String txt) {
        tv_phone.setText(txt);
        ivPhoneImgNext.setImageResource(!TextUtils.isEmpty(txt) ? R.mipmap.subdrive_ic_next : R.mipmap.subdrive_ic_home_right);
    }

    public void setEstimateKilometreTimeText(String txt) {
        // The text goes through CharColorUtils.setTextNumberColor with the black text color
        // resource before it is displayed.
        txt_estimate_kilometre_time.setText(CharColorUtils.setTextNumberColor(txt, ContextCompat.getColor(getContext(), R.color.sd_color_text_black_1), true));
    }


    /**
     * Does nothing when both responses are null. With no estimate, the ordinary response goes to
     * the single normal card, and it is non-null there because of the first check. Otherwise the
     * grid shows the estimate at position 0 and the ordinary response at position 1.
     */
    public void setEstimateAndOneOrdinary(SubdriveEstimateResp ordinaryRespBean, SubdriveEstimateResp estimateRespBean,
                                          EstimateCallBack callBack) {

        if(estimateRespBean==null&&ordinaryRespBean==null){
            return;
        }

        if (estimateRespBean == null) {
            priceRecyclerView.setVisibility(GONE);
            subDriveNormalPriceView.setVisibility(VISIBLE);
            subDriveNormalPriceView.bindData(ordinaryRespBean);
            subDriveNormalPriceView.setOnEstimateClick(callBack);
        } else {
            priceRecyclerView.setVisibility(VISIBLE);
            subDriveNormalPriceView.setVisibility(GONE);
            List<SubdriveEstimateResp> priceList = new ArrayList<>();
            priceList.add(estimateRespBean);
            priceList.add(ordinaryRespBean);
            // A new two-column layout manager and adapter are created on every call, so earlier
            // selection state in the grid is discarded.
            priceRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            EstimatePriceAdapter estimatePriceAdapter = new EstimatePriceAdapter(getContext(), priceList, callBack);
            estimatePriceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter position indexes straight into priceList. For example, position
                    // 1 reports the ordinary response as the chosen charge type.
                    estimatePriceAdapter.setSelectPosition(position);
                    if (callBack != null) {
                        callBack.onSelectChargeType(priceList.get(position));
                    }
                }
            });
            // Passed to the adapter only when a popup has been set, so adapters built without one
            // never show the fixed-fee tip.
            if (fixedFeeTipPopup != null) {
                estimatePriceAdapter.setFixedFeeTip(fixedFeeTipPopup);
            }
            priceRecyclerView.setAdapter(estimatePriceAdapter);
        }
    }

    public void setFixedFeeTip(FixedFeeTipPopup fixedFeeTipPopup) {
        this.fixedFeeTipPopup = fixedFeeTipPopup;
    }
}
