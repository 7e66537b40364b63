// Stand-in for Tencent navigation SDK (com.tencent.navix.api.model.NavLaneInfo): the lane guide of the coming
// junction, as a picture.
package com.tencent.navix.api.model;

import android.graphics.Bitmap;

public class NavLaneInfo {
    public Bitmap guideLaneBitmap;

    public NavLaneInfo(Bitmap guideLaneBitmap) {
        this.guideLaneBitmap = guideLaneBitmap;
    }
}
