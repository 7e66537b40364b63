/*
 * Starts the camera so it saves a photo into a new image file, and keeps that file in static
 * state. getCameraUri returns that File, not a Uri, for reading once the result arrives under
 * REQUEST_CODE_SHOW_CAMERA.
 */
package com.pellatia.wsjc.hitch.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.pellatia.wsjc.hitch.R;

import java.io.File;

public class TakePhotoUtils {

    public static final int REQUEST_CODE_SHOW_CAMERA = 0;
    public static final int REQUEST_CODE_SHOW_photo = 1;

    private Context mContext;

    private static TakePhotoUtils takePhotoUtils;

    private static File imageFile;

    private static Uri cameraUri;

    /**
     * 从相机获取图片
     */
    public static void selectPicFromCamera(Context context) {
        // Without mounted external storage it shows a message and returns before creating a file
        // or starting the camera.
        if (!Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            Toast.makeText(context,  R.string.hitch_common_cannot_take_pic, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        imageFile = FileUtil.createImageFile(context, "/images");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 获取文件的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 the camera gets a content Uri under the package name plus
            // ".fileProvider", with read and write grants; older versions use a file Uri.
            cameraUri = FileProvider.getUriForFile(context, context.getPackageName().concat(".fileProvider"), imageFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(imageFile);
        }
        // The camera writes the full image here; context is then cast, so it must be an Activity.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        // 开启一个带有返回值的Activity，请求码为REQUEST_CODE_SHOW_CAMERA
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SHOW_CAMERA);
    }


    /**
     * Returns the file from the latest selectPicFromCamera call, or null before any call; each
     * call replaces it.
     */
    public static File getCameraUri() {
        return imageFile;
    }
}
