/*
 * Shows a paged list of security columns with pull-to-refresh and load-more. A refresh requests
 * with a null sort, while load-more passes the sort value of the last loaded item as a cursor.
 * smartRefreshState is set before each request, and the success and failure callbacks use it to
 * decide which indicator to stop. On a refresh, success also clears the list first. The adapter
 * holds the same list instance, so every update changes it in place and then calls
 * notifyDataSetChanged.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.pellatia.business.link.AppJumpLinkHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.business2.widget.MultiItemDivider
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.SecurityColumnReq
import com.pellatia.wsjc.security.center.bean.resp.SecurityColumnResp
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.requestapi.SecurityRequestApi
import com.pellatia.wsjc.security.center.mvp.ui.adapter.SecurityColumnsAdapter
import com.pellatia.wsjc.security.center.mvp.ui.webview.SecurityWebViewActivity
import com.pellatia.wsjc.security.center.utils.SecurityUtils

class SecurityColumnActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>() {

    /**
     * The adapter is built on this same instance, so it is only cleared and appended to, never
     * replaced.
     */
    private lateinit var securityColumnList: ArrayList<SecurityCenterResp.SpecialColumn>
    private lateinit var securityColumnAdapter: SecurityColumnsAdapter
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private val SMART_REFRESH_STATE_REFRESH = 0
    private val SMART_REFRESH_STATE_LOAD_MORE = 1
    /**
     * Records which kind of request is in flight so the callbacks finish the matching indicator.
     */
    private var smartRefreshState = SMART_REFRESH_STATE_REFRESH
    /**
     * Paging cursor: the sort of the last loaded item, or null when the next request should start
     * from the first page.
     */
    private var sort: Int? = null

    override fun getLayoutId(): Int {
        return R.layout.security_activity_security_column
    }

    /**
     * initView builds the adapter on this list, so the list must exist before initView runs.
     */
    override fun initDatas() {
        super.initDatas()
        securityColumnList = arrayListOf()
    }

    override fun initView() {
        mToolbar.title = "安全专栏"
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = mLayoutManager
        val mItemDecoration =
            MultiItemDivider(this, RecyclerView.VERTICAL, R.drawable.security_divider_horizontal_eeeeee)
        mItemDecoration.setDividerMode(0)
        recyclerView.addItemDecoration(mItemDecoration)
        securityColumnAdapter =
            SecurityColumnsAdapter(
                securityColumnList,
                R.layout.security_item_security_column
            )
        recyclerView.adapter = securityColumnAdapter
        // The position indexes securityColumnList directly, because the adapter displays that same
        // list.
        securityColumnAdapter.setOnItemClickListener { adapter, view, position ->
            AppJumpLinkHelper.jumpLink(
                this,
                securityColumnList[position].jumpPath,
                SecurityWebViewActivity::class.java
            )
        }
        smartRefreshLayout.setOnRefreshListener {
            request()
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // The state must be set before the request so that requestSuccess appends instead of
            // clearing.
            smartRefreshState = SMART_REFRESH_STATE_LOAD_MORE
            requestColumnList(sort)
        }
    }

    override fun request() {
        super.request()
        // Re-enables load-more, since reaching the end of a previous list switched it off.
        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshState = SMART_REFRESH_STATE_REFRESH
        // A null sort asks for the first page. The stored cursor is only reset to null once this
        // request succeeds.
        requestColumnList(null)
    }

    private fun requestColumnList(sort: Int?) {
        val mReq = SecurityColumnReq()
        mReq.busType = SecurityCenterManager.getInstance().busType
        mReq.cityCode =
            SecurityUtils.getInstance()
                .areaCode2CityCode(AppBasicManager.getInstance().locationInfoBean.areaCode)
        mReq.userId = AppBasicManager.getInstance().userInfoBean.userId
        mReq.sort = sort
        // The SecurityColumnReq is passed as the request object, so the presenter uses it and
        // skips its default.
        mPresenter.request(
            "/securitycenter/securityconfig/specialcolList",
            mReq as SecurityRequestApi,
            SecurityColumnResp::class.java
        )
    }

    override fun requestSuccess(requestUrl: String?, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        // A refresh replaces the list: the old items are cleared and the cursor reset before the
        // new page is added.
        if (smartRefreshState == SMART_REFRESH_STATE_REFRESH) {
            smartRefreshLayout.finishRefresh()
            securityColumnList.clear()
            securityColumnAdapter.notifyDataSetChanged()
            sort = null
        } else {
            smartRefreshLayout.finishLoadMore()
        }
        val mResp = obj as SecurityColumnResp
        val mList = mResp.body
        // An empty or null body means nothing more to load, so load-more stops and the end footer
        // appears.
        if (mList == null || mList.isEmpty()) {
            smartRefreshLayout.setEnableLoadMore(false)
            findViewById<LinearLayout>(R.id.layoutFooter).visibility = View.VISIBLE
        } else {
            // A page shorter than pageSize is the last one. With pageSize 10, 7 items disable
            // load-more and show the footer. Exactly 10 items hide the footer, because more may
            // follow.
            if (mList.size < mResp.pageSize) {
                smartRefreshLayout.setEnableLoadMore(false)
                findViewById<LinearLayout>(R.id.layoutFooter).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.layoutFooter).visibility = View.GONE
            }
            securityColumnList.addAll(mList)
            securityColumnAdapter.notifyDataSetChanged()
            // The last item's sort becomes the cursor that the next load-more sends.
            sort =
                if (securityColumnList.size > 0) securityColumnList[securityColumnList.size - 1].sort else null
        }
    }

    /**
     * On failure only the indicator stops. The list and sort stay unchanged, so a retry of
     * load-more reuses the same cursor.
     */
    override fun requestFail(requestUrl: String?, code: Int, msg: String?) {
        super.requestFail(requestUrl, code, msg)
        if (smartRefreshState == SMART_REFRESH_STATE_REFRESH) {
            smartRefreshLayout.finishRefresh()
        } else {
            smartRefreshLayout.finishLoadMore()
        }
    }
}
