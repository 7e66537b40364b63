/*
 * Remembers which keys have been checked, in a static list that lasts as long as the process.
 * checkIsFirstOpen returns true the first time a key appears and false afterwards.
 */
package com.pellatia.wsjc.hitch.utils;

import java.util.ArrayList;
import java.util.List;

public class FirstOpenUtils {

    private static List<String> mList = new ArrayList<>();

    /**
     * 每启动一次app,第一次进入某个界面 为true,其余为false
     */
    public static boolean checkIsFirstOpen(String key) {
        if ((mList != null) && (mList.contains(key))) {
            return false;
        } else {
            mList.add(key);
            return true;
        }
    }
}
