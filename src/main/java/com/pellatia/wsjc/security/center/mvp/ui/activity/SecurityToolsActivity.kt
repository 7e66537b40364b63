/*
 * Shows the list of security tools and a header that counts open security hazards. initDatas reads
 * the SecurityCenterResp passed in the intent, and initView hands its tool list to the adapter.
 * Each onStart requests homeInfo again, and requestSuccess refills that same list in place, then
 * redraws the header. initDatas must run before initView, because both lateinit lists are used
 * there.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pellatia.business.link.AppJumpLinkHelper
import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.business2.widget.MultiItemDivider
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.SecurityCenterResp
import com.pellatia.tool_spannable.SpannableUtils
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.SecurityCenterManager
import com.pellatia.wsjc.security.center.bean.req.SecurityCenterReq
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.adapter.SecurityToolsAdapter
import com.pellatia.wsjc.security.center.mvp.ui.webview.SecurityWebViewActivity
import com.pellatia.wsjc.security.center.utils.SecurityUtils
import com.pellatia.wsutils.ImageUtils
import kotlinx.android.synthetic.main.security_activity_security_toos.*
import java.io.File
import java.net.URL

class SecurityToolsActivity  : BasePassengerActivity<BasePassengerModel, SecurityPresenter>() {
    private lateinit var securityToolsAdapter: SecurityToolsAdapter
    /**
     * The adapter holds this very ArrayList instance, so a refresh must change its contents rather
     * than assign a new list.
     */
    private lateinit var securityToolList: ArrayList<SecurityCenterResp.SecurityTool>
    private lateinit var securityCenterResp: SecurityCenterResp

    override   fun getLayoutId(): Int {
      return R.layout.security_activity_security_toos
    }

    override   fun initDatas() {
        super.initDatas()
        securityCenterResp=intent.getSerializableExtra("NAME_SECURITY_CENTER_RESP") as SecurityCenterResp
        // The cast requires the response list to be a java.util.ArrayList, so later clear and
        // addAll act on the object the adapter displays.
        securityToolList= securityCenterResp.securitytoolList   as java.util.ArrayList<SecurityCenterResp.SecurityTool>
    }

    override   fun initView() {
        mToolbar.setTitle("安全工具")
        setTopInfo(securityCenterResp)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val divider = MultiItemDivider(this, LinearLayoutManager.VERTICAL, R.drawable.security_divider_horizontal_eeeeee)
        divider.setDividerMode(0)
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(divider)
        securityToolsAdapter = SecurityToolsAdapter(securityToolList, R.layout.security_item_tool_linear)
        recyclerView.adapter = securityToolsAdapter
        securityToolsAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            var appJumpPath =  securityToolList.get(position).appJumpPath

            // The tool's isOpen flag is added as a query parameter; for example, appJumpPath "p"
            // with isOpen 1 gives "p?isOpen=1".
            AppJumpLinkHelper.jumpLink(this@SecurityToolsActivity, "$appJumpPath?isOpen=${securityToolList.get(position).isOpen}", SecurityWebViewActivity::class.java)})
    }

    override   fun onStart() {
        super.onStart()
        // This runs on every onStart, so returning from a tool page fetches fresh status and
        // updates the list and header.
        var req=SecurityCenterReq()
        req.busType=SecurityCenterManager.getInstance().busType
        // The city code is derived from the areaCode of the stored location.
        req.cityCode=SecurityUtils.getInstance().areaCode2CityCode(AppBasicManager.getInstance().locationInfoBean.areaCode)
        req.userId= AppBasicManager.getInstance().userInfoBean.userId
        mPresenter.request("/securitycenter/securityconfig/homeInfo",req,SecurityCenterResp::class.java)
    }

   override   fun requestSuccess(requestUrl: String, obj: Any) {
        super.requestSuccess(requestUrl, obj)
        when(requestUrl){
            "/securitycenter/securityconfig/homeInfo"->{
                securityCenterResp=obj as SecurityCenterResp
                // Clearing and refilling the shared list, then calling notifyDataSetChanged, keeps
                // the adapter in step without replacing it.
                securityToolList.clear()
                securityToolList.addAll(securityCenterResp.securitytoolList)
                securityToolsAdapter.notifyDataSetChanged()
                // setTopInfo counts from the securityToolList field; the argument only supplies
                // globalDisplayConf.
                setTopInfo(securityCenterResp)
            }
        }
    }

    private fun setTopInfo(securityCenterResp: SecurityCenterResp){
        var list=ArrayList<SecurityCenterResp.SecurityTool>()
        var insnumber=0
        // Example: tools with moduleType 1, 999 and 2 and isOpen 0, 0 and 1 give a counted list of
        // 2 and insnumber 1, since the 999 entry is skipped.
        for (securityTool in securityToolList)
        {
            if (securityTool.moduleType!=999){//moduleType 为 999 的条目不参与统计
                list.add(securityTool)
                if (securityTool.isOpen==0){//isOpen 为 0 计为一项隐患
                    insnumber++
                }
            }
        }

        // With nothing counted, the header uses a local default image and blank texts, and no
        // network image is loaded.
        if (list.size==0){
            svgaTopImg.setImageResource(R.mipmap.security_img_top_defult)
            tvInspection.text=""
            tvSubHint.text=""
        }else{
            if (insnumber>0){//取隐患配置
                // If globalDisplayConf is null, the header image is left as it was.
                securityCenterResp.globalDisplayConf?.let { setTopBg(it.dangerTopImage) }
                // The count is drawn in red at size 24, followed by the hazard label.
                tvInspection.text= SpannableUtils.getInstance().addTextSpannable("${insnumber}", "#ED5553",24).addTextSpannable("项安全隐患").text2SpannableString()
                tvSubHint.text="请及时优化"
            }else{//取无隐患配置
                securityCenterResp.globalDisplayConf?.let { setTopBg(it.topImage) }
                tvInspection.text="检测完毕"
                tvSubHint.text="暂无安全隐患"
            }
        }
    }

    /**
     * 设置顶部背景图.
     */
    private fun setTopBg(urlStr:String){
        val parser = SVGAParser(this)

        // The URL is first parsed as an SVGA animation, which starts playing once decoding
        // completes.
        parser.decodeFromURL(URL(urlStr), object : SVGAParser.ParseCompletion {
            override   fun onComplete(videoItem: SVGAVideoEntity) {
                svgaTopImg.setVideoItem(videoItem)
                svgaTopImg.startAnimation()
            }

            override   fun onError() {
                // If SVGA decoding fails, the same URL is loaded through Glide as a still image,
                // with the drawable as placeholder.
                ImageUtils.glide(urlStr,svgaTopImg, R.drawable.security_bg_r8_eeeeee)
            }
        },object : SVGAParser.PlayCallback{
            override   fun onPlay(file: List<File>) {
            }
        })
    }
}
