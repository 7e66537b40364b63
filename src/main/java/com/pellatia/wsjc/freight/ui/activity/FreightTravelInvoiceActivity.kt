/*
 * Shows the receipt screen for one order by hosting a FreightTravelInvoiceFragment. It reads the
 * order id from the launching intent's "key_order_id" extra, passes it on in the fragment's
 * arguments as "orderId", and places the fragment in the fragment_main container.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.os.Bundle
import com.pellatia.common_base.mvp.BaseActivity
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.ui.fragment.FreightTravelInvoiceFragment

class FreightTravelInvoiceActivity : BaseActivity()  {

    private var orderId: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_freight_invoice
    }

    override fun initData() {
        // This is null when the intent has no "key_order_id" extra, and the null is still handed
        // on to the fragment.
        orderId = intent.getStringExtra("key_order_id")
        val bundle = Bundle()
        bundle.putString("orderId", orderId)
        val invoiceFragment = FreightTravelInvoiceFragment()
        invoiceFragment.arguments = bundle

        // commitAllowingStateLoss commits even after the activity's state has been saved, so the
        // swap may not be restored after a restart.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_main,invoiceFragment).commitAllowingStateLoss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("回单")

    }

    override fun initEvent() {
    }

}
