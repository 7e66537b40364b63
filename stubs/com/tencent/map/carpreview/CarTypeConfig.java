// Stand-in for Tencent car preview SDK (com.tencent.map.carpreview.CarTypeConfig): the icon of one car type.
package com.tencent.map.carpreview;

import android.graphics.Bitmap;

public class CarTypeConfig {
    private int res;
    private Bitmap carIconBitmap;

    public void setRes(int res) { this.res = res; }
    public int getRes() { return res; }
    public void setCarIconBitmap(Bitmap bitmap) { this.carIconBitmap = bitmap; }
    public Bitmap getCarIconBitmap() { return carIconBitmap; }
}
