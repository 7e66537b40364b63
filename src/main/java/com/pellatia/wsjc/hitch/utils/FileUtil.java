/*
 * Image and file helpers for Android. They choose and create cache or external directories, name
 * new image files by timestamp, save bitmaps and ask the media scanner to index them, and decode
 * images at reduced sample sizes. They also re-encode a JPEG at falling quality until it fits a
 * size limit, format byte counts, and delete files or whole directory trees. createImageFile
 * stores the newest file in static fields that getImagePath() later returns, so those two share
 * state across all callers.
 */
package com.pellatia.wsjc.hitch.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.wsutils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @描述：文件工具类
 */
public class FileUtil {
    private static final String TAG = "FileUtil";
    /**
     * Set only by createImageFile. Each call replaces the previous values, and getImagePath()
     * returns null until the first call.
     */
    private static File imageFile = null;
    private static File filesDir = null;
    private static String imagePath = null;


    /**
     * Uses FileUtils.getCacheDir() plus the package name when external storage is mounted. It
     * falls back to the app's internal cache directory otherwise, or when that path is empty.
     * childPath is appended directly after the package name, so it must carry its own leading
     * separator.
     */
    public static String getImagePath(Context context, String childPath) {
        String path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String name = context.getPackageName();
            path = FileUtils.getCacheDir() + "/" + name + childPath;
        }
        if ((TextUtils.isEmpty(path))) {
            path = context.getCacheDir().getPath();
        }
        existsFolder(path);
        return path;
    }

    //创建文件夹
    public static void existsFolder(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    //判断文件是否存在
    public static boolean isExist(String path) {
        File f = new File(path);
        return f.exists();
    }

    //创建本地图片用于调取system cemera保存图片
    public static File createImageFile(Context context, String childPath) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            filesDir = context.getExternalFilesDir(childPath).getAbsoluteFile();
        } else {
            filesDir = new File(FileUtils.getCacheDir() + "/" + context.getPackageName() + childPath);
        }

        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }

        // Only the File object is built here; nothing is written to disk. Names have one-second
        // resolution, so two calls in the same second return the same path.
        imageFile = new File(filesDir, createFileName());
        setImagePath(imageFile.getAbsolutePath());
        return imageFile;
    }

    //设置图片的绝对路径
    private static String setImagePath(String path) {
        imagePath = path;
        return imagePath;
    }

    //获取创建在本地图片的绝对路径
    public static String getImagePath() {
        return imagePath;
    }

    //创建文件名称日期格式
    public static String createFileName() {
        // Fourteen digits from year to second plus ".png", using the default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        return simpleDateFormat.format(new Date()) + ".png";
    }


    /**
     * 保存图片至本地,并通知系统刷新读取
     * <p>
     * picPath 图片要保存的路径;
     * Bitmap 要保存的图
     * 保存成功 return true;
     */
    public static boolean saveImageToGallery(String picPath, Bitmap bitmap, Context context) {
        if (bitmap == null)
            return false;
        File file = new File(picPath);
        // An existing file is removed first. If the path is still a file afterwards, the delete
        // failed and the method returns false.
        if (file.exists())
            file.delete();
        if (file.isFile())
            return false;
        // The parent directory is everything up to the last '/', so picPath must contain one. The
        // directory is created when missing.
        String dirPath = picPath.substring(0, picPath.lastIndexOf("/"));
        File dirFile = new File(dirPath);
        if ((!dirFile.exists()) && (!dirFile.mkdirs())) {
            return false;
        }
        FileOutputStream fos = null;

        boolean result = false;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            // Always encodes as JPEG at full quality, whatever extension picPath has.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            // update gallary
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The media scanner broadcast makes the new file visible to gallery apps. result
            // becomes true only if writing and broadcasting threw nothing.
            intent.setData(Uri.fromFile(file));
            context.sendBroadcast(intent);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public static Bitmap UriToBitmap(Uri uri, Context context) throws IOException {
        //使用content的接口
        ContentResolver cr = context.getContentResolver();
        // BitmapFactory returns null when the stream is not an image it can decode.
        InputStream input = cr.openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, new BitmapFactory.Options());
        input.close();
        return bitmap;
    }

    public static byte[] pathToBytes(String path) throws URISyntaxException, IOException {
        // path must be an absolute "file:" URI string, because java.io.File throws
        // IllegalArgumentException for any other URI.
        URI uri = new URI(path);
        File avatar = new File(uri);
        Bitmap img = BitmapZoom.zoom(avatar);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        img.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // The bitmap is recycled once its JPEG bytes have been taken.
        img.recycle();
        baos.close();
        return bytes;
    }

    /**
     * 根据路径获取图片并进行压缩
     */
    public static Bitmap getBitmap(String path, int reqWidth, int reqHieght) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        //获取到这个图片的原始宽度和高度
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        // The longer side picks the divisor: 4000x3000 with reqWidth 1000 gives 4, and a side
        // shorter than the request gives 1. The decoder rounds values that are not powers of two
        // down, so 3 acts as 2.
        if (picWidth > picHeight) {
            options.inSampleSize = picWidth >= reqWidth ? picWidth / reqWidth : 1;
        } else {
            options.inSampleSize = picHeight >= reqHieght ? picHeight / reqHieght : 1;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    //获取文件大小
    public static String formatFileSize(long fileSize) {
        // "#.00" always prints two decimals, with steps of 1024: 512 gives "512.00B" and 1536
        // gives "1.50KB". Exactly 0 returns "0B" early.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileSize == 0) {
            return "0B";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "GB";
        }
        return fileSizeString;
    }


    /**
     * 删除文件
     */
    public static void delete(String filePath) {
        File file = new File(filePath);
        // Anything that is not a regular file, including a missing path, goes to deleteDirectory.
        // That method returns quietly when the path is not an existing directory.
        if (file.isFile()) {
            deleteSingleFile(filePath);
        } else
            deleteDirectory(filePath);
    }

    /**
     * 删除单个文件
     */
    private static void deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * 删除目录及目录下的文件
     */
    private static void deleteDirectory(String filePath) {
        // 如果dir不以文件分隔符结尾，自动添加文件分隔符
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return;
        }
        // 删除目录下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are removed depth-first before the directory itself, because File.delete
        // removes only an empty directory.
        for (File file : files) {
            // 删除子文件
            if (file.isFile()) {
                deleteSingleFile(file.getAbsolutePath());
            } else if (file.isDirectory()) { // 删除子目录
                deleteDirectory(file.getAbsolutePath());
            }
        }
        // 删除当前目录
        dirFile.delete();
    }

    /**
     * 压缩
     *
     * @param max      kb
     */
    public static File compressBitmap(String filePath, final int max) {
        ByteArrayOutputStream bytes = null;
        File file1 = null;
        LogUtil.i(TAG, "图片处理开始..");
        // The image is decoded at reduced resolution first, so the quality loop starts from a
        // smaller bitmap. null here means the file could not be decoded.
        Bitmap bitmap = compressByResolution(filePath, 1024, 720);//分辨率
        if (bitmap == null) {
            LogUtil.i(TAG, "bitmap 为空");
            return null;
        }
        bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        LogUtil.i(TAG, "图片分辨率压缩后：" + bytes.toByteArray().length / 1024 + "KB");
        int substractSize = 0;
        // Each pass re-encodes the same bitmap at a lower quality, with the step chosen from the
        // current size. With max 200, a 1200 KB first result drops quality by 60 to 40; a 300 KB
        // result next drops it by 10 to 30. The loop stops when the bytes fit within max KB or
        // quality reaches 0, so the output can still exceed max.
        while (bytes.toByteArray().length > max * 1024 && quality > 0) {
            substractSize = setSubstractSize(bytes.toByteArray().length / 1024);
            bytes.reset();//重置bytes
            quality = Math.max(quality - substractSize, 0);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            LogUtil.i(TAG, "图片压缩后：" + bytes.toByteArray().length / 1024 + "KB");
        }
        LogUtil.i(TAG, "图片处理完成!" + bytes.toByteArray().length / 1024 + "KB");
        try {
            // Output goes beside the source with "11" inserted before ".png", and any old copy is
            // deleted first. A path without ".png" is left unchanged, so the source itself is
            // deleted and overwritten. Any write error returns null.
            String path = filePath.replace(".png", "11" + ".png");
            delete(path);
            file1 = new File(path);
            FileOutputStream fileOutputStream = new FileOutputStream(file1);
            try {
                fileOutputStream.write(bytes.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            file1 = null;
        }
        bitmap.recycle();
        return file1;
    }

    /**
     * 通过分辨率压缩图片
     */
    private static Bitmap compressByResolution(String filePath, final int width, final int height) {
        //获取图片宽高
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;//非真实加载
        BitmapFactory.decodeFile(filePath, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int widthSampleSize = outWidth / width;
        int heightSampleSize = outHeight / height;
        // The smaller ratio is used so the decoded image stays at least the requested size on both
        // sides. 4000x3000 against 1024x720 gives 3 and 4, so 3, which the decoder rounds down to
        // 2. An image smaller than the target gives 0, which is raised to 1.
        int sampleSize = widthSampleSize >= heightSampleSize ? heightSampleSize : widthSampleSize;
        if (sampleSize < 1) {
            sampleSize = 1;
        }
        LogUtil.i(TAG, "图片分辨率压缩比例：" + sampleSize);
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;//真实加载
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 根据当前大小(KB)返回每次扣除的压缩质量
     */
    private static int setSubstractSize(int size) {
        int substractSize;
        // Larger results lose more quality per pass: 60 above 1000 KB, 40 above 750 KB, 20 above
        // 500 KB, otherwise 10.
        if (size > 1000) {
            substractSize = 60;
        } else if (size > 750) {
            substractSize = 40;
        } else if (size > 500) {
            substractSize = 20;
        } else {
            substractSize = 10;
        }
        return substractSize;
    }


}
