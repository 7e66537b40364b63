/*
 * A bottom sheet dialog that shows a DataStrPickerView, or an empty-state text, set up from the
 * fragment arguments under the DATA, DATA_INT, DATA_TITLE and DATA_EMPTY keys. The picker's
 * callback stores the latest selection, and the confirm button passes it to OnConfirmListener. The
 * sheet expands on start and its peek height is set to the full content height. Tapping the title
 * calls OnSelectCityListener, and a title arrow is drawn only if that listener was set before the
 * view was built in onCreateDialog.
 */
package com.pellatia.wsjc.fast.mvp.ui.airporttransfer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.bean.DataStrBean;
import com.pellatia.wsjc.fast.view.DataStrPickerView;

import java.util.ArrayList;
import java.util.Objects;

public class DataStrSelectFragment extends BottomSheetDialogFragment implements View.OnClickListener{
    protected Dialog dialog;
    protected View rootView;
    protected Context mContext;
    /**
     * Set in onCreateDialog, which the DialogFragment lifecycle runs before onStart uses it.
     */
    protected BottomSheetBehavior mBehavior;

    private ArrayList<DataStrBean> mCurrentData;
    /**
     * Passed to the picker as its default. It is 0 when the argument is absent.
     */
    private int mDefaultData;
    private String mTitle;
    /**
     * When true, the picker is hidden and never gets data. It is false when there are no
     * arguments.
     */
    private boolean isEmpty;

    TextView tvTitle;
    ImageView imgClose;
    View viewLine;

    TextView tvEmpty;

    DataStrPickerView dataStrPickerView;
    Button btConfirm;

    /**
     * Holds only what the picker callback last reported. Confirm sends it as it is, and it is null
     * until the callback fires.
     */
    private DataStrBean mSelectData;

    public static final String DATA = "data";
    public static final String DATA_INT = "defaultData";
    public static final String DATA_TITLE = "title";
    public static final String DATA_EMPTY = "empty";

    private OnConfirmListener onConfirmListener;

    /**
     * Decides both whether the title gets the arrow drawable and whether a title tap does
     * anything.
     */
    private OnSelectCityListener cityListener;

    public interface OnConfirmListener{
        void onConfirm(DataStrBean data);
    }

    public interface OnSelectCityListener{
        void onSelectCity();
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setCityCallback(OnSelectCityListener callback){
        this.cityListener = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Without arguments, every field keeps its Java default: null data, 0, a null title
            // and false.
            mCurrentData=bundle.getParcelableArrayList(DATA);
            mDefaultData=bundle.getInt(DATA_INT);
            mTitle=bundle.getString(DATA_TITLE);
            isEmpty=bundle.getBoolean(DATA_EMPTY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // The view is inflated and initialized once per instance. A recreated dialog reuses it,
        // which is why onDestroy detaches it from its old parent.
        if (rootView == null) {
            rootView = View.inflate(mContext, R.layout.fragment_fast_data_picker, null);
            initView();
        }
        dialog.setContentView(rootView);
        //初始化底部弹出
        mBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        mBehavior.setHideable(true);
        ((View) rootView.getParent()).setBackgroundColor(0);
        //解析Dialog滑动时 固定Dialog比例
        rootView.post(() -> mBehavior.setPeekHeight((rootView.getHeight())));
        //触屏隐藏可选中
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView(){
        tvTitle = rootView.findViewById(R.id.tv_title);
        imgClose = rootView.findViewById(R.id.img_close);
        viewLine = rootView.findViewById(R.id.view_line);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        dataStrPickerView = rootView.findViewById(R.id.ll_picker);
        btConfirm = rootView.findViewById(R.id.bt_confirm);

        imgClose.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        tvTitle.setOnClickListener(this);

        if(isEmpty){
            dataStrPickerView.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }else{
            dataStrPickerView.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            dataStrPickerView.setData(mCurrentData, mDefaultData, newSelectData -> mSelectData = newSelectData);
        }

        initOperationTime();
    }


    /**
     * An empty or missing title keeps the layout's text. The arrow is added only if the city
     * listener was already set when this runs.
     */
    public void initOperationTime() {
        if(!TextUtils.isEmpty(mTitle))tvTitle.setText(mTitle);
        if(cityListener!=null){
            tvTitle.setCompoundDrawablePadding(4);
            // requireNonNull throws if the fragment is not attached to an activity.
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.fast_svg_triangle), null);
        }
    }


    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * true slides the sheet to its hidden state through the behavior, which works because the
     * sheet was made hideable. false dismisses the dialog directly.
     */
    public void close(boolean release){
        if (release) {
            if (mBehavior != null) mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ViewGroup) rootView.getParent()).removeView(rootView);
        // Only the confirm listener is released here. The city listener stays referenced.
        if (onConfirmListener != null) onConfirmListener = null;
    }

    @Override
    public void onClick(View v) {
        // Confirm does not close the sheet itself. Closing is left to whoever handles onConfirm.
        if(v.getId() == R.id.bt_confirm){
            if(onConfirmListener!=null){
                onConfirmListener.onConfirm(mSelectData);
            }
        }else if(v.getId() == R.id.img_close){
            close(true);
        }else if(v.getId() == R.id.tv_title){
            if(cityListener!=null){
                cityListener.onSelectCity();
            }
        }
    }
}
