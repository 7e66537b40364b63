/*
 * Switches a helper to its loading view; the one-argument show passes a null hide animation, and a
 * null helper is ignored.
 */
package com.pellatia.business2.loadview.builder;

import com.pellatia.business2.loadview.LoadingHelper;

public class LoadingBuilder{

    public void show(LoadingHelper loadingHelper) {
        show(loadingHelper,null);
    }

    public void show(LoadingHelper loadingHelper, LoadingHelper.Animation hideAnimation) {
        if(loadingHelper==null){
            return;
        }
        loadingHelper.showLoadingView(hideAnimation);
    }
}
