/*
 * Shows the signed-in user's avatar, nickname, birthday and masked phone number, and lets each row
 * open an editor: a web page for the phone, a separate activity for the nickname and a date picker
 * for the birthday. initData asks the view model to reload user info. The observer in initObserve
 * then re-runs initView on each non-null value. initView reads DeviceManager again rather than the
 * observed value. A picked date is sent as an update request, and on success it is written
 * straight into the birthday row.
 */
package com.pellatia.wsjc.life.me.activity

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.pellatia.wsjc.common.activity.WebActivity
import com.pellatia.wsjc.common.base.BaseActivity
import com.pellatia.wsjc.common.global.AccessLayerHost
import com.pellatia.wsjc.common.manager.DeviceManager
import com.pellatia.wsjc.common.utils.ImageUtils
import com.pellatia.wsjc.common.utils.LogUtil
import com.pellatia.wsjc.common.utils.StrUtils
import com.pellatia.wsjc.life.me.bean.req.UserInfoReq
import com.pellatia.wsjc.life.me.vm.PersonalInfoViewModel
import com.pellatia.wsjc.life.me.widget.BirthDayPicker
import com.pellatia.wsjc.me.R
import com.pellatia.wsjc.me.databinding.ActivityMePersonalInfoBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 *  个人信息界面
 */
class PersonalInfoActivity : BaseActivity<ActivityMePersonalInfoBinding>(), OnDatePickedListener {

    /**
     * Created lazily on first use, so the dialog setup in initDialog runs only once per activity
     * instance.
     */
    private val personalInfoViewModel by lazy {
        ViewModelProvider(this)[PersonalInfoViewModel::class.java].apply {
            initDialog(isShowDialog)
        }
    }

    /**
     * Built on the first birthday tap and reused after that, so its listener and styling are set
     * only once.
     */
    private var birthDayPicker: BirthDayPicker? = null

    override fun initView() {
        super.initView()

        DeviceManager.getUserBaseInfo().let {

            ImageUtils.loadImageCircle(
                mBinding.ivHeaderView, it.headPictureUrl,
                R.mipmap.ic_default_header_personal,
                R.mipmap.ic_default_header_personal
            )

            if (it.nickName != null) {
                mBinding.ivNicknameView.setRightText(it.nickName)
            } else {
                // With no nickname, the row shows the last four characters of the mobile number,
                // e.g. "13812345678" gives "5678"; a null mobile passes null.
                mBinding.ivNicknameView.setRightText(it.mobile?.takeLast(4))
            }

            // An empty formatted birthday shows the placeholder text, and the click handler below
            // compares against that exact text.
            val birthday = StrUtils.dateFormatTime(it.birthday, "yyyy-MM-dd")
            mBinding.ivBirthView.setRightText(
                if (!TextUtils.isEmpty(birthday)) birthday else "尚未设置"
            )

            mBinding.ivPhoneView.setRightText((StrUtils.hidePhoneNumber(it.mobile)))
        }

        //修改手机号
        mBinding.ivPhoneView.setOnShakeClickListener {
            val intent = Intent(mActivity, WebActivity::class.java)
            intent.putExtra("INTENT_TITLE", "修改手机号")
            intent.putExtra("INTENT_URL", AccessLayerHost.getH5Path("/app/smartlife/modifyPhone"))
            startActivity(intent)
        }

        //修改昵称
        mBinding.ivNicknameView.setOnShakeClickListener {
            startActivity(Intent(this, EidtNickNameActivity::class.java))
        }

        //修改生日
        mBinding.ivBirthView.setOnShakeClickListener {
            if (birthDayPicker == null) {
                birthDayPicker = BirthDayPicker(this)
                birthDayPicker?.setBackgroundResource(R.drawable.bg_white_top_r12)
                birthDayPicker?.wheelLayout?.setResetWhenLinkage(false)
                birthDayPicker?.setOnDatePickedListener(this)
            }
            val birth = mBinding.ivBirthView.rightText
            val calendar = Calendar.getInstance()
            // With the placeholder, the picker defaults to today. Otherwise it parses the stored
            // full timestamp, not the date-only row text. Calendar.MONTH is zero-based, so March
            // (2) becomes 3.
            if (TextUtils.equals( birth,"尚未设置")) {
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH) + 1
                val date = calendar.get(Calendar.DATE)
                birthDayPicker?.setDefaultValue(year, month, date)
            } else {
                try {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                    calendar.time = format.parse(DeviceManager.getUserBaseInfo().birthday)
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH) + 1
                    val date = calendar.get(Calendar.DATE)
                    birthDayPicker?.setDefaultValue(year, month, date)
                } catch (t: Throwable) {
                    LogUtil.d("获取生日异常 $t")
                }
            }
            birthDayPicker?.show()
        }
    }

    /**
     * Coming back from the nickname or phone editor reloads user info, so the rows can show the
     * edits.
     */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun initObserve() {
        super.initObserve()
        personalInfoViewModel.userBaseInfo.observe(this) {
            it?.let { initView() }
        }
    }

    override fun initData() {
        super.initData()
        personalInfoViewModel.loadUserInfo()
    }

    override fun onDatePicked(year: Int, month: Int, day: Int) {

        // The picker month is already one-based, so 1990, 3, 7 becomes "1990-03-07 00:00:00", the
        // same pattern parsed in the click handler.
        val birthday = String.format("%04d-%02d-%02d 00:00:00",
            year, month, day)
        LogUtil.d("生日选择：$birthday")
        val userInfoReq = UserInfoReq()
        userInfoReq.birthday = birthday
        personalInfoViewModel.updateUserInfo(userInfoReq) {
            // Runs only in the update callback, so the row changes only after the request returns;
            // the example above shows "1990-03-07".
            val saveBirth = String.format("%04d-%02d-%02d", year, month, day)
            mBinding.ivBirthView.setRightText(saveBirth)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the picker so its window does not outlive the activity.
        birthDayPicker?.dismiss()
    }

}
