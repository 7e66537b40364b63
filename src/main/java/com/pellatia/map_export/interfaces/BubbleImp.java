/*
 * Contract for a bubble view that is given wait time, distance and price as strings, then built
 * and refreshed.
 */
package com.pellatia.map_export.interfaces;

public interface BubbleImp {

    void setData(String waitime,String distance,String orderPrice);

    /**初始化view**/
    void initView();

    /**更新view**/
    void updateView();

}
