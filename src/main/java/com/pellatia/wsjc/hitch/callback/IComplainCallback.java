/*
 * Callbacks to add or delete a picture at a list position and to cancel a complaint by order id.
 */
package com.pellatia.wsjc.hitch.callback;

public interface IComplainCallback {

    void addPicListener(int position);

    void deletePicListener(int position);

    void cancelComplain(String orderId);

}
