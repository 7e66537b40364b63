/*
 * Hands out one shared helper and, through it, one lazily created builder per dialog type. Each
 * builder is made on its first request, and the same object is returned afterwards, so all callers
 * share its settings.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomCommonBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomPayBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.ImgBuilder;

public class HitchDialogHelper {
    private static  HitchDialogHelper dialogHelper;

    private ImgBuilder imgBuilder;
    private CommonBuilder commonBuilder;
    private BottomCommonBuilder bottomBuilder;
    private BottomPayBuilder bottomPayBuilder;
    private BottomArrivalBuilder bottomArrivalBuilder;

    /**
     * The first caller creates the instance, which the static field then keeps for the life of the
     * process.
     */
    public static HitchDialogHelper getInstance() {
        if (dialogHelper == null) {
            dialogHelper = new HitchDialogHelper();
        }
        return dialogHelper;
    }

    /**
     * Every getter follows the same pattern: create on the first call, then return the stored
     * builder.
     */
    public ImgBuilder getImgBuilder() {
        if (imgBuilder == null) {
            imgBuilder = new ImgBuilder();
        }
        return imgBuilder;
    }

    public CommonBuilder getCommonBuilder() {
        if (commonBuilder == null) {
            commonBuilder = new CommonBuilder();
        }
        return commonBuilder;
    }

    public BottomCommonBuilder getBottomBuilder() {
        if (bottomBuilder == null) {
            bottomBuilder = new BottomCommonBuilder();
        }
        return bottomBuilder;
    }

    public BottomPayBuilder getBottomPayBuilder() {
        if (bottomPayBuilder == null) {
            bottomPayBuilder = new BottomPayBuilder();
        }
        return bottomPayBuilder;
    }

    public BottomArrivalBuilder getBottomArrivalBuilder() {
        if (bottomArrivalBuilder == null) {
            bottomArrivalBuilder = new BottomArrivalBuilder();
        }
        return bottomArrivalBuilder;
    }
}
