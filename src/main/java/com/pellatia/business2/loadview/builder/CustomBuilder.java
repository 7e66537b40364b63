/*
 * Collects the texts, illustration and button settings for the custom state view through chained
 * setters. On show, it switches the helper to its custom view and hands itself to that view's
 * adapter, which reads the values back through the getters.
 */
package com.pellatia.business2.loadview.builder;

import android.view.View;

import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.loadview.ViewType;
import com.pellatia.business2.loadview.adapter.CustomAdapter;
import com.pellatia.business2.loadview.animation.FadeAnimation;

/**
 * 自定义
 */

public class CustomBuilder{
    private String title;
    private String subtitle;
    private Object objIllus;
    private String btnTxt;
    private View.OnClickListener onBtnClickListener;
    private int leftDrawResId;


    /**
     * The hide animation defaults to a 500 ms fade.
     */
    public void show(LoadingHelper loadingHelper){
        show(loadingHelper,new FadeAnimation());
    }

    /**
     * A null helper makes this a no-op. The adapter registered for ViewType.CUSTOM must be a
     * CustomAdapter or the cast throws, and the view is switched before this builder's data is
     * passed to it.
     */
    public void show(LoadingHelper loadingHelper, LoadingHelper.Animation hideAnimation){
        if(loadingHelper==null){
            return;
        }
        loadingHelper.showCustomView(hideAnimation);
        ((CustomAdapter)loadingHelper.getAdapter(ViewType.CUSTOM)).setView(this);
    }
    public CustomBuilder setTitle(String title) {
        this.title = title;
        return this;
    }


    public CustomBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }


    public CustomBuilder setObjIllus(Object objIllus) {
        this.objIllus = objIllus;
        return this;
    }

    /**
     * Every shorter overload ends in the four-argument form, so each call overwrites all three
     * button fields: an omitted icon id becomes 0 and an omitted listener becomes null.
     */
    public CustomBuilder setBtnTxt(String btnTxt){
        setBtnTxt(btnTxt,null);
        return this;
    }

    public CustomBuilder setBtnTxt(String btnTxt, View.OnClickListener onBtnClickListener){
        setBtnTxt(btnTxt,0,onBtnClickListener);
        return this;
    }

    public CustomBuilder setBtnTxt(String btnTxt,int leftDrawResId){
        setBtnTxt(btnTxt,leftDrawResId,null);
        return this;
    }

    public CustomBuilder setBtnTxt(String btnTxt, int leftDrawResId, View.OnClickListener onBtnClickListener){
        this.btnTxt = btnTxt;
        this.leftDrawResId = leftDrawResId;
        this.onBtnClickListener = onBtnClickListener;

        return this;
    }

    /**
     * Unset title, subtitle and button text read as empty strings, while the illustration and
     * listener are returned as stored and may be null.
     */
    public String getTitle() {
        return title==null?"":title;
    }

    public String getSubtitle() {
        return subtitle==null?"":subtitle;
    }

    public Object getObjIllus() {
        return objIllus;
    }

    public String getBtnTxt() {
        return btnTxt==null?"":btnTxt;
    }

    public int getLeftDrawResId() {
        return leftDrawResId;
    }

    public View.OnClickListener getOnBtnClickListener() {
        return onBtnClickListener;
    }
}
