/*
 * Static helpers for rendering views to bitmaps, saving a bitmap as a JPEG file and asking the
 * media scanner to index it, formatting seconds as h:mm:ss, reading screen metrics and turning a
 * six-character code into its area form.
 */
package com.pellatia.wsjc.electric.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.pellatia.wsutils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    /**
     * Lays the view out offscreen at the full screen width and copies its drawing cache. Only the
     * first ratioWH value is used, and with none the height cap is width × 1.77, for example 1080
     * × 1.77 = 1911.6, truncated to 1911.
     */
    public static Bitmap getBitmap(View v,Float... ratioWH) {
        WindowManager wm = (WindowManager) v.getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        //设置宽度为屏幕的宽度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                outMetrics.widthPixels, View.MeasureSpec.EXACTLY);
        int height;
        if(ratioWH!=null&&ratioWH.length>0){
            height=(int)(outMetrics.widthPixels*ratioWH[0]);
        }else{
            height=(int)(outMetrics.widthPixels*1.77f);
        }
        //layout存入数值，供后面取数据用
        v.layout(0, 0, outMetrics.widthPixels, height);
        // The height is AT_MOST, so a view can measure shorter than the cap, and the second layout
        // uses the measured size.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        v.measure(widthMeasureSpec, heightMeasureSpec);
        v.layout(0, 0, v.getMeasuredWidth(),
                v.getMeasuredHeight());
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        // Copying to RGB_565 drops alpha and detaches the bitmap from the cache, which is switched
        // off right after.
        Bitmap bmp = v.getDrawingCache().copy(Bitmap.Config.RGB_565, false);
        v.setDrawingCacheEnabled(false);
        return bmp;
    }
    public static Bitmap getBitmap2(Activity activity) {
        //获取当前屏幕的截图
        View foregroundView = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so the window's decor view must already be
        // laid out.
        Bitmap foregroundBitmap = Bitmap.createBitmap(foregroundView.getWidth(),
                foregroundView.getHeight(), Bitmap.Config.RGB_565);
        Canvas foregroundCanvas = new Canvas(foregroundBitmap);
        foregroundView.draw(foregroundCanvas);
        return foregroundBitmap;
    }

    /**
     * 保存图片
     *
     * @param bitmap   bitmap对象
     * @param fileName 文件名称
     * @return 图片路径，返回null,则保存失败
     */
    public static String saveBitmap(Context mContext, Bitmap bitmap, String fileName) {
        // A null fileName throws inside the try and gives null, as does any write failure. The
        // bytes are JPEG at quality 90 whatever extension the name ends with.
        try {
            String cachePath = mContext.getCacheDir().getPath();//获取保存图片的路径
            String picturePath = Environment.getExternalStorageDirectory().getPath() + "/" + Environment.DIRECTORY_PICTURES;
            // An empty name saves to the cache folder as temp.jpg. A bare name such as share
            // becomes the external Pictures folder plus share.jpg, and a name already containing
            // either folder is kept.
            if (fileName.isEmpty()) {
                fileName = cachePath + "/temp";
            } else {
                if (!fileName.contains(cachePath) && !fileName.contains(picturePath)) {//如果不包含路径
                    fileName = picturePath + "/" + fileName;//设置到picture目录
                }
            }
            if (!fileName.endsWith(".jpg") && !fileName.endsWith(".jpeg") && !fileName.endsWith(".png")) {
                fileName = fileName + ".jpg";
            }
            LogUtil.i("file.path=" + fileName);
            // makeDirFile returns an existing file as is, so saving again under the same name
            // overwrites it.
            File file = makeDirFile(fileName);
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            //通知系统刷新图片
            refreshPicture(mContext, fileName);
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //创建文件夹
    static File makeDirFile(String dir) {
        // Creates missing parent folders, then a new empty file; returns an existing file as is,
        // and null if the file can't be created.
        File file = new File(dir);
        if (file.getParentFile() != null) {
            File parent = file.getParentFile();
            parent.mkdirs();

        }
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {

                    return file;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return file.exists() ? file : null;
    }

    /**
     * 刷新图片
     */
    public static void refreshPicture(final Context context, String picturePath) {
        // Once the scan completes, the resulting URI is broadcast with
        // ACTION_MEDIA_SCANNER_SCAN_FILE.
        MediaScannerConnection.scanFile(context, new String[]{picturePath}, null, new MediaScannerConnection.MediaScannerConnectionClient() {
            @Override
            public void onMediaScannerConnected() {

            }

            @Override
            public void onScanCompleted(String path, Uri uri) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
        });
    }

    /**
     * 根据总秒数计算出小时，分钟，秒
     *
     * @param time 总秒数
     * @return 时间字符窜
     */
    public static String timeConversion(int time) {
        // Hours are not padded, while minutes and seconds get two digits. For example, 3725 gives
        // temp 125, h 1, min 2 and s 5, so "1:02:05", and 59 gives "0:00:59".
        int h = 0;
        int min = 0;
        int s = 0;
        int temp = time % 3600;
        if (time >= 3600) {
            h = time / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    min = temp / 60;
                    temp = temp % 60;
                    if (temp != 0) {
                        s = temp;
                    }
                } else {
                    s = temp;
                }
            }
        } else {
            min = time / 60;
            temp = time % 60;
            if (temp != 0) {
                s = temp;
            }
        }
        return h + ":" + (min < 10 ? "0" + min : min) + ":"
                + (s < 10 ? "0" + s : s);
    }

    /**
     * Returns width over height, so it is below 1 in portrait.
     */
    public static float getDisplay(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        int mScreenHeight = dm.heightPixels;
        int mScreenWidth = dm.widthPixels;
        return (float)mScreenWidth/mScreenHeight;
    }


    /**
     * Replaces the last two characters with "00", so "330106" gives "330100". Any null or empty
     * input, or input whose length is not six, gives null.
     */
    public static String cityToArea(String cityCode){
        if(!TextUtils.isEmpty(cityCode)&&cityCode.length()==6){
            return cityCode.substring(0,4)+"00";
        }
        return null;
    }

    /**
     * Looks up the platform's navigation_bar_height dimension and returns 0 when the resource is
     * not found.
     */
    public static int getNavigationBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
