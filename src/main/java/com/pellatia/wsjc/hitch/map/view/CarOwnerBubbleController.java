/*
 * Chooses and fills the info-window bubble for a car-owner order, based on a MapBean's bubble
 * message and state code and on route progress from an SCTXMsgEntity. windownMark sends each state
 * to one builder. Each builder inflates its layout once, keeps the view and its TextViews in
 * fields, and refills the text on later calls, so the same View instance comes back each time.
 * showWaitingTime is a per-tick step driven from outside. It counts waiting ticks, refreshes the
 * call marker's info window and, when mapStateBean is set, asks the TcMapInfoManage listener to
 * repeat the call or request orders. The handler holder sends messages back to this object, whose
 * handlerMessage does nothing.
 */
package com.pellatia.wsjc.hitch.map.view;

import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.pellatia.map_export.utils.HandlerUtils;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.tcamap.R;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.StringUtils;

public class CarOwnerBubbleController implements HandlerUtils.OnReceiveMessageListener {
    private static final String TAG = "CarOwnerBubbleController";

    /**
     * Tick limit for waitOrdersTime: when the counter reaches it, the counter resets and
     * repeatCall fires.
     */
    private int maxTime = 110;
    //地图服务状态
    private MapBean mapStateBean;
    //气泡
    private View viewStartmarkGo, viewStartmarkSingle, viewStartmarkDouble, viewStartmarkInstant;
    private View viewTmarkSingle;
    private TextView mark_single_txt_go, mark_instant_txt_time, mark_instant_txt_time_hint, mark_single_txt_km, mark_single_txt_time, marker_single_txt, mark_double_txt_km, mark_double_txt_time, mark_double_txt_cost;
    private LinearLayout marker_price;

    //气泡时间计算
    public int waitAllTime;
    /**
     * waitAllTime counts every tick and is never reset here; it feeds the state-20 timer text.
     * waitOrdersTime is reset on reaching maxTime or when the network is down, and drives the
     * periodic requests.
     */
    public int waitOrdersTime;

    //按钮显示的mark
    private Marker callMarker;

    /**
     * Handler whose messages come back to handlerMessage on this controller.
     */
    public HandlerUtils.HandlerHolder handlerHolder = new HandlerUtils.HandlerHolder(this);

    @Override
    public void handlerMessage(Message msg) {
    }

    //气泡显示时间变化
    public void showWaitingTime() {
        // Both counters rise once per call, so their unit is however often the caller ticks.
        waitOrdersTime++;
        waitAllTime++;
        // The info window is shown again each tick, so a time bubble built from waitAllTime is
        // refreshed.
        if (null != callMarker)
            callMarker.showInfoWindow();

        if (null != mapStateBean) {
            // At tick 110 the counter becomes 0 and repeatCall runs. The reset happens before the
            // modulo check below, so that tick sends no requestOrder.
            if (waitOrdersTime >= maxTime) {
                waitOrdersTime = 0;
                if (TcMapInfoManage.getInstance().getCallInfoListener() != null)
                    TcMapInfoManage.getInstance().getCallInfoListener().repeatCall();
            } else {
                // While offline the counter stays at 0, so neither repeatCall nor requestOrder
                // fires until ticks build up again with the network available.
                if (!NetWorkUtils.isNetWorkEnable(MapManagerUtils.getInstance().getContext())) {
                    waitOrdersTime = 0;
                }
            }
            // With the network up, requestOrder fires at 20, 40, 60, 80 and 100. At 110 the reset
            // comes first, so each cycle makes five requests and then one repeatCall.
            if (waitOrdersTime > 0 && waitOrdersTime % 20 == 0) {
                if (TcMapInfoManage.getInstance().getCallInfoListener() != null)
                    TcMapInfoManage.getInstance().getCallInfoListener().requestOrder();
            }
        }
    }

    public View windownMark(MapBean mapBean, SCTXMsgEntity scTxEntity) {

        // A non-empty bubble message takes priority over every state code.
        if (!TextUtils.isEmpty(mapBean.getBubbledMsg())) {
            return getStartMarkGoView(mapBean.getBubbledMsg());
        }

       else if (mapBean.getMapState() == 10
                || mapBean.getMapState() == 11
                || mapBean.getMapState() == 12) {
            // This branch is reached only when the message is empty, so getStartMarkGoView returns
            // null here, as it does for state 50.
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 20) {
            String recommend;
            // Up to 30 ticks of total waiting show the first hint; after that the second hint is
            // shown.
            if (waitAllTime <= 30)
                recommend = "30秒无应答优先为您派单";
            else
                recommend = "正在优先为您派单";
            // The elapsed waitAllTime is formatted by standardTime mode 4 and wrapped in a font
            // colour tag, so Html.fromHtml gives coloured text.
            Spanned txt = Html.fromHtml("<font color='#E60012'>" + StandardDataUtils.standardTime(4, waitAllTime, false) + "</font>");
            return getStartMarkInstantView(txt, recommend);
        } else if (mapBean.getMapState() == 40) {//司机确认中
            // Unlike state 60, this branch reads scTxEntity directly, so it must be non-null in
            // state 40.
            String distanceStr = StandardDataUtils.standardDistance(3, scTxEntity.getRemainingDistance());
            String timeStr = StandardDataUtils.standardTime(3, (int) scTxEntity.getEstimatedTime(), true);
            // For "1小时20分钟" the index is 1. The spans then cover 0..1 ("1") and 3..5 ("20"),
            // leaving both two-character units plain. An index of 0 or -1 falls to the else
            // branch, which styles everything except the last two characters.
            int index = timeStr.indexOf("小时");
            SpannableString ss = new SpannableString(timeStr);
            if (index > 0) {
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.5f), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return setStartMarkSingleView(distanceStr, ss);
        } else if (mapBean.getMapState() == 51) {
            return setSingleView(scTxEntity, true);
        } else if (mapBean.getMapState() == 50) {
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 60) {
            String distanceStr = StandardDataUtils.standardDistance(2, scTxEntity == null ? 0 : scTxEntity.getRemainingDistance());
            String priceStr;
            String timeStr = StandardDataUtils.standardTime(3, scTxEntity == null ? 0 : (int) scTxEntity.getEstimatedTime(), true);
            // The unit is appended when missing so that the length-2 span end always leaves out a
            // two-character minutes suffix.
            if (!timeStr.contains("分钟"))
                timeStr += "分钟";
            int index = timeStr.indexOf("小时");
            SpannableString ss;
            if (index > 0) {
                ss = new SpannableString(timeStr);
                ss.setSpan(new RelativeSizeSpan(1.5f), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new RelativeSizeSpan(1.5f), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), index + 2, timeStr.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                // The non-hour case uses the StringUtils helper with colour and size over
                // 0..length-2, which is the same range state 40 uses.
                ss = StringUtils.setTextColorSize(timeStr, ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme), 0, timeStr.length() - 2, 1.5f, 0, timeStr.length() - 2);
            }
            // A missing entity or a negative price is shown as 0.0 instead.
            if (scTxEntity == null || scTxEntity.getPrice() < 0)
                priceStr = StandardDataUtils.standardPrice(2, 0.0);
            else
                priceStr = StandardDataUtils.standardPrice(2, scTxEntity.getPrice());
            // The service type is passed on as productId, which decides whether the price row is
            // shown.
            return setStartMarkDoubleView(distanceStr, ss, priceStr, mapBean.getServiceType());
        } else if (mapBean.getMapState() == 52) {
            // States 51 and 52 share one view; the flag picks the pickup-point label (true) or the
            // delivery-point label (false).
            return setSingleView(scTxEntity, false);
        }
        // Any other state code gives null, meaning no bubble.
        return null;
    }

    //气泡
    private View getStartMarkGoView(String txt) {
        // The layout is inflated once even when txt is empty, and that call still returns null.
        if (null == viewStartmarkGo) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }
        if (TextUtils.isEmpty(txt))
            return null;
        mark_single_txt_go.setText(txt);
        return viewStartmarkGo;
    }

    /**
     * Reuses one inflated view. Each call overwrites both text views, so an older return value
     * shows the newest distance and time.
     */
    private View setStartMarkSingleView(String km, SpannableString time) {
        if (null == viewStartmarkSingle) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_single, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
        }
        mark_single_txt_km.setText(km);
        mark_single_txt_time.setText(time);
        return viewStartmarkSingle;
    }

    /**
     * The price visibility is set on every call, so a reused view does not keep a GONE from an
     * earlier type-900 order.
     */
    private View setStartMarkDoubleView(String km, SpannableString time, String price, int productId) {
        if (null == viewStartmarkDouble) {
            viewStartmarkDouble = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_double, null);
            mark_double_txt_km = viewStartmarkDouble.findViewById(R.id.mark_double_txt_km);
            mark_double_txt_time = viewStartmarkDouble.findViewById(R.id.mark_double_txt_time);
            mark_double_txt_cost = viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost);
            marker_price = viewStartmarkDouble.findViewById(R.id.marker_price);
        }
        mark_double_txt_km.setText(km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(price);
        // 服务类型 900 不显示价格
        if (productId == 900) {
            marker_price.setVisibility(View.GONE);
        } else {
            marker_price.setVisibility(View.VISIBLE);
        }

        return viewStartmarkDouble;
    }

    /**
     * Reused for state 20 on every tick; only the two text views change.
     */
    private View getStartMarkInstantView(Spanned txt, String recommendTxt) {
        if (null == viewStartmarkInstant) {
            viewStartmarkInstant = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_instant, null);
            mark_instant_txt_time = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_time);
            mark_instant_txt_time_hint = viewStartmarkInstant.findViewById(R.id.mark_instant_txt_time_hint);
        }
        mark_instant_txt_time.setText(txt);
        mark_instant_txt_time_hint.setText(recommendTxt);
        return viewStartmarkInstant;
    }

    /**
     * Lazily inflated view shared by the pickup and delivery bubbles; marker_single_txt is bound
     * only here.
     */
    private View initMarkSingleView() {
        if (null == viewTmarkSingle) {
            viewTmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_tmark_single, null);
            marker_single_txt = viewTmarkSingle.findViewById(R.id.mark_instant_txt);
        }
        return viewTmarkSingle;
    }

    private View setSingleView(SCTXMsgEntity scTxEntity, boolean strToStart) {
        View viewMarkSingle = initMarkSingleView();
        String distanceNum;
        String distanceCompany;
        // scTxEntity must be non-null. A remaining distance of exactly zero gives no bubble.
        if (scTxEntity.getRemainingDistance() == 0)
            return null;
        // Under 1000 the distance is cut to a whole number with a metre unit, so 850.6 shows as
        // "850". Otherwise standardDistance mode 3 is used with a kilometre unit.
        if (scTxEntity.getRemainingDistance() < 1000) {
            if (strToStart)
                distanceNum = "距接货点 ";
            else
                distanceNum = "距收货点 ";
            distanceNum += ((int) scTxEntity.getRemainingDistance());
            distanceCompany = "米";
        } else {
            if (strToStart)
                distanceNum = "距接货点 ";
            else
                distanceNum = "距收货点 ";
            distanceNum += StandardDataUtils.standardDistance(3, scTxEntity.getRemainingDistance());
            distanceCompany = "公里";
        }
        String timeStr = StandardDataUtils.standardTime(3, (int) scTxEntity.getEstimatedTime(), true);
        // Example: "距接货点 850米 12分钟", made from the label, the number, the unit, a space and the
        // standardTime output.
        String txtMark = distanceNum + distanceCompany + " " + timeStr;
        SpannableString ss = new SpannableString(txtMark);
        // Both labels are four characters followed by a space, so a colour span starting at index
        // 4 covers the space, number, unit and time, leaving only the label uncoloured.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.wsres_user_theme)), 4, txtMark.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        marker_single_txt.setText(ss);
        return viewMarkSingle;
    }
}
