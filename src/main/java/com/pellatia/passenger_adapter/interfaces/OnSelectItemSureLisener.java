package com.pellatia.passenger_adapter.interfaces;

public interface OnSelectItemSureLisener<T> {
    /**
     * Confirm and wheel selection both pass an item of type T with its position.
     */
    public void selectedItem(T t, int position);
    public void onWheelSelected(T t,int position);
}
