/*
 * Every method has an empty default body, so implementers override only the events they need and
 * the rest do nothing.
 */
package com.pellatia.wsjc.main.mvp.ui.activity.web;

/**
 * 结束交易 ： 解锁成功，用户取消当前单，完成提现操作后关闭WebViewActivity
 */
public interface JSInterfaceFinishActivityCallBack {

    default void finishActivity(){};//完成提现操作后，关闭WebViewActivity

    default void unlockSuccess(){};//解锁成功，则结束这次交易

    default void userCancelOrder(){};//用户取消当前单，则结束这次交易

}
