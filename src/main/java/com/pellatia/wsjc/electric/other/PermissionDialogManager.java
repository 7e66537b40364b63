/*
 * Shows a permission-use tip as a window overlay on an activity, built with WindowManagerUtil
 * around a PermissionUseView. The overloads take either a list of tips or a single tip, each with
 * an optional background flag that defaults to false. A null activity shows nothing.
 */
package com.pellatia.wsjc.electric.other;

import android.app.Activity;

import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.wsjc.electric.R;
import com.pellatia.passenger_adapter.widget.windowmanager.PermissionUseView;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;

import java.util.List;

public class PermissionDialogManager {

    /**
     * Passes false as the background flag.
     */
    public static void showPermissionUseTip(Activity act, List<PermissionTipBean> data){
        showPermissionUseTip(act, data, false);
    }
    public static void showPermissionUseTip(Activity act, List<PermissionTipBean> data, boolean isBackground){
        // With no activity nothing is built or shown.
        if(act == null){
            return;
        }
        // Each call builds a new helper with duration 0, the top animation style and the given
        // tips; this overload drops the helper that show() returns.
        new WindowManagerUtil<>(act)
                .setDuration(0)
                .setView(new PermissionUseView(act))
                .setAnimStyle(R.style.adapterAnimTop)
                .setTipMessage(data,isBackground)
                .show();
    }

    /**
     * Returns the helper that show() gives back, so the caller can keep hold of the shown tip;
     * returns null when the activity is null.
     */
    public static WindowManagerUtil showPermissionUseTip(Activity act, PermissionTipBean data, boolean isBackground){
        if(act == null){
            return null;
        }
        return new WindowManagerUtil<>(act)
                .setDuration(0)
                .setView(new PermissionUseView(act))
                .setAnimStyle(R.style.adapterAnimTop)
                .setTipMessage(data,isBackground)
                .show();
    }

    /**
     * Same chain as the single-tip overload above, but with the background flag fixed to false; it
     * repeats the chain instead of delegating.
     */
    public static WindowManagerUtil showPermissionUseTip(Activity act, PermissionTipBean data){
        if(act == null){
            return null;
        }
        return new WindowManagerUtil<>(act)
                .setDuration(0)
                .setView(new PermissionUseView(act))
                .setAnimStyle(R.style.adapterAnimTop)
                .setTipMessage(data,false)
                .show();
    }


}
