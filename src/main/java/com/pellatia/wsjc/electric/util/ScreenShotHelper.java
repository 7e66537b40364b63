/*
 * Builds composite bitmaps. saveScreenShot draws a map snapshot and overlay views onto a canvas
 * the size of their container on a background thread, then writes the result as a PNG to external
 * storage. toConformBitmap stacks three bitmaps vertically, filling narrower head or foot strips
 * with white. getMapAndViewScreenShot is the drawing step that saveScreenShot relies on. The
 * methods recycle input bitmaps they consume, so callers must not reuse them.
 */
package com.pellatia.wsjc.electric.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotHelper {

    // 截取地图和控件并保存为图片
    public static void saveScreenShot(final Bitmap mapBitmap, final ViewGroup viewGroup, final TextureMapView mapView, final View... view) {
        // All the work, including the drawing, runs on a new thread. The method returns before the
        // file exists and reports no completion.
        new Thread() {
            @Override
            public void run() {
                super.run();

                Bitmap screenShot = getMapAndViewScreenShot(mapBitmap, viewGroup, mapView,view);

                // Nothing is written unless external storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The file name is fixed at the storage root, so each call overwrites the
                    // previous image.
                    File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + "test1.png");
                    FileOutputStream fos = null;
                    try {
                        fos = new FileOutputStream(file);
                        // PNG is lossless, so the quality value 100 does not change the output.
                        // The map bitmap is recycled only after a successful compress.
                        screenShot.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        screenShot.recycle();
                        mapBitmap.recycle();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is closed in finally, so it is released even when opening or
                        // writing fails.
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }
        }.start();

    }

    /**
     * 将头、中、尾三张图上下拼接（高度累加，宽度与中间一张一致）
     */
    public static Bitmap toConformBitmap(Bitmap headBitmap, Bitmap bodyBitmap, Bitmap footBitmap) {
        // A null head yields null before anything is allocated.
        if (headBitmap == null) {
            return null;
        }
        int w = headBitmap.getWidth();
        int w1 = bodyBitmap.getWidth();
        int w2 = footBitmap.getWidth();
        int h = headBitmap.getHeight();
        int h1 = bodyBitmap.getHeight();
        int h2 = footBitmap.getHeight();
        // The width comes from the body and the height is the sum of all three. For example, head
        // 300x100, body 400x500 and foot 350x80 give a 400x680 result.
        Bitmap bitmapTotal = Bitmap.createBitmap(w1, h + h1 + h2, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmapTotal);
        canvas.drawBitmap(headBitmap, 0, 0, null);

        // A narrower head gets a white strip to its right. With head 300 and body 400, the strip
        // is 100 wide at x=300, and a head wider than the body is clipped.
        if (w < w1) {
            System.out.println("绘制头");
            Bitmap bitmap = Bitmap.createBitmap(w1 - w, h, Bitmap.Config.ARGB_8888);
            Canvas tmpCanvas = new Canvas(bitmap);
            tmpCanvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, w, 0, null);
        }

        canvas.drawBitmap(bodyBitmap, 0, h, null);
        canvas.drawBitmap(footBitmap, 0, h + h1, null);

        // The foot is padded the same way. With foot 350, the strip is 50 wide at x=350, y=600
        // (100+500).
        if (w2 < w1) {
            System.out.println("绘制");
            Bitmap bitmap = Bitmap.createBitmap(w1 - w2, h2, Bitmap.Config.ARGB_8888);
            Canvas tmpCanvas = new Canvas(bitmap);
            tmpCanvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, w2, h + h1, null);
        }

        canvas.save();
        canvas.restore();

        // All three inputs are recycled after drawing, so only the returned bitmap stays usable.
        headBitmap.recycle();
        bodyBitmap.recycle();
        footBitmap.recycle();

        return bitmapTotal;
    }

    /**
     * 获取地图和界面控件的截屏
     *
     * @param mapBitmap Bitmap 地图截图
     * @param viewGroup ViewGroup 截图区域的容器，决定结果的大小
     * @param mapView   TextureMapView 地图控件，决定地图截图的位置
     * @param views     View 覆盖在地图上面的控件
     * @return Bitmap
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap mapBitmap, ViewGroup viewGroup, TextureMapView mapView, View... views) {
        // The output size comes from the container. The map and each overlay are placed at their
        // own left and top, which are relative to their parent, so they line up only when they are
        // direct children of viewGroup.
        Bitmap mViewBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mViewBitmap);
        canvas.drawBitmap(mapBitmap, mapView.getLeft(),
                mapView.getTop(), null);
        // Overlays are drawn in argument order, so later views cover earlier ones.
        for (View view : views) {
            view.setDrawingCacheEnabled(true);
            canvas.drawBitmap(view.getDrawingCache(), view.getLeft(),
                    view.getTop(), null);
        }
        return mViewBitmap;
    }

}
