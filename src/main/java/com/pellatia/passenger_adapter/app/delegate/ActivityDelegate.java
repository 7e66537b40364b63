/*
 * Callbacks matching each Activity lifecycle step, including state saving, for an object that
 * handles them on an Activity's behalf.
 */
package com.pellatia.passenger_adapter.app.delegate;

import android.os.Bundle;

public interface ActivityDelegate {

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
