/*
 * Shared constants grouped by concern in nested interfaces: start/end marker keys, geocode search
 * kinds, trip states, update intervals and map init status.
 */
package com.pellatia.map_export.config;

public interface MapConfig {

    String STARTARK = "startMark";
    String ENDMARK = "endMark";

    interface GeocodSearch {
        int MAIN_GEOCOD_SEARCH = 1;
        int OTHER_GEOCOD_SEARCH = 2;
    }

    /**
     * States are compared with == by bubble controllers; values are not in declaration order, e.g.
     * MAP_ROUTE_INFO is 9 and the TC_ states 51 and 52 fall between MAP_ARRIVE and MAP_TRAVELING.
     */
    interface MapState {
        int MAP_FREE = 0;
        int MAP_CALL_ROUTE_BUBBLED = 10;
        int MAP_CALL_BUBBLED = 11;
        int MAP_CALLSUCCESS_BUBBLED = 12;
        int MAP_INVATATION_BUBBLED = 13;
        int MAP_CALLING = 20;
        int MAP_CALLING_SUB_DRIVE = 21;
        int MAP_ROUTE_INFO = 9;
        int MAP_COMING = 40;
        int MAP_ARRIVE = 50;
        int MAP_TRAVELING = 60;
        int MAP_TRAVEL_END = 70;
        int TC_MAP_COMING = 51;
        int TC_MAP_TRAVELING = 52;
    }

    interface MapParameter {
        int LOCATION_TIME = 10000;
        int UPDATE_WINDOWN_INFO = 1000;
        /**
         * Both call-related update intervals hold the same value.
         */
        int UPDATE_WINDOWN_INFO_READY_CALL = 60000;
        int UPDATE_WINDOWN_INFO_CALL = 60000;
    }

    interface InitMapType {
        int NONE_INIT = 0;
        int UN_INIT = 1;
        int INIT = 2;
    }
}
