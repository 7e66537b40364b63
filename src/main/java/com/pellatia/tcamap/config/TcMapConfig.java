/*
 * Constants grouped in nested interfaces: integer codes for clearing route points and lines,
 * integer codes for the two line-drawing styles, string search states, and key/SK pairs for
 * release and debug that TcMapConfigUtils chooses between.
 */
package com.pellatia.tcamap.config;

public interface TcMapConfig{


    interface Type{
        int  REMOVE_PASS_MARKS=1;//清除过程中的点
        int REMOVE_LINE=2;//清除线
        int REMOVE_LINE_SINGLE=3;//清除线
        int REMOVE_START_END_MARKER=4;//清除起终点的点
    }


    interface LineType{
        int LINE_WITH_ROAD_CONDITION = 1;//画拥堵元素线
        int LINE_WITH_SINGLE_COLOR = 2;//画单色线
    }

    interface State{
        String SEARCH_START = "1";
        String SEARCH_END = "2";
    }
    interface Key{
        String RELEASE_TCMAP_KEY = "YOUR_RELEASE_TENCENT_MAP_KEY";
        String RELEASE_TCMAP_SK = "YOUR_RELEASE_TENCENT_MAP_SK";

        String DEBUG_TCMAP_KEY = "YOUR_DEBUG_TENCENT_MAP_KEY";
        String DEBUG_TCMAP_SK = "YOUR_DEBUG_TENCENT_MAP_SK";
    }
}
