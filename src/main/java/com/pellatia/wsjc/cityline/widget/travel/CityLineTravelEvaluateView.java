/*
 * A card that lets the passenger rate a finished trip or shows the rating they already gave, and
 * for bus orders a label about paying or arriving. init inflates the layout once and wires both
 * rating icons to one forwarding listener. setEvaluate switches between the unrated and rated
 * panels and fills the rated one with an icon, a text, the comment and a three-column label grid.
 * setTravleOrderResp runs setPayUI, which also sets the unrated panel's visibility, so whichever
 * of setEvaluate, setPayUI or setEvaluateExpire runs last decides whether that panel shows.
 */
package com.pellatia.wsjc.cityline.widget.travel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.adapter.TravelEvaluatedAdapter;
import com.pellatia.passenger_adapter.bean.EvaluateBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsjc.cityline.R;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CityLineTravelEvaluateView extends LinearLayout {

    private Context mContext;
    TextView txt_bus_arrive_destination;
    LinearLayout all_ll_evaluate;
    RecyclerView rvEvaluate;
    List<EvaluateBean> evaluateList = new ArrayList<>();
    private View.OnClickListener evaluateOnClickListener;
    TravelEvaluatedAdapter travelEvaluateAdapter;

    LinearLayout all_ll_evaluated;
    ImageView img_evaluated_satisfied;
    TextView txt_see_evaluated_satisfied;
    TextView txt_content_evaluate;

    private TravleOrderResp travleOrderResp;

    public CityLineTravelEvaluateView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CityLineTravelEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the root attaches the layout as this view's children, so every
        // findViewById below searches inside this card.
        View inflate = View.inflate(mContext, R.layout.city_line_view_travel_evaluate, this);
        txt_bus_arrive_destination = inflate.findViewById(R.id.adapter_travel_evaluate_txt_bus_arrive_destination);

        all_ll_evaluate = inflate.findViewById(R.id.adapter_travel_evaluate_ll_evaluate);

        TextView adapter_txt_evaluate = inflate.findViewById(R.id.adapter_txt_evaluate);
        // Fake bold draws heavier strokes through this view's own Paint, without needing a bold
        // typeface.
        adapter_txt_evaluate.getPaint().setFakeBoldText(true);
        TextView adapter_txt_evaluate_satisfied = inflate.findViewById(R.id.adapter_txt_evaluate_satisfied);
        adapter_txt_evaluate_satisfied.getPaint().setFakeBoldText(true);
        TextView adapter_txt_evaluate_dissatisfied = inflate.findViewById(R.id.adapter_txt_evaluate_dissatisfied);
        adapter_txt_evaluate_dissatisfied.getPaint().setFakeBoldText(true);

        // Both icons forward to the same external listener, which can tell them apart by the
        // clicked view's id; a click before setEvaluateOnClickListener is called does nothing.
        inflate.findViewById(R.id.img_travel_evaluate_satisfied).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaluateOnClickListener != null) {
                    evaluateOnClickListener.onClick(v);
                }
            }
        });
        inflate.findViewById(R.id.img_travel_evaluate_dissatisfied).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaluateOnClickListener != null) {
                    evaluateOnClickListener.onClick(v);
                }
            }
        });

        all_ll_evaluated = inflate.findViewById(R.id.adapter_travel_evaluated_ll_see_evaluate);

        TextView adapter_txt_evaluated = inflate.findViewById(R.id.adapter_txt_evaluated);
        adapter_txt_evaluated.getPaint().setFakeBoldText(true);
        TextView adapter_travel_txt_see_evaluated_satisfied = inflate.findViewById(R.id.adapter_travel_txt_see_evaluated_satisfied);
        adapter_travel_txt_see_evaluated_satisfied.getPaint().setFakeBoldText(true);

        img_evaluated_satisfied = inflate.findViewById(R.id.img_travel_evaluated_satisfied);
        txt_see_evaluated_satisfied = inflate.findViewById(R.id.adapter_travel_txt_see_evaluated_satisfied);
        txt_content_evaluate = inflate.findViewById(R.id.adapter_travel_evaluate_txt_content_evaluate);

        rvEvaluate = inflate.findViewById(R.id.adapter_travel_see_rv_evaluate);
        // evaluateList is handed to the adapter here and is later only cleared and refilled in
        // place, never reassigned, with notifyDataSetChanged after each change.
        travelEvaluateAdapter = new TravelEvaluatedAdapter(mContext, evaluateList);
        // Three labels per row, filled row by row: five labels give one row of three and one row
        // of two.
        rvEvaluate.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        rvEvaluate.setAdapter(travelEvaluateAdapter);
    }

    /**
     * 赋值评价信息
     *
     * @param evaluateInfo
     */
    public void setEvaluate(EvaluateInfoBean evaluateInfo) {

        if (evaluateInfo != null) {

            // A present evaluation means the trip was already rated, so the rating controls give
            // way to the read-only result.
            all_ll_evaluate.setVisibility(GONE);
            all_ll_evaluated.setVisibility(VISIBLE);

            // A score of 3 or more counts as satisfied: score 3 shows the satisfied icon and
            // praise text, score 2 the dissatisfied icon and complaint text.
            img_evaluated_satisfied.setImageResource(evaluateInfo.getScore() >= 3 ? R.drawable.bg_evaluate_satisfied_selector : R.drawable.bg_evaluate_dissatisfied_selector);
            txt_see_evaluated_satisfied.setText(evaluateInfo.getScore() >= 3 ? "“体验太好了，我要表扬司机”" : "“体验很糟糕，我要投诉司机”");
            txt_content_evaluate.setText(StringUtils.isEmptys(evaluateInfo.getContent()));
            List<EvaluateInfoBean.CommentLabel> commentLabelList = evaluateInfo.getCommentLabelList();
            // With no labels, the grid is emptied and the method returns after the panels and
            // text are updated. A null list throws here.
            if (commentLabelList.size() <= 0) {
                evaluateList.clear();
                travelEvaluateAdapter.notifyDataSetChanged();
                return;
            }

            // The labels are mapped to id and name pairs first, then swapped into the shared list
            // in one clear-and-add step.
            List<EvaluateBean> tempEvaluateList = new ArrayList<>();
            for (int i = 0; i < commentLabelList.size(); i++) {
                EvaluateBean bean = new EvaluateBean(commentLabelList.get(i).getId(), commentLabelList.get(i).getName());
                tempEvaluateList.add(bean);
            }
            evaluateList.clear();
            evaluateList.addAll(tempEvaluateList);
            // The adapter gets the same 3-or-more threshold as the icon and text, so all three
            // agree on which side the rating falls.
            travelEvaluateAdapter.setGoodScore(evaluateInfo.getScore() >= 3);
            travelEvaluateAdapter.notifyDataSetChanged();

        } else {
            // With no evaluation, the rating controls show again and the result panel is hidden.
            all_ll_evaluate.setVisibility(VISIBLE);
            all_ll_evaluated.setVisibility(GONE);
        }

    }

    /**
     * 评价过期，隐藏评价相关UI
     */
    public void setEvaluateExpire() {
        // Both panels are hidden; a later setEvaluate or setPayUI call can make one visible again.
        all_ll_evaluate.setVisibility(GONE);
        all_ll_evaluated.setVisibility(GONE);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        // Storing the order and applying it at once means each new order redraws the pay and
        // arrive state.
        this.travleOrderResp = travleOrderResp;
        this.setPayUI();
    }

    /**
     * 赋值 支付UI
     */
    public void setPayUI() {

        // Without an order nothing changes, so the visibilities from earlier calls stay.
        if (travleOrderResp == null) {
            return;
        }

        //公交
        if (ServiceType.valueType(travleOrderResp.getOrderType()) == ServiceType.BUS) {
            all_ll_evaluate.setVisibility(GONE);
            txt_bus_arrive_destination.setVisibility(VISIBLE);
            // For bus orders the rating controls are hidden and the label takes their place. Pay
            // status 10 shows the pay-fare text; any other status shows the arrived text and hides
            // the label once confirmArrive is non-zero, for example 1. A null confirmArrive throws
            // on intValue.
            if (travleOrderResp.getPayStatusInt() == 10) {
                // 支付车费
                txt_bus_arrive_destination.setText("支付车费");
            } else {
                // 已到达目的地
                txt_bus_arrive_destination.setText("已到达目的地");
                //已确认到达则隐藏UI，否则显示UI
                this.setTextArriveDestintionOnClick(travleOrderResp.getConfirmArrive().intValue() != 0);
            }
        } else {
            // Other order types show the rating controls even if setEvaluate hid them earlier.
            all_ll_evaluate.setVisibility(VISIBLE);
            txt_bus_arrive_destination.setVisibility(GONE);
        }
    }

    public void setArriveDestinationOnOnClickListener(OnClickListener listener) {
        // A null listener is ignored, so any listener set earlier stays on the label.
        if (listener != null) txt_bus_arrive_destination.setOnClickListener(listener);
    }

    public void setEvaluateOnClickListener(OnClickListener listener) {
        // Unlike the arrive listener, null is stored here and makes later icon clicks do nothing.
        evaluateOnClickListener = listener;
    }

    public void setTextArriveDestintionOnClick(boolean isShow) {
        // The flag works inverted: true hides the label and false shows it.
        txt_bus_arrive_destination.setVisibility(isShow ? GONE : VISIBLE);
    }


}
