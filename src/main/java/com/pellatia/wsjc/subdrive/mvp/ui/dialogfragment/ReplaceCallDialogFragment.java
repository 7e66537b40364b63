/*
 * Shows a bottom sheet where the user enters a passenger phone number and name for a ride booked
 * on someone else's behalf. The sheet is prefilled from its arguments and offers a flowing list of
 * earlier contacts, and tapping one fills both fields. showDialog packs the phone, name and
 * contact list into the arguments and attaches the listener; initDatas reads them back into
 * fields, and initView binds the views and fills them from those fields. onStart opens the sheet
 * fully expanded and keeps its behavior so the close icon can hide it. Confirm checks the phone,
 * passes the trimmed values to the listener, then dismisses; focus and tap events also send
 * tracking calls.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetDialog;
import com.pellatia.business2.mvp.ui.fragment.bottomsheet.BaseBottomSheetFragment;
import com.pellatia.business2.widget.FlowLayoutManager;
import com.pellatia.wsjc.subdrive.R;
import com.pellatia.wsjc.subdrive.bean.respbean.ContactBean;
import com.pellatia.wsjc.subdrive.manager.SensorsDataPutMange;
import com.pellatia.wsjc.subdrive.mvp.presenter.SDBasePresenter;
import com.pellatia.wsjc.subdrive.widget.ClearEditText;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.Serializable;
import java.util.List;

/**
 * describe :代人叫车
 */
public class ReplaceCallDialogFragment extends BaseBottomSheetFragment<BasePassengerModel, SDBasePresenter> implements View.OnClickListener {
    /**
     * Argument keys shared by showDialog when writing the Bundle and initDatas when reading it
     * back.
     */
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_PHONE = "KEY_PHONE";
    public static final String KEY_DESTORY_LIST = "KEY_DESTORY_LIST";
    private ClearEditText etPhone;
    private ClearEditText etName;
    private RecyclerView recyclerView;
    private Button btConfirm;
    private ImageView ivClose;
    private BaseQuickAdapter mAdapter;
    private String mPhone;
    private String mName;
    /**
     * Backs both the adapter and the item click handler; it stays null when no arguments or no
     * list were supplied.
     */
    private List<ContactBean> contactBeanList;
    /**
     * Assigned only in onStart once the sheet container is found; until then it is null and the
     * close icon does nothing.
     */
    private BottomSheetBehavior<FrameLayout> behavior;

    public interface OnReplaceCallListener {
        /**
         * Called from onClick only after the phone is non-empty and passes
         * StringUtils.isPhoneNumberValid; the name may be an empty string.
         */
        void onReplaceCallSure(String phone, String name);
    }

    private OnReplaceCallListener onReplaceCallListener;

    public void setOnReplaceCallListener(OnReplaceCallListener onReplaceCallListener) {
        this.onReplaceCallListener = onReplaceCallListener;
    }

    /**
     * The list is cast to Serializable, so the caller must pass a Serializable implementation such
     * as ArrayList or the cast throws ClassCastException. The listener lives only on this
     * instance, not in the Bundle, so a fragment the system recreates has none, and confirm then
     * just dismisses.
     */
    public static void showDialog(FragmentManager fm, String phone, String name, List<ContactBean> destory,OnReplaceCallListener onReplaceCallListener) {
        ReplaceCallDialogFragment replaceCallDialogFragment = new ReplaceCallDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PHONE, phone);
        bundle.putString(KEY_NAME, name);
        bundle.putSerializable(KEY_DESTORY_LIST, (Serializable) destory);
        replaceCallDialogFragment.setArguments(bundle);
        replaceCallDialogFragment.setOnReplaceCallListener(onReplaceCallListener);
        replaceCallDialogFragment.show(fm, "DialogFragment");
    }

    @Override
    public int getLayoutId() {
        return R.layout.sd_dialogfragment_replace_call;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the base class creates a BaseBottomSheetDialog; the null check covers a
        // fragment without a dialog.
        BaseBottomSheetDialog dialog = (BaseBottomSheetDialog) getDialog();
        if (dialog == null) {
            return;
        }
        // design_bottom_sheet is the Material bottom sheet container; clearing its background
        // leaves only the inflated layout's own background visible.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) {
            return;
        }
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        behavior = BottomSheetBehavior.from(bottomSheet);
        // With skipCollapsed set, dragging down hides the sheet instead of stopping at the peek
        // height. STATE_EXPANDED opens it at full height right away.
        behavior.setSkipCollapsed(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initDatas() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPhone = arguments.getString(KEY_PHONE);
            mName = arguments.getString(KEY_NAME);
            // An unchecked cast; it yields null when the key was never put.
            contactBeanList = (List<ContactBean>) arguments.getSerializable(KEY_DESTORY_LIST);
        }
    }

    @Override
    protected void initView() {
        etPhone = rootView.findViewById(R.id.et_phone);
        etName = rootView.findViewById(R.id.et_name);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        btConfirm = rootView.findViewById(R.id.bt_confirm);
        ivClose = rootView.findViewById(R.id.iv_close);
        btConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Caps the phone field at 11 characters. Text set through setText, including the
        // context-menu text below, is cut by this filter as well.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        etPhone.setFilters(filters);
        etPhone.setText(mPhone);
        etName.setText(mName);

        mAdapter = new BaseQuickAdapter<ContactBean, BaseViewHolder>(R.layout.sd_item_contact) {
            @Override
            protected void convert(BaseViewHolder helper, ContactBean item) {
                TextView tvContact = helper.getView(R.id.tv_contact);
                // A row with phone P and nick N reads "P N", and an empty or null nick gives just
                // "P".
                String temp = item.getRiderPhone() + (TextUtils.isEmpty(item.getRiderNick()) ? "" : " " + item.getRiderNick());
                tvContact.setText(temp);
            }
        };
        // FlowLayoutManager wraps the contact chips into rows rather than a single line.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(contactBeanList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The size check skips a click whose position lies beyond the list, and it also covers
            // a null list.
            if (contactBeanList != null && contactBeanList.size() > position) {
                etPhone.setText(contactBeanList.get(position).getRiderPhone());
                // Overwrites the name field too, so a contact without a nick clears any name
                // already typed.
                etName.setText(contactBeanList.get(position).getRiderNick());
            }
            // The tracking event fires on every tap, even when the guard above skipped the fill.
            SensorsDataPutMange.getDJReplaceCallClickDataTrack("历史记录");
        });
        etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SensorsDataPutMange.getDJReplaceCallClickDataTrack("乘车人手机号输入框");
            }
        });
        etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                SensorsDataPutMange.getDJReplaceCallClickDataTrack("乘客人姓名");
            }
        });
        // Replaces the whole phone field with the text the ClearEditText hands over, rather than
        // inserting it at the cursor.
        etPhone.setOnContextMenuItemListener(text -> {
            etPhone.setText(text);
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_confirm) {//确定
            SensorsDataPutMange.getDJReplaceCallClickDataTrack("确认");
            // Both values are trimmed first, so a field holding only spaces counts as empty.
            String phone = etPhone.getText().toString().trim();
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入乘车人手机号码");
                return;
            }
            if (!StringUtils.isPhoneNumberValid(phone)) {
                ToastUtils.showToast("请输入正确的手机号码");
                return;
            }
            if (onReplaceCallListener != null) {
                onReplaceCallListener.onReplaceCallSure(phone, name);
            }
            // Dismisses even when no listener is set, so the entered values are then dropped.
            dismiss();
        } else if (id == R.id.iv_close) {
            if (behavior != null) {
                // Closes by animating the sheet to the hidden state instead of calling dismiss
                // directly as confirm does; before onStart has set behavior, the tap does nothing.
                behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }
    }



}
