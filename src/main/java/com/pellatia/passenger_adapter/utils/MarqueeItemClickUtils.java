/*
 * Handles a tap on a scrolling text notice. Nothing happens for a null notice or when
 * CheckLoginUtil.checkLogin returns true. A type 1 notice flagged with a gift shows the gift
 * popup. Any other notice opens its jump URL and records a click event, unless its jump type is 1.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;

import com.pellatia.passenger_adapter.bean.resp.NoticeResp;
import com.pellatia.passenger_adapter.bean.resp.RedEnvelopeResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.widget.popwindow.RegistRedEnvPopWindow;

/**
 * 文字公告点击通用事件
 */
public class MarqueeItemClickUtils {

    public static void marqueeItemClick(Context context, NoticeResp bean, String tradeNo) {
        if (bean == null) {
            return;
        }
        if (CheckLoginUtil.checkLogin(context, "文字公告")) {
            return;
        }
        // The gift branch always returns, even when no gift data is attached, so such a notice
        // never opens a link or records a click.
        if (bean.getAnnouncementType()== 1 && bean.getHasShowAppGiftFront() == 1) {
            RedEnvelopeResp redEnvelopeResps = bean.getShowAppGiftFront();
            if (redEnvelopeResps != null) {
                RegistRedEnvPopWindow.showRegistRedEnvDialog(context,redEnvelopeResps).show();
            }
            return;
        }


        // Jump type 1 ends handling here, so neither the link jump nor the click tracking below
        // runs.
        if (bean.getJumpType() == 1) {
            return;
        }

        AppJumpLinkUtils.getInstance().jumpLink(context, bean.getJumpUrl());

        //公告点击数据埋点
        SensorsDataPutMange.getMessageNoticeClickDataTrack(bean, tradeNo);

    }
}
