/*
 * Acts as a container that swaps in one child view that fits the order's evaluation state.
 * `bindData` clears the container and adds either the view for writing an evaluation or a view
 * showing the overdue tip, depending on the status. `setEvaluated` clears it and adds the
 * read-only view of a finished evaluation. Each child gets this view's event callback and a
 * decorator.
 */
package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.TravelEvaluateStatusResp;
import com.pellatia.passenger_adapter.bean.resp.OtherEstimateResp;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfig;
import com.pellatia.wsjc.travel.databinding.LayoutTravelCommonGroupViewBinding;
import com.pellatia.wsjc.travel.view.base.BaseTravelView;
import com.pellatia.wsjc.travel.view.base.DataBinder;
import com.pellatia.wsjc.travel.view.decorator.TravelDefaultDecorator;
import com.pellatia.wsjc.travel.view.decorator.TravelWhiteR12Decorator;

import java.util.List;

public class TravelEvaluateView extends BaseTravelView<LayoutTravelCommonGroupViewBinding> implements DataBinder<TravelEvaluateStatusResp> {

    public TravelEvaluateView(Context context) {
        super(context);
    }

    public TravelEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelEvaluateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void refreshOrderDetailsData() {

    }

    @Override
    public void otherBindData(List<OtherEstimateResp.PricesBean> pricesBeans) {

    }

    @Override
    public void bindData(TravelEvaluateStatusResp commentStatusResp) {
        // The container is cleared first, so repeated calls replace the child rather than adding a
        // second one, and a null response or any other status leaves it empty.
        viewBinding.root.removeAllViews();
        if (commentStatusResp != null) {
            // 0: not yet evaluated, 2: evaluation no longer possible
            if (commentStatusResp.getStatus() == 0) {

                // The evaluation-entry view is added only when the shared evaluation config holds
                // more than one entry; otherwise the container stays empty for status 0.
                if(OrderEvaluateConfig.getInstance().getOrderEvaluateConfigBeanList()!=null&&
                        OrderEvaluateConfig.getInstance().getOrderEvaluateConfigBeanList().size()>1){
                    TravelUnEvaluateView evaluateView = new TravelUnEvaluateView(mContext);
                    // The child is given this view's callback before it is added, so its taps
                    // reach the same listener.
                    evaluateView.mITravelViewEventCallBack = mITravelViewEventCallBack;
                    evaluateView.setTravelViewDecorator(new TravelWhiteR12Decorator());
                    viewBinding.root.addView(evaluateView);
                }
            } else if (commentStatusResp.getStatus() == 2) {
                TravelUnableEvaluateView evaluateView = new TravelUnableEvaluateView(mContext);
                evaluateView.mITravelViewEventCallBack = mITravelViewEventCallBack;
                evaluateView.setTravelViewDecorator(new TravelDefaultDecorator());
                viewBinding.root.addView(evaluateView);
                // The overdue tip is bound after the child is added to the container.
                evaluateView.bindData(commentStatusResp.getCommentOverdueTips());
            }
        }

    }


    /**
     * Replaces whatever the container holds with the read-only view of a finished evaluation.
     */
    public void setEvaluated(EvaluateInfoBean evaluateInfoBean) {
        viewBinding.root.removeAllViews();
        TravelEvaluateDetailView evaluateDetailView = new TravelEvaluateDetailView(getContext());
        evaluateDetailView.setTravelViewDecorator(new TravelWhiteR12Decorator());
        evaluateDetailView.bindData(evaluateInfoBean);
        // The callback is assigned after `bindData`, which still works because the child's click
        // listener reads the field when tapped.
        evaluateDetailView.mITravelViewEventCallBack = mITravelViewEventCallBack;
        viewBinding.root.addView(evaluateDetailView);

    }
}
