/*
 * A composite panel that inflates a battery-swap layout into itself and fills two areas from
 * response objects: a membership block from initPackageData and a notice tip from initCardTipData.
 * The notice type picks a countdown, a highlighted time message, a highlighted pending fee, or
 * hides the tip. The countdown is an Rx subscription held in the shared DisposablePool under one
 * key, so starting a new one or calling disposeView removes the old one first. The host registers
 * one click listener for all tappable children and, optionally, a callback for when the countdown
 * ends.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.demo.common_rx.DisposablePool;
import com.demo.common_rx.RxJavaUtils;
import com.demo.common_rx.exception.RxException;
import com.demo.common_rx.subsciber.BaseSubscriber;
import com.pellatia.wsjc.electric_export.bean.ElectricNoticeResp;
import com.pellatia.wsjc.electric_export.bean.ElectricPackageResp;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.interfaces.ICountDownFinishCallback;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.TimeUtils;

import java.text.MessageFormat;

public class ElectricChangeBatteryView extends LinearLayout {
    private LinearLayout mLlVipInfo;
    private TextView mTvOverTime;
    private TextView mTvLastCount;
    private ImageView mIvBuy;
    /**
     * Kept after construction for inflating the layout and resolving colors.
     */
    private Context mContext;


    private RelativeLayout mRlBatteryTip;
    private TextView mTvPreTitle;
    private TextView mTvPreContent;
    private LinearLayout mLlNotVipInfo;
    private ImageView mIvPreIcon;

    /**
     * Optional. It is only checked when a countdown tick falls below one, and if it is null the
     * tip stays visible at that point.
     */
    private ICountDownFinishCallback iCountDownFinish;

    private final String TAG = "ElectricChangeBatteryView";

    public void setCountDownFinishCallback(ICountDownFinishCallback iCountDownFinish) {
        this.iCountDownFinish = iCountDownFinish;
    }

    public ElectricChangeBatteryView(Context context) {
        this(context, null);
    }

    public ElectricChangeBatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ElectricChangeBatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Passing this view as the root attaches the inflated layout to this LinearLayout, so the
        // view returned is this view itself.
        View view = View.inflate(mContext, R.layout.main_change_battery_view, this);

        mLlVipInfo = view.findViewById(R.id.ll_vip_info);
        mTvOverTime = view.findViewById(R.id.tv_over_time);
        mTvLastCount = view.findViewById(R.id.tv_last_count);
        mIvBuy = view.findViewById(R.id.iv_buy);

        mRlBatteryTip = view.findViewById(R.id.rl_battery_tip);
        mIvPreIcon = view.findViewById(R.id.iv_pre_icon);
        mTvPreTitle = view.findViewById(R.id.tv_pre_title);
        mTvPreContent = view.findViewById(R.id.tv_pre_content);
        mLlNotVipInfo = view.findViewById(R.id.ll_not_vip_info);
    }


    /**
     * Only ruleStatus 1 shows the member block. Any other status, or a null response, shows the
     * non-member block with the alternate buy image. Member text set earlier is hidden when
     * switching back, not cleared.
     */
    public void initPackageData(ElectricPackageResp baseEntity) {
        if (baseEntity != null) {
            if (baseEntity.getRuleStatus() == 1) {//vip
                mLlVipInfo.setVisibility(View.VISIBLE);
                mLlNotVipInfo.setVisibility(View.GONE);
                mIvBuy.setImageResource(R.mipmap.main_personal_card_buy);
                String dataStr = TimeUtils.timeToDate(TimeUtils.timeMillisecond(baseEntity.getEffectTimeEnd()), "yyyy-MM-dd");
                mTvOverTime.setText(MessageFormat.format("换电有效期至：{0}", dataStr));
                mTvLastCount.setText(MessageFormat.format("剩余换电次数：{0}次", baseEntity.getExchangeBtyCount()));
            } else { //不是vip
                mLlVipInfo.setVisibility(View.GONE);
                mLlNotVipInfo.setVisibility(View.VISIBLE);
                mIvBuy.setImageResource(R.mipmap.main_personal_card_buy2);
            }
        } else {//不是vip
            mLlVipInfo.setVisibility(View.GONE);
            mLlNotVipInfo.setVisibility(View.VISIBLE);
            mIvBuy.setImageResource(R.mipmap.main_personal_card_buy2);
        }
    }

    public void initCardTipData(ElectricNoticeResp baseEntity) {
        // Cancels any running countdown first, so an earlier timer cannot keep rewriting the title
        // after new notice data arrives.
        disposeView();
        if (baseEntity == null) {
            mRlBatteryTip.setVisibility(GONE);
            return;
        }
        mRlBatteryTip.setVisibility(VISIBLE);
        int type = baseEntity.getType();
        try {
            mIvPreIcon.setImageResource(R.mipmap.main_pre_battery);
            if (type == 1) {//倒计时
                mRlBatteryTip.setSelected(true);
                mTvPreContent.setText(baseEntity.getCabinetAddr());
                long time = baseEntity.getTimeout();
                // The first render formats the raw timeout number. Later ticks replace it with
                // text from secToTime.
                String des = String.format(baseEntity.getTemplate(), time);
                mTvPreTitle.setText(des);
                mTvPreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_2956E1));
                // A timeout of zero or less hides the tip instead of starting a timer.
                if (time > 0) {
                    startCountDown(time, baseEntity.getTemplate());
                } else {
                    mRlBatteryTip.setVisibility(GONE);
                }

            } else if (type == 2) {
                mRlBatteryTip.setSelected(true);
                mTvPreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_2956E1));
                mTvPreTitle.setText("当前无可用的换电套餐");
                String template2 = baseEntity.getTemplate();
                // A null or empty time becomes an empty string, so the highlighted span has zero
                // length.
                String math2 = TextUtils.isEmpty(baseEntity.getTime()) ? "" : baseEntity.getTime();
                // The span starts where %s sat in the template because formatting puts the value
                // there. For example, template ab%scd with time 12 gives ab12cd, start 2 and end
                // 4, provided no specifier comes before %s. If %s is absent, indexOf gives -1,
                // which is passed on unchanged.
                int startIndex_price2 = template2.indexOf("%s");
                String content = String.format(template2, math2);
                int endIndex_price2 = (startIndex_price2 + math2.length());
                SpannableString spannableString2 = StringUtils.setTextColor(mContext, content, R.color.wsres_color_DE3A38, startIndex_price2, endIndex_price2);
                mTvPreContent.setText(spannableString2);
            } else if (type == 3) {
                // Unlike types 1 and 2, this state clears the selection and switches to the red
                // icon and the red title color.
                mRlBatteryTip.setSelected(false);
                mIvPreIcon.setImageResource(R.mipmap.main_pre_battery_red);
                mTvPreTitle.setTextColor(ContextCompat.getColor(mContext, R.color.wsres_color_DE3A38));
                String template3 = baseEntity.getTemplate();
                // The 元 suffix is part of the inserted text, so the span length counts it.
                String math3 = StandardDataUtils.standardPrice(2, baseEntity.getPrice()) + "元";
                int startIndex_price3 = template3.indexOf("%s");
                String content = String.format(template3, math3);
                int endIndex_price3 = (startIndex_price3 + math3.length());
                SpannableString spannableString3 = StringUtils.setTextColor(mContext, content, R.color.wsres_color_DE3A38, startIndex_price3, endIndex_price3);
                mTvPreTitle.setText("您有待支付的电池服务费");
                mTvPreContent.setText(spannableString3);
            } else {
                mRlBatteryTip.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows each tick as secToTime text inside the template. The long value is narrowed to int
     * first.
     */
    private void setCountText(String template, long time) {
        String countDown = TimeUtils.secToTime((int) time);
        String des = String.format(template, countDown);
        mTvPreTitle.setText(des);
    }

    private void startCountDown(long time, String template) {
        // Removing the key before adding keeps at most one countdown per key in the pool.
        DisposablePool.get().remove(TAG + "timer");
        DisposablePool.get().add(TAG + "timer", RxJavaUtils.countDown(time, new BaseSubscriber<Long>() {
            @Override
            public void onError(RxException e) {
                // On error the entry is dropped, so later starts and disposeView find no leftover
                // subscription.
                DisposablePool.get().remove(TAG + "timer");
            }

            @Override
            public void onSuccess(Long aLong) {
                setCountText(template, aLong);
                // A value below one counts as finished. The tip is hidden and the host notified
                // only when a callback is registered.
                if (aLong < 1) {
                    if (iCountDownFinish != null) {
                        mRlBatteryTip.setVisibility(GONE);
                        iCountDownFinish.countDownFinish();
                    }
                }
            }

        }));

    }


    /**
     * One listener serves every tappable child, so it must tell them apart by view id. The iv_buy
     * lookup returns the same view as mIvBuy.
     */
    public void setAllOnClickListener(OnClickListener iClick) {
        findViewById(R.id.ll_buy_record).setOnClickListener(iClick);
        findViewById(R.id.ll_my_battery).setOnClickListener(iClick);
        findViewById(R.id.ll_change_record).setOnClickListener(iClick);
        findViewById(R.id.ll_change_service).setOnClickListener(iClick);
        findViewById(R.id.iv_buy).setOnClickListener(iClick);
        findViewById(R.id.tv_enter).setOnClickListener(iClick);
        mRlBatteryTip.setOnClickListener(iClick);
    }

    /**
     * Lets the host stop the countdown by removing the same pool key that startCountDown uses.
     */
    public void disposeView() {
        DisposablePool.get().remove(TAG + "timer");
    }

}
