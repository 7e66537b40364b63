/*
 * Builds the map marker bubble for the current trip stage. windowMark takes a MapBean and an
 * optional live trip message and picks one of several layouts by map state: a plain text bubble, a
 * pickup address hint, distance and time, distance with time, cost and a wait-fee line, or an
 * arrival wait timer. Each layout is inflated on first use, cached in fields, and refilled on
 * later calls, so every call overwrites the text and visibility of the reused view. Wait-fee data
 * arrives through updateWaitFee and updateTravelWaitFee, which store it in fields and ask the map
 * delegate to refresh the car window. The stored values are then read the next time windowMark
 * builds a bubble.
 */
package com.pellatia.wsjc.subdrive.view.controller;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pellatia.map_export.baseview.AbsBubbleController;
import com.pellatia.map_export.baseview.BaseMapDelegate;
import com.pellatia.map_export.entity.MapBean;
import com.pellatia.map_export.entity.SCTXMsgEntity;
import com.pellatia.map_export.utils.MapManagerUtils;
import com.pellatia.map_export.utils.StandardDataUtils;
import com.pellatia.passenger_adapter.utils.SpannableStringUtils;
import com.pellatia.tcamap.controller.TcMapDelegate;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.QueryWaitFeeResp;
import com.pellatia.wsjc.subdrive.widget.travel.ArriveWaitTimeView;
import com.pellatia.wsutils.LogUtil;

public class SubDriveBubbleController implements AbsBubbleController {
    /**
     * In map state 50, chooses the plain text bubble when true and the arrival wait timer when
     * false; it is set through setIsEDaiJia.
     */
    private boolean isEDaiJia = false;
    private Context mContext;

    /**
     * Resolved once from the map manager's context and used for the time and cost text in the
     * distance/cost bubble.
     */
    private int mSubDriveColor;
    /**
     * Last bean passed to windowMark, stored even when it is null.
     */
    private MapBean mapBean;

    private View viewStartmarkSingle;
    private TextView mark_single_txt_km;
    private TextView mark_single_txt_time;
    private TextView mark_single_txt_tip;
    private View viewTmarkSingle;
    private TextView marker_single_txt;
    private View viewStartmarkDouble;
    private TextView mark_double_txt_km;
    private TextView mark_double_txt_time;
    private TextView mark_double_txt_cost;
    private TextView map_order_tag;
    private TextView mark_travel_wait_fee;
    private LinearLayout marker_price;
    private View viewStartmarkInstant;
    private TextView mark_instant_txt_time_hint;
    private TextView mark_instant_txt_address;
    private View viewStartmarkGo;
    private TextView mark_single_txt_go;
    /**
     * Total free-wait time handed to the timer view when the free-wait state is shown; set through
     * setWaitTotleTime.
     */
    private int mWaitTime;
    /**
     * Latest wait-fee query result; while it is null, the arrival wait view is returned without
     * any update.
     */
    private QueryWaitFeeResp queryWaitFeeResp;

    private ArriveWaitTimeView viewWaitTimer;
    private View viewWait;

    public SubDriveBubbleController(Context context, BaseMapDelegate delegate) {
        mContext = context;
        // The delegate is cast to TcMapDelegate, so passing a delegate of any other type throws
        // ClassCastException.
        mapDelegate = (TcMapDelegate) delegate;
        mSubDriveColor = ContextCompat.getColor(MapManagerUtils.getInstance().getContext(), R.color.subdrive_color_02c1a0);
    }

    /**
     * Used only to request a car window refresh after wait-fee data changes; when it is null, the
     * refresh is skipped.
     */
    private TcMapDelegate mapDelegate;

    //自定义mark样式视图
    @Override
    public View windowMark(MapBean mapBean, SCTXMsgEntity mSCTXMessage) {

        LogUtil.d("tina======>", "显示气泡" + (null != mapBean ? mapBean.getMapState() : null));
        // Stored before the null check, so a null bean also replaces the previous one.
        this.mapBean = mapBean;
        if (null == mapBean) {
            return null;
        }

        // States 10 to 12 show the bean's bubble message as plain text, and yield null when that
        // message is empty.
        if (mapBean.getMapState() == 10
                || mapBean.getMapState() == 11
                || mapBean.getMapState() == 12) {
            return getStartMarkGoView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 20) {
            if (TextUtils.isEmpty(mapBean.getStartAddr())) {
                return null;
            }
            // Addresses longer than 10 characters are cut to 10 plus "...". A 12-character address
            // therefore gives content of 16 characters, and the span from 1 to 14 colors the
            // address part while leaving the leading 在 and the trailing 上车 uncolored.
            String content = "在" + (mapBean.getStartAddr().length() > 10 ? (mapBean.getStartAddr().substring(0, 10) + "...") : mapBean.getStartAddr()) + "上车";
            SpannableString customHeaderVal = new SpannableString(content);
            customHeaderVal.setSpan(new ForegroundColorSpan(
                    ContextCompat.getColor(MapManagerUtils.getInstance().
                            getContext(), R.color.subdrive_color_02c1a0)),1,content.length()-2, 
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return getStartMarkInstantView(customHeaderVal);
        } else if (mapBean.getMapState() == 21) {
            // Passing a String here picks the overload that shows the double-address row; state 20
            // passes a Spanned and gets the single-address row.
            return getStartMarkInstantView(mapBean.getBubbledMsg());
        } else if (mapBean.getMapState() == 40) {
            // Without a live message, distance and time stay empty; car type 600 changes only the
            // leading label.
            String distance = "";
            String time = "";
            if (null != mSCTXMessage) {
                distance = StandardDataUtils.standardDistance(3, mSCTXMessage.getRemainingDistance());
                time = StandardDataUtils.standardTime(3, (int) mSCTXMessage.getEstimatedTime(), true);
            }
            return setStartMarkSingleView(distance, time, mapBean.getSubCarType());
        } else if (mapBean.getMapState() == 50) {
            if (isEDaiJia) {
                return getStartMarkGoView(mapBean.getBubbledMsg());
            } else {
                return getArriveWaitTimeView();
            }
        } else if (mapBean.getMapState() == 60) {
            String distance = "";
            String time = "";
            String charge = "";
            if (null != mSCTXMessage) {
                distance = StandardDataUtils.standardDistance(3, mSCTXMessage.getRemainingDistance());
                time = StandardDataUtils.standardTime(3, (int) mSCTXMessage.getEstimatedTime(), true);
            }
            // The minute suffix is added whenever the formatted time lacks it, so a missing
            // message yields just "分钟".
            if (!time.contains("分钟")) {
                time = time + "分钟";
            }
            // A missing message or a negative price is shown as a formatted 0.0.
            if (null != mSCTXMessage && mSCTXMessage.getPrice() >= 0) {
                charge = StandardDataUtils.standardPrice(2, mSCTXMessage.getPrice());
            } else {
                charge = StandardDataUtils.standardPrice(2, 0.0);
            }

            // Without a message, the order tag is empty, which hides the tag view.
            return setStartMarkDoubleView(distance, time, charge, mapBean.getServiceType(), mapBean.isShowPrice(), null != mSCTXMessage ? mSCTXMessage.getOrderTag() : "");
        } else {
            LogUtil.e("SubdriveActivity,返回了空？");
            return null;
        }
    }

    /**
     * The layout is inflated even when the content is empty, but null is returned in that case so
     * no bubble is shown.
     */
    private View getStartMarkGoView(String content) {
        initStartMarkGoView();
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        mark_single_txt_go.setText(content);
        return viewStartmarkGo;
    }

    private View initStartMarkGoView() {
        if (viewStartmarkGo == null) {
            viewStartmarkGo = LayoutInflater.from(mContext).inflate(R.layout.sub_drive_view_startmark_go, null);
            mark_single_txt_go = viewStartmarkGo.findViewById(com.pellatia.tcamap.R.id.mark_single_txt_go);
        }
        return viewStartmarkGo;
    }


    /**
     * Wait fee takes priority over the free-wait countdown, and the default view is shown only
     * when both are zero or below. For example, a fee of 3 with a countdown of 120 shows the fee.
     */
    private View getArriveWaitTimeView() {
        if (viewWait == null) {
            viewWait = LayoutInflater.from(mContext).inflate(R.layout.view_wait_time, null);
            viewWaitTimer = viewWait.findViewById(R.id.arrive_view_wait_time);
        }
        if (queryWaitFeeResp != null) {
            int cdWaitTime = queryWaitFeeResp.getCdWaitTime();
            if (queryWaitFeeResp.getWaitFee() > 0) {
                showWaitFee(queryWaitFeeResp.getWaitFee());
                LogUtil.e("SubdriveActivity,getWaitFee()" + hashCode() + "......" + queryWaitFeeResp.getWaitFee());
            } else if (cdWaitTime > 0) {
                showFreeWaitTimeView();
                setProgressVisible(View.VISIBLE);
                // Passes the remaining free-wait time, formatted by setChangeData as mm:ss,
                // together with the raw value.
                setShowProgress(cdWaitTime);
                LogUtil.e("SubdriveActivity,getArriveWaitTimeView()" + cdWaitTime);
            } else {
                showDefaultView();
            }
        }

        return viewWait;
    }

    /**
     * Public updaters such as this one do nothing until the wait layout has been inflated by
     * getArriveWaitTimeView.
     */
    public void setShowProgress(long progress) {
        if (viewWaitTimer != null) {
            String strTime = setChangeData(progress);
            viewWaitTimer.setShowProgress(strTime, progress);
        }
    }

    public void setProgressVisible(int visible) {
        if (viewWaitTimer != null) viewWaitTimer.setProgressVisible(visible);
    }

    public void setWaitTotleTime(int totleTime) {
        this.mWaitTime = totleTime;
    }

    public void showWaitFee(int waitFee) {
        if (viewWaitTimer != null) viewWaitTimer.showWaitFee(waitFee);
    }

    //显示免费等候数据
    public void showFreeWaitTimeView() {
        if (viewWaitTimer != null) {
            viewWaitTimer.setmWaitTotleTime(mWaitTime);
            viewWaitTimer.showFreeWaitTimeView();
        }
    }

    public void showDefaultView() {
        if (viewWaitTimer != null) viewWaitTimer.showDefultView();
    }

    /**
     * Treats the value as seconds and formats it as mm:ss, with minutes uncapped. For example, 125
     * gives 02:05, 45 gives 00:45, 7 gives 00:07 and 3600 gives 60:00.
     */
    public String setChangeData(long x) {
        String strDo = "";
        if (x >= 60) {
            int s = (int) (x % 60);
            int m = (int) (x / 60);
            String mins;
            String secs;
            if (m == 0) {
                mins = "00";
            } else if (m < 10) {
                mins = "0" + m;
            } else {
                mins = m + "";
            }
            if (s == 0) {
                secs = "00";
            } else if (s < 10) {
                secs = "0" + s;
            } else {
                secs = s + "";
            }
            strDo = mins + ":" + secs;

        } else {
            int s = (int) x;
            if (s == 0) {
                strDo = "00:00";
            } else if (s < 10) {
                strDo = "00:0" + s;
            } else {
                strDo = "00:" + s;
            }
        }
        LogUtil.e("Progress", strDo);
        return strDo;
    }


    /**
     * 切换leftmark样式
     */
    private View setStartMarkSingleView(String km, String time, int carType) {
        initStartMarkSingleView();
        if (carType == 600) {
            mark_single_txt_tip.setText("车主距你");
        } else {
            mark_single_txt_tip.setText("距离起点");
        }
        mark_single_txt_km.setText(km);
        mark_single_txt_time.setText(time);
        return viewStartmarkSingle;
    }

    /**
     * 初始化leftmark
     */
    private View initStartMarkSingleView() {
        if (viewStartmarkSingle == null) {
            viewStartmarkSingle = LayoutInflater.from(mContext).inflate(R.layout.sub_drive_view_startmark_single, null);
            mark_single_txt_km = viewStartmarkSingle.findViewById(com.pellatia.tcamap.R.id.mark_single_txt_km);
            mark_single_txt_time = viewStartmarkSingle.findViewById(com.pellatia.tcamap.R.id.mark_single_txt_time);
            mark_single_txt_tip = viewStartmarkSingle.findViewById(com.pellatia.tcamap.R.id.mark_single_txt_km_left);
        }
        return viewStartmarkSingle;
    }


    private View carSerialOrderView;
    private TextView mDistance;
    private TextView mTime;
    private TextView mTitle;

    private View initCarSerialOrder(String distance, SpannableString sECarTime, boolean isFromOrder) {
        if (carSerialOrderView == null || mDistance == null || mTime == null || mTitle == null) {
            carSerialOrderView = LayoutInflater.from(MapManagerUtils.getInstance().getContext()).
                    inflate(com.pellatia.tcamap.R.layout.view_carmark_serial_order_pop, null);
            mDistance = carSerialOrderView.findViewById(com.pellatia.tcamap.R.id.tv_distance);
            mTime = carSerialOrderView.findViewById(com.pellatia.tcamap.R.id.tv_time);
            mTitle = carSerialOrderView.findViewById(com.pellatia.tcamap.R.id.tv_title);
        }

        if (isFromOrder) {
            mTitle.setText("司机已完成上一单");
        } else {
            mTitle.setText("司机正在完成上一单");
        }
        mDistance.setText(distance);
        mTime.setText(sECarTime);

        return carSerialOrderView;
    }


    /**
     * 切换regionmark样式
     */
    private View setStartMarkDoubleView(String km, String time, String cost, int serviceType, boolean isShowPrice, String orderTag) {
        initStartMarkDoubleView();
        mark_double_txt_km.setText(km);
        mark_double_txt_time.setText(time);
        mark_double_txt_cost.setText(cost);
        map_order_tag.setText(orderTag);
        map_order_tag.setVisibility(TextUtils.isEmpty(orderTag) ? View.GONE : View.VISIBLE);
        mark_double_txt_cost.setTextColor(mSubDriveColor);
        mark_double_txt_time.setTextColor(mSubDriveColor);
        marker_price.setVisibility(isShowPrice ? View.VISIBLE : View.GONE);
        if (waitFeeType == 2) {
            SpannableStringBuilder wait = SpannableStringUtils.getBuilder("已等候")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(waiFeeTime)
                    .setForegroundColor(Color.parseColor("#FE4E51"))
                    .append("，预计")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(waiFeeContent)
                    .setForegroundColor(Color.parseColor("#FE4E51"))
                    .create();
            mark_travel_wait_fee.setVisibility(View.VISIBLE);
            mark_travel_wait_fee.setText(wait);
        } else if (waitFeeType == 1) {
            SpannableStringBuilder wait = SpannableStringUtils.getBuilder("免费等候，还剩")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(setChangeData(Long.parseLong(waiFeeContent)))
                    .setForegroundColor(Color.parseColor("#FA6400"))
                    .create();
            mark_travel_wait_fee.setVisibility(View.VISIBLE);
            mark_travel_wait_fee.setText(wait);
        } else if (waitFeeType == 4) {
            SpannableStringBuilder wait = SpannableStringUtils.getBuilder("等侯费已达上限，预计")
                    .setForegroundColor(Color.parseColor("#333333"))
                    .append(waiFeeContent)
                    .setForegroundColor(Color.parseColor("#FE4E51"))
                    .create();
            mark_travel_wait_fee.setVisibility(View.VISIBLE);
            mark_travel_wait_fee.setText(wait);
        } else if (waitFeeType == 3) {
            SpannableStringBuilder wait = SpannableStringUtils.getBuilder(waiFeeContent)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create();
            mark_travel_wait_fee.setVisibility(View.VISIBLE);
            mark_travel_wait_fee.setText(wait);
        } else {
            mark_travel_wait_fee.setVisibility(View.GONE);
        }
        return viewStartmarkDouble;
    }

    //记录等候状态
    private int waitFeeType;

    /**
     * 初始化regionmark
     */
    private View initStartMarkDoubleView() {
        if (viewStartmarkDouble == null) {
            viewStartmarkDouble = LayoutInflater.from(mContext).inflate(R.layout.sub_drive_view_startmark_double, null);
            mark_double_txt_km = viewStartmarkDouble.findViewById(com.pellatia.tcamap.R.id.mark_double_txt_km);
            mark_double_txt_time = viewStartmarkDouble.findViewById(com.pellatia.tcamap.R.id.mark_double_txt_time);
            mark_double_txt_cost = viewStartmarkDouble.findViewById(com.pellatia.tcamap.R.id.mark_double_txt_cost);
            marker_price = viewStartmarkDouble.findViewById(com.pellatia.tcamap.R.id.marker_price);
            map_order_tag = viewStartmarkDouble.findViewById(com.pellatia.tcamap.R.id.mark_double_txt_order_tag);
            mark_travel_wait_fee = viewStartmarkDouble.findViewById(R.id.mark_double_tv_wait_fee);
        }
        return viewStartmarkDouble;
    }

    /**
     * 切换到达指定点提示(break位置)
     * 起点   终点
     */
    private View getStartMarkInstantView(String time) {
        initStartMarkInstantView();
        mark_instant_txt_time_hint.setText(time);
        viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_ll_address).setVisibility(View.GONE);
        viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_ll_double_address).setVisibility(View.VISIBLE);
        return viewStartmarkInstant;
    }

    /**
     * 切换到达指定点提示(break位置)
     * 起点   终点
     */
    private View getStartMarkInstantView(Spanned time) {
        initStartMarkInstantView();
        mark_instant_txt_address.setText(time);
        viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_ll_address).setVisibility(View.VISIBLE);
        viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_ll_double_address).setVisibility(View.GONE);
        return viewStartmarkInstant;
    }


    /**
     * 初始化break位置
     */
    private View initStartMarkInstantView() {
        if (viewStartmarkInstant == null) {
            viewStartmarkInstant = LayoutInflater.from(mContext).inflate(R.layout.sub_drive_view_startmark_instant, null);
            mark_instant_txt_time_hint = viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_txt_time_hint);
            mark_instant_txt_address = viewStartmarkInstant.findViewById(com.pellatia.tcamap.R.id.mark_instant_txt_address);
        }
        return viewStartmarkInstant;
    }

    @Override
    public void startTimer(MapBean mapBean) {

    }

    @Override
    public void stopTimer() {

    }

    /**
     * Only stores the response; the wait view reads it on the next refresh.
     */
    public void updateWaitFee(QueryWaitFeeResp response) {
        LogUtil.d("tina======>", "已到达倒计时");
        queryWaitFeeResp = response;
        if (null != mapDelegate) {
            mapDelegate.refreshCarWindow();
        }
    }

    //行程等候费
    public void updateTravelWaitFee(int type, String content, String time) {
        LogUtil.d("tina======>", "updateTravelWaitFee");
        waitFeeType = type;
        waiFeeContent = content;
        waiFeeTime = time;
        if (null != mapDelegate && type != 0) {
            mapDelegate.refreshCarWindow();
        }
    }

    /**
     * Meaning depends on waitFeeType: an estimate for types 2 and 4, seconds remaining for type 1,
     * and the full text for type 3. waiFeeTime is used only by type 2.
     */
    private String waiFeeContent;
    private String waiFeeTime;

    public void setIsEDaiJia(boolean isEDaiJia) {
        this.isEDaiJia = isEDaiJia;
    }
}
