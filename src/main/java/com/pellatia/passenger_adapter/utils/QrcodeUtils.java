/*
 * Builds a black-and-white QR bitmap from text with ZXing and can place a logo at its centre. It
 * can also write a bitmap to a JPEG file and broadcast a media-scan request for it. createQRCode
 * encodes the text into a bit matrix, converts it to ARGB pixels, and passes the result to addLogo
 * when a logo is given. saveImageToGallery works on any bitmap and does not depend on the other
 * two methods.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class QrcodeUtils {
    /**
     * 生成二维码图片
     */
    public static Bitmap createQRCode(String url, int widthPix, int heightPix,
                                      Bitmap logoBm) {
        try {
            // Null or empty text returns null before any encoding is attempted.
            if (url == null || "".equals(url)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 设置编码
            // Level H lets roughly 30% of the code be obscured and still scan, which leaves room
            // for the logo drawn over the centre.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 设置二维码的纠错级别

            QRCodeWriter writer = new QRCodeWriter(); // 需要引入core包
            // 把输入的文本转为二维码
            BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE,
                    widthPix, heightPix, hints);

            // One ARGB int per pixel in row-major order at index y * widthPix + x; with a width of
            // 200, the point (5, 2) lands at 405. Set modules become opaque black and all other
            // pixels opaque white.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * widthPix + x] = 0xff000000;
                    } else {
                        pixels[y * widthPix + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            if (logoBm != null) {
                return addLogo(bitmap, logoBm);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns null for a null or zero-sized source and the source unchanged for a null or
     * zero-sized logo. Otherwise it returns a new bitmap, or null if drawing throws.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap watermark) {
        Bitmap result = null;
        if (src == null) {
            return null;
        }

        if (watermark == null) {
            return src;
        }

        int w = src.getWidth();
        int h = src.getHeight();
        int ww = watermark.getWidth();
        int wh = watermark.getHeight();
        if (w == 0 || h == 0) {
            return null;
        }
        if (ww == 0 || wh == 0) {
            return src;
        }
        // Scale factor that makes the drawn logo one fifth of the QR width; for example, w = 500
        // and ww = 200 give n = 0.5, so the logo appears 100 pixels wide.
        float n = w * 1f / 5 / ww;
        Bitmap newb = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);//创建一个新的和SRC长度宽度一样的位图
        try {
            Canvas cv = new Canvas(newb);
            cv.drawBitmap(src, 0, 0, null);//在 0，0坐标开始画入src
            // Scaling about the centre and then drawing the logo centred in unscaled coordinates
            // keeps its middle at (w/2, h/2), because the pivot stays fixed under the scale.
            cv.scale(n, n, w / 2, h / 2);
            cv.drawBitmap(watermark, (w - ww) / 2, (h - wh) / 2, null);//在src的中间画入logo
            cv.save();
            cv.restore();
            result = newb;
        } catch (Exception e) {
            e.getStackTrace();
        }

        return result;
    }




    /**
     * Writes the bitmap as a JPEG to fileP and returns true only if writing and the scan broadcast
     * both finish without an exception. Any existing file at the path is deleted first. fileP must
     * contain a '/', otherwise the substring call throws.
     */
    public static boolean saveImageToGallery(String fileP, Bitmap bmp, Context activity) {
        if (bmp == null) {
            return false;
        }
        File appDir = new File(fileP);
        if (appDir.exists()) {
            // Removing the old file lets the isFile check below pass, so a fresh file is created.
            appDir.delete();
        }


        File file = new File(fileP);
        if (!file.isFile()) {

            // Parent directory is the text before the last '/'; for example,
            // "/sdcard/Pictures/qr.jpg" gives "/sdcard/Pictures". It returns false if that
            // directory cannot be created.
            String path = fileP.substring(0, fileP.lastIndexOf("/"));
            File fileDir = new File(path);
            if (!fileDir.exists()) {
                if (!fileDir.mkdirs()) {
                    return false;
                }
            }

            FileOutputStream fos = null;
            boolean isS = false;
            try {
                file.createNewFile();
                fos = new FileOutputStream(file);
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // 通知图库更新
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                activity.sendBroadcast(intent);
                // Set after the broadcast, so any exception in creating, writing or broadcasting
                // leaves the result false; the return value of compress is not consulted.
                isS = true;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is flushed and closed in finally, so it is released on both success
                // and failure.
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return isS;
        } else {
            // Reached only when a file still exists at the path after the delete attempt.
            return false;
        }

    }
}
