// Stand-in for Android-skin-support (skin.support): a skin loader for skin packages stored as files.
package skin.support.load;

import android.content.Context;

import java.io.File;

import skin.support.SkinCompatManager;

/**
 * Loads a skin whose package is the file named by {@link #getSkinPath}: the skin is taken when
 * that file exists.
 */
public abstract class SkinSDCardLoader implements SkinCompatManager.SkinLoaderStrategy {

    @Override
    public String loadSkinInBackground(Context context, String skinName) {
        String skinPkgPath = getSkinPath(context, skinName);
        if (skinPkgPath != null && new File(skinPkgPath).isFile()) {
            return skinName;
        }
        return null;
    }

    protected abstract String getSkinPath(Context context, String skinName);

    @Override
    public abstract int getType();
}
