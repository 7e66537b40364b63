/*
 * Hosts one MeOrderListFragment built with a status that has a null first value and the title
 * "搜索", and passes each edit of the search field to its searchList. Each edit sends the full
 * current text.
 */
package com.pellatia.wsjc.life.me.activity

import android.text.Editable
import android.text.TextWatcher
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.utils.ViewUtils
import com.pellatia.wsjc.lib_common.R
import com.pellatia.wsjc.life.me.bean.OrderStatus
import com.pellatia.wsjc.life.me.fragment.MeOrderListFragment
import com.pellatia.wsjc.me.databinding.ActivityMeOrderSearchBinding

class MeOrderSearchActivity : BaseActivity<ActivityMeOrderSearchBinding>() {

    /**
     * Lazy, so the same instance is both added to the layout and given the search text.
     */
    private val orderListFragment by lazy {
        MeOrderListFragment(OrderStatus(null, "搜索"))
    }

    override fun initView() {
        super.initView()
        ViewUtils.setStatusTextColor(this, false, R.color.white, true)
        addFragment(R.id.layout, orderListFragment)
        mBinding.ivBack.setOnShakeClickListener { finish() }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // There is no debounce: typing "abc" calls searchList with "a", "ab" and "abc".
            override fun afterTextChanged(editable: Editable?) {
                orderListFragment.searchList(editable.toString())
            }

        })
    }
}
