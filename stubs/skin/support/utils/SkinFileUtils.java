// Stand-in for Android-skin-support (skin.support): where skin packages are kept.
package skin.support.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class SkinFileUtils {

    private SkinFileUtils() {
    }

    /**
     * The "skins" folder in the app's external cache (internal cache when no external storage is
     * mounted); made when missing.
     */
    public static String getSkinDir(Context context) {
        File skinDir = new File(getCacheDir(context), "skins");
        if (!skinDir.exists()) {
            skinDir.mkdirs();
        }
        return skinDir.getAbsolutePath();
    }

    private static String getCacheDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null && (cacheDir.exists() || cacheDir.mkdirs())) {
                return cacheDir.getAbsolutePath();
            }
        }
        return context.getCacheDir().getAbsolutePath();
    }
}
