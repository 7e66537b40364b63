package com.wsjcsj.ws_recorder.utils;

import android.os.Environment;

/**
 * 录音文件所在的存储根目录
 */
public class FilesUtils {

    /** 外部存储根目录，录音放在它下面的配置目录里 */
    public static String sSdRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
}
