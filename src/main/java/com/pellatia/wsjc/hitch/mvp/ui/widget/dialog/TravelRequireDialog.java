/*
 * Shows a bottom sheet where the passenger toggles any number of travel-requirement labels and
 * picks at most one of three ways to pay. The checked state of each label is stored on the
 * LabelBean objects the caller passes in. The pay choice and its display text are static, so the
 * choice survives from one showing to the next. On submit, getSelectedRequireList turns the
 * checked labels and the pay text into the values handed to OnBtnSureListener. Callers use
 * getInstance, and onDestroyView resets the pay state and drops the singleton.
 */
package com.pellatia.wsjc.hitch.mvp.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/***************************************************************
 * 乘客端选择出行要求及支付方式dialog
 **************************************************************/
public class TravelRequireDialog {

    /**
     * Static, so the dialog and the pay choice are shared by every instance. The dialog is dropped
     * when it is dismissed, the pay choice survives until onDestroyView.
     */
    private static Dialog dialog;
    /**
     * Values for mPayType. PAY_TYPE_DEFAULT means no pay method is selected.
     */
    public static final int PAY_TYPE_DEFAULT = 0;//未选择
    public static final int PAY_TYPE_CAR_OWNER_PAY = 1;//车主支付
    public static final int PAY_TYPE_PASSENGER_PAY = 2;//乘客支付
    public static final int PAY_TYPE_CONSULT_PAY = 3;//双方协商
    private static int mPayType = 0;
    /**
     * Display text for the current pay choice, set by setPayWayState. When it is not empty,
     * getSelectedRequireList adds it to the submitted list.
     */
    private static String mPayTypeText = "";
    private static TravelRequireDialog travelRequireDialog;

    private RadioButton passengerPayRB;
    private RadioButton carOwnerPayRB;
    private RadioButton consultPayRB;
    private ImageView passengerPayState;
    private ImageView carOwnerPayState;
    private ImageView consultPayState;
    private TextView textHint;

    /**
     * Creates the shared instance lazily, with a second null check inside the class lock.
     */
    public static TravelRequireDialog getInstance() {
        if (travelRequireDialog == null) {
            synchronized (TravelRequireDialog.class) {
                if (travelRequireDialog == null) {
                    travelRequireDialog = new TravelRequireDialog();
                }
            }
        }
        return travelRequireDialog;
    }

    /**
     * Closes the sheet, resets the pay choice to none, and clears the singleton so the next
     * getInstance creates a new instance.
     */
    public void onDestroyView() {
        cancelDiyDialog();
        mPayType = PAY_TYPE_DEFAULT;
        mPayTypeText = "";
        if (travelRequireDialog != null)
            travelRequireDialog = null;
    }


    public interface OnBtnSureListener {
        void onSure(int payType, List<LabelBean> travelRequireList, List<Integer> mIdList, String mTravelRequire);
    }


    public void cancelDiyDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 出行要求弹框
     */
    public void showTravelRequireDialog(Context context, List<LabelBean> labelBeanList, OnBtnSureListener onBtnSureListener) {
        // The context must be an Activity, because of the cast on the next line.
        cancelDiyDialog();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        View contentView = LayoutInflater.from(context).inflate(R.layout.hitch_dialog_passenger_travel_require, null);

        // The views are kept in fields because setPayWayState updates them. Each showing rebinds
        // them to its own layout.
        passengerPayRB = contentView.findViewById(R.id.tv_passenger_pay);
        carOwnerPayRB = contentView.findViewById(R.id.tv_car_owner_pay);
        consultPayRB = contentView.findViewById(R.id.tv_consult_pay);
        textHint = contentView.findViewById(R.id.tv_text_hint);
        passengerPayState = contentView.findViewById(R.id.tv_passenger_pay_state);
        carOwnerPayState = contentView.findViewById(R.id.tv_car_owner_pay_state);
        consultPayState = contentView.findViewById(R.id.tv_consult_pay_state);
        RecyclerView mRecyclerView = contentView.findViewById(R.id.recycler_view);
        TextView btn_close = contentView.findViewById(R.id.btn_close);
        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        TextView btn_submit = contentView.findViewById(R.id.btn_submit);

        BaseQuickAdapter<LabelBean, BaseViewHolder> adapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_item_travel_require, labelBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, LabelBean item) {
                RadioButton rbItem = helper.getView(R.id.rb_item_thanksfee);
                ImageView selectedIcon = helper.getView(R.id.dialog_img_selected_icon);
                rbItem.setText(!TextUtils.isEmpty(item.getName()) ? item.getName() : "");
                if (item.isChecked()) {
                    rbItem.setChecked(true);
                    selectedIcon.setVisibility(View.VISIBLE);
                } else {
                    rbItem.setChecked(false);
                    selectedIcon.setVisibility(View.INVISIBLE);
                }

                // Flips the label's checked state, allowing several at once. The state is kept on
                // the caller's LabelBean, so it stays there after the sheet closes.
                rbItem.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    notifyDataSetChanged();
                });
            }
        };

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        mRecyclerView.setLayoutManager(flowLayoutManager);

        mRecyclerView.setAdapter(adapter);
        // Restores the pay choice left by an earlier showing, because mPayType is static.
        setPayWayState(mPayType);
        //乘客支付
        passengerPayRB.setOnClickListener(v -> {
            // Tapping the option already selected clears it. For example, tapping passenger pay
            // twice goes 0 → 2 → 0. Tapping another option switches straight to that one.
            if (mPayType == PAY_TYPE_PASSENGER_PAY)
                mPayType = PAY_TYPE_DEFAULT;
            else
                mPayType = PAY_TYPE_PASSENGER_PAY;
            setPayWayState(mPayType);
        });

        //车主支付
        carOwnerPayRB.setOnClickListener(v -> {
            if (mPayType == PAY_TYPE_CAR_OWNER_PAY)
                mPayType = PAY_TYPE_DEFAULT;
            else
                mPayType = PAY_TYPE_CAR_OWNER_PAY;
            setPayWayState(mPayType);
        });

        //双方协商
        consultPayRB.setOnClickListener(v -> {
            if (mPayType == PAY_TYPE_CONSULT_PAY)
                mPayType = PAY_TYPE_DEFAULT;
            else
                mPayType = PAY_TYPE_CONSULT_PAY;
            setPayWayState(mPayType);
        });

        iv_close.setOnClickListener(view -> cancelDiyDialog());

        btn_close.setOnClickListener(view -> cancelDiyDialog());

        // Dismisses first, then gathers the checked labels and the current pay text and passes
        // them to the listener. The map keys must match the ones getSelectedRequireList puts in.
        btn_submit.setOnClickListener(view -> {
            cancelDiyDialog();
            Map<String, Object> selectedRequireList = getSelectedRequireList(labelBeanList);
            String mTravelRequire = (String) selectedRequireList.get("travelRequire");
            List<Integer> mIdList = (List<Integer>) selectedRequireList.get("mIdList");
            List<LabelBean> mList = (List<LabelBean>) selectedRequireList.get("mList");

            onBtnSureListener.onSure(mPayType, mList, mIdList, mTravelRequire);
        });

        dialog = new Dialog(context, R.style.dialog_custom);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        dialog.setOnDismissListener(d -> {
            // Clears the static field only if it still holds this dialog, so a newer dialog stored
            // there is not lost.
            if (dialog == d) {
                dialog = null;
            }
        });

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.transparent));
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.businessAnimUpDown);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        if (!dialog.isShowing()) dialog.show();

    }

    /**
     * The parameter hides the static mPayType. This method shows the hint and the check icon for
     * the chosen option only, and sets mPayTypeText, which getSelectedRequireList later reads.
     */
    private void setPayWayState(int mPayType) {
        if (mPayType == PAY_TYPE_CONSULT_PAY) {

            mPayTypeText = "双方协商";
            passengerPayRB.setChecked(false);
            carOwnerPayRB.setChecked(false);
            consultPayRB.setChecked(true);
            textHint.setText("双方协商后，下车前自行支付给车主");
            textHint.setVisibility(View.VISIBLE);
            passengerPayState.setVisibility(View.INVISIBLE);
            carOwnerPayState.setVisibility(View.INVISIBLE);
            consultPayState.setVisibility(View.VISIBLE);

        } else if (mPayType == PAY_TYPE_CAR_OWNER_PAY) {
            mPayTypeText = "车主支付";
            passengerPayRB.setChecked(false);
            carOwnerPayRB.setChecked(true);
            consultPayRB.setChecked(false);
            textHint.setText("车主选择行车路线，乘客不承担任何费用");
            textHint.setVisibility(View.VISIBLE);
            passengerPayState.setVisibility(View.INVISIBLE);
            carOwnerPayState.setVisibility(View.VISIBLE);
            consultPayState.setVisibility(View.INVISIBLE);
        } else if (mPayType == PAY_TYPE_PASSENGER_PAY) {
            mPayTypeText = "乘客支付";
            passengerPayRB.setChecked(true);
            carOwnerPayRB.setChecked(false);
            consultPayRB.setChecked(false);
            textHint.setText("下车前自行支付高速车费给车主");
            textHint.setVisibility(View.VISIBLE);
            passengerPayState.setVisibility(View.VISIBLE);
            carOwnerPayState.setVisibility(View.INVISIBLE);
            consultPayState.setVisibility(View.INVISIBLE);
        } else {
            mPayTypeText = "";
            passengerPayRB.setChecked(false);
            carOwnerPayRB.setChecked(false);
            consultPayRB.setChecked(false);
            textHint.setVisibility(View.INVISIBLE);
            passengerPayState.setVisibility(View.INVISIBLE);
            carOwnerPayState.setVisibility(View.INVISIBLE);
            consultPayState.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gathers the checked labels, their ids, and their names joined with commas. For example, if A
     * (id 3) and B (id 7) are checked and consult pay is chosen, the result is "A,B", the id list
     * [3, 7], and the list [A, B, a new label named 双方协商]. The pay label is added only to mList
     * and gets no id. When nothing is checked, travelRequire is "".
     */
    public Map<String, Object> getSelectedRequireList(List<LabelBean> allRequireList) {
        List<LabelBean> mList = new ArrayList<>();
        List<Integer> mIdList = new ArrayList<>();
        StringBuilder result = new StringBuilder();
        for (LabelBean item : allRequireList) {
            if (item.isChecked()) {
                mList.add(item);
                mIdList.add(item.getId());
                result.append(item.getName()).append(",");
            }
        }

        // Trims the text and then strips the one trailing comma left by the loop.
        String mTravelRequire = result.toString().trim();
        if (mTravelRequire.endsWith(",")) {
            mTravelRequire = mTravelRequire.substring(0, mTravelRequire.length() - 1);
        }
        if (!TextUtils.isEmpty(mPayTypeText)) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName(mPayTypeText);
            mList.add(labelBean);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("travelRequire", mTravelRequire);
        map.put("mList", mList);
        map.put("mIdList", mIdList);
        return map;
    }

}
