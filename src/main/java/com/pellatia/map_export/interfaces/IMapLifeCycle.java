/*
 * Lifecycle callbacks for a map component, matching Android's Activity and Fragment hooks so the
 * host can forward each event, including state saving and hidden changes.
 */
package com.pellatia.map_export.interfaces;

import android.os.Bundle;

public interface IMapLifeCycle {
    public void onCreate(Bundle savedInstanceState);
    public void onStart();
    public void onResume();
    public void onPause();
    public void onStop();
    public void onDestroy();
    public void onSaveInstanceState(Bundle outState);

    void onRestart();

    void onHiddenChanged(boolean hidden);

}
