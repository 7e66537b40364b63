package com.pellatia.passenger_adapter.interfaces;

public interface IFragmentCreated {
    /**
     * tag identifies the fragment that finished being created.
     */
    public void onFragmentCreated(String tag);
}
