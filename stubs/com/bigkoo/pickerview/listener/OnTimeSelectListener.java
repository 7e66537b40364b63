// Stand-in for Android-PickerView (com.bigkoo.pickerview): called when the picker hands back its date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
