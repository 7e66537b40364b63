/*
 * Collects a name, phone, region and detail address, then submits them through
 * MeAddAddressViewModel as a new or edited address. When the intent extras carry an address bean
 * under "INTENT_BEAN", initData switches to edit mode, fills the form from it and passes its
 * district code to the view model. Tapping the region field loads the province list the first
 * time, then opens a remote-data picker, or a local-data picker when loading yields null. Both
 * pickers go through saveAddressCode, which writes the region codes and joined text into the view
 * model's addressBean and addressMap; submit then adds the form fields and sends that same bean.
 */
package com.pellatia.wsjc.life.me.activity

import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.lib_uikit.dialog.DialogBuilder
import com.pellatia.wsjc.lib_uikit.dialog.address.AddressBean
import com.pellatia.wsjc.lib_uikit.dialog.address.AddressManager
import com.pellatia.wsjc.lib_uikit.dialog.date.DateBean
import com.pellatia.wsjc.lib_uikit.dialog.date.DateManager
import com.pellatia.wsjc.life.me.adapter.AddressAdapter
import com.pellatia.wsjc.life.me.bean.resp.MeAddressResp
import com.pellatia.wsjc.life.me.bean.resp.ProvinceResp
import com.pellatia.wsjc.life.me.vm.MeAddAddressViewModel
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMeAddOrUpdateAddressBinding

class AddOrUpdateAddressActivity : BaseActivity<ActivityMeAddOrUpdateAddressBinding>() {

    /**
     * Lazy, so the first access creates the view model and calls initDialog once with its
     * isShowDialog() value.
     */
    private val viewModel by lazy {
        val viewModel = ViewModelProvider(this).get(MeAddAddressViewModel::class.java)
        initDialog(viewModel.isShowDialog())
        viewModel
    }

    override fun initView() {
        super.initView()
        mBinding.tvCommitAddress.setOnShakeClickListener {
            val phone = mBinding.etInputPhone.text.toString()
            // A non-null result is an error message: it is toasted and the submit stops.
            val msg = StrUtils.checkPhone(phone)
            if (msg != null) {
                ToastUtils.show(msg)
                return@setOnShakeClickListener
            }
            val name = mBinding.etInputName.text.toString()
            val address = mBinding.tvAddress.text.toString()
            val detailAddress = mBinding.tvDetailAddress.text.toString()
            // An empty name, region or detail address ends the click silently, with no toast.
            if (name.isEmpty() || address.isEmpty() || detailAddress.isEmpty()) {
                return@setOnShakeClickListener
            }
            viewModel.addressBean.name = name//姓名
            viewModel.addressBean.originMobile = phone//手机号
            // mobile gets the masked form from hidePhoneNumber, while originMobile keeps the raw
            // input; initData puts originMobile back into the phone field when editing.
            viewModel.addressBean.mobile = StrUtils.hidePhoneNumber(phone)//手机号
            viewModel.addressBean.address = address
            viewModel.addressBean.detailAddress = detailAddress
            /** 是否为默认地址  0非，1是 */
            viewModel.addressBean.isDefault = if (mBinding.sbAddress.checked) 1 else 0
            viewModel.addOrUpdateAddress(viewModel.addressBean) {
                // The toast reuses the title bar text, which initData sets to "编辑地址" in edit mode,
                // followed by "成功".
                ToastUtils.show("${mBinding.tvTitleView.title}成功")
                finish()
            }
        }

        mBinding.tvAddress.setOnShakeClickListener {
            // A null provinceList means it has not been loaded yet; once it is set, later taps
            // skip the request.
            if (viewModel.provinceList == null) {
                viewModel.loadProvinceList {
                    if (it != null) loadRemoteList() else loadLocalList()//没网，使用本地数据
                }
            } else {
                loadRemoteList()
            }
        }
        // Debug builds only: tapping the address title opens a date picker and toasts the chosen
        // time.
        if (AppUtils.isDebug()) {
            mBinding.tvAddressTitle.setOnShakeClickListener {
                val dataBean = DateBean("年", "月", "日")
                val layout = DateManager.getTimeDialogLayout(mActivity, dataBean)
                DialogBuilder(this)
                    .addChildView(layout).setGravity(Gravity.BOTTOM)
                    .setBackGround(R.drawable.bg_white_top_r12)
                    .setWindowAnimations(R.style.AminDialogBottomToUp)
                    .setOk {
                        // The concatenated parts are parsed with the pattern "yyyy年MM月dd日HH时mm分"
                        // and then reformatted as "yyyy-MM-dd HH:mm:ss".
                        val date = dataBean.year + dataBean.month + dataBean.day + dataBean.hour + dataBean.minute
                        val s = StrUtils.dataToTime(date, "yyyy年MM月dd日HH时mm分")
                        val finalStr = StrUtils.timeToDate(s, "yyyy-MM-dd HH:mm:ss")
                        ToastUtils.show("$finalStr")
                    }
                    .show()
            }
        }
        initLayoutNet()
    }

    private fun initLayoutNet() {
        // The retry callback on the no-network layout reruns initData.
        mBinding.layoutNet.showNoNet {
            initData()
        }
    }

    /**
     * 本地读取区域列表
     */
    fun loadLocalList() {
        // A LinkedHashMap iterates in insertion order, so the region text is joined in the order
        // the picks were stored.
        val pickAddressMap = linkedMapOf<Int, AddressBean>()
        val layout = AddressManager.getAddressDialog(mActivity, viewModel.addressMap, pickAddressMap)
        DialogBuilder(this)
            .addChildView(layout).setGravity(Gravity.BOTTOM)
            .setBackGround(R.drawable.bg_white_top_r12)
            .setWindowAnimations(R.style.AminDialogBottomToUp)
            .setOk {
                val sbAddress = StringBuilder()
                pickAddressMap.entries.forEach {
                    saveAddressCode(it.key, it.value.code, it.value.name.toString(), sbAddress)
                }
                // If nothing was picked, the bean and the field keep their previous address.
                if (sbAddress.isNotEmpty()) {
                    viewModel.addressBean.address = sbAddress.toString()
                    mBinding.tvAddress.text = viewModel.addressBean.address
                }
            }
            .show()
    }

    /**
     * 从网络获取地址
     */
    fun loadRemoteList() {
        val pickAddressMap = linkedMapOf<Int, ProvinceResp.Data>()
        val addressNameMap = viewModel.addressMap
        // Copied into a mutable list for the adapter.
        val provinceList = viewModel.provinceList!!.toMutableList()
        val layout = getAddressDialog(addressNameMap, pickAddressMap, provinceList)
        DialogBuilder(this)
            .addChildView(layout).setGravity(Gravity.BOTTOM)
            .setBackGround(R.drawable.bg_white_top_r12)
            .setWindowAnimations(R.style.AminDialogBottomToUp)
            .setOk {
                val sbAddress = StringBuilder()
                pickAddressMap.entries.forEach {
                    saveAddressCode(it.key, it.value.code!!, it.value.name.toString(), sbAddress)
                }
                if (sbAddress.isNotEmpty()) {
                    viewModel.addressBean.address = sbAddress.toString()
                    mBinding.tvAddress.text = viewModel.addressBean.address
                }
            }
            .show()
    }

    /**
     * 保存code
     */
    private fun saveAddressCode(key: Int, code: Int, name: String, sbAddress: StringBuilder) {
        LogUtil.i("it.key=$key,it.code=$code,it.name=$name")
        // Keys are levels: 0 is province, 1 is city and 2 is district; any other key only adds its
        // name. Example: picks {0:A, 1:B, 2:C} give the text "ABC" with no separator and set all
        // three codes.
        viewModel.addressMap[key] = name
        sbAddress.append(name)
        when (key) {
            0 -> {
                viewModel.addressBean.provinceCode = code
            }
            1 -> {
                viewModel.addressBean.cityCode = code
            }
            2 -> {
                viewModel.addressBean.districtCode = code
            }
        }
    }

    /**
     * 远程地址弹框
     */
    fun getAddressDialog(addressNameMap: MutableMap<Int, String>, pickAddressMap: MutableMap<Int, ProvinceResp.Data>, provinceList: MutableList<ProvinceResp.Data>): View {
        val layout = View.inflate(mActivity, R.layout.dialog_address_all, null)
        val rvAddressAll = layout.findViewById(R.id.rvAddressAll) as RecyclerView
        val layoutManager = LinearLayoutManager(mActivity)
        // Horizontal orientation lays the level columns out side by side.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvAddressAll.layoutManager = layoutManager
        val adapter = AddressAdapter(provinceList, R.layout.dialog_address)
        rvAddressAll.adapter = adapter
        // The adapter gets the same maps that the OK handler of loadRemoteList later reads.
        adapter.setAddress(addressNameMap, pickAddressMap)
        return layout
    }

    override fun initData() {
        super.initData()
        intent?.let {
            it.extras?.run {
                // A missing bean leaves the screen in add mode with empty fields.
                val bean = getParcelable<MeAddressResp.AddressData?>("INTENT_BEAN")
                bean?.let {
                    // Marks edit mode on the view model.
                    viewModel.isUpdate = true
                    mBinding.tvTitleView.setTitle("编辑地址")
                    // The intent bean replaces addressBean, so its stored codes stay until a
                    // picker overwrites them, and submit sends this same object.
                    viewModel.addressBean = bean
                    mBinding.etInputName.setText(viewModel.addressBean.name)
                    mBinding.etInputPhone.setText(viewModel.addressBean.originMobile)
                    mBinding.tvAddress.text = viewModel.addressBean.address
                    mBinding.tvDetailAddress.setText(viewModel.addressBean.detailAddress)
                    mBinding.sbAddress.checked = viewModel.addressBean.isDefault == 1
                    // The province, city and area lookup runs only when the bean has a district
                    // code.
                    bean.districtCode?.run {
                        viewModel.getProvinceCityArea(this)
                    }
                }
            }
        }
    }
}
