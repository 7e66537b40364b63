/*
 * Shows a full-screen dialog, anchored to the bottom, that previews a ride share image and lets
 * the user either save it to local storage or hand it to a share helper for chat or moments. The
 * constructor sets up the window and wires the four buttons. onClick always dismisses the dialog
 * first and then calls saveToLocal or shareBitMap. Saving depends on a storage permission check
 * made through the host activity, which must be a FragmentActivity for that cast to succeed. If
 * the check fails, a prompt offers to open this app's system settings page.
 */
package com.pellatia.wsjc.electric.mvp.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.other.BaseDialog;
import com.pellatia.wsjc.electric.other.DialogCommon;
import com.pellatia.wsjc.electric.other.OnDialogClickListener;
import com.pellatia.wsjc.electric.util.ShareUtils;
import com.pellatia.wsjc.electric.util.Utils;
import com.pellatia.wsutils.ToastUtils;

/**
 * Describe: 电能骑行分享dialog
 */
public class RideShareDialog extends BaseDialog implements View.OnClickListener {

    /**
     * Stored as an Activity because the permission check casts it to FragmentActivity and the
     * settings intent is launched from it.
     */
    private Activity mContext;
    private Bitmap mBitmap;

    /**
     * The whole array is passed to checkPermission, so saveToLocal proceeds only when that check
     * accepts both storage permissions together.
     */
    protected String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public RideShareDialog(@NonNull Activity context,Bitmap bitmap) {
        super(context);
        mContext = context;
        mBitmap = bitmap;

        setContentView(R.layout.dialog_ride_share);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // -1 is the value of MATCH_PARENT, so the window fills the screen in both directions, and
        // BOTTOM gravity places it at the bottom.
        layoutParams.width = -1;
        layoutParams.height = -1;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Must run after setContentView so that findViewById can resolve the layout's views.
        initViewData();
    }

    private void initViewData() {
        ImageView imageView = findViewById(R.id.iv_image);
        // A null bitmap leaves the preview empty, and shareBitMap later returns early for null.
        if (mBitmap != null) {
            imageView.setImageBitmap(mBitmap);
        }
        findViewById(R.id.tv_share_download).setOnClickListener(this);
        findViewById(R.id.tv_share_wechat).setOnClickListener(this);
        findViewById(R.id.tv_share_wechat_moments).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

    }

    //下载到本地
    private boolean saveToLocal() {
        // When the check fails, nothing is written and false is returned, so the caller shows no
        // success toast.
        if (!WSPermissionUtil.get((FragmentActivity) mContext).checkPermission(permissions)) {
            showPermissionDialog("读取存储卡");
            return false;
        }
        // The millisecond timestamp suffix gives each saved file a distinct name when saves happen
        // at different times.
        String filename = "ws_share_img_" + System.currentTimeMillis();
        Utils.saveBitmap(mContext, mBitmap, filename);
        return true;
    }

    /**
     * 权限不足弹窗
     */
    private void showPermissionDialog(String permission) {
        DialogCommon.Builder(mContext).setTitle("温馨提示").setMsg("当前应用缺少" + permission + "权限, " +
                "请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setConfirmClickListener("开启", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        //启动系统权限设置页面
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI points the application details settings screen at this
                        // app, where the user can grant the missing permission.
                        Uri uri = Uri.parse("package:" + mContext.getPackageName());
                        intent.setData(uri);
                        mContext.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setCancelClickListener("拒绝", new OnDialogClickListener() {
                    @Override
                    public void onClick(AlertDialog dialog, View view) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Every branch dismisses the dialog before acting, so it is already closed when the toast
        // or share screen appears.
        if (id == R.id.tv_share_download) {
            dismiss();
            //下载至本地
            if (saveToLocal()) {
                ToastUtils.showToast("保存成功");
            }
        } else if (id == R.id.tv_share_wechat) {
            //分享至微信
            dismiss();
            shareBitMap(false);
        } else if (id == R.id.tv_share_wechat_moments) {
            //分享至微信朋友圈
            dismiss();
            shareBitMap(true);
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * 分享图片
     */
    private void shareBitMap(boolean isMoments) {
        // With no bitmap there is nothing to encode, so the share is skipped without any message.
        if (mBitmap == null) return;
        // The image is passed to the share helper as a Base64 string. isMoments chooses between
        // the chat and moments targets, and the remaining arguments are fixed.
        String base64BitMap = ShareUtils.bitmapToBase64(mBitmap);
        ShareUtils.getInstance().weChate(mContext, "", "", "", "", isMoments, base64BitMap, true, 3);
    }
}
