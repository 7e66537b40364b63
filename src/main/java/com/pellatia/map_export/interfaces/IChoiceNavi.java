/*
 * Contract for choosing a navigation app: initData takes untyped data, checkAllNavi reports
 * whether navigation is available, and three showPop overloads open the picker.
 */
package com.pellatia.map_export.interfaces;

import android.view.View;

public interface IChoiceNavi {

    /**
     * 初始化数据
     *
     * @param mData
     */
    void initData(Object mData);

    /**
     * 选择导航软件
     */
    void choiceNavi(int naviType, String mDriverId);

    /**
     * 确认是否存在导航
     */
    boolean checkAllNavi();

    /***
     * 展示导航弹窗
     */
    void showPop(View view, int type);

    void showPop(int i);

    /***展示导航弹窗**/
    void showPop();
}
