// Stand-in for Android-PickerView (com.bigkoo.pickerview): receives the custom layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
