/*
 * Shows the signed-in user's emergency contacts, fetched from "/securitycenter/linkman/getList",
 * and opens SecurityAddContactsActivity to add a new contact or open an existing one. The fetch
 * runs from request when the network is available, and again whenever the add/edit screen returns
 * CONTACTS_RESULT_CODE. On success, the list the adapter holds is refilled in place, every
 * registered SOS contacts listener is notified, and the add button and remaining-slots text are
 * updated for a limit of three. On failure, only the listeners are told.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity.alarm

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.EmergencyContactsInfo
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.ContactsInfoListReq
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.adapter.ManageContactAdapter
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.NetWorkUtils
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wswidget.NetworkLayout

/**
 * Description  紧急联系人联系人
 */
class SecurityManageContactsActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>() {
    /**
     * Request and result codes exchanged with SecurityAddContactsActivity. onActivityResult reacts
     * only to the CONTACTS_REQUEST_CODE and CONTACTS_RESULT_CODE pair, and SHOW_REQUEST_CODE is
     * passed back to this screen's caller through setResult.
     */
    companion object {
        const val CONTACTS_REQUEST_CODE = 60
        const val CONTACTS_RESULT_CODE = 600
        const val SETTING_REQUEST_CODE = 200
        const val SHOW_REQUEST_CODE = 300
    }

    private var adapter: ManageContactAdapter? = null
    /**
     * The adapter keeps this same list instance. It is created once in initView and after that
     * only cleared and refilled, so the adapter never needs a new reference.
     */
    private var emergencyContactsInfoList: ArrayList<EmergencyContactsInfo>? = null
    override fun getLayoutId(): Int {
        return R.layout.security_activity_managecontacts
    }

    override fun request() {
        super.request()
        // With no network the fetch is skipped, and the list stays empty until a later fetch.
        if (NetWorkUtils.networkDisable(this)) {
            return
        }
        getManageContactsList()
    }

    override fun initDatas() {
        super.initDatas()
        // Without initialized basic security data, the screen shows a toast and closes itself.
        if (!SecurityUtils.getInstance().isInitBasicData()) {
            ToastUtils.showToast("数据未初始化")
            finish()
        }
    }


    override fun initView() {
        // The reconnect callback reruns the base class's initData.
        findViewById<NetworkLayout>(R.id.network_layout).setOnReconnect {
            initData()
        }
        this.findViewById<TextView>(R.id.addcontacts).setOnClickListener { mView -> onClick() }

        emergencyContactsInfoList = ArrayList<EmergencyContactsInfo>()
        adapter = ManageContactAdapter(emergencyContactsInfoList!!, R.layout.security_item_contacts)

        // Tapping a row opens the add/edit screen with the tapped contact under "bean" and the
        // current contact count under "size". A result is expected under CONTACTS_REQUEST_CODE.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            if (mActivity != null) {
                val intent = Intent(mActivity, SecurityAddContactsActivity::class.java)
                intent.putExtra("bean", emergencyContactsInfoList!![position])
                intent.putExtra("size", emergencyContactsInfoList!!.size)
                mActivity.startActivityForResult(intent, CONTACTS_REQUEST_CODE)
            }
        }

        // Vertical list that does not scroll on its own
        val manager = object : LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        findViewById<RecyclerView>(R.id.contacts_rv).setLayoutManager(manager)
        findViewById<RecyclerView>(R.id.contacts_rv).setNestedScrollingEnabled(false)


        findViewById<RecyclerView>(R.id.contacts_rv).setAdapter(adapter)

        findViewById<ImageView>(R.id.img_back).setOnClickListener {
            finish()
        }
    }


    /**
     * Opens the same screen as a row tap, but with no "bean" or "size" extra.
     */
    private fun onClick() {
        val intent = Intent(this, SecurityAddContactsActivity::class.java)
        startActivityForResult(intent, CONTACTS_REQUEST_CODE)
    }

    /**
     * Only the contacts-list URL is handled. A null or empty response clears the list, while a
     * non-empty one replaces its contents. Listeners receive the raw response, which may be null,
     * before the visibility and adapter refresh.
     */
    override fun requestSuccess(requestUrl: String?, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        if (requestUrl == "/securitycenter/linkman/getList") {
            var dataList: ArrayList<EmergencyContactsInfo>? = obj as ArrayList<EmergencyContactsInfo>?
            if (dataList != null && !dataList.isEmpty()) {
                emergencyContactsInfoList?.clear()
                emergencyContactsInfoList?.addAll(dataList)
            } else {
                emergencyContactsInfoList?.clear()
            }
            for (listener in SecurityCenterManager.getInstance().getSosContactsListenerList()) {
                listener.onSosContactsListSuccess(dataList)
            }
            shouldVisible(emergencyContactsInfoList)
            adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * A failure changes neither the list nor the views; it only forwards the code and message to
     * the listeners.
     */
    override fun requestFail(requestUrl: String?, code: Int, msg: String) {
        super.requestFail(requestUrl, code, msg)
        if (requestUrl == "/securitycenter/linkman/getList") {
            for (listener in SecurityCenterManager.getInstance().getSosContactsListenerList()) {
                listener.onSosContactsListFailure(code, msg)
            }
        }
    }

    /**
     * 获取紧急联系人列表
     */
    private fun getManageContactsList() {
        // Builds a request keyed by the current user's ID, with a progress indicator. The list
        // response is parsed into EmergencyContactsInfo items.
        val req = ContactsInfoListReq()
        req.userId = (AppBasicManager.getInstance().getUserInfoBean().getUserId())
        req.setShowProgress(true)
        req.setRequestList(true)
        mPresenter.request("/securitycenter/linkman/getList", req,
            EmergencyContactsInfo::class.java)
    }

    /**
     * Example: one contact gives 3 - 1 = 2, so the text reads "还可以添加两位". Two contacts give "一".
     * Three or more hide both the add button and the count. An empty or null list hides the title
     * and shows "最多可添加三位".
     */
    private fun shouldVisible(holder: List<EmergencyContactsInfo>?) {
        if (holder != null && !holder.isEmpty()) {
            this.findViewById<TextView>(R.id.addcontacts).setVisibility(View.VISIBLE)
            this.findViewById<TextView>(R.id.max_number).setVisibility(View.VISIBLE)
            var str = ""
            when(3 - holder.size){
                1 -> {
                    str = "一"
                }
                2 -> {
                    str = "两"
                }
            }
            this.findViewById<TextView>(R.id.max_number).setText("还可以添加" + str + "位")
            // Reaching three contacts hides the add button and the count text that were just set.
            if (holder.size >= 3) {
                this.findViewById<TextView>(R.id.addcontacts).setVisibility(View.GONE)
                this.findViewById<TextView>(R.id.max_number).setVisibility(View.GONE)
            }
            this.findViewById<TextView>(R.id.tv_title).setVisibility(View.VISIBLE)
        } else {
            this.findViewById<TextView>(R.id.tv_title).setVisibility(View.GONE)
            this.findViewById<TextView>(R.id.addcontacts).setVisibility(View.VISIBLE)
            this.findViewById<TextView>(R.id.max_number).setVisibility(View.VISIBLE)
            this.findViewById<TextView>(R.id.max_number).setText("最多可添加三位")
        }
    }

    /**
     * Only a CONTACTS_RESULT_CODE reply to CONTACTS_REQUEST_CODE acts here: it reports
     * SHOW_REQUEST_CODE to this screen's caller and refetches the list. Any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CONTACTS_REQUEST_CODE -> if (resultCode == CONTACTS_RESULT_CODE) {
                setResult(SHOW_REQUEST_CODE)
                getManageContactsList()
            }
        }
    }

    /**
     * The base class toolbar is turned off; the img_back view set up in initView closes the
     * screen.
     */
    override fun isToolbar(): Boolean {
        return false
    }
}
