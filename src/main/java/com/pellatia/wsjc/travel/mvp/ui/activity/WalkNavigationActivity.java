/*
 * Shows a walking-navigation map screen from the device's current location to coordinates passed
 * in the launching intent. onCreate reads two coordinate extras, checks that the map layer has a
 * non-zero location fix, and picks the Tencent fragment or the Amap fragment according to the map
 * type in DeviceManager. The chosen fragment is placed in the layout container, and its quit
 * callback closes the activity. When the intent is missing, the location is missing or zero, or an
 * exception is thrown, the layout stays empty and nothing else happens.
 */
package com.pellatia.wsjc.travel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.pellatia.amap.fragment.AmapWalkNavigationFragment;
import com.pellatia.map_export.interfaces.OnWalkNaviListener;
import com.pellatia.passenger_base_adapter.enums.MapEnum;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tcamap.fragment.TcWalkNavigationFragment;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsutils.LogUtil;

public class WalkNavigationActivity extends AppCompatActivity {

    /**
     * Extra keys for the target coordinates, given in degrees as doubles.
     */
    public static final String START_LAT = "START_LAT";
    public static final String START_LON = "START_LON";

    private double startLat;
    private double startLon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walk_navigation);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // A missing extra reads as 0, and that value is passed on without a check.
        startLat = intent.getDoubleExtra(START_LAT, 0);
        startLon = intent.getDoubleExtra(START_LON, 0);

        // The try wraps the whole DeviceManager call chain, so a null anywhere in it ends up in
        // the catch and does not crash the activity.
        try {
            // A latitude or longitude of exactly 0 is treated as no fix. The screen then stays
            // blank and is not closed.
            if (DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation() == null ||
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat() == 0 ||
                    DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon() == 0) {
                return;
            }

            // Map types are compared by getValue(). Any type other than TENCENT, including an
            // unknown one, goes to the Amap branch.
            if (DeviceManager.getInstance().getMapEnum().getValue() == MapEnum.TENCENT.getValue()) {
                TcWalkNavigationFragment navigationFragment = TcWalkNavigationFragment.newInstance(
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon(),
                        startLat,
                        startLon
                );
                // When the user leaves navigation inside the fragment, the host activity is
                // finished so the user does not return to an empty screen.
                navigationFragment.setListener(new OnWalkNaviListener() {
                    @Override
                    public void onQuit() {
                        finish();
                    }
                });
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                // commitAllowingStateLoss does not throw if the activity state was already saved,
                // but the fragment can then be lost when the activity is recreated.
                fragmentTransaction.replace(R.id.fragment_constrain, navigationFragment).commitAllowingStateLoss();

            } else {
                AmapWalkNavigationFragment navigationFragment = AmapWalkNavigationFragment.newInstance(
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat(),
                        DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon(),
                        startLat,
                        startLon
                );
                navigationFragment.setOnWalkNaviListener(new OnWalkNaviListener() {
                    @Override
                    public void onQuit() {
                        finish();
                    }
                });
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment_constrain, navigationFragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Only the message is logged at debug level; the user sees an empty screen.
            LogUtil.d("WalkNavigationActivity error==" + e.getMessage());
        }
    }
}
