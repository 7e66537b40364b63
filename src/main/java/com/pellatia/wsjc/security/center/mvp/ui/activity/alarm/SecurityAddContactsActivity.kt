/*
 * Lets the user add, edit or delete one emergency contact. When the launching intent carries a
 * "bean" extra the screen is in edit mode: the fields are prefilled, the button reads as a modify
 * action and the toolbar offers deletion; otherwise it is in add mode. The confirm button
 * validates the name and phone, then sends a save or an update request through the presenter.
 * Deletion also posts to the update endpoint, but with type 2. requestSuccess closes the screen
 * with result code 600, and a touch outside a focused EditText hides the keyboard.
 */
package com.pellatia.wsjc.security.center.mvp.ui.activity.alarm

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.pellatia.business2.mvp.model.BasePassengerModel
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity
import com.pellatia.business2.widget.dialog.BaseDialog
import com.pellatia.middleware.appcommon.manager.AppBasicManager
import com.pellatia.middleware.security.bean.EmergencyContactsInfo
import com.pellatia.wsjc.security.center.R
import com.pellatia.wsjc.security.center.bean.ManageContactsInfo
import com.pellatia.wsjc.security.center.inter.OnManageListener
import com.pellatia.wsjc.security.center.mvp.presenter.SecurityPresenter
import com.pellatia.wsjc.security.center.mvp.ui.dialog.SecurityPhoneDelete
import com.pellatia.wsutils.StringUtils
import com.pellatia.wsutils.TDeviceData
import com.pellatia.wsutils.ToastUtils
import kotlinx.android.synthetic.main.security_activity_add_emergency_contacts.*

class SecurityAddContactsActivity : BasePassengerActivity<BasePassengerModel, SecurityPresenter>(),OnManageListener {
    // mBean is set only in edit mode, and sourceContactPhone is copied from it; onClick chooses
    // between save and update by whether sourceContactPhone is empty.
    private var mBean: EmergencyContactsInfo? = null
    private var sourceContactPhone: String? = null
    // The contact count passed by the caller under "size"; a value of 1 means this is the last
    // contact, so a warning dialog is shown before deletion.
    private var mSize = 0
    override fun getLayoutId(): Int {
       return R.layout.security_activity_add_emergency_contacts
    }

    override fun initView() {
        mToolbar.setTitle("添加紧急联系人")
        btn_sure.setOnClickListener(::onClick)
        mobile_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text is ignored; any other change, with its start and before counts, is passed
            // to StringUtils.regularPhone along with the field itself.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    return
                }
                StringUtils.regularPhone(mobile_phone, s, start, before)
            }
        })
    }

    override fun initDatas() {
        val intent = intent
        if (intent != null) {
            if (intent.getSerializableExtra("bean") != null) {
                mBean = intent.getSerializableExtra("bean") as EmergencyContactsInfo
                mSize = intent.getIntExtra("size", 0)
                val nickName = mBean?.linkmanName
                sourceContactPhone = mBean?.linkmanPhone
                et_name.setText(nickName)
                if (!sourceContactPhone.isNullOrBlank()) {
                    // Only numbers longer than 10 characters are displayed; a shorter stored
                    // number leaves the field empty. Example: "13812345678" becomes "138 12345678"
                    // after the first insert, then "138 1234 5678", because index 8 already counts
                    // the first space.
                    if (sourceContactPhone!!.length > 10) {
                        // Display the number grouped as 3-4-4
                        val phoneNumber = StringBuilder(sourceContactPhone!!)
                        phoneNumber.insert(3, " ")
                        phoneNumber.insert(8, " ")
                        mobile_phone.setText(phoneNumber)
                    }
                }
                btn_sure.text = "确认修改"
                mToolbar.setRightText("删除")
                mToolbar.setRightTextColor(Color.parseColor("#E43F3F"))
                mToolbar.setRightTextClick {
                    // For the last contact, BaseDialog asks for confirmation and deletes directly.
                    // Otherwise SecurityPhoneDelete receives this activity, which implements
                    // OnManageListener; its onDelete below performs the removal.
                    if (mSize == 1) {
                        val dialog = BaseDialog(mActivity)
                        dialog.setTitle("提示").setMessage("删除后无法使用自动分享行程，将无任何人为您的行程进行保驾护航").setCancelButton("取消") {
                            dialog.dismiss()
                        }.setPositiveButton("删除") {
                            reMoveContacts(mBean)
                            dialog.dismiss()
                        }.show()
                    }else{
                        val dialog = SecurityPhoneDelete(this)
                        dialog.show(supportFragmentManager, "")
                    }
                }
            } else {
                mToolbar.setRightText("")
                btn_sure.text = "确认添加"
            }
            // The name filter is applied in both add and edit mode.
            TDeviceData.filterEmoji(et_name, 6)
        }
    }

    private fun onClick(v: View) {
        if (v.id == R.id.btn_sure) {
            // The trim predicate drops any leading or trailing character at or below a space,
            // which includes control characters.
            val name = et_name.text.toString().trim { it <= ' ' }
            // This strips the display spaces, so "138 1234 5678" is validated and sent as
            // "13812345678".
            val phone = mobile_phone.text.toString().replace(" ".toRegex(), "")
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(R.string.security_contact_no_name)
                return
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(R.string.security_contact_no_phone)
                return
            }
            // The number must have at least 11 digits and start with "1"; longer input is not
            // rejected here.
            if (phone.length < 11 || !phone.startsWith("1")) {
                ToastUtils.showToast(R.string.security_contact_phone_error)
                return
            }
            // The user's own phone number cannot be registered as their emergency contact.
            if (AppBasicManager.getInstance().userInfoBean.phone.equals(phone)) {
                ToastUtils.showToast(R.string.security_contact_phone_error_self)
                return
            }

            // An edit-mode bean whose phone was blank also takes the save path, because only
            // sourceContactPhone is checked.
            if(TextUtils.isEmpty(sourceContactPhone)){
                val emergency = EmergencyContactsInfo()
                emergency.linkmanName = name
                emergency.linkmanPhone = phone
                saveContacts(emergency)
            }else{
                val emergency = EmergencyContactsInfo()
                emergency.linkmanName = name
                emergency.linkmanPhone = phone
                // A missing bean or id falls back to 0.
                emergency.id = if (mBean != null && mBean?.id != null) mBean?.id!! else 0
                updateContacts(emergency)
            }
        }
    }

    private fun saveContacts(emergency:EmergencyContactsInfo) {
        val manage = ManageContactsInfo()
        manage.userId = AppBasicManager.getInstance().userInfoBean.userId
        manage.phone = AppBasicManager.getInstance().userInfoBean.phone
        manage.linkmanName = emergency.linkmanName
        manage.linkmanPhone = emergency.linkmanPhone
        manage.showProgress = true
        mPresenter.request("/securitycenter/linkman/save", manage, Any::class.java)
    }

    private fun updateContacts(emergency:EmergencyContactsInfo) {
        val manage = ManageContactsInfo()
        manage.userId = AppBasicManager.getInstance().userInfoBean.userId
        manage.id = emergency.id
        // Type 1 is sent for an edit, while reMoveContacts posts to the same URL with type 2.
        manage.type = 1
        manage.linkmanName = emergency.linkmanName
        manage.linkmanPhone = emergency.linkmanPhone
        manage.showProgress = true
        mPresenter.request("/securitycenter/linkman/update", manage, Any::class.java)
    }

    // Deletion also posts to the update URL, so it ends here too, with result 600 and finish. Only
    // a save shows a toast.
    override fun requestSuccess(requestUrl: String?, obj: Any?) {
        super.requestSuccess(requestUrl, obj)
        if (requestUrl == "/securitycenter/linkman/save") {
            ToastUtils.showToast("添加成功")
            setResult(600, Intent())
            finish()
        }else if (requestUrl == "/securitycenter/linkman/update") {
            setResult(600, Intent())
            finish()
        }
    }

    // On ACTION_DOWN the keyboard is hidden first, and then the touch is dispatched normally.
    // Other actions follow the same path as Activity's default: the window first, then
    // onTouchEvent as a fallback.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v!!.windowToken, 0)
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    // True when the focused view is an EditText and the touch lies outside its bounds
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // Strict comparisons mean a touch exactly on the field's edge counts as outside and
            // hides the keyboard. The event coordinates are compared with the field's position in
            // the window.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    // This is called from both delete paths: the last-contact dialog and onDelete. With a null
    // contact, every copied field stays null.
    private fun reMoveContacts(emergency:EmergencyContactsInfo?) {
        val manage = ManageContactsInfo()
        manage.id = emergency?.id
        manage.type = 2
        manage.linkmanName = emergency?.linkmanName
        manage.linkmanPhone = emergency?.linkmanPhone
        manage.showProgress = true
        mPresenter.request("/securitycenter/linkman/update", manage, Any::class.java)
    }

    // Removes the contact that was loaded from the intent in initDatas.
    override fun onDelete() {
        reMoveContacts(mBean)
    }

}
