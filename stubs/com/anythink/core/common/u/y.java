// Stand-in for the AnyThink (TopOn) ads SDK (com.anythink.core.common.u.y, obfuscated name): opens a link in the browser.
package com.anythink.core.common.u;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

public class y {

    public static void a(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w("anythink", "no activity can open " + url, e);
        }
    }
}
