/*
 * Shows one of two modes in a trip banner: a pre-payment prompt with a notice line and a pay
 * button, or a scrolling marquee of notices. setPrePayViewShow and setPayCompleteAndMarqueeShow
 * switch between the modes by toggling the visibility of the three child views. The notice list is
 * stored through setNoticeRespList and should be set before setPayCompleteAndMarqueeShow, which
 * adds a settlement notice to the front of that same list and hands it to startPlay. startPlay
 * builds a fresh adapter for the switcher and enables cycling only when there is more than one
 * item.
 */
package com.pellatia.wsjc.subdrive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.mvp.ui.adapter.MarqueeSwitcherAdapter;
import com.pellatia.wsjc.subdrive.widget.marquee.MarqueeSwitcherView;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程中的 小费预支付 & 滚动条
 *
 */

public class SubdriveTravelPayTipMarqueeView extends LinearLayout {
    private Context mContext;
    private List<NoticeBean> noticeRespList=new ArrayList<>();

    private TextView tvNoticeTip;
    private TextView tvPrePay;
    private MarqueeSwitcherView mvMarqueeTip;
    private MarqueeSwitcherAdapter mySwitcherAdapter;
    /**
     * Interval in seconds; initView multiplies it by 1000, so the switcher gets 3000 ms between
     * items.
     */
    private long REFRESH_NIU_REN_TIME = 3;
     
    public SubdriveTravelPayTipMarqueeView(Context context) {
        this(context, null);
    }

    public SubdriveTravelPayTipMarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubdriveTravelPayTipMarqueeView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        mContext = context;
        View.inflate(context, R.layout.sub_drive_view_travel_paytip_and_marquee, this);
        initView();
    }

    private void initView(){
        tvNoticeTip            = findViewById(R.id.tv_notice_tip);
        tvPrePay               = findViewById(R.id.tv_pre_pay);
        mvMarqueeTip           = findViewById(R.id.tv_marquee_tip);
        // Cycling stays off until startPlay knows how many items there are.
        mvMarqueeTip.setAnimationRepeat(false);
        mvMarqueeTip.setInAnimation(mContext, R.anim.marqueeswitcher_bottom_in);
        mvMarqueeTip.setOutAnimation(mContext, R.anim.marqueeswitcher_top_out);
        mvMarqueeTip.setRepeatDuration(REFRESH_NIU_REN_TIME * 1000);
        mvMarqueeTip.setAnimateFirstView(false);
    }

    public void setPrePayViewShow(){
        setVisibility(VISIBLE);
        tvNoticeTip.setVisibility(VISIBLE);
        tvNoticeTip.setText("请您尽快完成预付费支付");
        tvPrePay.setVisibility(VISIBLE);
        mvMarqueeTip.setVisibility(GONE);
        // Stops the marquee cycling while it is hidden, so it does not keep rotating behind the
        // pay prompt.
        mvMarqueeTip.setAnimationRepeat(false);
    }

    public void setPayCompleteAndMarqueeShow(int prePayFee){
        setVisibility(VISIBLE);
        tvNoticeTip.setVisibility(GONE);
        tvPrePay.setVisibility(GONE);
        mvMarqueeTip.setVisibility(VISIBLE);
        // The bean is flagged as paid and carries the fee, so the marquee adapter can render the
        // pre-paid amount next to the settlement text.
        NoticeBean bean=new NoticeBean();
        bean.setContent("订单完成之后，根据订单金额多退少补");
        bean.setPrePayFee(prePayFee);
        bean.setPayOrNot(true);
        if(noticeRespList!=null){
            // Index 0 makes this notice the first one shown. Each call inserts another bean, so
            // calling this twice leaves two copies at the front. If the list was set to null,
            // nothing is added and startPlay returns without showing anything.
            noticeRespList.add(0,bean);
        }
        startPlay(noticeRespList);
    }


    public void startPlay(List<NoticeBean> list) {
        if (mvMarqueeTip == null) {
            return;
        }
        // An empty or null list leaves the switcher's visibility and adapter exactly as they were.
        if (list == null || list.size() <= 0) {
            return;
        }
        mvMarqueeTip.setVisibility(VISIBLE);
        // With one item the marquee stays still; with two or more it cycles every
        // REFRESH_NIU_REN_TIME seconds.
        mvMarqueeTip.setAnimationRepeat(list.size() > 1);
        mySwitcherAdapter = new MarqueeSwitcherAdapter(mContext, list);
        mvMarqueeTip.setSwitcherViewAdapter(mySwitcherAdapter);
    }

    public void setMarqueeTipShow(){
        setVisibility(VISIBLE);
        tvNoticeTip.setVisibility(GONE);
        tvPrePay.setVisibility(GONE);
        mvMarqueeTip.setVisibility(VISIBLE);
    }

    public void setNoticeRespList(List<NoticeBean> noticeRespList) {
        // Keeps the caller's list object itself, so later inserts by setPayCompleteAndMarqueeShow
        // also change the caller's list.
        this.noticeRespList = noticeRespList;
    }

    public void setTvPayOnClickListener(OnClickListener onClickListener) {
        if(tvPrePay!=null){
            tvPrePay.setOnClickListener(onClickListener);
        }
    }

    /**
     * Sets whether the notice line is clickable and replaces its text in one call.
     */
    public void setTvNoticeEableClick(boolean isEnable,String content) {
        if(tvNoticeTip!=null){
            tvNoticeTip.setClickable(isEnable);
            tvNoticeTip.setText(content);
        }
    }

    public void setTvNoticeOnClickListener(OnClickListener onClickListener) {
        if(tvNoticeTip!=null){
            tvNoticeTip.setOnClickListener(onClickListener);
        }
    }
}
