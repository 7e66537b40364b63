/*
 * Skin-support loader that reads skin files from the library's skin directory and registers itself
 * under its own strategy id. Skin requests must name that id for this loader to be chosen.
 */
package com.pellatia.wsjc.main.loader;

import android.content.Context;

import java.io.File;

import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

/**
 * 自定义加载器
 */


public class CustomSDCardLoader extends SkinSDCardLoader {

    // 自定义一个皮肤加载种类
    public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

    @Override
    public int getType() {
        // The id is Integer.MAX_VALUE, and any skin load request has to pass this same value to
        // reach this loader.
        return SKIN_LOADER_STRATEGY_SDCARD;
    }

    @Override
    protected String getSkinPath(Context context, String skinName) {
        // Treats skinName as a plain file name inside the skin directory, so the skin file must
        // already exist there under exactly that name.
        File file = new File(SkinFileUtils.getSkinDir(context), skinName);
        return file.getAbsolutePath();
    }
}
