/*
 * Mutable carrier for notify calls, holding a Context and an untyped object; both stay null until
 * set, so receivers must check them.
 */
package com.pellatia.passenger_adapter.app.lifecycle;

import android.content.Context;

public class ApplicationNotifyData  {
    private Context activity;
    private Object object;

    public Context getActivity() {
        return activity;
    }

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
