/*
 * Builds the info-window view shown above a hitch-ride map marker, choosing it from the map state
 * held in MapBean. windowMark is the single entry point. A non-empty bubble message wins first,
 * then a caller-supplied BaseBubbleView stored under the state as key, and otherwise a built-in
 * layout. Built-in layouts are inflated once from the MapManagerUtils context, kept in the fields
 * and refilled on each call, so callers get the same View instance back every time. The marker
 * passed to setCarMarker is used only to re-show its info window when a supplied state-50 bubble
 * asks for a refresh.
 */
package com.pellatia.tcamap.controller;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.map_export.view.BaseBubbleView;
import com.pellatia.tcamap.R;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;

import java.util.HashMap;

/**
 * <p/>
 * 功能说明：顺风车泡泡
 */
public class HitchBubbleController {
    /**
     * Read only inside the state-50 refresh callback; until setCarMarker is called it stays null
     * and those refresh requests do nothing.
     */
    private Marker carMarker;
    //-----------------  上车点气泡
    private View viewStartmarkGo, viewStartmarkSingle, viewStartmarkDouble, viewStartmarkInstant, viewTmarkSingle;
    private TextView mark_single_txt_go;
    private TextView mark_single_txt_km, mark_single_txt_time;
    private TextView mark_double_txt_km, mark_double_txt_time, mark_double_txt_cost;
    private TextView marker_single_txt;
    private TextView mark_instant_txt_time, mark_instant_txt_time_hint;
    private LinearLayout marker_price;


    public void setCarMarker(Marker carMarker) {
        this.carMarker = carMarker;
    }

    /**
     * 根据地图状态返回对应的气泡视图，有气泡消息时优先显示消息气泡；
     * 外部传入的气泡视图优先于内置视图。
     */
    public View windowMark(MapBean mapBean, SCTXMsgEntity sctx, HashMap<Integer, BaseBubbleView> map) {//根据不用的订单状态更新气泡视图
        // TextUtils.isEmpty treats both null and "" as no message, so every branch below runs with
        // an empty message.
        if (!TextUtils.isEmpty(mapBean.getBubbledMsg())) {//气泡消息优先
            return getStartMarkGoView(mapBean.getBubbledMsg());
        }
        if (mapBean.getMapState() == 9) {
            if (map != null && map.get(9) != null) {
                return map.get(9);
            }
        } else if (mapBean.getMapState() == 10 || mapBean.getMapState() == 11 || mapBean.getMapState() == 12) {
            if (map != null && map.get(mapBean.getMapState()) != null) {
                return map.get(mapBean.getMapState());
            }
            // The message is already known to be empty here, so this only makes sure the go view
            // is inflated and then returns null.
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 40) {//公里 分钟
            String remaining_distance_text = StandardDataUtils.standardDistance(3, sctx.getRemainingDistance());//距离

            String remaining_time_text = StandardDataUtils.standardTime(3, (int) sctx.getEstimatedTime(), true);//时间
            // For a text such as "1小时20分钟", index is 1, so the digit ranges are 0 to 1 ("1") and 3
            // to length minus 2, which is 3 to 5 ("20"). The trailing two characters are treated
            // as the minute unit and left unstyled.
            int index = remaining_time_text.indexOf("小时");
            SpannableString ss_remaining_time_text = new SpannableString(remaining_time_text);
            // The test is index > 0, so text that begins with the hour unit goes to the else
            // branch.
            if (index > 0) {
                // A size factor of 1 keeps the normal text size, so only the color spans change
                // how the digits look in this state.
                ss_remaining_time_text.setSpan(new RelativeSizeSpan(1f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new RelativeSizeSpan(1f), index + 2, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), index + 2, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // With no hour part, everything except the last two characters is colored.
                ss_remaining_time_text.setSpan(new RelativeSizeSpan(1f), 0, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            if (map != null && map.get(40) != null) {
                BaseBubbleView bubbleView = map.get(40);
                // The supplied view receives the plain time string and an empty cost; the styled
                // SpannableString is used only by the built-in single layout.
                bubbleView.setData(remaining_distance_text, remaining_time_text, "");
                LogUtil.e("sctx 被送驾气泡----" + " Distance：" + remaining_distance_text + "  Time：" + remaining_time_text);
                // updateView runs after setData so the view shows the values that were just set.
                bubbleView.updateView();
                return bubbleView;
            }
            return setStartMarkSingleView(remaining_distance_text, ss_remaining_time_text);
        } else if (mapBean.getMapState() == 50) {
            if (map != null && map.get(50) != null) {
                BaseBubbleView baseBubbleView = map.get(50);
                // The callback asks the car marker to show its info window again, so the bubble
                // can refresh itself without another windowMark call from the caller.
                baseBubbleView.setBubbleImp(new BaseBubbleView.BubbleRefreshListener() {
                    @Override
                    public void refreshBubble() {
                        if (carMarker != null) {
                            carMarker.showInfoWindow();
                        }
                    }
                });
                return baseBubbleView;
            }
            // As in states 10 to 12, the message is empty at this point, so this returns null once
            // the go view exists.
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 60) {
            String remaining_distance_text = StandardDataUtils.standardDistance(2, sctx.getRemainingDistance());//距离
            String remaining_time_text = StandardDataUtils.standardTime(3, (int) sctx.getEstimatedTime(), true);//时间
            // Appending the unit keeps the last two characters equal to the unit that the length
            // minus 2 span ranges skip.
            if (!remaining_time_text.contains("分钟")) {
                remaining_time_text += "分钟";
            }
            int index = remaining_time_text.indexOf("小时");
            SpannableString ss_remaining_time_text;
            if (index > 0) {
                ss_remaining_time_text = new SpannableString(remaining_time_text);
                // Here the digits are drawn at 1.5 times the normal size, unlike the factor of 1
                // used for state 40.
                ss_remaining_time_text.setSpan(new RelativeSizeSpan(1.5f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new RelativeSizeSpan(1.5f), index + 2, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss_remaining_time_text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), index + 2, remaining_time_text.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss_remaining_time_text = StringUtils.setTextColorSize(remaining_time_text, ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme), 0, remaining_time_text.length() - 2, 1.5f, 0, remaining_time_text.length() - 2);
            }
            // A missing sctx or a negative price is shown as a price of 0.0 in the same format.
            String formatCost = sctx != null && sctx.getPrice() >= 0L ? StandardDataUtils.standardPrice(2, sctx.getPrice()) : StandardDataUtils.standardPrice(2, 0.0);//费用
            if (map != null && map.get(60) != null) {
                BaseBubbleView baseBubbleView = map.get(60);
                baseBubbleView.setData(remaining_distance_text, remaining_time_text, formatCost);
                LogUtil.e("sctx 被送驾气泡----" + " Distance：" + remaining_distance_text + "  Time：" + remaining_time_text);
                baseBubbleView.updateView();
                return baseBubbleView;
            }
            return setStartMarkDoubleView(remaining_distance_text, ss_remaining_time_text, formatCost, mapBean.getServiceType());
        }
        return null;
    }

    /**
     * Inflation happens before the empty check, so the cached view exists even when this method
     * returns null.
     */
    private View getStartMarkGoView(String startText) {
        initStartMarkGoView();
        if (TextUtils.isEmpty(startText)) {
            return null;
        }
        mark_single_txt_go.setText(startText);
        return viewStartmarkGo;
    }

    /**
     * Inflates only on the first call and stores the text view reference, so later calls reuse
     * both.
     */
    private View initStartMarkGoView() {
        if (viewStartmarkGo == null) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }
        return viewStartmarkGo;
    }

    /**
     * Overwrites the texts on the shared cached view and returns that same instance.
     */
    private View setStartMarkSingleView(String km, SpannableString time) {
        initStartMarkSingleView();
        mark_single_txt_km.setText(km);
        mark_single_txt_time.setText(time);
        return viewStartmarkSingle;
    }

    private View initStartMarkSingleView() {
        if (viewStartmarkSingle == null) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_single, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
        }
        return viewStartmarkSingle;
    }

    private View setStartMarkDoubleView(String km, SpannableString time, String cost, int serviceType) {
        initStartMarkDoubleView();
        mark_double_txt_km.setText(km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(cost);
        // Both branches set visibility because the view is reused; without the VISIBLE branch, a
        // price row hidden for type 900 would stay hidden for later orders.
        if (serviceType == 900) {//服务类型900隐藏费用
            marker_price.setVisibility(View.GONE);
        } else {
            marker_price.setVisibility(View.VISIBLE);
        }
        return viewStartmarkDouble;
    }

    /**
     * Inflates the layout once and caches the distance, time and cost text views plus the price
     * row used by setStartMarkDoubleView.
     */
    private View initStartMarkDoubleView() {//顺风车
        if (viewStartmarkDouble == null) {
            viewStartmarkDouble = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_double, null);
            mark_double_txt_km = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km);
            mark_double_txt_time = viewStartmarkDouble.findViewById(R.id.mark_double_txt_time);
            mark_double_txt_cost = viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost);
            marker_price = viewStartmarkDouble.findViewById(R.id.marker_price);
        }
        return viewStartmarkDouble;
    }
}
