package com.pellatia.passenger_adapter.manager;

import android.content.Context;
import android.os.Environment;

import com.pellatia.passenger_adapter.app.PassengerApplication;

import java.io.File;

/**
 * 应用文件的存放目录
 */
public class StorageManager {

    /**
     * 图片目录：应用外部存储的 Pictures，不可用时为内部 files/pictures；目录不存在时创建
     */
    public static String getPicFileDir() {
        Context context = PassengerApplication.context();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
