package com.pellatia.wsjc.main.util;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

import com.pellatia.amap.manage.AmapInfoManage;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.manager.TcMapInfoManage;
import com.pellatia.wsjc.main.bean.ThemeSkinBean;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import skin.support.SkinCompatManager;
import skin.support.utils.SkinFileUtils;

/**
 * 首页皮肤工具：加载下载好的皮肤包，首页置灰
 */
public class ThemeSkinUtils {

    private static final String TAG = "ThemeSkinUtils";

    /**
     * Applies the skin stored under "Theme_Skin_Bean" after its archive finished downloading. The
     * archive is unpacked into the skin directory (it holds "night.skin" and "car_fast.png"), the
     * car icon of the home map is switched to the unpacked one, and the skin is loaded with the
     * same strategy as the cached path of the presenter. With no stored skin, or no archive on
     * disk, nothing changes.
     */
    public static void loadSkinTheme(Activity activity) {
        if (activity == null) {
            return;
        }
        ThemeSkinBean bean = (ThemeSkinBean) SharedPreferencesUtils.getObject("Theme_Skin_Bean");
        if (bean == null || !FileUtils.isFile(bean.getSkinNameSaveUrl())) {
            return;
        }
        File skinDir = new File(SkinFileUtils.getSkinDir(activity));
        try {
            unZip(new File(bean.getSkinNameSaveUrl()), skinDir);
        } catch (IOException e) {
            LogUtil.e(TAG, "unzip skin failed: " + e.getMessage());
            return;
        }
        String carIconPath = new File(skinDir, "car_fast.png").getAbsolutePath();
        if (FileUtils.isFile(carIconPath)) {
            // 更改首页车图标
            AmapInfoManage.getInstance().setFastIconFileName(carIconPath);
            TcMapInfoManage.getInstance().setFastIconFileName(carIconPath);
            DeviceManager.getInstance().getMapBaseInfo().setFastIcoName(bean.getCarIconUrl());
        }
        //皮肤替换
        SkinCompatManager.getInstance().loadSkin("night.skin", null, Integer.MAX_VALUE);
    }

    /**
     * Turns the view (and so everything drawn in it) to grey scale, or back to colour.
     */
    public static void setViewGray(View view, boolean isGray) {
        if (view == null) {
            return;
        }
        if (isGray) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    private static void unZip(File zip, File targetDir) throws IOException {
        if (!targetDir.exists()) {
            targetDir.mkdirs();
        }
        String targetPath = targetDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                // 不解压到皮肤目录之外
                if (!out.getCanonicalPath().startsWith(targetPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                try (InputStream in = zipFile.getInputStream(entry);
                     OutputStream os = new FileOutputStream(out)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                }
            }
        }
    }
}
