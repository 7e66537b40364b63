/*
 * Wraps the MainLogoViewBinding layout through MainBaseView and adds no behaviour of its own; each
 * of its three constructors passes straight to the superclass.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.wsjc.main.databinding.MainLogoViewBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;

public class MainLogoView extends MainBaseView<MainLogoViewBinding> {


    public MainLogoView(Context context) {
        super(context);
    }

    public MainLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainLogoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
