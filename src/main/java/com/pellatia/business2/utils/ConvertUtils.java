/*
 * Downloads an image URL into a Bitmap in two ways; both return null when any exception is thrown
 * or the data cannot be decoded.
 */
package com.pellatia.business2.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class ConvertUtils {
    public static Bitmap url2Bitmap(String url){
        Bitmap mBitmap = null;
        try {
            // 新建一个URL对象
            java.net.URL aURL = new java.net.URL(url);
            // 打开一个URL对应的连接
            URLConnection conn = aURL.openConnection();
            // The length is read before connect; the cast makes a non-HTTP URL throw and return
            // null, and an unknown length gives -1.
            int Length = ((HttpURLConnection) conn).getContentLength();
            // On Android's main thread this network call throws, which is caught and yields null,
            // so callers run it on a background thread.
            conn.connect();
            InputStream is = conn.getInputStream();
            // 长度未知时使用默认缓冲大小
            BufferedInputStream bis = Length > 0 ? new BufferedInputStream(is,
                    Length) : new BufferedInputStream(is);
            mBitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mBitmap;
    }

    /**
     * 根据url下载图片并生成bitmap
     * @param url
     */
    public static Bitmap urlToBitmap(String url) {
        Bitmap bmp = null;
        try {
            URL srcUrl = new URL(url);
            // Unlike url2Bitmap, no buffering or length check is done, and any URL scheme is
            // accepted.
            InputStream is = srcUrl.openConnection().getInputStream();
            bmp = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bmp;
    }
}
