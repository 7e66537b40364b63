/*
 * Builds two invite-friends dialogs on an Activity. dialogInviteFriendsShare shows an image loaded
 * by Glide from a URL and saves it to the gallery on a long press. Below API 24 it also uses
 * getRealPathFromURI and updatePhotoMedia to insert the copy into MediaStore and request a media
 * scan. dialogInviteFriendsHint shows a title and a button that hands the click to an
 * OnDialogClickListener or dismisses the dialog. Both show the dialog before replacing its window
 * content, size the window to a fraction of the device width, and swallow any exception, so a
 * failure means the dialog may simply not appear.
 */
package com.pellatia.wsjc.main.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.QrcodeUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;

public class DialogInviteFriendsUtil {

    public static void dialogInviteFriendsShare(final Activity activity, String imgUrl) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            // The dialog is shown before setContentView so the custom layout replaces the content
            // AlertDialog installs when first shown.
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_invite_friends_share_layout);
            final ImageView imgShare = window.findViewById(R.id.dialog_invite_friends_img_share);

            RequestOptions requestOptions = new RequestOptions();
            // Both the disk and memory caches are bypassed, so each opening fetches the image from
            // imgUrl again.
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(activity).asBitmap().load(imgUrl).apply(requestOptions).into(imgShare);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window is 90% of the device width, so a 1080 px screen gives 972.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 9 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            View imgClose = window.findViewById(R.id.dialog_invite_friends_img_close);

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close button only dismisses; outside touches are disabled, but back
                    // still cancels.
                    aDialog.dismiss();
                }
            });

            // 长按保存分享图片到相册
            imgShare.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Loads the same URL again, this time into a 500x500 bitmap target without the
                    // no-cache options, and saves the result when it is ready.
                    Glide.with(activity).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>(500, 500) {
                        @Override
                        public void onResourceReady(final Bitmap bitmap, Transition<? super Bitmap> transition) {
                            // The file goes under WS_APK in the app cache directory, and the
                            // timestamp in the name keeps repeated saves from overwriting each
                            // other.
                            File appDir = new File(FileUtils.getCacheDir() + "/" + "WS_APK");
                            String fileName = "shareWXMiniImg" + System.currentTimeMillis() + ".jpg";
                            String img_path = new File(appDir, fileName).getAbsolutePath();
                            QrcodeUtils.saveImageToGallery(img_path, bitmap, activity);
                            ToastUtils.showToast("保存成功");
                            // Below API 24, the image is also inserted into MediaStore. The
                            // returned content URI is then resolved to a file path so a scan can
                            // be broadcast for it.
                            if (Build.VERSION.SDK_INT < 24) {
                                String path = null;
                                try {
                                    path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), img_path, fileName, null);
                                    if (path != null) {
                                        updatePhotoMedia(new File(getRealPathFromURI(Uri.parse(path), activity)), activity);
                                    }
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE for the file's URI so the media scanner indexes it
     * and gallery apps can list it.
     */
    private static void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Queries only the DATA column of the content URI, reads it from the first row, and closes the
     * cursor before returning the path.
     */
    private static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch, so it closes only through the
     * button, and only if the listener dismisses it when one is given.
     */
    public static void dialogInviteFriendsHint(final Activity activity, String title, String btnText,
                                               final OnDialogClickListener onClickListener) {
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(activity, com.pellatia.passenger_adapter.R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            final Window window = aDialog.getWindow();
            window.setContentView(R.layout.main_dialog_invite_friends_layout);
            final TextView txtTitle = window.findViewById(R.id.dialog_invite_friends_hint_txt_title);
            TextView txtKnow = window.findViewById(R.id.dialog_invite_friends_hint_txt_know);
            txtTitle.setText(title);
            // A null or empty btnText keeps the label defined in the layout.
            if (!TextUtils.isEmpty(btnText)) {
                txtKnow.setText(btnText);
            }
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The window is 80% of the device width, so a 1080 px screen gives 864.
            lp.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth() * 8 / 10;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            txtKnow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        // The listener receives the dialog and the clicked view, and it becomes
                        // responsible for dismissing the dialog.
                        onClickListener.onClick(aDialog, v);
                    } else {
                        aDialog.dismiss();
                    }
                }
            });


        } catch (Exception e) {
        }
    }

}
