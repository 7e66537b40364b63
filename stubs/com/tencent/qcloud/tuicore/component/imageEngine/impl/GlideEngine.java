// Stand-in for Tencent TUIKit TUICore (com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine): loads avatars through the served Glide.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideEngine {

    /** Loads the avatar with rounded corners (radius in px); the default image stands in while loading and on failure. */
    public static void loadUserIcon(ImageView imageView, Object uri, int defaultResId, int radius) {
        RequestOptions options = new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId);
        if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(options)
                .into(imageView);
    }
}
