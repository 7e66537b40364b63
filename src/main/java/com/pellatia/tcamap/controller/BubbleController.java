/*
 * Builds and refreshes the info-window bubble over a Tencent map start marker while an order is
 * under way. startTimer places the marker and records the order's bean. A self-reposting handler
 * message then calls showWaitingTime about once a second; it counts waiting ticks, re-shows the
 * info window and asks the TcMapInfoManage call-info listener for order updates or a repeat call.
 * windowMark picks a bubble layout and text from the bean's map state and the trip entity, reusing
 * one cached inflated view per layout. stopTimer ends the loop and removes the marker.
 */
package com.pellatia.tcamap.controller;

import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.utils.HandlerUtils;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.tcamap.utils.TcMapUtils;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;

public class BubbleController implements AbsBubbleController, HandlerUtils.OnReceiveMessageListener {
    private String TAG = "AmapUtils";
    private Marker callMarker;
    public HandlerUtils.HandlerHolder handlerHolder;
    /**
     * Message code for the one-second waiting tick; stopTimer removes it to end the loop.
     */
    private static final int TIMING = 2;
    private TencentMap map;
    /**
     * Tick count at which showWaitingTime fires repeatCall; 110 applies only until startTimer
     * copies the bean's max wait time.
     */
    private int maxTime = 110;
    /**
     * Ticks since the last start or repeat call. It is reset to 0 on restart, on reaching maxTime
     * and while offline, and it also drives the every-20-ticks requestOrder.
     */
    public int waitOrdersTime;
    /**
     * Total ticks for the current order; it survives a restart for the same order id and is the
     * time shown in the state 21 bubble.
     */
    public int waitAllTime;
    /**
     * Bean from the last startTimer; the same-order check and showWaitingTime's listener calls
     * both depend on it being set.
     */
    private MapBean mapStateBean;
    /**
     * Kept between windowMark calls for state 60, so a missing entity or a -1 reading shows the
     * last known distance and time.
     */
    private String dis = "0.1";//公里
    private String time = "1";//分钟

    /* 等待时间模块 */
    private View carSerialOrderView;//完成的订单
    /**
     * Only stores the map and creates the handler; no tick is posted and no marker exists until
     * startTimer.
     */
    public BubbleController(TencentMap map){
        this.map = map;
        handlerHolder = new HandlerUtils.HandlerHolder(this);
    }
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            // showWaitingTime posts the next TIMING itself, so each delivery keeps the one-second
            // loop going.
            case TIMING:
                Log.e(TAG, "handleMessage waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
                showWaitingTime();
                break;
        }
    }

    public void startTimer(MapBean mapBean) {
        Log.e(TAG, "startTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // Reset before the order check, so the repeat-call countdown starts afresh even when the
        // same order is restarted.
        waitOrdersTime = 0;
        // Compares against the previous bean, which is replaced only at the end of this method; a
        // same-order restart adds one tick to the total instead of clearing it.
        if (mapBean != null && mapStateBean != null && !TextUtils.isEmpty(mapBean.getOrderId()) && TextUtils.equals(mapBean.getOrderId(), mapStateBean.getOrderId())) {//自动重拨唤醒状态
            waitAllTime++;
        } else {
            waitAllTime = 0;
        }
        // Removes any marker from an earlier call so that only one start marker stays on the map.
        if (callMarker != null) {
            callMarker.hideInfoWindow();
            callMarker.remove();
        }
        TcMapUtils tcMapUtils = new TcMapUtils();
        // The snippet carries the start address only when the bean asks for the hot mark;
        // otherwise it is an empty string.
        callMarker = tcMapUtils.addStartMarker(mapBean.getStartPoint().getLat(), mapBean.getStartPoint().getLon(), "startMarkerTitle",
                mapBean.isShowStartHotMark()?mapBean.getStartAddr():"", map, mapBean.isOlder());
        callMarker.showInfoWindow();

        // Saved last so that the order-id check above still saw the previous bean.
        if (mapBean != null) {
            maxTime = mapBean.getMaxWaitTime();
            mapStateBean = mapBean;
        }
    }

    public void stopTimer() {
        Log.e(TAG, "stopTimer waitOrdersTime=" + waitOrdersTime + "  waitAllTime============" + waitAllTime);
        // removeMessages(TIMING) cancels the pending tick; removeCallbacksAndMessages(null) then
        // clears anything else queued on this handler.
        handlerHolder.removeMessages(TIMING);
        handlerHolder.removeCallbacksAndMessages(null);
        waitOrdersTime = 0;
        waitAllTime = 0;
        // Nulled so that a later startTimer or tick does not touch a removed marker.
        if (callMarker != null) {
            callMarker.hideInfoWindow();
            callMarker.remove();
            callMarker = null;
        }
    }

    //等待时间模块
    public void showWaitingTime() {
        // Both counters advance once per tick, and the info window is shown again on every tick.
        waitOrdersTime++;
        Log.e(TAG, "---waitOrdersTime---" + waitOrdersTime + " " + maxTime);
        waitAllTime++;
        if (callMarker != null)
            callMarker.showInfoWindow();
        // Listener calls happen only after startTimer has stored a bean, but the tick is re-posted
        // either way.
        if (mapStateBean != null) {
            // With maxTime 110, requestOrder fires at ticks 20, 40, 60, 80 and 100. Tick 110 then
            // fires repeatCall and resets the count to 0. A maxTime of 0 or less makes every tick
            // a repeat call.
            if (waitOrdersTime >= maxTime) {
                waitOrdersTime = 0;
                if (TcMapInfoManage.getInstance().getCallInfoListener() != null)
                    TcMapInfoManage.getInstance().getCallInfoListener().repeatCall();
            } else {
                // For a maxTime above 1, being offline holds the count at 0, so neither repeatCall
                // nor requestOrder fires until the network returns.
                if (!NetWorkUtils.isNetWorkEnable(MapManagerUtils.getInstance().getContext()))//没网移动时，不显示等待时间
                    waitOrdersTime = 0;
            }

            // The >0 guard keeps a count that was just reset to 0 from matching 0 % 20.
            if (waitOrdersTime > 0 && waitOrdersTime % 20 == 0) {
                if (TcMapInfoManage.getInstance().getCallInfoListener() != null)
                    TcMapInfoManage.getInstance().getCallInfoListener().requestOrder();
            }
        }
        // Posted unconditionally, so ticks continue until stopTimer removes the message.
        handlerHolder.sendEmptyMessageDelayed(TIMING, 1000);
    }

    /* 根据参数显示不同的MiniBubble */
    public View windowMark(MapBean bean, SCTXMsgEntity entity) {
        // Returns null when no bubble applies: a null bean, an unmatched state, or a helper that
        // finds nothing to show.
        if (bean == null)
            return null;
        if (!TextUtils.isEmpty(bean.getBubbledMsg())) {//自定义显示文案
            return getStartMarkGoView(bean.getBubbledMsg());
        }
        // Reached only when the bubble message is empty, so these states, like 50, get null from
        // getStartMarkGoView.
        if (bean.getMapState() == 10 ||
                bean.getMapState() == 11 ||
                bean.getMapState() == 12) {
            return getStartMarkGoView(bean.getBubbledMsg());
        } else if (bean.getMapState() == 20) {
            if (TextUtils.isEmpty(bean.getStartAddr())) {

                return null;
            }

            // An address longer than 10 characters is cut to 10 plus "...". The color span from 1
            // to length-2 covers only the address, skipping the one-character prefix and the
            // two-character suffix. For example, a 12-character address gives 16 characters
            // colored from 1 to 14.
            String front = "在" + (bean.getStartAddr().length() > 10 ? bean.getStartAddr().substring(0, 10) + "..." : bean.getStartAddr()) + "上车";
            SpannableString ss = new SpannableString(front);
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, the value used for every setSpan call
            // in this class.
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_E43F3F)), 1, front.length() - 2, 17);
            return getStartMarkInstantView(ss);
        } else if (bean.getMapState() == 21) {   //立即叫车
            // Shows the total waiting time, so a same-order restart keeps counting up; the hint
            // line depends on isWSInstantOrder.
            Spanned stringbuilder = Html.fromHtml("<font color='#E60012'>" + StandardDataUtils.standardTime(4, waitAllTime, false) + "</font>");
            return getStartMarkInstantView(stringbuilder,bean.isWSInstantOrder()? "正在全力为您寻找司机":"正在优先为您派单");
        } else if (bean.getMapState() == 40) {
            // This branch reads entity without a null check, so callers must supply one for this
            // state.
            String disFromDriver = StandardDataUtils.standardDistance(3, entity.getRemainingDistance());
            if (bean.isRelayState()) {
                String source = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                // When the hour marker appears after index 0, two parts are enlarged and colored:
                // the hour number [0,p) and the part from p+2 to length-2. This skips the
                // two-character marker and the last two characters. For a text such as 1小时5分钟, p
                // is 1 and the spans cover "1" and "5".
                int p = source.indexOf("小时");
                SpannableString ss = new SpannableString(source);
                if (p > 0) {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, p, 17);
                    ss.setSpan(new RelativeSizeSpan(1.4f), p + 2, source.length() - 2, 17);

                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, p, 17);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), p + 2, source.length() - 2, 17);
                } else {
                    // Without an hour marker, everything except the last two characters is styled.
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, source.length() - 2, 17);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, source.length() - 2, 17);
                }
                // A relay order uses the previous-order card, whose title depends on
                // isStopLastOrder.
                return initCarSerialOrder(disFromDriver, ss, bean.isStopLastOrder());
            } else {
                String source = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                int p = source.indexOf("小时");
                SpannableString ss = new SpannableString(source);
                if (p > 0) {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, p, 17);
                    ss.setSpan(new RelativeSizeSpan(1.4f), p + 2, source.length() - 2, 17);

                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, p, 17);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), p + 2, source.length() - 2, 17);
                } else {
                    ss.setSpan(new RelativeSizeSpan(1.4f), 0, source.length() - 2, 17);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, source.length() - 2, 17);
                }
                // Otherwise the single-distance card is used, with its label chosen by sub car
                // type.
                return setStartMarkSingleView(disFromDriver, ss, bean.getSubCarType());
            }
        } else if (bean.getMapState() == 60) {
            // A -1 reading, like a null entity, leaves the field's previous value in place.
            if (entity != null && entity.getRemainingDistance() != -1)
                dis = StandardDataUtils.standardDistance(3, entity.getRemainingDistance());

            if (entity != null && entity.getEstimatedTime() != -1) {
                time = StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true);
                // Appends the minute unit when it is missing, so the length-2 span end stops just
                // before it.
                if (!time.contains("分钟")) {
                    time = time + "分钟";
                }
            }

            int p = time.indexOf("小时");
            SpannableString ss;
            // Same hour-aware styling as state 40, applied to the kept time text.
            if (p > 0) {
                ss = new SpannableString(time);
                ss.setSpan(new RelativeSizeSpan(1.4f), 0, p, 17);
                ss.setSpan(new RelativeSizeSpan(1.4f), p + 2, time.length() - 2, 17);

                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 0, p, 17);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), p + 2, time.length() - 2, 17);
            } else
                ss = StringUtils.setTextColorSize(time, ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38), 0, time.length() - 2, 1.4f, 0, time.length() - 2);


            String price;
            // A negative price or a missing entity is shown as a formatted 0.0.
            if (entity != null && entity.getPrice() >= 0) {
                price = StandardDataUtils.standardPrice(2, entity.getPrice());
            } else {
                price = StandardDataUtils.standardPrice(2, 0.0);
            }
            // The raw price is passed separately because setStartMarkDoubleView hides the price
            // row when it is 0.
            return setStartMarkDoubleView(dis, ss, price, bean.getServiceType(), bean.isShowPrice(), entity != null ? entity.getOrderTag() : "", entity != null ? entity.getPrice() : 0);
        } else if (bean.getMapState() == 50) {
            return getStartMarkGoView(bean.getBubbledMsg());
        }else if(bean.getMapState() == 51){
            // States 51 and 52 share one layout and differ only in the prefix text.
            return setSingleView(entity, true);
        }else if(bean.getMapState() == 52){
            return setSingleView(entity, false);
        }
        return null;
    }


    private View viewStartmarkGo;
    private TextView mark_single_txt_go;

    /**
     * The view is inflated before the empty check, so it stays cached even when null is returned.
     */
    private View getStartMarkGoView(String value) {
        initStartMarkGoView();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        mark_single_txt_go.setText(value);
        return viewStartmarkGo;
    }

    /**
     * 去界面创建
     */
    private View initStartMarkGoView() {
        // Inflated once with no parent and then reused; later calls only change its text.
        if (viewStartmarkGo == null) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }

        return viewStartmarkGo;

    }

    private View viewTmarkSingle;
    private TextView marker_single_txt;

    /**
     * 去create
     */
    private View initMarkSingleView() {
        if (viewTmarkSingle == null) {
            viewTmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_tmark_single, null);
            marker_single_txt = viewTmarkSingle.findViewById(R.id.mark_instant_txt);
        }

        return viewTmarkSingle;

    }

    /**
     * set
     */
    private View setSingleView(SCTXMsgEntity entity, boolean isSingle) {
        initMarkSingleView();
        // A remaining distance of exactly 0 gives no bubble. Entity must be non-null here.
        if (entity.getRemainingDistance() == 0) {
            return null;
        }
        // Under 1000, the distance is shown as a truncated whole number with 米, so 850.7 becomes
        // 850; from 1000 on, standardDistance formats it and 公里 is used.
        String dis = entity.getRemainingDistance() < 1000 ? String.valueOf((int) entity.getRemainingDistance()) : StandardDataUtils.standardDistance(3, entity.getRemainingDistance());
        String unit = entity.getRemainingDistance() < 1000 ? "米" : "公里";
        String pre = isSingle ? "距接货点 " : "距收货点 ";
        SpannableString ss = new SpannableString(pre + dis + unit + " " + StandardDataUtils.standardTime(3, (int) entity.getEstimatedTime(), true));
        // Both prefixes are four characters plus a space, so coloring from index 4 covers the
        // space, distance, unit and time.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_color_DE3A38)), 4, ss.length(), 17);
        marker_single_txt.setText(ss);
        return viewTmarkSingle;
    }



    private TextView mDistance;
    private TextView mTime;
    private TextView mTitle;

    private View initCarSerialOrder(String dis, SpannableString source, boolean isOrderComplete) {
        // Re-inflates whenever the view or any of its three text views is missing, not only on
        // first use.
        if (carSerialOrderView == null||mDistance == null||mTime == null||mTitle == null) {
            carSerialOrderView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_carmark_serial_order_pop, null);
            mDistance = carSerialOrderView.findViewById(R.id.tv_distance);
            mTime = carSerialOrderView.findViewById(R.id.tv_time);
            mTitle = carSerialOrderView.findViewById(R.id.tv_title);
        }
        if (isOrderComplete) {
            mTitle.setText("司机已完成上一单");
        } else {
            mTitle.setText("司机正在完成上一单");
        }

        mDistance.setText(dis);
        mTime.setText(source);
        return carSerialOrderView;
    }

    private View viewStartmarkSingle;
    private TextView mark_single_txt_km, mark_single_txt_time, mark_single_txt_tip;

    /**
     * 去创建
     */
    private View resViewStartmarkSingle() {
        if (viewStartmarkSingle == null) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_single, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
            mark_single_txt_tip = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km_left);
        }
        return viewStartmarkSingle;
    }

    /**
     * 设置值
     */
    private View setStartMarkSingleView(String km, SpannableString time, int subcar) {
        resViewStartmarkSingle();
        // Sub car type 600 gets a different label; every other value uses the default text.
        if (subcar == 600) {
            mark_single_txt_tip.setText("车主距你");
        } else {
            mark_single_txt_tip.setText("距离起点");
        }
        mark_single_txt_km.setText(km);
        mark_single_txt_time.setText(time);
        return viewStartmarkSingle;
    }

    private View viewStartmarkDouble;
    private TextView mark_double_txt_km, mark_double_txt_time, mark_double_txt_cost, map_order_tag;

    private LinearLayout marker_price;



    /**
     * 去创建
     */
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
     * 设置值
     */
    private View setStartMarkDoubleView(String km, SpannableString time, String cost, int serviceType, boolean showPrice, String orderTag, long serviceCost) {
        initStartMarkDoubleView();
        mark_double_txt_km.setText(km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(cost);
        map_order_tag.setText(orderTag);
        // The order tag is hidden when it is empty, so no blank tag is left showing.
        map_order_tag.setVisibility(TextUtils.isEmpty(orderTag) ? View.GONE : View.VISIBLE);
        // The price row is hidden for service type 900 or a zero cost, whatever showPrice says.
        if (serviceType == 900 || serviceCost == 0) {
            marker_price.setVisibility(View.GONE);
        } else {
            marker_price.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        }
        return viewStartmarkDouble;
    }

    private View viewStartmarkInstant;
    private TextView mark_instant_txt_time, mark_instant_txt_time_hint, mark_instant_txt_address;

    /* marker 值文案 */
    private View getStartMarkInstantView(Spanned value, String hintValue) {
        initStartMarkInstantView();
        mark_instant_txt_time.setText(value);
        mark_instant_txt_time_hint.setText(hintValue);
        viewStartmarkInstant.findViewById(R.id.mark_instant_ll_address).setVisibility(View.GONE);
        viewStartmarkInstant.findViewById(R.id.mark_instant_ll_double_address).setVisibility(View.VISIBLE);
        return viewStartmarkInstant;
    }

    /* marker 位置文案 */
    private View getStartMarkInstantView(Spanned value) {
        initStartMarkInstantView();
        mark_instant_txt_address.setText(value);
        viewStartmarkInstant.findViewById(R.id.mark_instant_ll_address).setVisibility(View.VISIBLE);
        viewStartmarkInstant.findViewById(R.id.mark_instant_ll_double_address).setVisibility(View.GONE);
        return viewStartmarkInstant;
    }

    /* 去创建 */
    private View initStartMarkInstantView() {
        // Cached across calls; the two row containers are looked up by id on each use instead of
        // being stored.
        if (viewStartmarkInstant == null) {
            viewStartmarkInstant = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_instant, null);
            mark_instant_txt_time = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_time);
            mark_instant_txt_time_hint = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_time_hint);
            mark_instant_txt_address = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_address);
        }
        return viewStartmarkInstant;
    }
}
