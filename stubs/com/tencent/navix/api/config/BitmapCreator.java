// Stand-in for Tencent navigation SDK (com.tencent.navix.api.config.BitmapCreator): makes a marker bitmap
// when the navigation layer needs it.
package com.tencent.navix.api.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface BitmapCreator {
    Bitmap create(Context context);

    /** No bitmap: the marker is not drawn. */
    class NullBitmapCreator implements BitmapCreator {
        @Override
        public Bitmap create(Context context) {
            return null;
        }
    }

    /** Decodes a drawable resource. */
    class ResourceBitmapCreator implements BitmapCreator {
        private final int resId;

        public ResourceBitmapCreator(int resId) {
            this.resId = resId;
        }

        public int getResId() { return resId; }

        @Override
        public Bitmap create(Context context) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
    }
}
