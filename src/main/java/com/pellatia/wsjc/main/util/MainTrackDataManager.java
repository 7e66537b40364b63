/*
 * Reports a home-address entry click as a HomeAddressEnterClick event, with the clicked content
 * under click_content.
 */
package com.pellatia.wsjc.main.util;

import com.pellatia.passenger_adapter.track.TrackDataUtils;

import java.util.HashMap;

public class MainTrackDataManager {
    public static void homeAddressEnterTrack(String clickContent) {
        HashMap eventParam = new HashMap<>();
        eventParam.put("click_content", clickContent);
        TrackDataUtils.getInstance().track("HomeAddressEnterClick", eventParam, 0);
    }
}
