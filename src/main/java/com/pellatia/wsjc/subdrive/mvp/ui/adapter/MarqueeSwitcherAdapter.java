/*
 * Supplies rows and data to a MarqueeSwitcherView that cycles through notices. The switcher
 * creates its rows through getViewFactory. bindViewData fills a given row with the notice at a
 * position: its text, plus either a prepaid-amount label or a right arrow. Tapping a row opens the
 * notice's jump URL and records a NoticeClick tracking event, but only for notices not marked as
 * paid. setNoticeRespList swaps the list without notifying the switcher.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.NoticeBean;
import com.pellatia.wsjc.subdrive.widget.marquee.MarqueeSwitcherView;
import com.pellatia.wsutils.StandardDataUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 走马灯公告数据适配
 */
public class MarqueeSwitcherAdapter implements MarqueeSwitcherView.SwitcherViewAdapter {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * getCount and bindViewData read this list directly, so it must be non-null and positions must
     * lie within its size.
     */
    private List<NoticeBean> noticeRespList;

    public MarqueeSwitcherAdapter(Context mContext, List<NoticeBean> noticeRespList) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.noticeRespList = noticeRespList;
    }

    @Override
    public int getCount() {
        return noticeRespList.size();
    }

    @Override
    public ViewSwitcher.ViewFactory getViewFactory(final ViewGroup parent) {
        // The switcher calls makeView to obtain the child rows it cycles. Inflating with
        // attachToRoot false gives each row the parent's layout params without adding it, since
        // the switcher adds its children itself.
        return new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return inflater.inflate(R.layout.sub_drive_view_marquee_lineralayout, parent, false);
            }
        };
    }

    @Override
    public void bindViewData(int position, View view) {
        final NoticeBean respBean = noticeRespList.get(position);
        RelativeLayout rl_root_layout = view.findViewById(R.id.rl_root_layout);
        TextView tv_notice_tip = view.findViewById(R.id.tv_notice_tip);
        LinearLayout ll_right = view.findViewById(R.id.ll_right);
        TextView tv_pay_already = view.findViewById(R.id.tv_pay_already);
        ImageView iv_arrow_right = view.findViewById(R.id.iv_arrow_right);
        // For a null notice the row's text and visibility are not touched, so the row keeps
        // whatever it last showed.
        if (respBean != null) {
            tv_notice_tip.setText(respBean.getContent());
            // Both conditions must hold for the label. For example, a paid notice with a prepaid
            // fee of 0 takes the else branch and shows the arrow.
            if (respBean.isPayOrNot() && respBean.getPrePayFee() > 0) {
                tv_pay_already.setVisibility(View.VISIBLE);
                tv_pay_already.setText("已预付" + StandardDataUtils.standardPrice(1, respBean.getPrePayFee()) + "元");
                iv_arrow_right.setVisibility(View.GONE);
            } else {
                tv_pay_already.setVisibility(View.GONE);
                iv_arrow_right.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on every bind, so it always captures the notice currently bound
        // to this row.
        rl_root_layout.setOnClickListener(v -> {
            if (respBean != null) {
                // Paid notices neither navigate nor record a click.
                if (!respBean.isPayOrNot()) {
                    String jumpUrl = respBean.getJumpUrl();
                    AppJumpLinkUtils.getInstance().jumpLink(mContext,jumpUrl);
                    upTrackData(respBean);
                }
            }

        });
    }

    private void upTrackData(NoticeBean respBean){
        // Tracking still fires with an empty map when the notice is null.
        HashMap hashMap = new HashMap();
        if(respBean != null){
            hashMap.put("notice_type","走马灯广告");
            hashMap.put("notice_id",respBean.getId());
            hashMap.put("jump_type",respBean.getJumpType());
            hashMap.put("jump_url",respBean.getJumpUrl());
        }
        TrackDataUtils.getInstance().track("NoticeClick", hashMap, 0);
    }

    /**
     * Takes effect on the switcher's next getCount or bind, because nothing is notified here.
     */
    public void setNoticeRespList(List<NoticeBean> noticeRespList) {
        this.noticeRespList = noticeRespList;
    }
}
