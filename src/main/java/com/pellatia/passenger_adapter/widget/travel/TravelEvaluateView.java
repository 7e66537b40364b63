/*
 * A deprecated LinearLayout that shows the rating and station panel for a finished trip, switching
 * its sections according to the order data it is given. init inflates the layout once and binds
 * every child view. It routes taps on the satisfied and dissatisfied icons, the shop card and the
 * follow button to the single listener set through setEvaluateOnClickListener.
 * setEvaluate(EvaluateInfoBean) chooses between the not-yet-rated section and the rated section,
 * and in the rated case fills the label grid. setStationInfo fills or hides the station block, and
 * setTravleOrderResp stores the order and then redraws the bus pay/arrive text through setPayUI.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.TravelEvaluatedAdapter;
import com.pellatia.passenger_adapter.bean.EvaluateBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TravelEvaluateView extends LinearLayout {

    /**
     * Shared by four click handlers and read at the moment of each tap, so it may be set before or
     * after inflation; while it is null those taps do nothing.
     */
    private View.OnClickListener evaluateOnClickListener;

    LinearLayout all_ll_evaluate;
    LinearLayout all_ll_evaluated;
    ImageView img_evaluated_satisfied; //满意或者不满意
    TextView txt_bus_arrive_destination,txt_see_evaluated_satisfied,txt_content_evaluate;
    RecyclerView rvEvaluate;
    /**
     * Initialized at declaration, which runs before the constructor body calls init, so the
     * adapter receives this exact list; setEvaluate clears and refills it in place rather than
     * replacing it, which keeps the adapter bound to it.
     */
    List<EvaluateBean> evaluateList = new ArrayList<>();
    TravelEvaluatedAdapter travelEvaluateAdapter;

    LinearLayout stationInfoView;//拼车站内引导布局
    TextView tvStationTitle;//"${司机名}是${站点简称}的优质司机！"
    TextView tvStationSubTitle;//您可关注线下店，${站点简称}不仅有其他优质司机，而且不定期有打车福利发放哦。

    ConstraintLayout shopContent;
    ImageView shopContentIv;
    TextView shopContentTitle,shopContentSubTitle,shopContentDistance;

    TextView tvStationOrderNum,tvGoodComment;//${订单数}已接单  ${比例}好评
    LinearLayout attentionShopLl;//关注店铺文案按钮LinearLayout
    ImageView attentionShopIv;
    TextView attentionShopTv;

    private Context mContext;
    private TravleOrderResp travleOrderResp;
    public TravelEvaluateView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelEvaluateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        // With this view as the root, the inflated content is attached to this LinearLayout and
        // the returned view is this same view, so the lookups below search its children.
        final View view = View.inflate(mContext, R.layout.adapter_view_travel_evaluate, this);

        //支付车费
        txt_bus_arrive_destination = view.findViewById(R.id.adapter_travel_evaluate_txt_bus_arrive_destination);

        //评价布局（未评价）
        all_ll_evaluate = view.findViewById(R.id.adapter_travel_evaluate_ll_evaluate);
        TextView incentiveMessageTextView = view.findViewById(R.id.adapter_txt_evaluate);
        incentiveMessageTextView.getPaint().setFakeBoldText(true);

        // Both rating icons forward to the same listener; the listener tells them apart by the id
        // of the view it receives.
        view.findViewById(R.id.img_travel_evaluate_satisfied).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(evaluateOnClickListener != null){
                    evaluateOnClickListener.onClick(v);
                }
            }
        });

        view.findViewById(R.id.img_travel_evaluate_dissatisfied).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(evaluateOnClickListener != null){
                    evaluateOnClickListener.onClick(v);
                }
            }
        });

        //查看评价布局（已评价）
        all_ll_evaluated = view.findViewById(R.id.adapter_travel_evaluated_ll_see_evaluate);

        TextView txtEvaludated = view.findViewById(R.id.adapter_txt_evaluated);
        txtEvaludated.getPaint().setFakeBoldText(true);
        // The same view that is stored below as txt_see_evaluated_satisfied; here it is only made
        // bold.
        TextView tvEvaluatedS = view.findViewById(R.id.adapter_travel_txt_see_evaluated_satisfied);
        tvEvaluatedS.getPaint().setFakeBoldText(true);

        img_evaluated_satisfied = view.findViewById(R.id.img_travel_evaluated_satisfied);
        txt_see_evaluated_satisfied = view.findViewById(R.id.adapter_travel_txt_see_evaluated_satisfied);
        txt_content_evaluate = view.findViewById(R.id.adapter_travel_evaluate_txt_content_evaluate);
        rvEvaluate = view.findViewById(R.id.adapter_travel_see_rv_evaluate);
        travelEvaluateAdapter = new TravelEvaluatedAdapter(mContext, evaluateList);
        // Lays out the rated labels three per row, scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rvEvaluate.setLayoutManager(layoutManager);
        rvEvaluate.setAdapter(travelEvaluateAdapter);


        stationInfoView = view.findViewById(R.id.station_info_view);
        tvStationTitle = view.findViewById(R.id.tv_station_title);
        tvStationSubTitle = view.findViewById(R.id.tv_station_sub_title);

        shopContent = view.findViewById(R.id.shop_content);
        shopContent.setOnClickListener(v -> {
            if (evaluateOnClickListener != null) {
                evaluateOnClickListener.onClick(v);
            }
        });
        shopContentIv = view.findViewById(R.id.shop_content_iv);
        shopContentTitle = view.findViewById(R.id.shop_content_title);
        shopContentSubTitle = view.findViewById(R.id.shop_content_sub_title);
        shopContentDistance = view.findViewById(R.id.shop_content_distance);

        tvStationOrderNum = view.findViewById(R.id.tv_station_order_num);
        tvGoodComment = view.findViewById(R.id.tv_good_comment);
        attentionShopLl = view.findViewById(R.id.attention_shop_ll);
        attentionShopLl.setOnClickListener(v -> {
            if(evaluateOnClickListener != null){
                evaluateOnClickListener.onClick(v);
            }
        });
        attentionShopIv = view.findViewById(R.id.attention_shop_iv);
        attentionShopTv = view.findViewById(R.id.attention_shop_tv);
    }

    /**
     * 功能描述：评价信息设置
     */
    public void setEvaluate(EvaluateInfoBean evaluateInfoBean){
        if(evaluateInfoBean != null){ //如果已经评价成功
            all_ll_evaluate.setVisibility(GONE);
            all_ll_evaluated.setVisibility(VISIBLE);

            // A score of 3 or more counts as satisfied: 3 gets the satisfied icon and praise text,
            // 2 gets the dissatisfied icon and complaint text. The same test sets the adapter's
            // good-score flag below.
            img_evaluated_satisfied.setImageResource(evaluateInfoBean.getScore() >= 3
                    ? R.drawable.bg_evaluate_satisfied_selector : R.drawable.bg_evaluate_dissatisfied_selector);
            txt_see_evaluated_satisfied.setText(evaluateInfoBean.getScore() >= 3 ? "“体验太好了，我要表扬司机”"
                    : "“体验很糟糕，我要投诉司机”");
            txt_content_evaluate.setText(StringUtils.isEmptys(evaluateInfoBean.getContent()));

            List<EvaluateInfoBean.CommentLabel> commentLabelList = evaluateInfoBean.getCommentLabelList();
            // With no labels this returns before evaluateList is touched, so labels from an
            // earlier call stay in the grid.
            if(commentLabelList.size() <= 0){
                return;
            }

            List<EvaluateBean> one = new ArrayList<>();

            for(int i=0; i<commentLabelList.size(); i++){
                EvaluateBean evaluateBean = new EvaluateBean(commentLabelList.get(i).getId(), commentLabelList.get(i).getName());
                one.add(evaluateBean);
            }

            evaluateList.clear();
            evaluateList.addAll(one);

            // The flag is set before the notify so that the rebind uses the new score.
            travelEvaluateAdapter.setGoodScore(evaluateInfoBean.getScore() >= 3);
            travelEvaluateAdapter.notifyDataSetChanged();
        }else{  //if评价成功，else未评价
            // A null bean means no rating yet, so only the rating prompt is shown.
            all_ll_evaluate.setVisibility(VISIBLE);
            all_ll_evaluated.setVisibility(GONE);
        }
    }

    public void setStationInfo(StationInfoVo stationInfoVo) {
        // The block is hidden when there is no station data or when its idNumber is empty; the
        // early return leaves the inner views holding whatever text they had before.
        if (stationInfoVo == null || TextUtils.isEmpty(stationInfoVo.getIdNumber())) {
            stationInfoView.setVisibility(GONE);
            return;
        } else {
            stationInfoView.setVisibility(VISIBLE);
        }

        // Built by string concatenation, so a null name would appear as "null" in the text.
        String title = stationInfoVo.getDriveName() + "是" + stationInfoVo.getSimpleName() + "的优质司机！";
        String subTitle = "您可关注线下店，" + stationInfoVo.getSimpleName() + "不仅有其他优质司机，而且不定期有打车福利发放哦。";
        tvStationTitle.setText(title);
        tvStationSubTitle.setText(subTitle);

        ImageUtils.glide(stationInfoVo.getStationImage(), shopContentIv, R.mipmap.icon_image_default);
        shopContentTitle.setText(stationInfoVo.getName());
        shopContentSubTitle.setText(stationInfoVo.getAddress());
        // The distance text is the prefix, then the value formatted by StandardDataUtils, then
        // "km".
        String distance = "距离您" + StandardDataUtils.standardDistance(2, stationInfoVo.getDistance())+"km";
        shopContentDistance.setText(distance);

        String orderNum = stationInfoVo.getOrderNum();

        tvStationOrderNum.setText(orderNum);
        tvGoodComment.setText(stationInfoVo.getGoodCommentRation());

        // Only a focus state of exactly 1 draws the followed style, and any other value draws the
        // unfollowed style; true is passed as the second argument so that this initial draw shows
        // no toast.
        boolean isAttention = stationInfoVo.getFocusStates() == 1;
        attentionViewDraw(isAttention, true);
    }

    /**
     * Public so a caller can redraw the button after a follow or unfollow; passing false as the
     * second argument also shows the matching toast. Each branch sets the text, colour, icon and
     * background, so the result does not depend on the earlier state.
     */
    public void attentionViewDraw(boolean isAttention, boolean isAttentionNoShowToast) {
        if (isAttention) {
            attentionShopTv.setText("已关注");
            attentionShopTv.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_B4B7BA));
            attentionShopIv.setImageResource(R.mipmap.adapter_ic_attention);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.adapter_bg_station_detail_attention);
            attentionShopLl.setBackground(drawable);

            if (!isAttentionNoShowToast) {
                ToastUtils.showToast("关注成功");
            }
        } else {
            attentionShopTv.setText("关注");
            attentionShopTv.setTextColor(ContextCompat.getColor(getContext(), R.color.wsres_color_de3a38));
            attentionShopIv.setImageResource(R.mipmap.adapter_ic_no_attention);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.adapter_bg_station_detail_no_attention);
            attentionShopLl.setBackground(drawable);

            if (!isAttentionNoShowToast) {
                ToastUtils.showToast("已取消关注");
            }
        }
    }

    /**
     * 功能描述：可评价标志
     */
    public void setEvaluate(){
        // Only shows the rating prompt; the rated section keeps its current visibility.
        all_ll_evaluate.setVisibility(VISIBLE);
    }

    /**
     * 功能描述：不可再评价，评价已过期
     */
    public void setEvaluateExpire(){
        // Hides both rating sections, so neither the prompt nor the earlier rating is shown.
        all_ll_evaluate.setVisibility(GONE);
        all_ll_evaluated.setVisibility(GONE);
    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        // setPayUI reads the field, so the order must be stored first.
        setPayUI();
    }

    /**
     * 功能描述：根据订单类型和支付状态来改变UI
     */
    public void setPayUI() {

        if(null == travleOrderResp){
            return ;
        }

        // Only BUS orders show the pay/arrive text; every other service type hides it.
        ServiceType servicerName = ServiceType.valueType(travleOrderResp.getOrderType());
        if (servicerName == ServiceType.BUS) {
            txt_bus_arrive_destination.setVisibility(VISIBLE);
            // A pay status of 10 shows the pay-fare text and the view stays visible; any other
            // status shows the arrived text and then leaves its visibility to the confirm flag.
            if(travleOrderResp.getPayStatusInt() == 10){
                txt_bus_arrive_destination.setText("支付车费");

            }else{
                txt_bus_arrive_destination.setText("已到达目的地");
                // A non-zero confirmArrive hides the text, for example 1 leads to GONE; 0 keeps it
                // visible.
                setTextArriveDestintionOnClick(travleOrderResp.getConfirmArrive() != 0);
            }
        } else {
            txt_bus_arrive_destination.setVisibility(GONE);
        }
    }

    /**
     * 功能描述：设置点击到达目的地
     */
    public void setArriveDestinationOnOnClickListener(OnClickListener l){
        // A null listener is ignored, so any listener set earlier stays attached.
        if(l != null){
            txt_bus_arrive_destination.setOnClickListener(l);
        }
    }

    /**
     * 功能描述：点击评价监听
     */
    public void setEvaluateOnClickListener(OnClickListener listener){
        evaluateOnClickListener = listener;
    }

    /**
     * 功能描述：司机确认，乘客端“已到达目的地”
     */
    public void setTextArriveDestintionOnClick(boolean isThis){

        // true hides the text and false shows it.
        txt_bus_arrive_destination.setVisibility(isThis ? View.GONE :View.VISIBLE);
    }
}
