/*
 * Adds a string ObjIllus with an optional click listener. clearAll is overridden to wipe both
 * after the base reset. The one-argument setter changes only the string and keeps any listener
 * that is already set.
 */
package com.pellatia.wsjc.hitch.widget.commondialog.builder;

import android.view.View;

public class ImgBuilder extends BaseBuilder<ImgBuilder> {
    private String ObjIllus;
    private View.OnClickListener onIllusClickListener;

    @Override
    public void clearAll() {
        super.clearAll();
        setObjIllus(null, null);
    }

    public ImgBuilder setObjIllus(String objIllus) {
        ObjIllus = objIllus;
        return this;
    }

    public ImgBuilder setObjIllus(String objIllus, View.OnClickListener listener) {
        ObjIllus = objIllus;
        this.onIllusClickListener = listener;
        return this;
    }

    public String getObjIllus() {
        return ObjIllus;
    }

    public View.OnClickListener getOnIllusClickListener() {
        return onIllusClickListener;
    }
}
