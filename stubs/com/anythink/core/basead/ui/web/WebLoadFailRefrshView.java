// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.core.basead.ui.web.WebLoadFailRefrshView): the "page failed to load, tap to retry" view of the SDK's web pages; a tap goes to the listener in a.
package com.anythink.core.basead.ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WebLoadFailRefrshView extends LinearLayout {

    /** Told when the user taps to reload. */
    View.OnClickListener a;

    public WebLoadFailRefrshView(Context context) {
        this(context, null);
    }

    public WebLoadFailRefrshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView hint = new TextView(context);
        hint.setText("网络加载失败，点击刷新");
        addView(hint);
        setOnClickListener(new WebLoadFailRefrshView$1(this));
    }

    public void setRefreshListener(View.OnClickListener listener) {
        a = listener;
    }
}
