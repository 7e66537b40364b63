package com.pellatia.business2.widget.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照/相册选图
 * Takes a photo or picks one from the album (optionally cropped) into the given file path and
 * reports that path to the CameraResult. The activity passes its onActivityResult to onResult.
 */
public class CameraProxy {
    private static final int REQUEST_CAMERA = 0x1101;
    private static final int REQUEST_ALBUM = 0x1102;
    private static final int REQUEST_CAMERA_CROP = 0x1103;
    private static final int REQUEST_ALBUM_CROP = 0x1104;
    private static final int REQUEST_CROP = 0x1105;
    private static final String FILE_PROVIDER = "com.pellatia.wsjc.fileProvider";

    private final CameraResult mResult;
    private final Activity mActivity;
    private String mPath;

    public CameraProxy(CameraResult result, Activity activity) {
        this.mResult = result;
        this.mActivity = activity;
    }

    /**
     * 拍照, the photo is written to path.
     */
    public void getPhoto2Camera(String path) {
        startCamera(path, REQUEST_CAMERA);
    }

    /**
     * 拍照后裁剪, the cropped photo is written to path.
     */
    public void getPhoto2CameraCrop(String path) {
        startCamera(path, REQUEST_CAMERA_CROP);
    }

    /**
     * 相册选图, the picture is copied to path.
     */
    public void getPhoto2Album(String path) {
        startAlbum(path, REQUEST_ALBUM);
    }

    /**
     * 相册选图后裁剪, the cropped picture is written to path.
     */
    public void getPhoto2AlbumCrop(String path) {
        startAlbum(path, REQUEST_ALBUM_CROP);
    }

    private void startCamera(String path, int requestCode) {
        mPath = path;
        File file = prepareFile(path);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(intent, requestCode);
    }

    private void startAlbum(String path, int requestCode) {
        mPath = path;
        prepareFile(path);
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        start(intent, requestCode);
    }

    private void start(Intent intent, int requestCode) {
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            fail("无法打开相机或相册");
        }
    }

    private void startCrop(Uri source) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("return-data", false);
        Uri output = uriForFile(new File(mPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        start(intent, REQUEST_CROP);
    }

    /**
     * Handles the results of the requests started here; other request codes are ignored.
     */
    public void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA_CROP
                && requestCode != REQUEST_ALBUM_CROP && requestCode != REQUEST_CROP) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            fail("已取消");
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
            case REQUEST_CROP:
                succeed();
                break;
            case REQUEST_CAMERA_CROP:
                startCrop(uriForFile(new File(mPath)));
                break;
            case REQUEST_ALBUM:
                if (data == null || data.getData() == null || !copyToPath(data.getData())) {
                    fail("选择图片失败");
                } else {
                    succeed();
                }
                break;
            case REQUEST_ALBUM_CROP:
                if (data == null || data.getData() == null) {
                    fail("选择图片失败");
                } else {
                    startCrop(data.getData());
                }
                break;
        }
    }

    private boolean copyToPath(Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = mActivity.getContentResolver().openInputStream(uri);
            if (in == null) {
                return false;
            }
            out = new FileOutputStream(new File(mPath));
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (in != null) in.close();
                if (out != null) out.close();
            } catch (Exception ignored) {
            }
        }
    }

    private File prepareFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    private Uri uriForFile(File file) {
        try {
            return FileProvider.getUriForFile(mActivity, FILE_PROVIDER, file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    private void succeed() {
        if (mResult != null) {
            mResult.onSuccess(mPath);
        }
    }

    private void fail(String msg) {
        if (mResult != null) {
            mResult.onFail(msg);
        }
    }
}
