/*
 * Static file helpers on Android. They resolve the app's cache and files directories, copy asset
 * files into storage, copy single files and whole directory trees, and list, rename, create or
 * delete files. They also parse UTF-8 bytes into org.json objects. Most I/O errors are caught and
 * reported through a return value (null, "", false or -1) rather than thrown. Several delete and
 * check methods act only while external storage is mounted.
 */
package com.pellatia.passenger_adapter.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.pellatia.passenger_adapter.app.PassengerApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileUtils {

    public static String getCacheDir() {
        if (PassengerApplication.context() == null) {
            return null;
        }
        return PassengerApplication.context().getCacheDir().getAbsolutePath();
    }

    public static String getFilesDir(){
        if (PassengerApplication.context() == null) {
            return null;
        }
        // Prefers the app-specific external files directory and falls back to internal storage
        // when it is unavailable.
        File external = PassengerApplication.context().getExternalFilesDir(null);
        if(external != null){
            return external.getAbsolutePath();
        }
        return PassengerApplication.context().getFilesDir().getAbsolutePath();
    }

    public static File createImageFile() {
        // Builds <files dir>/<package name>/risking and creates it if needed. Only the directory
        // is created; the returned risking.png File may not exist yet.
        String dir = getFilesDir() + "/" + PassengerApplication.mContext.getPackageName() + "/risking";
        File saveFile = new File(dir);
        if (!saveFile.exists()) {
            saveFile.mkdirs();
        }
        return new File(saveFile, "risking.png");
    }

    public static Uri getCaptureImageOutputUri(Context context) {
        Uri imageUri = null;
        File external = context.getExternalCacheDir();
        if (external != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(external.getPath(), "risking.png"));
            } else {
                imageUri = Uri.fromFile(new File(external.getPath(), "risking.png"));
            }
        }
        return imageUri;
    }

    public static String setMapCustomStyleFile(Context context, String styleName) {
        String path = null;
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            is = context.getAssets().open(styleName);
            // Reads the whole asset in a single read sized by available(). The bytes are written
            // to <cache dir>/WS_style, replacing any earlier copy.
            byte[] data = new byte[is.available()];
            is.read(data);
            path = getCacheDir() + File.separator + "WS_style";
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            fos.write(data);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Returns null if the asset could not be opened; once path is set, it is returned even if
        // the later write failed.
        return path;
    }

    /**
     * 读取asset下的txt文件，返回utf-8 String
     * @param fileName asset下的文件名
     */
    public static String readAssetsTxt(Context context, String fileName){
        try {
            InputStream is = context.getAssets().open(fileName);
            byte[] buffer;
            try {
                int size = is.available();
                buffer = new byte[size];
                is.read(buffer);
            } finally {
                is.close();
            }
            // Decodes the bytes as UTF-8. Any IOException gives "" instead of null.
            return new String(buffer, "utf-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * copy apk from assets to sdCard
     */
    public static boolean copyApkFromAssets(Context context, String assetsApkName, String path) {
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(assetsApkName);
            FileOutputStream fos = null;
            try {
                File file = new File(path);
                // createNewFile does nothing if the file already exists, and FileOutputStream then
                // truncates it, so an existing file is overwritten.
                file.createNewFile();
                fos = new FileOutputStream(file);
                byte[] temp = new byte[1024];
                int i = 0;
                while ((i = is.read(temp)) > 0) {
                    fos.write(temp, 0, i);
                }
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    is.close();
                }
            }
            // Reached only after the whole copy and both closes succeed; any IOException leaves
            // the result false.
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    /**
     * 从byte[]解析出JSONObject
     *
     * @return jsonObject
     */
    public static JSONObject getJsonObject(byte[] bytes) {
        // Returns null for null input and also when the bytes are not a valid JSON object, since a
        // JSONException leaves jsonObject null.
        JSONObject jsonObject = null;

        if (bytes != null) {
            try {
                // 先把byte[]转成String
                String string = new String(bytes, "utf-8");
                // 再解析
                jsonObject = new JSONObject(string);
            } catch (JSONException e) {

                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return jsonObject;
    }

    /**
     * 得到JSONArray对象，从byte[]解析出来的JSONArray
     */
    public static JSONArray getJsonArray(byte[] bytes) {
        JSONArray jsonArray = null;
        if (bytes != null) {
            try {
                String string = new String(bytes, "utf-8");
                jsonArray = new JSONArray(string);
            } catch (JSONException e) {

                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        }
        return jsonArray;
    }

    /**
     * 得到文件夹下的所有文件的绝对路径
     *
     * @param path   文件夹路径
     * @param suffix 后缀名
     */
    public static List<String> getAllFiles(String path, String suffix) {
        //声明一个集合，用来存放文件路径
        List<String> lstFile = null;

        // Walks the tree recursively and collects absolute paths of files whose names end with
        // suffix. It returns null when path does not exist or cannot be listed, and subdirectories
        // that yield null are skipped. The order follows listFiles, which does not guarantee any
        // order.
        File file = new File(path);
        //如果不存在 直接返回null
        if (!file.exists()) {
            return null;
        }

        File[] a = file.listFiles();
        //如果无法列出文件 也是直接返回null
        if (a == null) {
            return null;
        }

        // 初始化集合
        lstFile = new ArrayList<>();
        for (File f : a) {
            if (f.isFile() && f.getName().endsWith(suffix)) {
                f.getName();
                lstFile.add(f.getAbsolutePath());
            } else if (f.isDirectory()) {
                List<String> subFiles = getAllFiles(f.getAbsolutePath(), suffix);
                if (subFiles != null) {
                    lstFile.addAll(subFiles);
                }
            }
        }
        return lstFile;
    }

    /**
     * 文件复制操作
     *
     * @param oldPath 源文件路径
     * @param newPath 新文件路径
     * @return 成功返回true，失败返回false
     */
    public static boolean copyFile(String oldPath, String newPath) {
        try {
            File oldFile = new File(oldPath);
            // Each early return logs its reason, so a false result can be traced in the log.
            if (!oldFile.exists()) {
                Log.e("--Method--", "copyFile:  oldFile not exist.");
                return false;
            } else if (!oldFile.isFile()) {
                Log.e("--Method--", "copyFile:  oldFile not file.");
                return false;
            } else if (!oldFile.canRead()) {
                Log.e("--Method--", "copyFile:  oldFile cannot read.");
                return false;
            }

            FileInputStream fileInputStream = new FileInputStream(oldPath);    //读入原文件
            FileOutputStream fileOutputStream = null;
            try {
                // An existing file at newPath is truncated and overwritten. Output is closed
                // before input, and input is closed even if closing output throws.
                fileOutputStream = new FileOutputStream(newPath);
                byte[] buffer = new byte[1024];
                int byteRead;
                while (-1 != (byteRead = fileInputStream.read(buffer))) {
                    fileOutputStream.write(buffer, 0, byteRead);
                }
                fileOutputStream.flush();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } finally {
                    fileInputStream.close();
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 清空文件
     */
    public static void clearFile(String dir) {
        // Deletes only plain files directly inside dir; subdirectories and their contents are left
        // in place.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(dir);
            File[] subFile = file.listFiles();
            if (subFile != null) {
                for (File file1 : subFile) {
                    if (file1.exists()) {
                        if (file1.isFile()) {
                            file1.delete();
                        }
                    }
                }
            }
        }
    }

    public static void clearOtherFile(String filename, String filePath) {
        if (TextUtils.isEmpty(filename) || TextUtils.isEmpty(filePath))
            return;
        File file = new File(filePath);
        File[] subFile = file.listFiles();
        if (subFile != null && subFile.length > 0) {
            for (File file1 : subFile) {
                // Every entry whose name differs from filename is deleted. A directory entry is
                // removed only if it is empty, because File.delete does not recurse.
                if (!TextUtils.equals(filename, file1.getName())) {
                    file1.delete();
                }
            }
        }
    }

    /**
     * 清除单个文件
     *
     * @param filePath 文件路径
     */
    public static void clearSigleFile(String filePath) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file1 = new File(filePath);
            if (file1.exists()) {
                if (file1.isFile()) {
                    file1.delete();
                }
            }
        }
    }

    /**
     * 判断文件是否存在，外部存储已挂载时返回false
     */
    public static boolean isFile(String filePath) {
        boolean state = false;
        // The code returns false when external storage is not mounted; when it is mounted, it
        // returns true for any existing path, directories included.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // 外部存储未挂载，直接返回false
        } else {
            File file = new File(filePath);

            if (file != null) {
                if (file.exists()) {
                    state = true;
                }
            }
        }
        return state;
    }

    /**
     * 修改文件名称
     */
    public static void renameFile(String oldPath, String newPath) {
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        // The boolean result of renameTo is ignored, so the caller cannot tell whether the rename
        // happened.
        oldFile.renameTo(newFile);
    }

    /**
     * 创建文件
     */
    public static void creatFile(String dir_open, String content) {
        try {
            StringBuffer sb = new StringBuffer();
            // Creates <dir_open>/<content>.txt along with any missing parent directories. An
            // existing file is left untouched, and every exception is swallowed.
            sb.append(dir_open).append(File.separator).append(content + ".txt");
            File file = new File(sb.toString());
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } else {
                file.createNewFile();
            }

        } catch (Exception e) {

        }
    }

    /**
     * 获取对应路径下所有文件名称
     */
    public static List<String> getFileName(String dir_open) {
        List<String> fileList = new ArrayList<String>();
        try {
            File f = new File(dir_open);
            File[] files = f.listFiles();
            if (files == null || files.length == 0) {
                return fileList;
            } else {
                for (File file : files) {
                    // replace strips every ".txt" in the name, not only a trailing one. A missing
                    // or empty directory gives an empty list, never null.
                    fileList.add((file.getName()).replace(".txt", ""));
                }
            }
        } catch (Exception e) {

        }
        return fileList;
    }

    /**
     * copy 文件夹
     *
     * @param dirSrc  源目录
     * @param dirDest 目标目录
     * @return -1: 失败  0： 成功
     */
    public static int copy(String dirSrc, String dirDest) {
        File uFile = new File(dirSrc);
        if (!uFile.exists()) {
            return -1;
        }
        File[] files = uFile.listFiles();
        if (files == null) {
            return -1;
        }
        File subDirDest = new File(dirDest);
        if (!subDirDest.exists()) {
            subDirDest.mkdirs();
        }
        int result = 0;
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // Child paths are built by plain concatenation, so dirDest must end with a
                // separator. For example, copy("/a", "/b/") puts /a/x.txt at /b/x.txt, but "/b"
                // would give /bx.txt.
                if (copy(files[i].getPath() + "/", dirDest + files[i].getName() + "/") != 0) {
                    result = -1;
                }
            } else {
                if (CopySdcardFile(files[i].getPath(), dirDest + files[i].getName()) != 0) {
                    result = -1;
                }
            }
        }
        // Copying continues after a failed entry, and the result becomes -1 if any file or
        // subdirectory failed.
        return result;
    }

    public static int CopySdcardFile(String fromFile, String toFile) {

        try {
            InputStream fosfrom = new FileInputStream(fromFile);
            OutputStream fosto = null;
            try {
                fosto = new FileOutputStream(toFile);
                byte bt[] = new byte[1024];
                int c;
                while ((c = fosfrom.read(bt)) > 0) {
                    fosto.write(bt, 0, c);
                }
            } finally {
                try {
                    if (fosto != null) {
                        fosto.close();
                    }
                } finally {
                    fosfrom.close();
                }
            }

            // 0 means the whole file was copied and both streams closed. Any exception, including
            // a missing source, gives -1.
            return 0;

        } catch (Exception ex) {
            return -1;
        }
    }

}
