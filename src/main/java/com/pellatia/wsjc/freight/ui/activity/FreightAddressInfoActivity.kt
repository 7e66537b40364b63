/*
 * Lets the user set one freight origin or destination address (chosen by the FROM_WHERE extra) on
 * a map screen, with an optional contact name and phone, and returns it as an AddrInfoBean under
 * "key_address_info" with RESULT_OK. The bean is seeded in initData from the incoming intent and
 * is then overwritten by whichever source reports last: the current-location button, the address
 * search screen (request codes 100/101), or reverse geocoding of the map through the listener
 * registered in initEvent. The isNeedGeo2Addr flag lets a search result suppress the next
 * reverse-geocode update. Contact details come from the system phone picker (code 48), guarded by
 * a READ_CONTACTS flow that can loop through the app settings screen (code 200).
 */
package com.pellatia.wsjc.freight.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import butterknife.BindView
import com.alibaba.android.arouter.launcher.ARouter
import com.pellatia.common_base.mvp.BaseActivity
import com.pellatia.map_export.baseview.BaseMapDelegate
import com.pellatia.map_export.baseview.BaseMapFragment
import com.pellatia.map_export.entity.MapGeocoderEntity
import com.pellatia.map_export.entity.MapLocation
import com.pellatia.map_export.enums.MapDelegate
import com.pellatia.map_export.service.IRegeocodeInfoListener
import com.pellatia.passenger_adapter.bean.SearchBean
import com.pellatia.passenger_adapter.utils.SystemUtils
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog
import com.pellatia.passenger_base_adapter.manager.DeviceManager
import com.pellatia.tcamap.fragment.FreightMapFragment
import com.pellatia.tcamap.manager.TcMapInfoManage
import com.pellatia.tcamap.utils.TcMapUtils
import com.pellatia.ws_livedata_permission.WSPermissionUtil
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.AddrInfoBean
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

class FreightAddressInfoActivity : BaseActivity() {
    @BindView(14564)
    lateinit var mEtContactPhone: EditText

    @BindView(18196)
    lateinit var mTvLoactionName: TextView

    @BindView(18197)
    lateinit var mTvLoactionNumber: EditText

    @BindView(14563)
    lateinit var mEtContactName: EditText

    @BindView(18098)
    lateinit var tv_contact_books: TextView

    @BindView(13757)
    lateinit var bt_confirm_addr: TextView


    override fun getLayoutId(): Int {
        return R.layout.activity_freight_addr_info
    }

    var from = 0 //0 代表出发地页面跳转 1 代表 目的地页面跳转

    /**
     * The container R.id.fl_fragment_map always receives the single cached fragment.
     * commitAllowingStateLoss lets the transaction go through even after the activity state has
     * been saved.
     */
    private fun initMapFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.replace(R.id.fl_fragment_map, getTcFreightMapFragment() as Fragment)
        beginTransaction.commitAllowingStateLoss()
    }

    private var tcMapFragment: BaseMapFragment<*, *>? = null
    /**
     * Builds the map fragment once, with the origin or destination marker icon, and caches it. It
     * also assigns tcMapBaseMapDelegate, so every later map call depends on this having run first.
     * Precondition: from must be 0 or 1 here, because any other value leaves tcMapFragment null
     * when it reaches the non-null assertions below.
     */
    fun getTcFreightMapFragment(): BaseMapFragment<*, *> {
        if (tcMapFragment == null) {
            when (from) {
                0 -> {
                    //出发地
                    tcMapFragment = FreightMapFragment(R.mipmap.ic_origin_start)
                }
                1 -> {
                    //目的地
                    tcMapFragment = FreightMapFragment(R.mipmap.ic_origin_end)
                }
            }
            tcMapFragment!!.initMapService(
                MapDelegate.MAP_UTILS,
                MapDelegate.GEOCODE
            )
            // Captured only on first construction. Until then, the listener registration and
            // moveToCenter calls elsewhere in the class do nothing, because they use safe calls.
            tcMapBaseMapDelegate = tcMapFragment!!.baseMapDelegate
            tcMapBaseMapDelegate?.showUserLocation(true)
        }


        return tcMapFragment!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Read before initMapFragment, because the marker icon chosen in getTcFreightMapFragment
        // depends on from.
        from = intent.getIntExtra("FROM_WHERE", 0)
        mToolbar.setTitle("填写地址信息")
        initMapFragment()
    }

    @BindView(14889)
    lateinit var ib_location: ImageButton
    /**
     * Map delegate of the cached fragment. It is null until getTcFreightMapFragment has built that
     * fragment.
     */
    var tcMapBaseMapDelegate: BaseMapDelegate<*, *>? = null

    override fun initEvent() {
        // Recenters on the cached device location and copies its fields into the bean. If no
        // location is cached yet, the click does nothing. Utils.enableClick(1000L) gates repeated
        // clicks.
        ib_location.setOnClickListener(View.OnClickListener {
            if (!Utils.enableClick(1000L)) {
                return@OnClickListener
            }
            val location = TcMapInfoManage.getInstance().location
            if (location != null) {
                addrInfoBean!!.location = location
                addrInfoBean!!.address = location.address
                addrInfoBean!!.poiId = location.poiId
                addrInfoBean!!.areaCode = location.areaCode
                addrInfoBean!!.lat = location.lat
                addrInfoBean!!.lon = location.lon
                addrInfoBean!!.location = location
                addrInfoBean!!.cityName = location.city
                mTvLoactionName?.text = location.name
                tcMapBaseMapDelegate?.moveToCenter(location.lat, location.lon)
            }
        })

        // Opens the address search screen. The request code matches the "search" extra (100 for
        // origin, 101 for destination), and onActivityResult handles both codes the same way.
        rl_start_location_info.setOnClickListener(View.OnClickListener {
            if (!Utils.enableClick()) {
                return@OnClickListener
            }
            if (from == 0) {
                //出发地
                ARouter.getInstance().build("/main/activity/addrsearch")
                    .withInt("search", 100)
                    .withString("SEARCH_INPUT_HINT", "请输入地址")
                    .navigation(this, 100)
            } else if (from == 1) {
                //目的地
                ARouter.getInstance().build("/main/activity/addrsearch")
                    .withInt("search", 101)
                    .withString("SEARCH_INPUT_HINT", "请输入地址")
                    .navigation(this, 101)
            }
        })

        tv_contact_books.setOnClickListener(View.OnClickListener {
            // From API 23 on, READ_CONTACTS is a runtime permission, so the picker opens only
            // after getPermissions reports a grant.
            if (Build.VERSION.SDK_INT >= 23) {//android6.0以上权限判定
                getPermissions()
            } else {
                intentToContacts()
            }
        })
        // Validation runs in order: phone, then address name, then the placeholder check. The
        // first failure shows a toast and keeps the screen open. An empty phone is accepted. A
        // non-empty phone must be exactly 11 characters, all digits. For example, "138 0000 00" is
        // 11 characters long but fails verificationPhone because of its spaces.
        bt_confirm_addr.setOnClickListener(View.OnClickListener {
            val contactPhone = mEtContactPhone.text.toString()
            if (!TextUtils.isEmpty(contactPhone)) {
                if (contactPhone.length == 11) {
                    if (!verificationPhone(contactPhone)) {
                        ToastUtils.showToast("请输入正确的联系方式")
                        return@OnClickListener
                    }
                } else {
                    ToastUtils.showToast("请输入正确的联系方式")
                    return@OnClickListener
                }
            }
            addrInfoBean!!.name = mTvLoactionName?.text.toString()
            if (TextUtils.isEmpty(mTvLoactionName?.text.toString())) {
                if (from == 0) {
                    ToastUtils.showToast("请输入地址")
                    return@OnClickListener
                } else if (from == 1) {
                    ToastUtils.showToast("请输入地址")
                    return@OnClickListener
                }
            } else {
                // Rejects a name that still holds the in-progress placeholder text, meaning no
                // real address has arrived yet.
                if (mTvLoactionName.text.toString()
                        .contains("正在获取")
                ) {
                    ToastUtils.showToast("无法获取地址")
                    return@OnClickListener
                }
            }
            // Only the text fields are copied here. Location data already sits in addrInfoBean
            // from initData, the location button, a search result or setAddress.
            addrInfoBean!!.houseNumber = mTvLoactionNumber.text.toString()
            addrInfoBean!!.contactsPhoneNo = mEtContactPhone.text.toString()
            addrInfoBean!!.contacstName = mEtContactName.text.toString()
            val intent = Intent()
            intent.putExtra("key_address_info", addrInfoBean)
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
        // Runs only if the delegate already exists at this point. Each result is also stored in
        // DeviceManager's shared mapBaseInfo, so other screens reading it see the latest geocode.
        tcMapBaseMapDelegate?.setGeo2AddressListener(object :IRegeocodeInfoListener{
            override fun regeocodeSearched(geocoderSearchBean: MapGeocoderEntity?) {
                setAddress(geocoderSearchBean)
                DeviceManager.getInstance().mapBaseInfo.geocoderSearchBean = geocoderSearchBean
            }

            override fun regeocodeSearchedList(geocodSearchPointList: MutableList<MapGeocoderEntity>) {
                DeviceManager.getInstance().mapBaseInfo.mapGeocoderList = geocodSearchPointList
            }

        })

    }


    /**
     * 验证联系方式是否全部为数字
     */
    fun verificationPhone(str: String): Boolean {
        // The pattern has to match the whole string because matches() is used, so any non-digit
        // character makes the result false. On its own this check accepts any length of at least
        // 1; the 11-character rule is applied by the caller.
        val p = Pattern.compile("[0-9]{1,}")
        val m = p.matcher(str)
        return m.matches()
    }

    override fun initData() {
        if (intent != null) {
            // key_address_info is optional; when it is absent, addrInfoBean is null and a fresh
            // bean is created below.
            this.addrInfoBean = intent.getSerializableExtra("key_address_info") as? AddrInfoBean
            // A bean with an empty name counts as absent and is replaced by a fresh one, so none
            // of its other fields carry over.
            if (addrInfoBean != null && !TextUtils.isEmpty(addrInfoBean?.name)) {
                mTvLoactionName.text = addrInfoBean!!.name
                mTvLoactionNumber.setText(addrInfoBean!!.houseNumber)
                mEtContactPhone.setText(addrInfoBean!!.contactsPhoneNo)
                mEtContactName.setText(addrInfoBean!!.contacstName)
                LogUtil.d("addrInfoBean：$addrInfoBean")
                tcMapBaseMapDelegate?.moveToCenter(
                    addrInfoBean!!.lat,
                    addrInfoBean!!.lon
                )
            } else {
                // A fresh bean gives every later `addrInfoBean!!` in the click handlers and
                // callbacks a non-null target.
                this.addrInfoBean = AddrInfoBean().apply {

                }
                if (from == 0) {
                    mTvLoactionName.hint = "请输入地址"
                } else if (from == 1) {
                    mTvLoactionName.hint = "请输入地址"
                }
            }
        }


    }

    @BindView(17336)
    lateinit var rl_start_location_info: RelativeLayout

    /**
     * The first callback after isNeedGeo2Addr becomes false is consumed: it only sets the flag
     * back to true and changes nothing else. The flag starts false, so the very first geocode
     * result is skipped too. Later results with a non-empty startAddress rewrite the displayed
     * name and every location field of the bean. The snippet becomes the address and startAddress
     * becomes the name.
     */
    private fun setAddress(geocoderSearchBean: MapGeocoderEntity?) {
        LogUtil.d("逆地理 geocoderSearchBean：$geocoderSearchBean")
        if (!isNeedGeo2Addr.get()) {
            isNeedGeo2Addr.set(true)
        } else {
            if (geocoderSearchBean != null && !TextUtils.isEmpty(geocoderSearchBean.startAddress)) {
                mTvLoactionName.setText(geocoderSearchBean.startAddress)
                val location = MapLocation.Location(geocoderSearchBean.startLat,
                    geocoderSearchBean.startLon,geocoderSearchBean.startAdCode);
                location.address = geocoderSearchBean.snippet
                location.name = geocoderSearchBean.startAddress
                location.city = geocoderSearchBean.startCity
                location.poiId = geocoderSearchBean.poiId
                location.areaCode = geocoderSearchBean.areaCode
                location.cityCode = geocoderSearchBean.startCityCode

                addrInfoBean!!.name = geocoderSearchBean.startAddress
                addrInfoBean!!.address = geocoderSearchBean.snippet
                addrInfoBean!!.areaCode = geocoderSearchBean.startAdCode
                addrInfoBean!!.lat = geocoderSearchBean.startLat
                addrInfoBean!!.lon = geocoderSearchBean.startLon
                addrInfoBean!!.location = location
                addrInfoBean!!.cityName = geocoderSearchBean.startCity
                addrInfoBean!!.poiId = geocoderSearchBean.poiId
                LogUtil.d("addrInfoBean：$addrInfoBean")
            }
        }
    }

    /**
     * Holds the address being edited. It is null until initData runs and is returned whole on
     * confirm.
     */
    private var addrInfoBean: AddrInfoBean? = null
    /**
     * Defaults to false. onActivityResult sets it to false after a search pick, and setAddress
     * sets it to true after skipping one callback.
     */
    private var isNeedGeo2Addr: AtomicBoolean = AtomicBoolean()

    var disposable: Disposable? = null

    /**
     * Request code for the app details settings screen opened from showPermissionDialog. On
     * return, onActivityResult asks for the permission again.
     */
    private val SETTINGS_REQUESTCODE = 200

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        SystemUtils.hideSoftKeyboard(this)
        // This check stands apart from the if/else-if chain below, which still runs but matches
        // none of its codes for a return from the settings screen.
        if (requestCode == SETTINGS_REQUESTCODE) {//先接权限开启的回调
            getPermissions()
        }
        if (requestCode == 48) {//读取联系人页面返回的
            if (data == null) {
                return
            }
            // getContact returning false is treated as a missing permission, so the settings
            // dialog is shown instead.
            if (getContact(data)) {
                val uri = data.data
                val resolver = contentResolver
                var cursor: Cursor? = null
                if (uri != null) {
                    cursor = resolver.query(
                        uri,
                        arrayOf<String>(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        ), null, null, null
                    )
                }
                var phoneNum: String? = null
                var contactName: String? = null
                //将联系手机人和电话号码保存本地
                while (cursor!!.moveToNext()) {
                    contactName =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    //联系人手机号码
                    phoneNum =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                }
                cursor.close()
                if (phoneNum != null) {
                    // Dashes become spaces, then all spaces are removed. For example, "138-0000
                    // 0000" becomes "138 0000 0000" and then "13800000000", which passes the
                    // 11-digit check on confirm.
                    phoneNum = phoneNum.replace("-".toRegex(), " ")
                    phoneNum = phoneNum.replace(" ".toRegex(), "")
                }
                if (mEtContactPhone != null) {
                    mEtContactPhone.setText(phoneNum)
                }
                if (mEtContactName != null) {
                    mEtContactName.setText(contactName)
                }

                LogUtil.d("contactInfo set")
            } else {
                showPermissionDialog()
            }
        } else if (requestCode == 100 && data != null || requestCode == 101 && data != null) {//出发地/目的地搜索地址
            //得到地址信息
            data.getSerializableExtra("SearchBean")?.let {
                val searchBean = it as SearchBean;
                LogUtil.w("onActivityResult", searchBean.toString())
                // A coordinate of exactly 0.0 on either axis is taken as a result without a
                // concrete position, and the pick is rejected with a toast.
                if (searchBean.lat == 0.0 || searchBean.lon == 0.0) {
                    ToastUtils.showToast("请选择具体的地址！")
                    return;
                }
                LogUtil.d("searchBean：" + searchBean.address)

                val location = MapLocation.Location(
                    searchBean.lat,
                    searchBean.lon,
                    searchBean.adCode,
                    searchBean.address
                );
                location.name = searchBean.name;
                location.city = searchBean.city;
                location.poiId = searchBean.poiId;
                // The city code is derived from the area code, because SearchBean supplies only
                // adCode.
                location.cityCode = TcMapUtils.areaCode2CityCode(searchBean.adCode)



                addrInfoBean!!.name = searchBean.name
                addrInfoBean!!.address = searchBean.address
                addrInfoBean!!.areaCode = searchBean.adCode
                addrInfoBean!!.lat = searchBean.lat
                addrInfoBean!!.lon = searchBean.lon
                addrInfoBean!!.location = location
                addrInfoBean!!.cityName = searchBean.city
                addrInfoBean!!.poiId = searchBean.poiId
                addrInfoBean!!.cityCode = TcMapUtils.areaCode2CityCode(searchBean.adCode)

                mTvLoactionName.setText(searchBean.name)
                // Makes setAddress ignore the next reverse-geocode callback, so the searched name
                // and fields just stored are not overwritten by geocoding.
                isNeedGeo2Addr.set(false)

                tcMapBaseMapDelegate?.moveToCenter(addrInfoBean!!.lat, addrInfoBean!!.lon)
                LogUtil.d("选择的地址：addrInfoBean " + addrInfoBean)
            }
        }

    }

    private fun getPermissions() {
        // The grant result is delivered through observe with this activity as the lifecycle owner.
        // A grant opens the picker; a denial shows the settings dialog.
        WSPermissionUtil.get(this).request(Manifest.permission.READ_CONTACTS)
            .observe(this) {
                if (it.isGrant) {
                    intentToContacts()
                } else {
                    showPermissionDialog()
                }
            }
    }

    private fun intentToContacts() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        // This MIME type is ContactsContract's Phone.CONTENT_TYPE, so the picker returns the URI
        // of one phone-number row, which onActivityResult reads under request code 48.
        intent.type = "vnd.android.cursor.dir/phone_v2"
        startActivityForResult(intent, 48)
    }

    private fun showPermissionDialog() {
        try {
            // Cancelling only closes the dialog. The positive button opens this app's system
            // settings page and, through SETTINGS_REQUESTCODE, re-runs getPermissions on return.
            // This can repeat until the permission is granted or the user cancels.
            val dialog = BaseDialog(mActivity).apply {
                setTouchOutsideCancel(false)
                setTitle("")
                    .setMessage("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                    .setCancelButton("取消") {
                        this.dismiss()
                    }
                    .setPositiveButton {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data = Uri.parse("package:$packageName")
                        startActivityForResult(intent, SETTINGS_REQUESTCODE)
                        this.dismiss()
                    }.show()
            }
        } catch (e: Exception) {
            ToastUtils.showToast("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
        }
    }

    /**
     * Returns true only when the picked URI can be queried and has at least one row. Any
     * exception, such as a missing read permission, is caught and yields false. The cursor is
     * closed on both normal paths.
     */
    fun getContact(data: Intent): Boolean {
        try {
            val uri = contentResolver.query(data.data!!, null, null, null, null)
            if (uri!!.moveToFirst()) {
                if (uri!!.isClosed.not()) {
                    uri.close()
                }
                return true
            }
            if (uri!!.isClosed.not()) {
                uri.close()
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Disposes the held subscription, if any, when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
}
