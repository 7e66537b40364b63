/*
 * Builds and refreshes the info-window bubble above an order's start marker on an AMap. startTimer
 * replaces the marker and records the MapBean. Once called, showWaitingTime counts seconds and
 * schedules itself again through a TIMING message on handlerHolder. Along the way it asks the call
 * listener to repeat the call after maxTime seconds and to request the order status every 20
 * seconds. stopTimer cancels the pending messages and destroys the marker. windowMark picks a
 * bubble layout from the map state and fills it with distance, time and price text, and each
 * layout is inflated once and its views kept in fields for reuse.
 */
package com.pellatia.amap.controller;

import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.pellatia.amap.R;
import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.amap.utils.AmapUtils;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.utils.HandlerUtils;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;

/**
 * @description :气泡管理控制类
 */

public class BubbleController implements AbsBubbleController, HandlerUtils.OnReceiveMessageListener {

    /**
     * Delivers TIMING messages back to handlerMessage on this object; stopTimer clears every
     * pending message and callback on it.
     */
    public HandlerUtils.HandlerHolder handlerHolder;
    public int waitOrdersTime;      //客户地图界面已经等待订单（生成订单但是未指派成功）的时间，超过最大等待时间时重新指派订单
    public int waitAllTime;      //累计等待时间

    private String TAG = "AmapUtils";

    /**
     * Message code for the one-second tick that drives showWaitingTime.
     */
    private static final int TIMING = 2;
    /**
     * Replaced by mapBean.getMaxWaitTime() on every startTimer call.
     */
    private int maxTime = 110;  //默认110秒

    private TextView mDistance;
    private TextView mTime;
    private TextView mTitle;
    private View carSerialOrderView;
    private TextView mark_single_txt_tip;
    private TextView mark_single_txt_time;
    private TextView mark_single_txt_km;
    private TextView mark_double_txt_km;
    private TextView mark_double_txt_time;
    private TextView mark_double_txt_cost;
    private TextView mark_single_txt_go;
    private TextView mark_instant_txt_address;
    private TextView map_order_tag;//订单标签
    private LinearLayout marker_price;//车费

    private View viewStartmarkGo;
    private View viewStartmarkSingle;
    private View viewStartmarkDouble;
    private View viewStartmarkInstant;

    private Marker callMarker;
    /**
     * The bean from the last startTimer call. Its order id decides whether the counters carry
     * over, and showWaitingTime runs the repeat and polling logic only while it is non-null.
     */
    private MapBean mapStateBean;

    /**
     * The last formatted distance and time for state 60. When the entity lacks a value, the bubble
     * reuses these; until a value arrives it shows these defaults.
     */
    private String dis = "0.1";
    private String time = "1";

    private AMap aMap;

    public BubbleController(AMap aMap) {
        this.aMap = aMap;
        handlerHolder = new HandlerUtils.HandlerHolder(this);
    }

    @Override
    public void handlerMessage(Message msg) {
        // TIMING is the only message handled; any other code is ignored.
        switch (msg.what) {
            case TIMING:
                //每隔一秒刷新订单等待时间
                Log.e(TAG, "handleMessage waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
                showWaitingTime();
                break;

        }
    }


    /**
     * 启动弹窗计时
     */
    @Override
    public void startTimer(MapBean mapBean) {
        Log.e(TAG, "startTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // The counters reset when either bean is missing, the new order id is empty, or the id
        // differs from the last one. Calling again for the same order keeps the elapsed counts, so
        // a waitOrdersTime of 35 stays 35.
        if (mapBean == null || mapStateBean == null || TextUtils.isEmpty(mapBean.getOrderId()) || !TextUtils.equals(mapBean.getOrderId(), mapStateBean.getOrderId())) {
            //每个点都初始为0
            waitOrdersTime = 0;
            waitAllTime = 0;
        }
        // The previous marker is destroyed first, so only one start marker with a bubble stays on
        // the map.
        if (callMarker != null) {
            callMarker.hideInfoWindow();
            callMarker.destroy();
        }
        //创建弹窗marker
        Marker marker = new AmapUtils().addStartMark(mapBean, aMap);
        callMarker = marker;
        marker.showInfoWindow();

        // Both fields are updated after the marker is shown, so the next call compares its order
        // id against this order.
        maxTime = mapBean.getMaxWaitTime();
        mapStateBean = mapBean;
    }

    /**
     * 停止气泡计时
     */
    @Override
    public void stopTimer() {
        Log.e(TAG, "stopTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // Removing the pending tick stops showWaitingTime from scheduling itself again.
        handlerHolder.removeMessages(TIMING);
        handlerHolder.removeCallbacksAndMessages(null);

        if (callMarker != null) {
            callMarker.hideInfoWindow();
            callMarker.destroy();
            callMarker = null;
        }
    }

    /**
     * 累计等待时间并刷新窗口
     */
    public void showWaitingTime() {


        // Both counters advance once per tick. Here waitAllTime is never reset, while
        // waitOrdersTime goes back to 0 on timeout or when the network is unavailable.
        waitOrdersTime++;
        Log.e(TAG, "---waitOrdersTime---" + waitOrdersTime + " " + maxTime);

        waitAllTime++;
        if (callMarker != null) {
            callMarker.showInfoWindow();
        }
        if (mapStateBean != null) {
            // With maxTime 110, the 110th tick sets the counter to 0 and calls repeatCall. While
            // offline the counter is zeroed on every tick, so the timeout cannot be reached.
            if (waitOrdersTime >= maxTime) {
                waitOrdersTime = 0;
                if (AmapInfoManage.getInstance().getCallInfoListener() != null){
                    AmapInfoManage.getInstance().getCallInfoListener().repeatCall();
                }
            } else {
                if (!NetWorkUtils.isNetWorkEnable(MapManagerUtils.getInstance().getContext())) {
                    this.waitOrdersTime = 0;
                }
            }

            //每20秒请求一次订单状态
            if (waitOrdersTime > 0 && (waitOrdersTime % 20 == 0)) {
                if (AmapInfoManage.getInstance().getCallInfoListener() != null)
                    AmapInfoManage.getInstance().getCallInfoListener().requestOrder();
            }
        }
        // The next tick is scheduled even when mapStateBean is null; only stopTimer ends the loop.
        handlerHolder.sendEmptyMessageDelayed(TIMING, 1000);
    }

    /**
     * 气泡marker
     *
     * @param mapBean
     */
    @Override
    public View windowMark(MapBean mapBean, SCTXMsgEntity entity) {

        // States 10, 11, 12 and 50 share the go view, and any state not listed returns null. The
        // go view also yields null when its message is empty.
        if (mapBean.getMapState() == 10 || mapBean.getMapState() == 11 || mapBean.getMapState() == 12) {
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 20) {//即时
            StringBuilder sb = new StringBuilder();
            sb.append("在");
            // Addresses over 10 characters are cut to 10 plus "...". The red span runs from 1 to
            // length-2, covering only the address between the leading and trailing fixed words.
            // For example, a 12-character address gives 16 characters in total and a span of
            // [1,14).
            sb.append(mapBean.getStartAddr().length() > 10 ? mapBean.getStartAddr().substring(0, 10) + "..." : mapBean.getStartAddr());
            sb.append("上车");
            SpannableString ss = new SpannableString(sb.toString());
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 1, sb.toString().length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return getStartMarkInstantView(ss);
        } else if (mapBean.getMapState() == 40) {
            String disStr;
            String timeStr;
            // Both branches format the entity's distance and time the same way, so entity must be
            // non-null in state 40. A relay order uses the serial-order layout with the
            // stop-last-order flag, and any other order uses the single layout with the car type.
            if (mapBean.isRelayState()) {//接力订单
                disStr = StandardDataUtils.standardDistance(3, entity.getRemainingDistance());
                timeStr = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                // When an hours part exists, the numbers before it and between it and the last two
                // characters are enlarged 1.4x and coloured red. For "1小时20分钟" the index is 1, so
                // the spans are [0,1) and [3,5), covering "1" and "20". The unit in the last two
                // characters keeps its default style.
                int index = timeStr.indexOf("小时");

                SpannableString ss = new SpannableString(timeStr);
                if (index > 0) {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1.4f), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                } else {
                    // With no hours part, everything except the trailing two-character unit is
                    // enlarged and coloured.
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
                return initCarSerialOrder(disStr, ss, mapBean.isStopLastOrder());
            } else {
                disStr = StandardDataUtils.standardDistance(3, entity.getRemainingDistance());
                timeStr = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                int index = timeStr.indexOf("小时");
                SpannableString ss = new SpannableString(timeStr);
                if (index > 0) {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1.4f), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                } else {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                return setStartMarkSingleView(disStr, ss, mapBean.getSubCarType());
            }

        } else if (mapBean.getMapState() == 50) {
            LogUtil.d("SCTX===LHD=======>", "高德地图车辆已到达展示框BubbledMsg=" + mapBean.getBubbledMsg());
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 60) {
            String disStr;
            String timeStr;

            // A value of -1 means the entity has no value, so the text from an earlier call is
            // kept.
            if (entity != null && entity.getRemainingDistance() != -1) {
                disStr = StandardDataUtils.standardDistance(2, entity.getRemainingDistance());
                dis = disStr;
            }
            if (entity != null && entity.getEstimatedTime() != -1) {
                timeStr = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                // Appending the unit when it is missing makes the text end in two characters that
                // the length-2 span boundary leaves unstyled.
                timeStr = timeStr.contains("分钟") ? timeStr : timeStr + "分钟";

                time = timeStr;
            }

            SpannableString ss;
            int index = time.indexOf("小时");

            if (index > 0) {
                ss = new SpannableString(time);
                ss.setSpan(new RelativeSizeSpan(1.4f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.4f), index + 2, time.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), index + 2, time.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                ss = StringUtils.setTextColorSize(time, ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38), 0, time.length() - 2, 1.4f, 0, time.length() - 2);
            }

            String cost;
            // A missing entity or a negative price is formatted as 0.0.
            if (entity != null && entity.getPrice() >= 0) {
                cost = StandardDataUtils.standardPrice(2, entity.getPrice());
            } else {
                cost = StandardDataUtils.standardPrice(2, 0.0);
            }

            // Without an entity the tag text is empty.
            String orderTag = entity != null ? entity.getOrderTag() : "";

            return setStartMarkDoubleView(dis, ss, cost, orderTag, mapBean.isShowPrice());
        }
        return null;
    }


    /**
     * 显示 开始 自驾，市内的气泡文案
     */
    private View getStartMarkGoView(String goMessage) {
        // The view is inflated even for an empty message. Returning null then means no go bubble,
        // and the view keeps its old text.
        viewStartmarkGo = initStartMarkGoView();
        if (TextUtils.isEmpty(goMessage)) {
            return null;
        }
        mark_single_txt_go.setText(goMessage);
        return viewStartmarkGo;
    }

    private View initStartMarkGoView() {
        if (viewStartmarkGo == null) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }
        return viewStartmarkGo;
    }

    /**
     * 显示单程的车费 市内
     *
     * @param mark_single_km
     */
    private View setStartMarkSingleView(String mark_single_km, SpannableString mark_single_time, int carType) {
        // Inflated on first use only; later calls just update the label and texts.
        if (viewStartmarkSingle == null) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_single, null);
            mark_single_txt_tip = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km_left);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
        }
        // Car type 600 gets a different leading label from all other types.
        if (carType == 600) {
            mark_single_txt_tip.setText("车主距你");
        } else {
            mark_single_txt_tip.setText("距离起点");
        }
        mark_single_txt_km.setText(mark_single_km);
        mark_single_txt_time.setText(mark_single_time);
        return viewStartmarkSingle;
    }


    private View initCarSerialOrder(String mark_single_km, SpannableString mark_single_time, boolean isOver) {
        // Inflates again if the view or any of its cached text views is missing.
        if (carSerialOrderView == null || mDistance == null || mTime == null || mTitle == null) {
            carSerialOrderView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_carmark_serial_order_pop, null);
            mDistance = carSerialOrderView.findViewById(R.id.tv_distance);
            mTime = carSerialOrderView.findViewById(R.id.tv_time);
            mTitle = carSerialOrderView.findViewById(R.id.tv_title);
        }
        if (isOver) {
            mTitle.setText("司机已完成上一单");
        } else {
            mTitle.setText("司机正在完成上一单");
        }
        mDistance.setText(mark_single_km);
        mTime.setText(mark_single_time);

        return carSerialOrderView;
    }

    /**
     * 显示送驾距离的车费
     *
     * @param mark_double_km
     * @param cost
     */
    private View setStartMarkDoubleView(String mark_double_km, SpannableString mark_double_time, String cost, String orderTag, boolean isShowPrice) {

        initStartMarkDoubleView();
        mark_double_txt_km.setText(mark_double_km);
        mark_double_txt_time.setText(mark_double_time);
        mark_double_txt_cost.setText(cost);
        map_order_tag.setText(orderTag);

        map_order_tag = viewStartmarkDouble.findViewById(R.id.mark_double_txt_order_tag);
        //是否显示车费
        marker_price.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
        return viewStartmarkDouble;
    }

    private View initStartMarkDoubleView() {
        if (viewStartmarkDouble == null) {
            viewStartmarkDouble = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_double, null);
            mark_double_txt_km = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km);
            mark_double_txt_time = viewStartmarkDouble.findViewById(R.id.mark_double_txt_time);
            mark_double_txt_cost = viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost);
            marker_price = viewStartmarkDouble.findViewById(R.id.marker_price);
            map_order_tag = viewStartmarkDouble.findViewById(R.id.mark_double_txt_order_tag);
        }
        return viewStartmarkDouble;
    }

    /**
     * 显示单程的车费 即时
     */
    private View getStartMarkInstantView(SpannableString addressMessage) {
        // Inflates the instant view on first use, then sets the styled address text.
        initStartMarkInstantView();
        mark_instant_txt_address.setText(addressMessage);
        return viewStartmarkInstant;
    }

    /**
     * The view and its address TextView are created once and reused on later calls.
     */
    private View initStartMarkInstantView() {
        if (viewStartmarkInstant == null) {
            viewStartmarkInstant = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_instant, null);
            mark_instant_txt_address = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_address);
        }
        return viewStartmarkInstant;
    }
}
