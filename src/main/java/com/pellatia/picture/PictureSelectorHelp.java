package com.pellatia.picture;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 选择图片: the system gallery (image/*) or the system camera, one picture at a time. The picked
 * picture is copied into the cache and a compressed JPEG is written beside it; the listener gets
 * one LocalMedia with both paths, or onCancel when nothing was picked.
 */
public class PictureSelectorHelp {

    private static final String TAG = "PictureSelectorHelp";
    /**
     * 压缩后最长边
     */
    private static final int MAX_SIZE = 1920;
    private static final int QUALITY = 80;
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private static volatile PictureSelectorHelp instance;

    private PictureSelectorHelp() {
    }

    public static PictureSelectorHelp getInstance() {
        if (instance == null) {
            synchronized (PictureSelectorHelp.class) {
                if (instance == null) {
                    instance = new PictureSelectorHelp();
                }
            }
        }
        return instance;
    }

    /**
     * 打开相册
     */
    public void openGallery(FragmentActivity activity, PictureSelecttorListener listener) {
        launch(activity, new ActivityResultContracts.GetContent(), "image/*", uri -> {
            if (uri == null) {
                listener.onCancel();
            } else {
                deliver(activity, uri, null, listener);
            }
        }, listener);
    }

    public void openGallery(Fragment fragment, PictureSelecttorListener listener) {
        openGallery(fragment.requireActivity(), listener);
    }

    /**
     * 打开相机: the photo is written into the cache through the app's file provider.
     */
    public void openCamera(FragmentActivity activity, PictureSelecttorListener listener) {
        File photo = newFile(activity, "camera_", ".jpg");
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
        launch(activity, new ActivityResultContracts.TakePicture(), uri, saved -> {
            if (saved != null && saved && photo.length() > 0) {
                deliver(activity, uri, photo, listener);
            } else {
                photo.delete();
                listener.onCancel();
            }
        }, listener);
    }

    public void openCamera(Fragment fragment, PictureSelecttorListener listener) {
        openCamera(fragment.requireActivity(), listener);
    }

    /**
     * Registers a one-time launcher on the activity's result registry, removed again with the
     * answer; no app to answer counts as cancelled.
     */
    private <I, O> void launch(FragmentActivity activity, ActivityResultContract<I, O> contract, I input,
                               ActivityResultCallback<O> callback, PictureSelecttorListener listener) {
        final AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("ws_picture#" + NEXT_KEY.getAndIncrement(), contract, result -> {
            launcher.get().unregister();
            callback.onActivityResult(result);
        }));
        try {
            launcher.get().launch(input);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no activity for " + input, e);
            launcher.get().unregister();
            listener.onCancel();
        }
    }

    /**
     * The camera file is used as it is; a gallery picture is copied into the cache first.
     */
    private void deliver(Context context, Uri uri, File file, PictureSelecttorListener listener) {
        try {
            if (file == null) {
                file = newFile(context, "pick_", "");
                copy(context, uri, file);
            }
            LocalMedia media = new LocalMedia(file.getAbsolutePath());
            media.setCompressPath(compress(context, file));
            List<LocalMedia> list = new ArrayList<>();
            list.add(media);
            listener.onResult(list);
        } catch (IOException e) {
            Log.e(TAG, "read picture " + uri, e);
            listener.onCancel();
        }
    }

    private static File newFile(Context context, String prefix, String suffix) {
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        return new File(dir, prefix + System.currentTimeMillis() + "_" + NEXT_KEY.getAndIncrement() + suffix);
    }

    private static void copy(Context context, Uri uri, File file) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("no stream for " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /**
     * 压缩: scaled down by powers of two until the longest side is at most MAX_SIZE, written as
     * JPEG. A file that is no decodable picture is returned as it is.
     */
    private static String compress(Context context, File file) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return file.getAbsolutePath();
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIZE) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            return file.getAbsolutePath();
        }
        bitmap = applyOrientation(bitmap, file);
        File compressed = newFile(context, "compress_", ".jpg");
        try (OutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return compressed.getAbsolutePath();
    }

    private static Bitmap applyOrientation(Bitmap bitmap, File file) {
        int orientation;
        try {
            orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setRotate(180);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            default:
                return bitmap;
        }
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * 选择结果回调
     */
    public interface PictureSelecttorListener {
        void onResult(List<LocalMedia> list);

        void onCancel();
    }
}
