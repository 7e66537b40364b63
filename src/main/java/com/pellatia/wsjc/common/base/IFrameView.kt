/*
 * Setup steps that BaseFragment runs once per view, in the order declared here.
 */
package com.pellatia.wsjc.common.base

interface IFrameView {
     fun initView()
     fun initObserve()
     fun initData()
}
