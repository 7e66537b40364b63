/*
 * Builds and shows a bottom-anchored trip rating dialog in which the passenger picks a satisfied
 * or dissatisfied face, toggles comment labels in a three-column grid, types up to 60 characters
 * and submits, with an optional button that blacklists the driver. showEvaluate reads both face
 * configs from OrderEvaluateConfig into parallel per-face lists of icons, hints and labels, and
 * then wires listeners that rebuild the label list whenever the face changes. The static
 * mCurrentIndex records which face is active, and the submit handler reads it to choose the score
 * and resource id for the EvaluateInfoBean passed to IEvaluateCallBack. The static helpers turn
 * config labels into adapter items, collect the selected items for submission and decide whether
 * the submit button is enabled.
 */
package com.pellatia.wsjc.account.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.adapter.TravelEvaluateAdapter;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EvaluateBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfig;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfigBean;
import com.pellatia.passenger_adapter.utils.EmojiInputFilter;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {
    /**
     * Active face, where 0 is satisfied and 1 is dissatisfied. It is static, so every dialog
     * shares it, and each call to showEvaluate overwrites it with defaultSelect; the face clicks
     * and the submit handler all read and write this single value.
     */
    public static int mCurrentIndex = 0;
    /**
     * defaultSelect picks the face shown first (0 or 1) and indexes the per-face lists below;
     * isBlack chooses which blacklist view is visible, and driverId and day are used only by the
     * blacklist request and its messages.
     */
    public static void showEvaluate(Context mActivity, int defaultSelect, IEvaluateCallBack iEvaluateCallBack, int isBlack, String driverId, String day) {
        // The catch covers only this setup code. The listeners registered here run later, outside
        // the try, so an exception thrown from a click is not caught by it.
        try {
            AlertDialog adialog = new AlertDialog.Builder(mActivity, R.style.adapterdialog_style).create();
            adialog.setCanceledOnTouchOutside(true);
            // AlertDialog marks its window as not needing the soft keyboard when its view cannot
            // take text input. Setting an EditText before show() keeps that flag off, so the
            // keyboard can open for the comment field in the layout installed below.
            adialog.setView(new EditText(mActivity));
            // show() has to come first: calling setContentView on the window after show() replaces
            // the builder's layout with the custom one.
            adialog.show();
            final Window window = adialog.getWindow();
            window.setContentView(R.layout.account_dialog_evaluate_layout);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
            window.setGravity(Gravity.BOTTOM);
            TextView txtSatisfied = ((TextView) window.findViewById(R.id.adapter_txt_evaluate_satisfied));
            TextView txtDissatisfied = ((TextView) window.findViewById(R.id.adapter_txt_evaluate_dissatisfied));
            final TextView txt_dialog_evaluate = ((TextView) window.findViewById(R.id.adapter_dialog_travel_txt_evaluate));
            final EditText edt_dialog_evaluate = ((EditText) window.findViewById(R.id.adapter_dialog_travel_evaluate_edt_evaluate));
            final TextView txt_number_evaluate = ((TextView) window.findViewById(R.id.adapter_dialog_travel_txt_number_evaluate));
            txt_dialog_evaluate.getPaint().setFakeBoldText(true);
            TextView tv_evaluate = ((TextView) window.findViewById(R.id.adapter_dialog_travel_evaluate_txt_evaluate));
            // The submit button starts disabled and is enabled by isEnabled only after a label is
            // selected or non-blank text is entered.
            tv_evaluate.setEnabled(false);
            RecyclerView rv_evaluate = (RecyclerView) window.findViewById(R.id.account_travel_rv_evaluate);

            final List<EvaluateBean> evaluateList = new ArrayList<>();
            // Fallback hint texts, indexed by face, used when a config has no hint. This array
            // needs an entry at every index used; an index past its end throws and is caught by
            // the outer try.
            String[] evaluateSatisfiedDissatisfied = mActivity.getResources().getStringArray(com.pellatia.passenger_adapter.R.array.adapterEvaluateSatisfiedDissatisfied);
            final OrderEvaluateConfigBean evaluateSatisfied = OrderEvaluateConfig.getInstance().getEvaluateSatisfied();
            final OrderEvaluateConfigBean evaluateDisSatisfied = OrderEvaluateConfig.getInstance().getEvaluateDisSatisfied();
            List<String> subBrightIconList = new ArrayList<>();
            List<String> subDarkIconList = new ArrayList<>();
            List<String> hintDescList = new ArrayList<>();
            List<List<OrderEvaluateConfigBean.commentLabelVo>> evaluationLabelList = new ArrayList<>();
            String referenceDesc = "";
            String referenceDesc2 = "";
            // Entries are appended satisfied first, so index 0 is satisfied and index 1 is
            // dissatisfied only while both configs exist. A missing config shifts the later entries
            // down to index 0.
            if (evaluateSatisfied != null) {
                subBrightIconList.add(evaluateSatisfied.getSubBrightIcon());
                subDarkIconList.add(evaluateSatisfied.getSubDarkIcon());
                referenceDesc = evaluateSatisfied.getReferenceDesc();
                hintDescList.add(evaluateSatisfied.getHintDesc());
                if (evaluateSatisfied.getCommentLabelVoList() != null) {
                    evaluationLabelList.add(evaluateSatisfied.getCommentLabelVoList());
                } else {
                    evaluationLabelList.add(new ArrayList<>());
                }
            }
            if (evaluateDisSatisfied != null) {
                subBrightIconList.add(evaluateDisSatisfied.getSubBrightIcon());
                subDarkIconList.add(evaluateDisSatisfied.getSubDarkIcon());
                referenceDesc2 = evaluateDisSatisfied.getReferenceDesc();
                hintDescList.add(evaluateDisSatisfied.getHintDesc());
                // Unlike the satisfied branch, nothing is added here when the dissatisfied label
                // list is null, so evaluationLabelList can be shorter than hintDescList. The size
                // checks before each get then leave that face with no labels.
                if (evaluateDisSatisfied.getCommentLabelVoList() != null){
                    evaluationLabelList.add(evaluateDisSatisfied.getCommentLabelVoList());
                }
            }

            // Loads the initial labels only when the chosen face has a label list; otherwise the
            // grid starts empty.
            if (evaluationLabelList.size() > defaultSelect){
                evaluateList.addAll(getEvaluateData(evaluationLabelList.get(defaultSelect)));
            }

            final TravelEvaluateAdapter travelEvaluateAdapter = new TravelEvaluateAdapter(mActivity, evaluateList);
            // Final alias so the click listeners below can read the per-face label lists.
            final List<List<OrderEvaluateConfigBean.commentLabelVo>> satisfiedLabelList = evaluationLabelList;
            txt_dialog_evaluate.setText(hintDescList.size() > defaultSelect && !TextUtils.isEmpty(hintDescList.get(defaultSelect))?hintDescList.get(defaultSelect):evaluateSatisfiedDissatisfied[defaultSelect]);
            travelEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Guards against a click position that is no longer in the list after the face
                    // switch has rebuilt it.
                    if(evaluateList != null && evaluateList.size() > position) {
                        evaluateList.get(position).setSelect(!evaluateList.get(position).isSelect());
                        travelEvaluateAdapter.notifyDataSetChanged();
                    }

                    tv_evaluate.setEnabled(isEnabled(evaluateList, edt_dialog_evaluate.getText().toString().trim())); //有选中标签或有输入内容  可点击评价
                }
            });

            // Three columns, laid out vertically and not reversed.
            rv_evaluate.setLayoutManager(new GridLayoutManager(mActivity, 3, LinearLayoutManager.VERTICAL, false));

            // The adapter's good-score flag is set at open only when both configs exist; otherwise
            // the adapter keeps its own default until a face is clicked.
            if (null!=evaluateSatisfied && null!=evaluateDisSatisfied){
                if (defaultSelect == 0){
                    travelEvaluateAdapter.setGoodScore(evaluateSatisfied.isSatisfied());
                }else{
                    travelEvaluateAdapter.setGoodScore(evaluateDisSatisfied.isSatisfied());
                }
            }
            rv_evaluate.setAdapter(travelEvaluateAdapter);

            TextView tvAddBlack = window.findViewById(R.id.tv_add_black);
            TextView tvHaveBlack = window.findViewById(R.id.tv_have_black);
            RelativeLayout llAddBlack = window.findViewById(R.id.ll_add_black);

            // Fixed texts are used when a config has no reference description, or when its config
            // is missing and the description stays "".
            txtSatisfied.setText(TextUtils.isEmpty(referenceDesc) ? "太好了":referenceDesc);
            txtDissatisfied.setText(TextUtils.isEmpty(referenceDesc2) ? "很糟糕":referenceDesc2);

            final ImageView rb_dialog_travel_evaluate_satisfied = window.findViewById(R.id.rb_dialog_travel_evaluate_satisfied);
            final ImageView rb_dialog_travel_evaluate_dissatisfied = window.findViewById(R.id.rb_dialog_travel_evaluate_dissatisfied);
            // Sets the initial face images. The selected face gets its bright icon at index
            // defaultSelect and the other face gets its dark icon (index 1 for dissatisfied, index
            // 0 for satisfied). Each image falls back to a bundled resource when its list is too
            // short, and the config's isSatisfied flag picks between the good and bad resources.
            if (defaultSelect == 0){
                if (evaluateSatisfied == null || evaluateSatisfied.isSatisfied()){
                    if (subBrightIconList.size() > defaultSelect){
                        setGlideImgShow(mActivity, defaultSelect, subBrightIconList,rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_good);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_good);
                    }
                    if (subDarkIconList.size() > 1){
                        setGlideImgShow(mActivity, 1, subDarkIconList,rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                }else{
                    if (subBrightIconList.size() > defaultSelect){
                        setGlideImgShow(mActivity, defaultSelect, subBrightIconList,rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_bad);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_bad);
                    }
                    if (subDarkIconList.size() > 1){
                        setGlideImgShow(mActivity, 1, subDarkIconList,rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            }else{
                if (evaluateDisSatisfied != null && evaluateDisSatisfied.isSatisfied()){
                    if (subBrightIconList.size() > defaultSelect){
                        setGlideImgShow(mActivity, defaultSelect, subBrightIconList,rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_good);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_good);
                    }
                    if (subDarkIconList.size() > 1){
                        // Reads index 0 although the guard requires two entries, so with only one
                        // dark icon the bundled drawable is used instead.
                        setGlideImgShow(mActivity, 0, subDarkIconList,rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                }else{
                    if (subBrightIconList.size() > defaultSelect){
                        setGlideImgShow(mActivity, defaultSelect, subBrightIconList,rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_bad);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_bad);
                    }
                    if (subDarkIconList.size() > 1){
                        setGlideImgShow(mActivity, 0, subDarkIconList,rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            }

            // Syncs the shared index with the face shown at open, so submitting without clicking a
            // face uses defaultSelect.
            mCurrentIndex = defaultSelect;

            rb_dialog_travel_evaluate_satisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentIndex = 0;
                    txt_dialog_evaluate.setText(hintDescList.size() > mCurrentIndex && !TextUtils.isEmpty(hintDescList.get(mCurrentIndex))?hintDescList.get(mCurrentIndex):evaluateSatisfiedDissatisfied[mCurrentIndex]);
                    // Clears in place rather than replacing evaluateList, because the adapter and
                    // the item-click listener both hold this same list instance.
                    evaluateList.clear();
                    if (satisfiedLabelList != null && satisfiedLabelList.size() > mCurrentIndex){
                        evaluateList.addAll(getEvaluateData(satisfiedLabelList.get(mCurrentIndex)));
                    }
                    // A missing satisfied config counts as a good score, matching the initial icon
                    // logic.
                    travelEvaluateAdapter.setGoodScore(evaluateSatisfied == null || evaluateSatisfied.isSatisfied());
                    travelEvaluateAdapter.notifyDataSetChanged();
                    // null is passed for the list, so only the typed text decides the button here;
                    // the labels just rebuilt are ignored.
                    tv_evaluate.setEnabled(isEnabled(null,edt_dialog_evaluate.getText().toString().trim()));

                    // Index 0 is read, so one bright icon is enough; the dissatisfied image beside
                    // it needs two dark icons because it reads index 1.
                    if (subBrightIconList != null && subBrightIconList.size() > 0){
                        setGlideImgShow(mActivity, mCurrentIndex, subBrightIconList,rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_good);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_good);
                    }
                    if (subDarkIconList != null && subDarkIconList.size() > 1){
                        setGlideImgShow(mActivity, 1, subDarkIconList,rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                }
            });

            rb_dialog_travel_evaluate_dissatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentIndex = 1;
                    txt_dialog_evaluate.setText(hintDescList.size() > mCurrentIndex && !TextUtils.isEmpty(hintDescList.get(mCurrentIndex))?hintDescList.get(mCurrentIndex):evaluateSatisfiedDissatisfied[mCurrentIndex]);
                    evaluateList.clear();
                    if (satisfiedLabelList != null && satisfiedLabelList.size() > mCurrentIndex){
                        evaluateList.addAll(getEvaluateData(satisfiedLabelList.get(mCurrentIndex)));
                    }
                    // Unlike the satisfied face, a missing dissatisfied config counts as a bad
                    // score.
                    travelEvaluateAdapter.setGoodScore(evaluateDisSatisfied != null && evaluateDisSatisfied.isSatisfied());
                    travelEvaluateAdapter.notifyDataSetChanged();
                    tv_evaluate.setEnabled(isEnabled(null,edt_dialog_evaluate.getText().toString().trim()));
                    // mCurrentIndex is 1 here, so two bright icons are needed; with fewer the
                    // bundled bad-face image is shown.
                    if (subBrightIconList != null && subBrightIconList.size() > 1){
                        setGlideImgShow(mActivity, mCurrentIndex, subBrightIconList,rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_bad);
                    }else{
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_bad);
                    }
                    if (subDarkIconList != null && subDarkIconList.size() > 0){
                        setGlideImgShow(mActivity, 0, subDarkIconList,rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    }else{
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            });

            // Closing dismisses the dialog without calling the callback.
            window.findViewById(R.id.account_travel_ll_see_evaluate_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adialog.dismiss();
                }
            });
            tv_evaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The score defaults to 1 and is taken from the active face's config, so a
                    // missing config leaves the other face's level or the default.
                    int score = 1;
                    if (null != evaluateSatisfied){
                        score = evaluateSatisfied.getCommentLevel();
                    }
                    if (mCurrentIndex == 1){
                        //不满意
                        if (null!=evaluateDisSatisfied){
                            score = evaluateDisSatisfied.getCommentLevel();
                        }
                    }
                    String edtString = edt_dialog_evaluate.getText().toString().trim();

                    EvaluateInfoBean evaluateInfoBean = new EvaluateInfoBean();
                    // Maps the config level onto the submitted score: a commentLevel of 1 becomes
                    // 5, and any other value, such as 2, becomes 1.
                    evaluateInfoBean.setScore(score==1?5:1);
                    // Both fields are built from the same selection: labels is null when nothing
                    // is selected, while the comment label list is then empty.
                    evaluateInfoBean.setLabels(getLabels(evaluateList));
                    evaluateInfoBean.setCommentLabelList(getCommentLabelList(evaluateList));
                    evaluateInfoBean.setContent(edtString);
                    // The resource id comes from the active face's config, so that config must
                    // exist when the button is pressed.
                    if (mCurrentIndex == 0){
                        evaluateInfoBean.setResourceBitId(evaluateSatisfied.getId());
                    }else{
                        evaluateInfoBean.setResourceBitId(evaluateDisSatisfied.getId());
                    }
                    // The callback runs before the dialog is dismissed, on every submit that gets
                    // this far.
                    if (null != iEvaluateCallBack){
                        iEvaluateCallBack.onEvaluate(evaluateInfoBean);
                    }
                    adialog.dismiss();
                }
            });
            InputFilter[] filters = {new EmojiInputFilter()};
            edt_dialog_evaluate.setFilters(filters);
            // Replaces the filters set on the line before, so the field ends up with both the
            // emoji filter and a 60-character limit.
            edt_dialog_evaluate.setFilters(new InputFilter[]{filters[0], new InputFilter.LengthFilter(60)});
            edt_dialog_evaluate.addTextChangedListener(new TextWatcher() {
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String edtString = edt_dialog_evaluate.getText().toString().trim();
                    // The counter shows the trimmed length, so "  ab " shows "2/60" even though
                    // the length filter counts all five characters.
                    txt_number_evaluate.setText(edtString.length() + "/60");
                    // Passes the real label list, so either a selected label or non-blank text
                    // enables submit.
                    tv_evaluate.setEnabled(isEnabled(evaluateList,edtString));
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                public void afterTextChanged(Editable s) {

                }
            });
            // Status 2 shows the already-blacklisted notice with the month count; 1 hides both
            // views; any other value shows the button that adds the driver to the blacklist.
            if (isBlack == 2) {//已拉黑
                llAddBlack.setVisibility(View.GONE);
                tvHaveBlack.setVisibility(View.VISIBLE);
                tvHaveBlack.setText("您已拉黑该司机，" + day + "个月内将不会为您指派该司机");
            } else if (isBlack == 1) {
                llAddBlack.setVisibility(View.GONE);
                tvHaveBlack.setVisibility(View.GONE);
            } else {
                llAddBlack.setVisibility(View.VISIBLE);
                tvHaveBlack.setVisibility(View.GONE);
            }
            tvAddBlack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a confirmation first; only its confirm listener sends the request, and
                    // this requires mActivity to be a FragmentActivity for the cast in show().
                    CommonDialogBean commonDialogEvaluateBean = new CommonDialogBean("将司机加入黑名单",
                            "司机被加入黑名单后的" + day + "个月内，平台将不会为您指派该司机。", "暂不拉黑", "确定拉黑");
                    CommonDialogFragment.newInstance(commonDialogEvaluateBean, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            FocusBlackReq focusBlackReq = new FocusBlackReq();
                            // The user id comes from the stored user info at the moment of
                            // confirmation.
                            focusBlackReq.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                            focusBlackReq.setDriverId(driverId);
                            // Status 2 matches the isBlack value that shows the
                            // already-blacklisted notice above.
                            focusBlackReq.setStatus(2);
                            focusBlackReq.setUrl("/passenger/focus/driver/save");
                            focusBlackReq.setShowProgress(true);
                            focusBlackReq.setHttpOnNextListener(new HttpOnNextListener() {
                                        @Override
                                        public void onNext(Object o) {
                                            ToastUtils.showToast("拉黑成功");
                                            llAddBlack.setVisibility(View.GONE);
                                            tvHaveBlack.setVisibility(View.VISIBLE);
                                            if (null != iEvaluateCallBack) {
                                                iEvaluateCallBack.onAddBlackSuccess();
                                            }
                                            tvHaveBlack.setText("您已拉黑该司机，" + day + "个月内将不会为您指派该司机");
                                        }

                                        @Override
                                        public void onFailure(int errorCode, String errorMsg) {

                                        }
                                    });
                            // Posted with mActivity as the context, and showProgress is set on the
                            // request.
                            HttpManager.getInstance().post(mActivity, focusBlackReq);
                        }
                    }).show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * onEvaluate receives the built EvaluateInfoBean when submit is pressed, and onAddBlackSuccess
     * runs only after the blacklist request returns successfully. A null callback is allowed for
     * both.
     */
    public interface IEvaluateCallBack{
        void onEvaluate(EvaluateInfoBean evaluateInfoBean);

        void onAddBlackSuccess();
    }

    /**
     * Loads the URL at index i of subList into imageView, showing the placeholder until the image
     * arrives. Callers check the list size first, because an index out of range throws here.
     */
    private static void setGlideImgShow(Context mContext, int i, List<String> subList, ImageView imageView, @DrawableRes int placeholder) {
        String url = subList.get(i);
        RequestOptions choiceOptions = new RequestOptions();
        choiceOptions.placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(mContext).load(url).apply(choiceOptions).into(imageView);
    }

    /**
     * True when at least one item is selected or the text is non-empty. A null list counts as no
     * selection, so, for example, (null, "ok") gives true and (null, "") gives false.
     */
    public static boolean isEnabled(List<EvaluateBean> evaluateList,String edtString){
        return (getCommentLabelList(evaluateList).size() > 0 || !TextUtils.isEmpty(edtString));
    }
    /**
     * Builds a new unselected item for each non-null config label, copying its id and text, and
     * skips null entries. A null or empty input gives an empty list, never null.
     */
    private static List<EvaluateBean> getEvaluateData(List<OrderEvaluateConfigBean.commentLabelVo> labelList) {
        List<EvaluateBean> evaluateList = new ArrayList<>();
        if (labelList != null && labelList.size() > 0){
            for (int i=0;i<labelList.size();i++){
                OrderEvaluateConfigBean.commentLabelVo commentLabelVo = labelList.get(i);
                if (commentLabelVo != null){
                    EvaluateBean bean = new EvaluateBean(commentLabelVo.getCommentLabelId(), commentLabelVo.getCommentLabel());
                    evaluateList.add(bean);
                }
            }
        }
        return evaluateList;
    }

    /**
     * Joins the selected labels with commas and splits them again. For selected "A" and "B" it
     * builds "A,B" and returns ["A","B"]. It returns null when nothing is selected, a label that
     * contains a comma comes back as several entries, and an empty first label is dropped.
     */
    public static String[] getLabels(List<EvaluateBean> list){
        String labels = "";
        if(list != null && list.size() > 0){
            for (EvaluateBean item: list) {
                if(item.isSelect()){
                    if(TextUtils.isEmpty(labels)){
                        labels = item.getLabel();
                    }else{
                        labels = labels + "," + item.getLabel();
                    }
                }
            }
        }
        if (TextUtils.isEmpty(labels)){
            return null;
        }
        return labels.split(",");
    }

    /**
     * Returns a new list with an id and name for each selected item, in list order; it is empty,
     * never null, for a null list or no selection, which is what isEnabled relies on.
     */
    private static List<EvaluateInfoBean.CommentLabel> getCommentLabelList(List<EvaluateBean> list) {
        List<EvaluateInfoBean.CommentLabel> labels = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (EvaluateBean item : list) {
                if (item.isSelect()) {
                    EvaluateInfoBean.CommentLabel CommentLabel = new EvaluateInfoBean.CommentLabel();
                    CommentLabel.setId(item.getLabelId());
                    CommentLabel.setName(item.getLabel());
                    labels.add(CommentLabel);
                }
            }
        }
        return labels;
    }
}
