/*
 * A deprecated LinearLayout header that shows the driver for a trip: avatar, shortened name,
 * formatted plate, order count, car colour and model, plus a badge and a horizontal label list
 * taken from the order's head-portrait area codes. setTravleOrderResp stores the order and redraws
 * everything from it. setHeadOnClickListener wraps the avatar-area click and checks the stored
 * order at the moment of the tap, so the order should be set before taps are expected to reach the
 * listener.
 */
package com.pellatia.passenger_adapter.widget.travel;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.TravelDriverLabelAdapter;
import com.pellatia.passenger_adapter.bean.resp.TravleOrderResp;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_adapter.widget.RoundTextView;
import com.pellatia.passenger_adapter.widget.ShadowDrawable;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TravelHeadView extends LinearLayout {
    private RelativeLayout rlHeadportrait;
    private RoundImageView headportrait;// 司机头像
    private TextView partnerImg,tvDriverName, tvDriverCarnum, tvScore, tvOrderNum;//司机名字|车牌号|星级|订单数
    private TextView tvCarColor, tvCarStyle;// 车颜色|车型

    private RoundTextView tvCarColorValue;
    private Context mContext;
    private RecyclerView rvDriverLabel;
    /**
     * Owned by this view and handed to driverNearAdapter; it is always refilled in place so the
     * adapter stays bound to it.
     */
    private List<String> driverLabelList = new ArrayList<>();
    private TravelDriverLabelAdapter driverNearAdapter;

    private TextView mTravelThisTripText;
    private LinearLayout mTravelThisTripLayout;

    private TravleOrderResp travleOrderResp;

    public TravelHeadView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TravelHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        final View view = View.inflate(mContext, R.layout.adapter_view_travel_head, this);

        headportrait = view.findViewById(R.id.adapter_travel_head_headportrait);
        partnerImg = view.findViewById(R.id.adapter_travel_head_partner_img);
        tvDriverName = view.findViewById(R.id.adapter_travel_head_tv_driver_name);
        tvDriverCarnum = view.findViewById(R.id.adapter_travel_head_tv_driver_carnum);
        tvScore = view.findViewById(R.id.adapter_travel_head_tv_score);
        tvOrderNum = view.findViewById(R.id.adapter_travel_head_tv_order_num);
        tvCarColor = view.findViewById(R.id.adapter_travel_head_tv_car_color);
        tvCarStyle = view.findViewById(R.id.adapter_travel_head_tv_car_style);
        rlHeadportrait = view.findViewById(R.id.adapter_travel_head_rl_headportrait);
        tvCarColorValue = view.findViewById(R.id.adapter_travel_head_tv_car_color_value);

        //设置阴影背景
        TextView mHeadTextView = view.findViewById(R.id.travel_head_txt_head);
        // Draws a shadowed background behind the header text, with a corner value of 8dp converted
        // to pixels for the current density.
        ShadowDrawable.setShadowDrawable(mHeadTextView, 2, 0
                , 0, ContextCompat.getColor(mContext, R.color.wsres_color_33000000)
                , DensityUtil.dp2px(mContext, 8.0F), 0, 0);
        tvDriverCarnum.getPaint().setFakeBoldText(true);
        tvCarColor.getPaint().setFakeBoldText(true);
        tvCarStyle.getPaint().setFakeBoldText(true);

        rvDriverLabel = view.findViewById(R.id.rv_travel_driver_label);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        driverNearAdapter = new TravelDriverLabelAdapter(driverLabelList);
        rvDriverLabel.setLayoutManager(layoutManager);
        rvDriverLabel.setAdapter(driverNearAdapter);


    }

    public void setTravleOrderResp(TravleOrderResp travleOrderResp) {
        this.travleOrderResp = travleOrderResp;
        setTravelHeadUI();
    }

    /**
     * 功能描述：设置司机信息
     */
    private void setTravelHeadUI() {
        if (null == travleOrderResp) {
            return;
        }

        // A placeholder is shown while the image loads, and both disk and memory caching are
        // skipped, so every redraw fetches the avatar URL again.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.adapter_icon_driver)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);

        // Glide.with(this) ties the request to the lifecycle of this view.
        Glide.with(this)
                .asBitmap()
                .load(travleOrderResp.getDriverHeadUrl())
                .apply(options)
                .into(headportrait);

        String mStrDriverName = StringUtils.isEmptys(travleOrderResp.getDriverName());
        // A name longer than one character keeps only its first character followed by 师傅; a name
        // of one character, or an empty one, is shown as is.
        if (mStrDriverName.length() > 1) {
            mStrDriverName = mStrDriverName.substring(0, 1) + "师傅";
        }
        tvDriverName.setText(mStrDriverName);

        //设置车牌号格式
        String mStrDriverCarnum = StringUtils.handleCarPlate(travleOrderResp.getCarNum());
        tvDriverCarnum.setText(mStrDriverCarnum);

        // A count of 0 hides the text; otherwise, for example, 25 is shown as "25单".
        if(travleOrderResp.getDriverOrderCount()==0){
            tvOrderNum.setVisibility(GONE);
        }else {
            tvOrderNum.setVisibility(View.VISIBLE);
            tvOrderNum.setText(travleOrderResp.getDriverOrderCount()+"单");
        }

        //设置车颜色
        if(!TextUtils.isEmpty(travleOrderResp.getCarColor())){
            // The "·" separates the colour from the model in tvCarStyle. An empty colour clears
            // the text.
            tvCarColor.setText(travleOrderResp.getCarColor()+"·");
        } else {
            tvCarColor.setText("");
        }
        tvCarStyle.setText(StringUtils.isEmptys(travleOrderResp.getCarModel()));

        // Resets the badge and labels before checking the new order, so entries from a previous
        // order do not linger when the new one has fewer of them.
        partnerImg.setVisibility(View.VISIBLE);
        rvDriverLabel.setVisibility(VISIBLE);
        driverLabelList.clear();
        driverNearAdapter.notifyDataSetChanged();
        // The first entry is the badge text and the rest are labels: a list of three entries gives
        // one badge and two labels.
        if (travleOrderResp.getHeadPortraitAreaCode() == null
                || travleOrderResp.getHeadPortraitAreaCode().size() <= 0) {
            partnerImg.setVisibility(GONE);
        } else {
            partnerImg.setText(StringUtils.isEmptys(travleOrderResp.getHeadPortraitAreaCode().get(0)));
            // subList is a view over the order's list; addAll below copies its entries into
            // driverLabelList.
            List<String> list = travleOrderResp.getHeadPortraitAreaCode().subList(1, travleOrderResp.getHeadPortraitAreaCode().size());
            // With only the badge entry, this returns with driverLabelList left empty from the
            // clear above.
            if (null == list || list.size() <= 0) {
                return;
            } else {
                driverLabelList.clear();
                driverLabelList.addAll(list);
                driverNearAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 功能描述：设置点击事件
     */
    public void setHeadOnClickListener(final OnClickListener headOnClickListener) {
        // A null listener is ignored and leaves any earlier click handler in place.
        if (headOnClickListener != null) {
            if (rlHeadportrait != null) {
                rlHeadportrait.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before any order has been set are dropped as well.
                        if (travleOrderResp != null && !travleOrderResp.isAggerageOrder()) { //聚合订单不响应头像点击
                            headOnClickListener.onClick(v);
                        }
                    }
                });
            }
        }
    }
}
