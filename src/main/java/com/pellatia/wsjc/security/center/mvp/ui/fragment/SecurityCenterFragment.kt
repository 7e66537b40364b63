/*
 * Builds and drives a safety-center bottom sheet that shows safety check items, a horizontal row
 * of special columns and a grid of safety tools, and that raises or follows a help order. The page
 * is a single reused instance; getInstance resets a shared flag so that the next onStart sizes the
 * sheet and creates the lists and adapters once, while every onStart also re-requests the home
 * config and the help-order status. All three network calls go through mPresenter and come back to
 * requestSuccess or requestFail keyed by URL. The help button either dials the stored hotline or
 * submits a new help order, depending on the last known order status.
 */
package com.pellatia.wsjc.security.center.mvp.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pellatia.business.http.HttpManager
import com.pellatia.business.link.AppJumpLinkHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.AlarmSosOrderResp
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.middleware.security.bean.SosOrderInfoResp
import com.pellatia.tool_spannable.SpannableUtils
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.CommonReq
import com.pellatia.wsjc.security.center.bean.req.CreateAlarmSosReq
import com.pellatia.wsjc.security.center.bean.req.CurPositReq
import com.pellatia.wsjc.security.center.bean.req.SecurityCenterReq
import com.pellatia.wsjc.security.center.bean.req.SendSosAssistOrderSmsReq
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.activity.SecurityColumnActivity
import com.pellatia.wsjc.security.center.mvp.ui.activity.SecurityToolsActivity
import com.pellatia.wsjc.security.center.mvp.ui.adapter.SecurityColumnsAdapter
import com.pellatia.wsjc.security.center.mvp.ui.adapter.SecurityToolsAdapter
import com.pellatia.wsjc.security.center.mvp.ui.webview.SecurityWebViewActivity
import com.pellatia.wsjc.security.center.mvp.ui.widget.xstickyhorizon.XStickyNavContainer
import com.pellatia.wsjc.security.center.service.AlarmService
import com.pellatia.wsjc.security.center.utils.H5Url
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.ImageUtils
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils

import java.io.File
import java.io.Serializable
import java.net.URL

/**
 * Open bottom-sheet fragment whose content is filled from the home-config response and whose help
 * state comes from the order-status and submit-order responses.
 */
open class SecurityCenterFragment : BaseBottomSheetFragment<BasePassengerModel, SecurityPresenter>() {

    companion object {
        /**
         * The private property's getter would otherwise compile to a JVM method named getInstance
         * and clash with the public getInstance below, so the getter is renamed.
         */
        @get:JvmName("lazyInstance")
        private val instance: SecurityCenterFragment by lazy { SecurityCenterFragment() }
        private var isShowed = false

        /**
         * Always returns the same lazily created fragment and clears isShowed, so the first
         * onStart after each call redoes the one-time setup even though the object is reused.
         */
        fun getInstance(): SecurityCenterFragment {
            isShowed = false
            return this.instance
        }
    }


    private lateinit var layoutSecurityCenterContent: RelativeLayout
    private lateinit var layoutDefaultPage: ConstraintLayout
    private lateinit var ivPackup: ImageView
    private lateinit var svgaTopView: SVGAImageView

    //当前页面显示的bottomSheet
    private var bottomSheet: FrameLayout? = null

    /**
     * Number of check items left unopened, counted in showTop and passed to SecurityToolsActivity
     * with the response.
     */
    private var dangerCount = 0

    /**
     * Hotline dialed by the help button; it stays empty until a status or submit response carries
     * a hotline.
     */
    private var phone = ""

    // svg 解析器
    private lateinit var parser: SVGAParser

    private lateinit var columnAdapter: SecurityColumnsAdapter
    private lateinit var toolInspectionAdapter: SecurityToolsAdapter
    private lateinit var toolGridAdapter: SecurityToolsAdapter
    /**
     * These lists are created in the init methods called from onStart, so any response handler
     * that touches them must run after the first onStart.
     */
    private lateinit var securityColumnList: ArrayList<SecurityCenterResp.SpecialColumn>
    private lateinit var securityToolInspectionList: ArrayList<SecurityCenterResp.SecurityTool>
    private lateinit var securityToolGridList: ArrayList<SecurityCenterResp.SecurityTool>
    /**
     * Read once in initDatas and sent as the second argument of every tracking call.
     */
    private lateinit var securityType: String
    /**
     * Last known help order; null means none is known, and clickForHelp then submits a new one.
     */
    private var sosOrderInfoResp: SosOrderInfoResp? = null

    override fun getLayoutId(): Int {
        return R.layout.security_dialogfragment_security_center
    }

    override fun initLoadView(view: View) {
        super.initLoadView(view)
    }

    /**
     * Converted with toString, so a null value from the manager becomes the text "null" rather
     * than failing.
     */
    override fun initDatas() {
        securityType = SecurityCenterManager.getInstance().securityType.toString()
    }

    override fun initView() {
        layoutSecurityCenterContent = rootView.findViewById(R.id.layout_security_center_content)
        layoutDefaultPage = rootView.findViewById(R.id.layout_default_page)
        ivPackup = rootView.findViewById(R.id.iv_packup)
        svgaTopView = rootView.findViewById(R.id.svga_top_view)
        // The help tap is tracked after clickForHelp returns, so it is recorded whether the tap
        // dials or submits an order.
        rootView.findViewById<TextView>(R.id.tv_a_key_help).setOnClickListener {
            clickForHelp()
            SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("help", securityType)
        }
        rootView.findViewById<TextView>(R.id.tv_share_travel).setOnClickListener {
            // The manager's busType is appended directly to the share URL with no separator.
            AppJumpLinkHelper.jumpLink(activity, H5Url.URL_SHARE_TRAVEL + SecurityCenterManager.getInstance().busType, SecurityWebViewActivity::class.java)
        }

        parser = SVGAParser(activity)
    }

    /**
     * With an order whose status is 1 (the value set locally after a submit), a second tap dials
     * the hotline instead of creating another order; status 3 or no order leads to a new
     * submission.
     */
    private fun clickForHelp() {
        if (sosOrderInfoResp != null && sosOrderInfoResp!!.status != 3) {//安全求助状态不为完成状态
            if (activity != null) {
                // Does nothing when the fragment is no longer attached to an activity.
                SecurityUtils.getInstance().callPhoneWithKeyBoard(activity!!, phone)
            }
        } else {
            createAlarmSosOrder()
        }
    }

    /**
     * Copies the current location and user phone into the request; the result arrives in
     * requestSuccess under the submit URL, or in requestFail, which also shows the error message.
     */
    private fun createAlarmSosOrder() {
        val req = CreateAlarmSosReq()
        val curPosit = CurPositReq()
        curPosit.lon = AppBasicManager.getInstance().locationInfoBean.lon
        curPosit.lat = AppBasicManager.getInstance().locationInfoBean.lat
        curPosit.poiId = AppBasicManager.getInstance().locationInfoBean.poiId
        curPosit.poiName = AppBasicManager.getInstance().locationInfoBean.name
        curPosit.address = AppBasicManager.getInstance().locationInfoBean.address
        // areaCode is held as text and must parse as an integer here.
        curPosit.areaCode = AppBasicManager.getInstance().locationInfoBean.areaCode.toInt()
        req.curPosit = curPosit
        req.orderId = SecurityCenterManager.getInstance().orderId
        req.businessType = SecurityCenterManager.getInstance().busType
        req.userPhone = AppBasicManager.getInstance().userInfoBean.phone
        // Shows a progress indicator while the order is submitted, unlike the home-config request,
        // which also hides toasts.
        req.isShowProgress = true
        mPresenter.request("/securitycenter/assist/submitAssistOrder", req, AlarmSosOrderResp::class.java)
    }
    override fun onStart() {
        super.onStart()
        // Guards the one-time setup: sheet sizing, the collapse button and the three lists with
        // their adapters run only on the first onStart after getInstance.
        if (!isShowed) {
            isShowed = true
            //渲染出当前页面显示的bottomSheet为透明色
            bottomSheet = (dialog as BaseBottomSheetDialog).delegate
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // The sheet is given the same height as its peek height and opened expanded, so it
            // fills 11/12 of the screen at once.
            if (bottomSheet != null) {
                bottomSheet!!.setBackgroundResource(R.color.transparent)
                val layoutParams = bottomSheet!!.getLayoutParams() as CoordinatorLayout.LayoutParams
                layoutParams.height = getPeekHeight()
                bottomSheet!!.setLayoutParams(layoutParams)
                //获取bottomSheet的behavior
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                //设置behavior的peekHeight为弹框高度
                behavior.setPeekHeight(getPeekHeight())
                //设置behavior的状态为展开状态
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                //点击收起按钮时将底部视图隐藏
                ivPackup.setOnClickListener { behavior.setState(BottomSheetBehavior.STATE_HIDDEN) }
            }

            // The lists must exist before the requests below, because their responses fill them.
            initInspection()
            initColumns()
            initTools()
        }
        // Runs on every onStart, so returning to the page refreshes the config and the help
        // status.
        requestSecurityCenter()
        queryOrderStatus(true)
    }

    private fun initInspection() {
        // A new list and adapter are created each time setup runs, replacing those from an earlier
        // showing.
        securityToolInspectionList = arrayListOf()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val rvInspection = rootView.findViewById<RecyclerView>(R.id.rv_inspection)
        rvInspection.layoutManager = layoutManager
        toolInspectionAdapter = SecurityToolsAdapter(securityToolInspectionList, R.layout.security_item_tool_inspection)
        rvInspection.adapter = toolInspectionAdapter
    }

    private fun initColumns() {
        securityColumnList = arrayListOf()
        val rvColumn = rootView.findViewById<RecyclerView>(R.id.rvColumn)
        val xStickynavlayout = rootView.findViewById<XStickyNavContainer>(R.id.xStickynavlayout)
        //水平
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvColumn.layoutManager = layoutManager
        columnAdapter = SecurityColumnsAdapter(securityColumnList, R.layout.security_item_column_horizontal)
        rvColumn.adapter = columnAdapter
        // Positions index securityColumnList, the same list the adapter holds, so they stay
        // aligned after showSecurityColumn refills it.
        columnAdapter.setOnItemClickListener { _, _, position ->
            AppJumpLinkHelper.jumpLink(mContext,
                    securityColumnList[position].jumpPath,
                    SecurityWebViewActivity::class.java)
        }
        // The sticky container's callback opens the full column list page.
        xStickynavlayout.setOnStartActivity {
            startActivity(Intent(activity, SecurityColumnActivity::class.java))
        }
    }

    private fun initTools() {
        securityToolGridList = arrayListOf()
        // Four tools per row; with the cap in showSecurityTools this gives at most two rows.
        val gridLayoutManager = GridLayoutManager(context, 4)
        val rvToolsGrid = rootView.findViewById<RecyclerView>(R.id.rvToolsGrid)
        rvToolsGrid.layoutManager = gridLayoutManager
        toolGridAdapter = SecurityToolsAdapter(securityToolGridList, R.layout.security_item_tool_grid)
        rvToolsGrid.adapter = toolGridAdapter
        // Tracking runs before the jump, and its click gate only skips the tracking, never the
        // jump.
        toolGridAdapter.setOnItemClickListener { _, _, position ->
            onClickToolItemSensorsData(securityToolGridList[position])
            // The tool's open flag is passed as a query parameter, so a tool whose isOpen is 0
            // opens its appJumpPath followed by "?isOpen=0".
            AppJumpLinkHelper.jumpLink(mContext,
                    securityToolGridList[position].appJumpPath + "?" + "isOpen=" + securityToolGridList[position].isOpen,
                    SecurityWebViewActivity::class.java)
        }
    }

    /**
     * Requests the home config for the current business type, city and user; the result fills the
     * page in requestSuccess or switches to the default page in requestFail.
     */
    private fun requestSecurityCenter() {
        val req = SecurityCenterReq()
        req.isShowToast = false
        req.busType = SecurityCenterManager.getInstance().busType
        // The city code is derived from the location's area code by SecurityUtils.
        req.cityCode = SecurityUtils.getInstance().areaCode2CityCode(AppBasicManager.getInstance().locationInfoBean.areaCode)
        req.userId = AppBasicManager.getInstance().userInfoBean.userId
        mPresenter.request("/securitycenter/securityconfig/homeInfo", req, SecurityCenterResp::class.java)
    }

    //查询订单状态
    private fun queryOrderStatus(isShowProgress: Boolean) {
        // Uses requestApi with an explicit progress flag instead of request; onStart always passes
        // true.
        var req = CommonReq()
        req.isShowProgress = isShowProgress
        mPresenter.requestApi("/securitycenter/assist/queryOrderStatus", req, SosOrderInfoResp::class.java, req.isShowProgress)
    }

    /**
     * Dispatches on the request URL; any URL not listed here only reaches the base class.
     */
    override fun requestSuccess(requestUrl: String, obj: Any) {
        super.requestSuccess(requestUrl, obj)
        when (requestUrl) {
            "/securitycenter/assist/queryOrderStatus" -> {
                // A null response leaves phone and the previous view state untouched and notifies
                // no listener.
                sosOrderInfoResp = obj as SosOrderInfoResp?
                if (sosOrderInfoResp == null) {
                    return
                }
                // Keeps the earlier hotline when this response has none.
                if (sosOrderInfoResp?.assistHotLine != null) {
                    phone = sosOrderInfoResp!!.assistHotLine.toString()
                }
                // Starts the alarm service unless the order is finished, then every registered
                // listener receives the same response.
                initViewStatus()
                for (listener in SecurityCenterManager.getInstance().getSosStatusListenerList()) {
                    listener.onSosStatusSuccess(sosOrderInfoResp!!)
                }
            }
            "/securitycenter/assist/submitAssistOrder" -> {
                val alarmSosOrderResp = obj as AlarmSosOrderResp
                // Falls back to the hotline already known when the submit response has none.
                phone = alarmSosOrderResp.assistHotLine?.toString() ?: phone
                // Creates a local order record if no status has been received yet, so clickForHelp
                // sees an active order afterwards.
                if (sosOrderInfoResp == null) {
                    sosOrderInfoResp = SosOrderInfoResp()
                }
                sosOrderInfoResp!!.assistHotLine = alarmSosOrderResp.assistHotLine
                sosOrderInfoResp!!.assistOrderNo = alarmSosOrderResp.assistOrderNo
                sosOrderInfoResp!!.assistOrderId = alarmSosOrderResp.assistOrderId
                // Set locally so the next help tap dials rather than submitting again, until a
                // status query replaces this record.
                sosOrderInfoResp!!.status = 1
                // The SMS is sent only when the response carries an order id.
                sendSosAssistOrderSms(alarmSosOrderResp.assistOrderId)
                // Dialing and the alarm service need an attached activity; the listeners below are
                // notified either way.
                if (activity != null) {
                    SecurityUtils.getInstance().callPhoneWithKeyBoard(activity!!, phone)
                    activity?.startService(Intent(activity, AlarmService::class.java))
                }
                for (listener in SecurityCenterManager.getInstance().getSosStatusListenerList()) {
                    listener.onCreateSosStatusSuccess(alarmSosOrderResp)
                }
            }
            "/securitycenter/securityconfig/homeInfo" -> {
                // The content is shown first and switched back to the default page only if the
                // response has neither tools nor columns.
                layoutDefaultPage.visibility = View.GONE
                layoutSecurityCenterContent.visibility = View.VISIBLE
                val securityCenterResp = obj as SecurityCenterResp
                // Example: zero tools and two columns still fill the page; showTop and
                // showSecurityTools then hide their own sections.
                if (securityCenterResp.securitytoolList.size != 0 || securityCenterResp.specialcolList.size != 0) {
                    showTop(securityCenterResp)
                    // The column list is cast to ArrayList, so the response must hold that
                    // concrete list type.
                    showSecurityColumn(securityCenterResp.specialcolList as ArrayList<SecurityCenterResp.SpecialColumn>)
                    showSecurityTools(securityCenterResp)
                } else {
                    layoutDefaultPage.visibility = View.VISIBLE
                    layoutSecurityCenterContent.visibility = View.GONE
                }
            }
        }
    }

    // 下单成功发送短信
    private fun sendSosAssistOrderSms(assistOrderId: Int?) {
        // A null id skips the SMS entirely; the post goes straight through HttpManager, outside
        // the presenter callbacks.
        if (assistOrderId != null) {
            val req = SendSosAssistOrderSmsReq()
            req.assistOrderId = assistOrderId.toInt()
            req.url = "/securitycenter/assist/sendAssistOrderSms"
            HttpManager.getInstance().post(context, req)
        }
    }

    /**
     * Status 3 leaves everything as is; any other status, including one never set, starts
     * AlarmService when an activity is attached.
     */
    private fun initViewStatus() {
        if (sosOrderInfoResp != null) {
            when (sosOrderInfoResp!!.status) {
                3 -> {
                    //安全求助状态为完成状态
                }
                else -> {
                    if (activity != null) {
                        activity?.startService(Intent(activity, AlarmService::class.java))
                    }
                }
            }
        }
    }

    private fun showTop(resp: SecurityCenterResp) {
        // The count and the check list are rebuilt from scratch on every home-config response.
        dangerCount = 0
        securityToolInspectionList.clear()
        for (tool in resp.securitytoolList) {
            // 999 is the marker this method gives its own "···" item, so such entries in the
            // response are neither shown nor counted.
            if (tool.moduleType != 999) {
                // Example with seven tools: the first five are added, then the sixth and seventh
                // each overwrite slot 4 with "···", so four tools and "···" are shown.
                if (securityToolInspectionList.size < 5) {
                    securityToolInspectionList.add(tool)
                } else if (securityToolInspectionList.size == 5) {
                    val item = SecurityCenterResp.SecurityTool()
                    item.moduleName = "···"
                    item.moduleType = 999
                    securityToolInspectionList[4] = item
                }
                // Every tool not marked 999 is counted, including those cut from the visible list,
                // so the count can exceed the items shown.
                if (tool.isOpen == 0) {
                    dangerCount++
                }
            }
        }
        toolInspectionAdapter.notifyDataSetChanged()

        //检测项数量为0则隐藏
        if (securityToolInspectionList.size == 0) {
            // With no check items the section is hidden and the top falls back to the default
            // image with empty texts.
            requireView().findViewById<ConstraintLayout>(R.id.layoutInspection).setVisibility(View.GONE)
            svgaTopView.setImageResource(R.mipmap.security_img_top_defult)
            requireView().findViewById<TextView>(R.id.tvInspection).setText("")
            requireView().findViewById<TextView>(R.id.tvSubHint).setText("")
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutInspection).setVisibility(View.VISIBLE)
            // The top background and texts switch between the danger and the normal style; if
            // globalDisplayConf is null the background is left unchanged.
            if (dangerCount > 0) {
                resp.globalDisplayConf?.let { setTopBg(it.dangerTopImage) }
                // Renders the count in red at size 20 followed by the label, so three unopened
                // items show a red 3 before the text.
                requireView().findViewById<TextView>(R.id.tvInspection).setText(SpannableUtils.getInstance()
                        .addTextSpannable(dangerCount.toString(), "#ED5553", 20)
                        .addTextSpannable("项安全隐患")
                        .text2SpannableString())
                requireView().findViewById<TextView>(R.id.tvSubHint).setText("请及时优化")
                requireView().findViewById<TextView>(R.id.tvSeeDetails).setText("立即优化")
            } else {
                resp.globalDisplayConf?.let { setTopBg(it.topImage) }

                requireView().findViewById<TextView>(R.id.tvInspection).setText("检测完毕")
                requireView().findViewById<TextView>(R.id.tvSubHint).setText("暂无安全隐患")
                requireView().findViewById<TextView>(R.id.tvSeeDetails).setText("查看详情")
            }
        }
        //查看详情
        requireView().findViewById<TextView>(R.id.tvSeeDetails).setOnClickListener(View.OnClickListener {
            // The listener captures this response and the count at click time, and is replaced on
            // the next response.
            val intent = Intent(activity, SecurityToolsActivity::class.java)
            // The whole response is passed to SecurityToolsActivity, so SecurityCenterResp must be
            // serializable.
            intent.putExtra("NAME_SECURITY_CENTER_RESP", resp as Serializable)
            intent.putExtra("NAME_DANGER_COUNT", dangerCount)
            startActivity(intent)
        })
    }

    private fun showSecurityColumn(specialcolList: ArrayList<SecurityCenterResp.SpecialColumn>) {
        // An empty column list hides the section and keeps the old items in securityColumnList.
        if (specialcolList.size > 0) {
            requireView().findViewById<LinearLayout>(R.id.layoutColumn).setVisibility(View.VISIBLE)
            securityColumnList.clear()
            securityColumnList.addAll(specialcolList)
            columnAdapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutColumn).setVisibility(View.GONE)
        }
    }

    //最多显示8个工具
    private fun showSecurityTools(resp: SecurityCenterResp) {
        if (resp.securitytoolList.size > 0) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutTool).setVisibility(View.VISIBLE)
            securityToolGridList.clear()
            // Copies at most eight tools; with ten tools only the first eight are added to the
            // grid list.
            securityToolGridList.addAll(if (resp.securitytoolList.size < 8) resp.securitytoolList else resp.securitytoolList.subList(0, 8))
            toolGridAdapter.notifyDataSetChanged()
            //查看更多
            requireView().findViewById<TextView>(R.id.tvMore).setOnClickListener(View.OnClickListener {
                // Opens the same page with the same extras as the check section's details button.
                val intent = Intent(activity, SecurityToolsActivity::class.java)
                intent.putExtra("NAME_SECURITY_CENTER_RESP", resp as Serializable)
                intent.putExtra("NAME_DANGER_COUNT", dangerCount)
                startActivity(intent)
            })
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.layoutTool).setVisibility(View.GONE)
        }
    }

    /**
     * Every failed request, whatever its URL, replaces the content with the default page, so a
     * failed status query hides a filled page too.
     */
    override fun requestFail(requestUrl: String?, code: Int, msg: String?) {
        super.requestFail(requestUrl, code, msg)
        layoutDefaultPage.visibility = View.VISIBLE
        layoutSecurityCenterContent.visibility = View.GONE
        // The listed codes get the network-error image and text; any other code gets the
        // no-content image and text.
        when (code) {
            -999, 1000, 1003, 1005, 1006 -> {
                requireView().findViewById<ImageView>(R.id.iv_default).setImageResource(R.mipmap.security_img_network_error)
                requireView().findViewById<TextView>(R.id.tv_hint).text = "咦？网络开小差了"
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.iv_default).setImageResource(R.mipmap.security_img_no_data)
                requireView().findViewById<TextView>(R.id.tv_hint).text = "暂无内容 敬请期待"
            }
        }
        // Only a failed help-order submission also shows the server message as a toast.
        if (requestUrl == "/securitycenter/assist/submitAssistOrder") {
            ToastUtils.showToast(msg)
        }
    }

    /**
     * Tries to play the URL as an SVGA animation in the top view.
     */
    private fun setTopBg(urlStr: String) {
        parser.decodeFromURL(URL(urlStr), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaTopView.setVideoItem(videoItem)
                svgaTopView.startAnimation()
            }

            // If decoding fails, the same URL is loaded as a plain image through Glide with a grey
            // rounded placeholder.
            override fun onError() {
                ImageUtils.glide(urlStr, svgaTopView, R.drawable.security_bg_r8_eeeeee)
            }

        }, object : SVGAParser.PlayCallback {
            // The play callback is required by this decodeFromURL overload and does nothing here.
            override fun onPlay(file: List<File>) {

            }
        })
    }

    private fun onClickToolItemSensorsData(securityTool: SecurityCenterResp.SecurityTool) {
        // Skips tracking when Utils.enableClick returns false; the caller's jump is not affected.
        if (!Utils.enableClick()) {
            return
        }
        // Only module types 1 to 5 map to tracking events; any other type is not tracked.
        when (securityTool.moduleType) {
            1 -> SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("certification", securityType)
            2 -> SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("person_to_contact", securityType)
            3 -> SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("realtime_position_protect", securityType)
            4 -> SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("secret_number", securityType)
            5 -> SecurityCenterManager.getInstance().getSensorsDataInterface()?.getSecurityCenterResultSensorData("sound_recording", securityType)
        }
    }

    //底部弹框高度
    private fun getPeekHeight(): Int {
        // Uses integer division, so a 2400 px screen gives 2400 - 200 = 2200 px, and 2399 px gives
        // 2399 - 199 = 2200 px.
        val peekHeight = resources.displayMetrics.heightPixels
        //设置弹窗高度为屏幕高度的11/12
        return peekHeight - peekHeight / 12
    }
}
