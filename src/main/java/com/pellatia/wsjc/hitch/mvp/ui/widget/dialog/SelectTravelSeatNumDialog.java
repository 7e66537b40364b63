/*
 * Builds and shows bottom-sheet dialogs for picking a number: a grid of passenger or seat counts,
 * or a fixed one-to-four seat radio group. It is used through a lazily created singleton, and the
 * static dialog field refers to the latest dialog built. Each show method dismisses any showing
 * dialog through cancleDiyDialog, builds a fresh Dialog, and clears the static field when that
 * dialog is dismissed. The chosen value lives in selectNum: taps update it, the grid adapter reads
 * it to mark the selected cell, and the confirm button passes it to the callback for the current
 * mode.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.MultiLineRadioGroup;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;

/**
 * 选择座位数
 */
public class SelectTravelSeatNumDialog {

    /**
     * Static, so every instance shares it; it refers to the latest dialog built and becomes null
     * after cancleDiyDialog or after that dialog is dismissed.
     */
    private static Dialog dialog;
    /**
     * Current choice; seeded from the caller in the grid dialog and set to 1 in the seat dialog,
     * then changed by taps.
     */
    private int selectNum = 0;
    private int isCarpool = 0;

    private static SelectTravelSeatNumDialog selectTravelSeatNumDialog;

    /**
     * Created on first call and reused until clear() drops it.
     */
    public static SelectTravelSeatNumDialog getInstance() {

        if (selectTravelSeatNumDialog == null) {
            synchronized (SelectTravelSeatNumDialog.class) {
                selectTravelSeatNumDialog = new SelectTravelSeatNumDialog();
            }
        }
        return selectTravelSeatNumDialog;
    }

    /**
     * Replaced by a freshly inflated layout on each show call.
     */
    private View containerView;

    /**
     * @param selectNum 当前选择的人数
     * @param maxNum   最大的人数
     * @param type 1：选择乘车人数 其他：选择座位数
     */
    public void showVarPassengerTogetherDialog(Context context, int selectNum, int maxNum, int type, OnSelectNumSureListener listener) {
        // Passes haveFriend 0 and no OnBtnSureListener, so only type 1 reports a result; for any
        // other type the confirm button just closes the dialog.
        showVarPassengerTogetherDialog(context, selectNum, maxNum, type, 0, listener, null);
    }

    /**
     * 1 means the friend box is checked and 2 unchecked after a toggle; otherwise it holds the
     * caller's haveFriend value. Item taps and the confirm button read it.
     */
    int mHaveFriend;

    /**
     * @param selectNum   当前选择的人数
     * @param maxNum      最大的人数
     * @param type        1：选择乘车人数 其他：选择座位数
     * @param haveFriend  是否有好友同行
     * @param sureListener 回调
     */
    public void showVarPassengerTogetherDialog(final Context context, final int selectNum, final int maxNum, final int type, int haveFriend, OnSelectNumSureListener listener, OnBtnSureListener sureListener) {
        containerView = LayoutInflater.from(context)
                .inflate(R.layout.hitch_dialog_var_passenger_num, null);

        TextView dialogTitle = containerView.findViewById(R.id.tv_title);//弹框标题
        CheckBox cbHaveFriend = containerView.findViewById(R.id.cb_have_friend);//是否有亲友同行
        ImageView dialog_img_delete = containerView.findViewById(R.id.dialog_passenger_img_delete);//关闭弹框
        TextView num_forabout = containerView.findViewById(R.id.tv_title_1);//副标题
        dialog_img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also runs the dismiss listener below, which clears the static
                // field.
                dialog.dismiss();
            }
        });


        this.selectNum = selectNum;
        // Dismisses any dialog still showing; selectNum was already replaced above and is not
        // touched by this.
        cancleDiyDialog();

        RecyclerView numRecyclerView = containerView.findViewById(
                R.id.dialog_passenger_num_ry);
        // Type 1 lists "1人" up to "N人" ascending; other types list seats descending, e.g. maxNum 4
        // gives "4座","3座","2座","1座". A maxNum below 1 leaves the list empty.
        mNums.clear();

        if (type == 1) {
            for (int i = 1; i <= maxNum; i++) {
                mNums.add(i + "人");
            }
            dialogTitle.setText("选择乘车人数");
        } else {
            for (int i = maxNum; i >= 1; i--) {
                mNums.add(i + "座");
            }
            dialogTitle.setText("选择座位数");
            num_forabout.setText("根据座位数为你筛选合适的订单");
            cbHaveFriend.setVisibility(View.VISIBLE);
            // Checked only when haveFriend is 1. The listener is attached afterwards, so this
            // initial state does not cap a preset selectNum above 3.
            cbHaveFriend.setChecked(haveFriend == 1);
            mHaveFriend = haveFriend;
            //是否有好友同行
            cbHaveFriend.setOnCheckedChangeListener((buttonView, isChecked)->{
                if (isChecked){
                    if (this.selectNum > 3){
                        ToastUtils.showToast("有亲友同行，最多可选3个座");
                        this.selectNum = 3;
                        quickAdapter.notifyDataSetChanged();
                    }
                }
                mHaveFriend = isChecked ? 1 : 2;
            });
        }

        GridLayoutManager gridLayoutManager;
        // 根据人数多少动态调整gridLayoutManager的spanCount

        if (maxNum == 1) {
            gridLayoutManager = new GridLayoutManager(context, 1);
        } else if (maxNum == 2) {
            gridLayoutManager = new GridLayoutManager(context, 2);
        } else if (maxNum == 3) {
            gridLayoutManager = new GridLayoutManager(context, 3);
        } else {
            gridLayoutManager = new GridLayoutManager(context, 4);
        }


        numRecyclerView.setLayoutManager(gridLayoutManager);

        quickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.hitch_dialog_passenger_num_item, mNums) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.dialog_radio, item);
                // Drops the one-character unit and compares the digits with selectNum, e.g. "3座"
                // gives "3", which matches selectNum 3. No cell is marked when selectNum is
                // outside the listed range.
                String suSubMax = item.substring(0, item.length() - 1);
                String suSubSelect = "" + SelectTravelSeatNumDialog.this.selectNum;
                if (suSubMax.equals(suSubSelect)) {
                    helper.setChecked(R.id.dialog_radio, true);
                    helper.setVisible(R.id.dialog_img_selected_icon, true);
                } else {
                    helper.setChecked(R.id.dialog_radio, false);
                    helper.setVisible(R.id.dialog_img_selected_icon, false);
                }

                // Registers the radio button as a child view so the item-child listener below
                // receives its taps.
                helper.addOnClickListener(R.id.dialog_radio);
            }
        };

        quickAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Parses the tapped label the same way as convert. With the friend flag at 1, any
                // value above 3 becomes 3, so tapping "5座" marks the "3座" cell instead.
                SelectTravelSeatNumDialog.this.selectNum = Integer.parseInt(mNums.get(position).substring(0, mNums.get(position).length() - 1));
                if (mHaveFriend == 1){
                    if (SelectTravelSeatNumDialog.this.selectNum > 3){
                        ToastUtils.showToast("有亲友同行，最多可选3个座");
                        SelectTravelSeatNumDialog.this.selectNum = 3;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        numRecyclerView.setAdapter(quickAdapter);

        //确定
        TextView btnOk = containerView.findViewById(R.id.tv_sure);
        // Closes the dialog, then reports: type 1 sends selectNum to OnSelectNumSureListener,
        // other types send selectNum and mHaveFriend to OnBtnSureListener. Closing by the delete
        // icon or an outside touch reports nothing.
        btnOk.setOnClickListener(v->{
            cancleDiyDialog();
            if (type == 1) {
                if (listener != null) {
                    listener.onSure(this.selectNum);
                }
            } else {
                if (sureListener != null){
                    sureListener.onSure(this.selectNum,mHaveFriend);
                }

            }
        });


        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(containerView);
        // The identity check stops a late dismiss of an older dialog from clearing the field while
        // it holds a newer one.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.businessAnimUpDown);
        }

        // Stretches the sheet across the full width at the bottom of the screen.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Used by the friend checkbox listener to redraw; replaced on every grid dialog call.
     */
    BaseQuickAdapter quickAdapter;
    /**
     * Public list backing the grid; cleared and refilled on each grid dialog call.
     */
    public ArrayList<String> mNums = new ArrayList<>();

    public void showSeatTogetherDialog(Context context, OnBtnClickListener onBtnClickListener) {
        cancleDiyDialog();
        // Starts at 1 to match rb_one, which is checked before the change listener is attached and
        // so does not fire it.
        selectNum = 1;
        containerView = LayoutInflater.from(context)
                .inflate(R.layout.hitch_dialog_driver_seat_num, null);
        MultiLineRadioGroup rg = containerView.findViewById(R.id.rg_seat_num);
        RadioButton rbDefault = containerView.findViewById(R.id.rb_one);
        rbDefault.setChecked(true);
        TextView tvSure = containerView.findViewById(R.id.tv_sure);
        // Maps the four radio ids to 1 to 4; any other id leaves selectNum unchanged.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_one) {
                selectNum = 1;
            } else if (checkedId == R.id.rb_two) {
                selectNum = 2;
            } else if (checkedId == R.id.rb_three) {
                selectNum = 3;
            } else if (checkedId == R.id.rb_four) {
                selectNum = 4;
            }
        });
        tvSure.setOnClickListener(view -> {
            cancleDiyDialog();
            LogUtil.e("hitchLog",""+selectNum);
            // onBtnClickListener is used without a null check, so a null listener throws when the
            // confirm text is tapped.
            onBtnClickListener.onSure(selectNum);
        });

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(containerView);
        // Each dialog clears the static reference, while it still holds that dialog, when it is
        // dismissed by any means.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (dialog == arg0) {
                    dialog = null;
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.businessAnimUpDown);
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    /**
     * 销毁弹窗
     */
    public static void cancleDiyDialog() {
        // Only a showing dialog is dismissed. The field is nulled at once because Android posts
        // the dismiss callback to run later, and by then the field may already hold a newer
        // dialog, which the identity check in that callback leaves alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Drops only the singleton; a dialog that is showing stays open, and the next getInstance call
     * creates a new instance.
     */
    public void clear() {
        if (selectTravelSeatNumDialog != null) {
            selectTravelSeatNumDialog = null;
        }
    }

    /**
     * Receives the 1 to 4 seat count from showSeatTogetherDialog.
     */
    public interface OnBtnClickListener {

        void onSure(int number);
    }

    /**
     * Receives the passenger count from a type 1 grid dialog.
     */
    public interface OnSelectNumSureListener{
        void onSure(int number);
    }

    /**
     * Receives the seat count and friend flag (1 checked, 2 unchecked, or the caller's value if
     * never toggled) from a seat grid dialog.
     */
    public interface OnBtnSureListener{
        void onSure(int number,int haveFriend);
    }
}
