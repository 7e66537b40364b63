/*
 * Keyboard built by handing the activity and the identity key layout XML to BaseKeyboard's init.
 */
package com.pellatia.wsjc.lib_uikit.widget.customkeyboard;

import android.app.Activity;

import com.pellatia.wsjc.lib_uikit.R;

public class WsKeyboardIdentity extends BaseKeyboard {

    public WsKeyboardIdentity(Activity activity) {
        init(activity, R.xml.keyboard_identity);
    }
}
