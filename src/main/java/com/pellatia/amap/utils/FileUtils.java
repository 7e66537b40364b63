/*
 * Reads a whole file from the app's assets into a byte array sized by the stream's available()
 * count. Returns null if opening or reading throws IOException, and closes the stream in finally
 * in every case.
 */
package com.pellatia.amap.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    /**
     * 获取自定义地图样式文件byte[]
     *
     * @param context
     * @param fileName   assets 中的文件名
     * @return 文件内容，读取失败时返回 null
     */
    public static byte[] getMapCustomStyleFileByte(Context context, String fileName) {
        String path = fileName;
        InputStream inputStream = null;
        byte[] b = null;

        try {
            inputStream = context.getAssets().open(path);

            b = new byte[inputStream.available()];

            inputStream.read(b);

        } catch (IOException e) {
            e.printStackTrace();
            // Drops any partly filled array, so callers get either the buffer or null.
            b = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return b;
    }

}
