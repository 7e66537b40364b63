/*
 * Forwards each TCAdvertHelperCallBack event (load failure, next step, loaded with timestamp,
 * exposure) unchanged to the JuHeAdveriseResultListener set on it. Events that arrive while no
 * listener is set are dropped.
 */
package com.pellatia.passenger_adapter.manager.adverise;

public class TCAdvertCallBackImpl implements TCAdvertHelper.TCAdvertHelperCallBack {
    private JuHeAdveriseResultListener juHeAdveriseResultListener;

    public JuHeAdveriseResultListener getJuHeAdveriseResultListener() {
        return juHeAdveriseResultListener;
    }

    /**
     * The listener can be set or replaced at any time; each event goes to whichever listener is
     * set when that event arrives.
     */
    public void setJuHeAdveriseResultListener(JuHeAdveriseResultListener juHeAdveriseResultListener) {
        this.juHeAdveriseResultListener = juHeAdveriseResultListener;
    }

    @Override
    public void loadFailed(String msg) {
        if (juHeAdveriseResultListener != null) {
            juHeAdveriseResultListener.loadFailed(msg);
        }
    }

    @Override
    public void nextStep() {
        if (juHeAdveriseResultListener != null) {
            juHeAdveriseResultListener.nextStep();
        }
    }

    @Override
    public void onADLoaded(long timestamp) {
        if (juHeAdveriseResultListener != null) {
            juHeAdveriseResultListener.onADLoaded(timestamp);
        }
    }

    @Override
    public void onAddExpose() {
        if (juHeAdveriseResultListener != null) {
            juHeAdveriseResultListener.onAddExpose();
        }
    }
}
