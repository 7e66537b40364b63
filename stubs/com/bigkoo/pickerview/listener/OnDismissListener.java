// Stand-in for Android-PickerView (com.bigkoo.pickerview): told when the picker has been dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
