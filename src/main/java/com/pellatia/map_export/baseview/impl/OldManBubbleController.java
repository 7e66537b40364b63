/*
 * Builds the map info-bubble View for the current trip state in an elderly-user layout. windowMark
 * reads the state from the MapBean and hands formatted SpannableStringBuilder texts to one of five
 * private builders. Each builder inflates its layout only when its cached View is missing, keeps
 * it in a field, and rewrites the texts on every call, so repeated calls return the same View
 * object. States that match no branch log an error and yield null. startTimer only stores the bean
 * and stopTimer does nothing.
 */
package com.pellatia.map_export.baseview.impl;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.map_export.R;
import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.config.MapConfig;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.SpannableStringUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.wsutils.LogUtil;

public class OldManBubbleController implements AbsBubbleController {
    private static final String TAG = OldManBubbleController.class.getSimpleName();
    /**
     * Highlight color applied to distances, times, prices and the pickup address.
     */
    private int mOrangeColor = Color.parseColor("#F55E1A");

    /**
     * Cached bubble roots, one per bubble kind; each stays null until its builder first runs and
     * is reused afterwards.
     */
    private View viewStartmarkDouble, viewStartmarkSingle, viewStartmarkInstant, viewStartmarkGo, viewSerialSingle;
    private TextView mark_single_txt_km, mark_single_txt_time, mark_double_txt_cost, mark_double_txt_time, mark_double_txt_km;
    private TextView mTitle, mDistance, mTime, mark_single_txt_go, mark_instant_txt_address;
    private LinearLayout marker_price;

    /**
     * Only assigned by startTimer; windowMark works from its own parameter instead.
     */
    private MapBean mapStateBean;

    @Override
    public View windowMark(MapBean mapStateBean, SCTXMsgEntity sctxMsgEntity) {
        // Call states 10, 11 and 12 share the go bubble with MAP_ARRIVE, showing the bean's bubble
        // message; the result is null when that message is empty.
        if (mapStateBean.getMapState() == MapConfig.MapState.MAP_CALL_ROUTE_BUBBLED
                || mapStateBean.getMapState() == MapConfig.MapState.MAP_CALL_BUBBLED
                || mapStateBean.getMapState() == MapConfig.MapState.MAP_CALLSUCCESS_BUBBLED) {
            return getStartMarkGoView(mapStateBean.getBubbledMsg());
        } else if (mapStateBean.getMapState() == MapConfig.MapState.MAP_CALLING) {
            String startAddress = mapStateBean.getStartAddr();
            // Expects a non-null start address; one longer than 10 chars is cut, e.g. a 14-char
            // address becomes its first 10 chars followed by "...".
            if (mapStateBean.getStartAddr().length() > 10) {
                startAddress = startAddress.substring(0, 10) + "...";
            }
            // Produces "在<address>上车", with mOrangeColor set right after the address is appended.
            SpannableStringBuilder addressInfo = SpannableStringUtils.getBuilder("在")
                    .append(startAddress).setForegroundColor(mOrangeColor).append("上车")
                    .create();

            return getStartMarkInstantView(addressInfo);
        } else if (mapStateBean.getMapState() == MapConfig.MapState.MAP_COMING) {
            // Relay state uses the serial bubble, whose title says whether the driver has finished
            // the previous order; otherwise the plain distance/time bubble is used.
            if (mapStateBean.isRelayState()) {
                // COMING and TRAVELING both read sctxMsgEntity without a null check here, so a
                // non-null entity is needed in those states; the first argument 3 is passed to
                // both distance and time formatters.
                return getSerialSingleView(SpannableStringUtils.getBuilder(String.format("%s公里", StandardDataUtils.standardDistance(3, sctxMsgEntity.getRemainingDistance())))
                                .setForegroundColor(mOrangeColor).create(),
                        SpannableStringUtils.getBuilder(String.format("%s ", StandardDataUtils.standardTime(3, (int) sctxMsgEntity.getEstimatedTime(), true)))
                                .setForegroundColor(mOrangeColor).setBold().create(), mapStateBean.isStopLastOrder());
            } else {
                return getStartMarkSingleView(SpannableStringUtils.getBuilder(String.format(" %s公里", StandardDataUtils.standardDistance(3, sctxMsgEntity.getRemainingDistance())))
                                .setForegroundColor(mOrangeColor).setBold().create(),
                        SpannableStringUtils.getBuilder(String.format(" %s ", StandardDataUtils.standardTime(3, (int) sctxMsgEntity.getEstimatedTime(), true)))
                                .setForegroundColor(mOrangeColor).setBold().append("到达").setBold().create());
            }
        } else if (mapStateBean.getMapState() == MapConfig.MapState.MAP_ARRIVE) {
            return getStartMarkGoView(mapStateBean.getBubbledMsg());
        } else if (mapStateBean.getMapState() == MapConfig.MapState.MAP_TRAVELING) {
            // TRAVELING passes 2 to the distance formatter, enlarges texts by 1.6, and formats the
            // price with 2; a negative price, e.g. -1, is formatted as 0.0 instead.
            return getStartMarkDoubleView(SpannableStringUtils.getBuilder(String.format(" %s公里", StandardDataUtils.standardDistance(2, sctxMsgEntity.getRemainingDistance()))).setProportion(1.6f).setBold()
                            .setForegroundColor(mOrangeColor).create(),
                    SpannableStringUtils.getBuilder(String.format(" %s ", StandardDataUtils.standardTime(3, (int) sctxMsgEntity.getEstimatedTime(), true)))
                            .setForegroundColor(mOrangeColor).setProportion(1.6f).setBold().append("到达").setProportion(1.6f).setBold().create(),
                    SpannableStringUtils.getBuilder(String.format("%s元", (sctxMsgEntity != null && sctxMsgEntity.getPrice() >= 0L) ? StandardDataUtils.standardPrice(2, sctxMsgEntity.getPrice()) : StandardDataUtils.standardPrice(2, 0.0)))
                            .setProportion(1.14f).setBold().setForegroundColor(mOrangeColor).create(), mapStateBean.isShowPrice());
        } else {
            // Any other state, e.g. MAP_FREE (0) or MAP_TRAVEL_END (70), gets null, so callers
            // must handle a missing bubble.
            LogUtil.e(TAG + " windowMarker return null ");
            return null;
        }
    }

    private View getStartMarkGoView(String goBubbleInfo) {
        // Inflation runs before the emptiness check, so the view is cached even on a call that
        // returns null.
        if (viewStartmarkGo == null) {
            viewStartmarkGo = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_go, null);
            mark_single_txt_go = (TextView) viewStartmarkGo.findViewById(R.id.mark_single_txt_go);
        }
        if (TextUtils.isEmpty(goBubbleInfo)) {
            return null;
        }
        // Message text is enlarged by 1.33 and made bold.
        mark_single_txt_go.setText(SpannableStringUtils.getBuilder(goBubbleInfo).setProportion(1.33f).setBold().create());

        return viewStartmarkGo;
    }

    private View getStartMarkSingleView(SpannableStringBuilder leftTxt, SpannableStringBuilder rightTxt) {
        // The two text views are looked up once with the inflated view and reused from the fields.
        if (viewStartmarkSingle == null) {
            viewStartmarkSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_carmark_oldman, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(R.id.mark_single_txt_time);
        }

        mark_single_txt_km.setText(leftTxt);
        mark_single_txt_time.setText(rightTxt);

        return viewStartmarkSingle;
    }

    private View getSerialSingleView(SpannableStringBuilder leftTxt, SpannableStringBuilder rightTxt, boolean isStopLastOrder) {
        // Re-inflates if any of the four fields is null; they are only ever assigned together
        // here.
        if (viewSerialSingle == null || mTime == null || mDistance == null || mTitle == null) {
            viewSerialSingle = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_carmark_serial_order_pop_oldman, null);
            mDistance = (TextView) viewSerialSingle.findViewById(R.id.tv_distance);
            mTime = (TextView) viewSerialSingle.findViewById(R.id.tv_time);
            mTitle = (TextView) viewSerialSingle.findViewById(R.id.tv_title);
        }
        mDistance.setText(leftTxt);
        mTime.setText(rightTxt);
        if (isStopLastOrder) {
            mTitle.setText("司机已完成上一单");
        } else {
            mTitle.setText("司机正在完成上一单");
        }
        return viewSerialSingle;
    }

    private View getStartMarkDoubleView(SpannableStringBuilder cost_km, SpannableStringBuilder time,
                                        SpannableStringBuilder cost, boolean isShowPrice) {
        // Unlike the single and go bubbles, the child lookups below run on every call, not only
        // after inflation.
        if (viewStartmarkDouble == null) {
            viewStartmarkDouble = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_double, null);
        }
        mark_double_txt_km = (TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_km);
        mark_double_txt_time = (TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_time);
        mark_double_txt_cost = (TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost);
        marker_price = (LinearLayout) viewStartmarkDouble.findViewById(R.id.marker_price);
        // Right-hand cost and km labels are hidden and the divider shown on every call, fixing the
        // layout to left labels only.
        viewStartmarkDouble.findViewById(R.id.mark_double_txt_cost_right).setVisibility(View.GONE);
        viewStartmarkDouble.findViewById(R.id.mark_double_txt_km_right).setVisibility(View.GONE);

        viewStartmarkDouble.findViewById(R.id.price_divider).setVisibility(View.VISIBLE);

        ((TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_km_left)).setText(SpannableStringUtils.getBuilder("距离终点")
                .setProportion(1.6f).setBold().create());
        ((TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_time_left)).setText(SpannableStringUtils.getBuilder("预计")
                .setProportion(1.6f).setBold().create());
        ((TextView) viewStartmarkDouble.findViewById(R.id.mark_double_txt_time_right)).setVisibility(View.GONE);

        mark_double_txt_km.setText(cost_km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(cost);
        // Price row shows only when the bean asks for it; distance and time are always set.
        marker_price.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
        return viewStartmarkDouble;
    }

    private View getStartMarkInstantView(SpannableStringBuilder addressInfo) {
        if (viewStartmarkInstant == null) {
            viewStartmarkInstant = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).inflate(R.layout.view_startmark_instant, null);
        }
        // Address view is looked up again each call before its text is replaced.
        mark_instant_txt_address = (TextView) viewStartmarkInstant.findViewById(R.id.mark_instant_txt_address);
        mark_instant_txt_address.setText(addressInfo);

        return viewStartmarkInstant;
    }

    @Override
    public void startTimer(MapBean mapStateBean) {
        // Stores the bean only; no timer is started, matching the empty stopTimer.
        this.mapStateBean = mapStateBean;
    }

    @Override
    public void stopTimer() {
    }
}
