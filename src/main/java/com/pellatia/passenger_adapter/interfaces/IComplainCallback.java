package com.pellatia.passenger_adapter.interfaces;

public interface IComplainCallback {
    /**
     * position identifies the picture slot being added or removed.
     */
    public void addPicListener(int position);
    public void deletePicListener(int position);
    public void anonymousEvaluate(String tag,boolean anonymous);
}
