/*
 * Edits the chosen extra services and a free-text remark, then returns both to the caller.
 * initView reads an ExtraServiceInfo from the "key_vehicle_service" extra, fills the remark box
 * and its counter, and binds the info's otherService list to the adapter. Row clicks and checkbox
 * changes set isSelect on that list by position. initEvent keeps the "n/120" counter in step with
 * typing. The commit button calls setForResult, which writes the list and the remark into the info
 * and returns it under "more_service" with RESULT_OK.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pellatia.common_base.mvp.BaseActivity
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.R2
import com.pellatia.wsjc.freight.adapter.ExtraServiceAdapter
import com.pellatia.wsjc.freight.bean.ExtraServiceBean
import com.pellatia.wsjc.freight.bean.ExtraServiceInfo
import com.pellatia.wsjc.freight.ui.widget.ItemDecoration
import java.io.Serializable

/**
 * 描    述：更多服务及备注
 */
class MoreServiceMarkActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_order_remarks


    @BindView(R2.id.et_user_mark)
    lateinit var mEtUserMark: EditText

    @BindView(R2.id.tv_input_count)
    lateinit var mTvInputTip: TextView

    @BindView(R2.id.bt_other_commit)
    lateinit var bt_other_commit: Button

    @BindView(R2.id.recyclerView)
    lateinit var mRecyclerView: RecyclerView

    private var mAdapter: ExtraServiceAdapter? = null
    /**
     * This comes from the incoming info's otherService and stays null when no info was passed.
     * Both click listeners change its elements by position, and setForResult sends it back.
     */
    var mExtraServiceBeans: ArrayList<ExtraServiceBean>? = null

    /**
     * This is null unless the intent carried "key_vehicle_service". In that case setForResult
     * creates an empty one before writing.
     */
    var mExtraServiceInfo: ExtraServiceInfo? = null

    override fun initData() {

    }


    private fun setForResult() {
        if (mExtraServiceInfo == null) {
            mExtraServiceInfo = ExtraServiceInfo()
        }
        // Both fields are overwritten every time, even if unchanged. If no info came in,
        // otherService gets the null list.
        mExtraServiceInfo!!.otherService = mExtraServiceBeans
        mExtraServiceInfo!!.marks = mEtUserMark.getText().toString()
        val intent = Intent()
        // The cast picks the putExtra(String, Serializable) overload. It throws if
        // ExtraServiceInfo does not implement Serializable.
        intent.putExtra("more_service", mExtraServiceInfo as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()

    }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setTitle("更多服务及备注")
        mToolbar.setLeftImgClick { v -> finish() }
        if (intent != null) {
            val serializableExtra = intent.getSerializableExtra("key_vehicle_service")
            if (serializableExtra != null) {
                // The cast throws if the extra holds a different Serializable type.
                mExtraServiceInfo = serializableExtra as ExtraServiceInfo?
                if (!TextUtils.isEmpty(mExtraServiceInfo!!.marks)) {
                    // The counter is only set here when a remark exists. For example, "abc" shows
                    // "3/120".
                    val integer = mExtraServiceInfo!!.marks?.length
                    mTvInputTip.text = integer.toString() + "/120"
                    mEtUserMark.setText(mExtraServiceInfo!!.marks)
                }
                mExtraServiceBeans = mExtraServiceInfo!!.otherService
            }
        }
        mAdapter = ExtraServiceAdapter(R.layout.layout_more_service_item, mExtraServiceBeans)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(ItemDecoration(this, 1))
        mRecyclerView.setAdapter(mAdapter)

        // A row click reads isSelect from the adapter's data and writes the opposite value into
        // mExtraServiceBeans at the same position, then redraws every row. For example, a selected
        // row at position 2 becomes unselected.
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (mAdapter!!.data == null) return@setOnItemClickListener

            mExtraServiceBeans!![position].isSelect = !(mAdapter!!.data[position] as ExtraServiceBean).isSelect
            mAdapter!!.notifyDataSetChanged()

            // This does nothing when no info was passed in. In that case setForResult attaches the
            // list later.
            mExtraServiceInfo?.let {
                it.otherService = mExtraServiceBeans
            }
        }
        // Unlike a row click, this sets isSelect to the reported state rather than flipping it,
        // and it does not redraw the list.
        mAdapter!!.setOnCheckedServiceChangeListener { positon: Int, isChecked: Boolean ->

            mExtraServiceBeans!![positon].isSelect = isChecked
            mExtraServiceInfo?.let {
                it.otherService = mExtraServiceBeans
            }
        }
    }

    override fun initEvent() {

        mEtUserMark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val integer = s?.length
                // The 120 is only display text; nothing here limits the length of the input.
                mTvInputTip.text = integer.toString() + "/120"
            }

        })

        // The commit button is the only path that sets a result. Leaving through the toolbar or
        // with back gives the caller RESULT_CANCELED.
        bt_other_commit.setOnClickListener {
            setForResult()
        }

    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

}
