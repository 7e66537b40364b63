// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.utils.FileUtils): file helpers.
package com.zlw.main.recorderlib.utils;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * True when the path names an existing file (not a folder).
     */
    public static boolean isFileExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }
}
