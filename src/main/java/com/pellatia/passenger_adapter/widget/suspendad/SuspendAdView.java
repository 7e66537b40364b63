/*
 * Floating ad view that inflates its own layout and starts out invisible. It becomes visible only
 * after bindData receives a response with at least one style entry. The first entry's image is
 * loaded with Glide, and tapping the image opens that entry's jump link. When a notice id is
 * supplied, display and click events are reported through SensorsDataPutMange.
 */
package com.pellatia.passenger_adapter.widget.suspendad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.bean.MessageBean;
import com.pellatia.passenger_adapter.bean.resp.AdvertisementResp;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;

import java.util.List;

public class SuspendAdView extends LinearLayout {

    /**
     * This context is used for inflation and Glide loads. Each constructor sets it before init()
     * runs.
     */
    private final Context mContext;
    private ImageView imageView;

    public SuspendAdView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SuspendAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public SuspendAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        init();
    }

    private void init() {
        View inflate = View.inflate(mContext, R.layout.adapter_suspend_ad_view, this);
        imageView = inflate.findViewById(R.id.suspended_ad_imageView);
        // INVISIBLE keeps the view's layout space until data arrives. bindData then switches it to
        // VISIBLE or GONE.
        setVisibility(INVISIBLE);
    }

    public void bindData(AdvertisementResp resp) {
        // Passing an empty notice id turns off display and click tracking.
        bindData(resp, "");
    }

    public void bindData(AdvertisementResp resp, String noticeId) {
        if (resp == null || imageView == null) {
            setVisibility(GONE);
            return;
        }
        List<MessageBean> list = resp.getAppAdvertisementStyles();

        // Only the first entry is shown. For example, a response with 3 styles displays index 0,
        // and the other two are only passed on to display tracking.
        if (list != null && list.size() > 0) {
            setVisibility(VISIBLE);

            MessageBean item = list.get(0);
            if (item != null && !TextUtils.isEmpty(item.getImgUrl())) {
                // The response's id and type id are copied onto the entry so that tracking events
                // sent for it carry them.
                item.setId(resp.getId());
                item.setAdvertisementTypeId(resp.getAdvertisementTypeId());
                Glide.with(mContext).load(item.getImgUrl()).into(imageView);
                // The jump URL is captured once at bind time. If it is empty, a tap records only
                // the auto-tracked view click.
                String url = item.getJumpUrl();
                imageView.setOnClickListener((v) -> {
                    WsDataAutoTrackHelper.trackViewOnClick(v);
                    if (!TextUtils.isEmpty(url)) {
                        AppJumpLinkUtils.getInstance().jumpLink(getContext(), url);
                        if (!TextUtils.isEmpty(noticeId)) {
                            SensorsDataPutMange.getNoticeClickDataTrack(item, null, noticeId);
                        }
                    }
                });
                imageView.setVisibility(VISIBLE);

                //数据埋点
                if (!TextUtils.isEmpty(noticeId)) {
                    if (list.size() > 0) {
                        list.get(0).setId(resp.getId());
                        list.get(0).setAdvertisementTypeId(resp.getAdvertisementTypeId());
                    }
                    // The display event receives the whole style list, not only the entry that was
                    // shown.
                    SensorsDataPutMange.getNoticeDisplayDataTrack(list, null, noticeId);
                }
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
