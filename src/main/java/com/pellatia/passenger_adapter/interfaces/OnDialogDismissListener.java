package com.pellatia.passenger_adapter.interfaces;

public interface OnDialogDismissListener {
    /**
     * Called on dismissal. No argument is passed.
     */
    public void onDismiss();
}
