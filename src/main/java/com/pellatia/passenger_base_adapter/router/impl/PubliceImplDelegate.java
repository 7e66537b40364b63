package com.pellatia.passenger_base_adapter.router.impl;

import android.content.Context;

import com.pellatia.passenger_base_adapter.interfaces.IPubliceListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter keeps one instance of a provider, so every screen shares this listener list.
 */
public class PubliceImplDelegate implements IPublicDelegate {

    private final List<IPubliceListener> listeners = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void registModule(IPubliceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void unRegistModule(IPubliceListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void userLoginComplete(boolean isQuit) {
        // A copy, so a listener may unregister itself while being called.
        for (IPubliceListener listener : new ArrayList<>(listeners)) {
            listener.userLoginComplete(isQuit);
        }
    }

    @Override
    public void loginFinish() {
        for (IPubliceListener listener : new ArrayList<>(listeners)) {
            listener.loginFinish();
        }
    }
}
