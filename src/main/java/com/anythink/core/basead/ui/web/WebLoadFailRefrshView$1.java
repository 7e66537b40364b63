/*
 * Click listener for the web load-fail refresh view: it records the click with the analytics
 * auto-track helper, then passes the same view to the outer instance's a field.
 */
package com.anythink.core.basead.ui.web;

import android.view.View;

import com.dallelio.analytics.android.sdk.WsDataAutoTrackHelper;

final class WebLoadFailRefrshView$1 implements View.OnClickListener {
    final /* synthetic */ WebLoadFailRefrshView this$0;

    WebLoadFailRefrshView$1(WebLoadFailRefrshView webLoadFailRefrshView) {
        this.this$0 = webLoadFailRefrshView;
    }

    @Override
    public final void onClick(View v) {
        WsDataAutoTrackHelper.trackViewOnClick(v);
        // The null check means a click before a is set is only tracked, with nothing forwarded.
        if (this.this$0.a != null) {
            this.this$0.a.onClick(v);
        }
    }
}
