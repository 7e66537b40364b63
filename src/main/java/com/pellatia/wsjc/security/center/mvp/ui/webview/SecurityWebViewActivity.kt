/*
 * Shows a security-center web page, using the opening link's address when no address was set. It
 * registers itself as the page's callback, and a "haveRead" call tells every record-authorisation
 * listener, posts HAVE_READ_RECORD_AUTH on the WEB_VIEW bus, then closes the page.
 */
package com.pellatia.wsjc.security.center.mvp.ui.webview

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business.webview.BaseWebViewActivity
import com.pellatia.business2.webview.IWebCallback
import com.pellatia.middleware.appcommon.event.EventBusMsg
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter

/**
 * des: 通用web页面
 */
class SecurityWebViewActivity : BaseWebViewActivity<BasePassengerModel, SecurityPresenter>(), IWebCallback<String> {

    override fun initDatas() {
        super.initDatas()
        // Opened by its link (wsjc://securitycenter/webview?url=..., the recording authorisation) the address is the link's.
        if (mWebUrl == null) mWebUrl = urlFormLink
    }

    override fun initView() {
        super.initView()
        // Without this registration, webCallback would not receive the page's calls.
        setWebCallback(this)
    }

    override fun webCallback(methodName: String?, dataStr: String?) {
        // Any other method name, or null, is ignored and the page stays open.
        if (methodName == "haveRead") {
            for (listener in SecurityCenterManager.instance.getRecordAuthListenerList()) {
                listener.onRecordAuthSuccess()
            }
            LiveEventBus.get<EventBusMsg>("WEB_VIEW").post(EventBusMsg("HAVE_READ_RECORD_AUTH"))
            // Closing comes last, so the listeners and the bus are notified before the page goes
            // away.
            finish()
        }
    }
}
