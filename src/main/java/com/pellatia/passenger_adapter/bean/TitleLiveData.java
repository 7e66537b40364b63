/*
 * Single shared MutableLiveData<String>: the private constructor and nested holder class create it
 * on the first getInstance call, and class initialization makes that creation happen once.
 */
package com.pellatia.passenger_adapter.bean;

import androidx.lifecycle.MutableLiveData;

public class TitleLiveData extends MutableLiveData<String> {

    private TitleLiveData() {
    }

    public static TitleLiveData getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        public static final TitleLiveData INSTANCE = new TitleLiveData();
    }

}
