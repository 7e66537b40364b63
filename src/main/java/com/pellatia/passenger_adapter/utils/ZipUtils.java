package com.pellatia.passenger_adapter.utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 文件压缩
 */
public class ZipUtils {

    public interface FileToZipCallBack {
        void onSuccess();

        void onError();
    }

    /**
     * Zips a file or a whole folder (entries relative to it) into zipFilePath, then calls back
     * on the calling thread: onError when the source is missing or writing fails.
     */
    public static void zipFile(String srcFilePath, String zipFilePath, FileToZipCallBack callBack) {
        File src = new File(srcFilePath);
        if (!src.exists()) {
            if (callBack != null) {
                callBack.onError();
            }
            return;
        }
        File zipFile = new File(zipFilePath);
        if (zipFile.getParentFile() != null && !zipFile.getParentFile().exists()) {
            zipFile.getParentFile().mkdirs();
        }
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            if (src.isDirectory()) {
                File[] children = src.listFiles();
                if (children != null) {
                    for (File child : children) {
                        addEntry(zos, child, "");
                    }
                }
            } else {
                addEntry(zos, src, "");
            }
            zos.close();
            zos = null;
            if (callBack != null) {
                callBack.onSuccess();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (zos != null) {
                try {
                    zos.close();
                } catch (IOException ignored) {
                }
            }
            zipFile.delete();
            if (callBack != null) {
                callBack.onError();
            }
        }
    }

    private static void addEntry(ZipOutputStream zos, File file, String parent) throws IOException {
        String name = parent + file.getName();
        if (file.isDirectory()) {
            zos.putNextEntry(new ZipEntry(name + "/"));
            zos.closeEntry();
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    addEntry(zos, child, name + "/");
                }
            }
            return;
        }
        zos.putNextEntry(new ZipEntry(name));
        BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        zos.closeEntry();
    }
}
