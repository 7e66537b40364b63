/*
 * Shows the member growth value gained on a trip as a "+N" label, and opens the member-centre web
 * page when the card is tapped. bindData fills the label and wires the tap. The tap handler
 * captures the passed GrowthValueResp, so the page always opens with the member grade from the
 * latest bind.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.travel.bean.resp.GrowthValueResp;
import com.pellatia.wsjc.travel.databinding.LayoutTravelGrowthPointsBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

import java.util.List;

public class TravelGrowthPoints extends BaseTravelView<LayoutTravelGrowthPointsBinding> implements DataBinder<GrowthValueResp> {

    public TravelGrowthPoints(Context context) {
        super(context);
    }

    public TravelGrowthPoints(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelGrowthPoints(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void bindData(GrowthValueResp data) {


        // The value is prefixed with a plus sign, so a growth value of 5 shows as "+5".
        viewBinding.tvContent.setText("+" + data.getGrowthValue());


        // Each bindData call replaces the previous listener, so only the most recent data is used
        // on tap.
        viewBinding.constrainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                WebConfigInfo webConfigInfo=new WebConfigInfo();

                H5ParamsReq builder = H5ParamsReq.create(true);
                builder.append("memberGrade", data.getMemberGrade());
                // The page address is the load-balanced web base, then "/vipCenter?", then the
                // query built above, which carries memberGrade.
                String webUrl = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/vipCenter?" + builder.build();

                webConfigInfo.setTitle("会员成长");
                webConfigInfo.setWebUrl(webUrl);
                // The web page is told to clear its cache, so the grade in the query is not served
                // from a stale page.
                webConfigInfo.setClearCache(true);

                // Opens the shared web activity route with the config passed as a Serializable.
                ARouterManager.startWebActivityWithSerializable("/main/activity/web",webConfigInfo);
            }
        });

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> priceList) {

    }
}
