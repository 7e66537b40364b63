/*
 * Builds and shows the passenger trip dialogs: destination change confirmation, fee rules, a
 * walk-to-pickup prompt, trip evaluation with labels and driver blocking, an evaluation detail
 * view, an instant-booking timeout with a countdown, order cancellation and instant-booking reward
 * dialogs. Each entry point creates an AlertDialog and calls show(). Only after that does it swap
 * in its own layout and window size and wire the button listeners; most return the dialog, or null
 * when any step throws. The evaluation flow shares state through the static mCurrentIndex. The
 * timeout dialog drives one static countdown held in mDisposable15 and waitTime15, so a newer
 * dialog replaces an older one's timer. Several dialogs are registered with the DialogCommon
 * registry, which showInstantAwardDialog cleans before showing itself.
 */
package com.pellatia.wsjc.travel.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.passenger_adapter.adapter.TravelEvaluateAdapter;
import com.pellatia.passenger_adapter.adapter.TravelEvaluatedAdapter;
import com.pellatia.passenger_adapter.bean.CommonDialogBean;
import com.pellatia.passenger_adapter.bean.EvaluateBean;
import com.pellatia.passenger_adapter.bean.EvaluateInfoBean;
import com.pellatia.passenger_adapter.bean.req.FocusBlackReq;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfig;
import com.pellatia.passenger_adapter.config.evaluate.OrderEvaluateConfigBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.utils.EmojiInputFilter;
import com.pellatia.passenger_adapter.utils.UpdateInfoUtils;
import com.pellatia.passenger_adapter.widget.dialog.CommonDialogFragment;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.wsjc.travel.R;
import com.pellatia.wsjc.travel.bean.RewardBagCouponBean;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * All members are static: the dialog builders, the helpers, the nested callback interface and the
 * three fields that carry state between calls.
 */
public class CommonDialogUtils {
    /**
     * Which side of the evaluation dialog is active: 0 for the satisfied side, 1 for the
     * dissatisfied side. showEvaluate seeds it from its position argument, the two face icons
     * overwrite it, and the submit button reads it to pick the comment level and resource id.
     * Because it is static and public, every open evaluation dialog shares it, as does any outside
     * code that writes it.
     */
    public static int mCurrentIndex = 0;

    //显示更改终点对话框
    public static AlertDialog showChangeEndAddress(final Activity mActivity,String address,String distance,String changeCount,final View.OnClickListener onClickListener) {
        // Holds the dialog once it exists, so the catch block can dismiss a dialog that is already
        // shown when a later step, such as building the spans, throws.
        AlertDialog shownDialog = null;
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity,R.style.adapterDialogStyleNoAnimation).create();
            shownDialog = aDialog;
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            // show() must run before setContentView: the AlertDialog installs its own content
            // while being shown, so a layout set earlier would be replaced.
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.dialog_change_end_address);
            TextView txt_dialog_change_title = window.findViewById(R.id.txt_dialog_change_title);
            TextView txt_dialog_change_number = window.findViewById(R.id.txt_dialog_change_number);
            TextView txt_dialog_change_cancel = window.findViewById(R.id.txt_dialog_change_cancel);
            TextView txt_dialog_change_ok = window.findViewById(R.id.txt_dialog_change_ok);

            // A null address or distance throws on length() here; the dialog is then dismissed and
            // the method returns null.
            String title = "终点将修改为"+address+",修改后里程预测为"+distance+"公里";
            SpannableString spannableString = new SpannableString(title);
            // The fixed prefix before the address is six characters long, so the address occupies
            // [6, 6 + address length). For a four-character address the colored span covers 6 to
            // 10.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.wsres_user_theme)),6,address.length()+6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The title ends with the two-character unit suffix, so the distance is the range
            // ending two characters before the end. With distance "12.5" and a title of length 30,
            // the span is [24, 28).
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.wsres_user_theme)),title.length()-distance.length()-2, title.length()-2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txt_dialog_change_title.setText(spannableString);

            String number = "* 终点还能修改 "+changeCount+" 次，请仔细确认";
            SpannableString spannableString2 = new SpannableString(number);
            // The prefix "* " plus six characters plus a space is nine characters, so the count
            // starts at index 9. A count of "2" is colored at [9, 10).
            spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity,R.color.wsres_user_theme)),9,9+changeCount.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            txt_dialog_change_number.setText(spannableString2);

            WindowManager.LayoutParams params = window.getAttributes();
            // The MATCH_PARENT width is overwritten on the next line, so the dialog ends up five
            // sixths of the device width. Multiplying before dividing keeps integer precision,
            // e.g. 1080 * 5 / 6 = 900 pixels.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth()*5/6;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            // Confirm runs the caller's listener first, with the clicked view, and dismisses
            // afterwards. Cancel only dismisses and reports nothing to the caller.
            txt_dialog_change_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null){
                        onClickListener.onClick(v);
                    }
                    aDialog.dismiss();
                }
            });
            txt_dialog_change_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            return aDialog;
        } catch (Exception e) {
            // On failure the half-built dialog is dismissed, so no empty, non-cancelable window
            // stays on screen. Callers receive null and must check for it.
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
            return null;
        }
    }

    //显示其他费用对话框
    public static AlertDialog showOtherPayRule(Context context) {
        // Shows a fixed fee-rule layout as a full-width sheet docked to the bottom. No listeners
        // are wired here, so closing depends on the dialog's defaults and on the layout itself.
        try {
            AlertDialog aDialog = new AlertDialog.Builder(context,R.style.adapterDialogStyleNoAnimation).create();
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.travel_dialog_other_pay_rule);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same flow and window setup as showOtherPayRule, differing only in the layout it inflates.
     */
    public static AlertDialog showOlderOtherPayRule(Context context) {
        try {
            AlertDialog aDialog = new AlertDialog.Builder(context,R.style.adapterDialogStyleNoAnimation).create();
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.travel_dialog_other_pay_rule_older);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            return aDialog;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 走过去啦对话框
     */
    public static AlertDialog showWalkingFirstDialog(final Context context, String distance, final OnDialogClickListener callOnClickListener) {
        try {
            // Uses the adapter module's style and resources. Unlike the confirmation dialogs, it
            // can be dismissed by back press or by a touch outside.
            final AlertDialog aDialog = new AlertDialog.Builder(context,com.pellatia.passenger_adapter.R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.setCancelable(true);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(com.pellatia.passenger_adapter.R.layout.adapter_dialog_walking_first);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView txt_dialog_title_first = window.findViewById(com.pellatia.passenger_adapter.R.id.dialog_txt_walking_first_msg);

            // The distance fills the placeholder of the resource string. The coloring below runs
            // from index 9 to the end of the formatted text, so it relies on the highlighted part
            // of that string starting at index 9.
            String txt = String.format(context.getString(com.pellatia.passenger_adapter.R.string.adapter_dialog_txt_walking_first_distance),distance);
            txt_dialog_title_first.setText(StringUtils.setTextColor(context,txt, R.color.wsres_color_DE3A38,9,txt.length()));

            TextView txt_dialog_title = window.findViewById(com.pellatia.passenger_adapter.R.id.dialog_txt_walking_first_title);
            // Fake bold draws the title in bold through the paint, without needing a bold font.
            TextPaint tp = txt_dialog_title.getPaint();
            tp.setFakeBoldText(true);

            window.findViewById(com.pellatia.passenger_adapter.R.id.dialog_txt_walking_first_wait).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            window.findViewById(com.pellatia.passenger_adapter.R.id.dialog_txt_walking_first_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the call button just closes the dialog. With one, the
                    // listener receives the dialog and the view, and this code does not dismiss,
                    // leaving that to the listener.
                    if (callOnClickListener == null) {
                        aDialog.dismiss();
                        return;
                    }
                    callOnClickListener.onClick(aDialog,v);
                }
            });

            // A third close target besides the wait button, so the dialog can also be closed from
            // the cancel-info view.
            window.findViewById(com.pellatia.passenger_adapter.R.id.view_cancel_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });
            // Registered with the shared DialogCommon registry only after all wiring has
            // succeeded; showInstantAwardDialog asks that registry to clean up before it shows
            // itself.
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 评价
     */
    public static void showEvaluate(final Context mActivity, int position, final IEvaluateCallBack iEvaluateCallBack,
                                    final int orderStatus, final String driverId, final String time,final String orderType) {
        // Builds the evaluation sheet. position (0 satisfied, 1 dissatisfied) selects the starting
        // side, and orderStatus decides how the block-driver area appears. driverId and time feed
        // the block request and its messages, and orderType can hide the block button. shownDialog
        // lets the catch block dismiss a dialog that failed halfway through setup.
        AlertDialog shownDialog = null;
        try {
            final AlertDialog dialog = new AlertDialog.Builder(mActivity,R.style.adapterdialog_style).create();
            shownDialog = dialog;
            dialog.setCanceledOnTouchOutside(true);
            // An EditText set as the dialog view before show() makes the AlertDialog window accept
            // the soft keyboard. The evaluation text box in the custom layout needs this after
            // setContentView replaces that view.
            dialog.setView(new EditText(mActivity));
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.travel_dialog_evaluate_layout);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);

            TextView adapter_txt_evaluate_satisfied = window.findViewById(R.id.adapter_txt_evaluate_satisfied);
            TextView adapter_txt_evaluate_dissatisfied = window.findViewById(R.id.adapter_txt_evaluate_dissatisfied);
            final TextView txt_dialog_evaluate = window.findViewById(R.id.adapter_dialog_travel_txt_evaluate);
            final EditText edt_dialog_evaluate = window.findViewById(R.id.adapter_dialog_travel_evaluate_edt_evaluate);
            final TextView txt_number_evaluate = window.findViewById(R.id.adapter_dialog_travel_txt_number_evaluate);
            TextPaint tp = txt_dialog_evaluate.getPaint();
            tp.setFakeBoldText(true);

            final TextView tvEvaluate = window.findViewById(R.id.adapter_dialog_travel_evaluate_txt_evaluate);
            // Submit starts disabled and is re-enabled through isEnabled only once a label is
            // selected or text is typed.
            tvEvaluate.setEnabled(false);

            final RecyclerView rv_evaluate = window.findViewById(R.id.account_travel_rv_evaluate);
            final List<EvaluateBean> evaluateList = new ArrayList<>();

            // Fallback titles for both sides, indexed 0 and 1 like mCurrentIndex, used whenever
            // the config gives no hint text. When no hint is configured, a position beyond this
            // array throws and ends in the catch block.
            String [] evaluateSatisfiedDissatisfied = mActivity.getResources().getStringArray(com.pellatia.passenger_adapter.R.array.adapterEvaluateSatisfiedDissatisfied);


            // Either config may be null, and the parallel lists below get entries only for configs
            // that exist. When only the dissatisfied config is present, its icons and hint sit at
            // index 0, not 1.
            OrderEvaluateConfigBean evaluateSatisfied = OrderEvaluateConfig.getInstance().getEvaluateSatisfied();
            OrderEvaluateConfigBean evaluateDisSatisfied = OrderEvaluateConfig.getInstance().getEvaluateDisSatisfied();

            List<String> subBrightIconList = new ArrayList<>();
            List<String> subDarkIconList = new ArrayList<>();
            List<String> hintDescList = new ArrayList<>();
            // Despite its name, this holds the satisfied labels and then the dissatisfied labels
            // (an empty list for a config without labels), skipping any config that is absent.
            // Index 1 exists only when both are present.
            List<List<OrderEvaluateConfigBean.commentLabelVo>> satisfiedLabelList = new ArrayList<>();

            String satisfiedStr = "";
            String satisfiedHintDesStr = "";
            String dissatisfiedStr = "";
            String dissatisfiedHintDesStr = "";

            // The satisfied side always contributes a label list, empty when the config has none,
            // so label index 0 is filled whenever that config exists.
            if (evaluateSatisfied!=null) {
                subBrightIconList.add(evaluateSatisfied.getSubBrightIcon());
                subDarkIconList.add(evaluateSatisfied.getSubDarkIcon());
                satisfiedStr = evaluateSatisfied.getReferenceDesc();
                satisfiedHintDesStr =  evaluateSatisfied.getHintDesc();
                hintDescList.add(satisfiedHintDesStr);
                if (evaluateSatisfied.getCommentLabelVoList()!=null) {
                    satisfiedLabelList.add(evaluateSatisfied.getCommentLabelVoList());
                } else {
                    satisfiedLabelList.add(new ArrayList<>());
                }
            }
            if (evaluateDisSatisfied!=null) {
                subBrightIconList.add(evaluateDisSatisfied.getSubBrightIcon());
                subDarkIconList.add(evaluateDisSatisfied.getSubDarkIcon());
                dissatisfiedStr = evaluateDisSatisfied.getReferenceDesc();
                dissatisfiedHintDesStr = evaluateDisSatisfied.getHintDesc();
                hintDescList.add(dissatisfiedHintDesStr);
                if (evaluateDisSatisfied.getCommentLabelVoList()!=null) {
                    satisfiedLabelList.add(evaluateDisSatisfied.getCommentLabelVoList());
                }
            }
            // The size check keeps an out-of-range position from throwing; a missing entry simply
            // leaves the label grid empty.
            if (satisfiedLabelList.size()>position) {
                evaluateList.addAll(getEvaluateData(satisfiedLabelList.get(position)));
            }
            // The adapter shares evaluateList, so both face clicks swap the labels by clearing and
            // refilling that list and then calling notifyDataSetChanged.
            final TravelEvaluateAdapter travelEvaluateAdapter = new TravelEvaluateAdapter(mActivity, evaluateList);
            if (hintDescList.size()>position && !TextUtils.isEmpty(hintDescList.get(position))) {
                txt_dialog_evaluate.setText(hintDescList.get(position));
            } else {
                txt_dialog_evaluate.setText(evaluateSatisfiedDissatisfied[position]);
            }

            // The item click's own position parameter hides the method's position here. Tapping a
            // label flips its select flag, redraws the grid, and recomputes from the labels and
            // the trimmed text whether submit is allowed.
            travelEvaluateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (evaluateList!=null && evaluateList.size()>position) {
                        evaluateList.get(position).setSelect(!evaluateList.get(position).isSelect());
                        travelEvaluateAdapter.notifyDataSetChanged();
                    }
                    tvEvaluate.setEnabled(isEnabled(evaluateList,edt_dialog_evaluate.getText().toString().trim()));

                }
            });

            // Labels are laid out three per row.
            rv_evaluate.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
            // The good or bad label style is set up front only when both configs exist; otherwise
            // the adapter keeps its own default until a face is tapped.
            if (evaluateSatisfied!=null && evaluateDisSatisfied!=null) {
                if (position==0) {
                    travelEvaluateAdapter.setGoodScore(evaluateSatisfied.isSatisfied());
                } else {
                    travelEvaluateAdapter.setGoodScore(evaluateDisSatisfied.isSatisfied());
                }
            }
            rv_evaluate.setAdapter(travelEvaluateAdapter);

            final TextView tv_add_black = window.findViewById(R.id.tv_add_black);
            final TextView tv_have_black = window.findViewById(R.id.tv_have_black);
            final RelativeLayout ll_add_black = window.findViewById(R.id.ll_add_black);

            // For aggregated orders only the block button itself is hidden; the surrounding
            // ll_add_black is still shown or hidden by orderStatus further down.
            boolean isAggerage = UpdateInfoUtils.isAggerageOrder(orderType);
            if (isAggerage) {//聚合单隐藏拉黑按钮
                tv_add_black.setVisibility(View.GONE);
            }

            // Config descriptions override the built-in face captions; an empty or missing
            // description keeps the default text.
            if (TextUtils.isEmpty(satisfiedStr)) {
                adapter_txt_evaluate_satisfied.setText("太好了");
            } else {
                adapter_txt_evaluate_satisfied.setText(satisfiedStr);
            }
            if (TextUtils.isEmpty(dissatisfiedStr)) {
                adapter_txt_evaluate_dissatisfied.setText("很糟糕");
            } else {
                adapter_txt_evaluate_dissatisfied.setText(dissatisfiedStr);
            }

            final ImageView rb_dialog_travel_evaluate_satisfied = window.findViewById(R.id.rb_dialog_travel_evaluate_satisfied);
            final ImageView rb_dialog_travel_evaluate_dissatisfied = window.findViewById(R.id.rb_dialog_travel_evaluate_dissatisfied);
            // The chosen side loads its bright icon and the other side its dark icon. Dark index 1
            // exists only when both configs exist, so size() > 1 tests for that. The config's
            // isSatisfied flag picks the placeholder pair, and a missing satisfied config counts
            // as satisfied. Example: position 0 with both configs loads bright[0] into the
            // satisfied face and dark[1] into the dissatisfied one.
            if (position==0) {
                if (evaluateSatisfied == null || evaluateSatisfied.isSatisfied()) {
                    if (subBrightIconList.size()>position) {
                        setGlideImgShow(mActivity, position, subBrightIconList, rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_good);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_good);
                    }
                    if (subDarkIconList.size()>1) {
                        setGlideImgShow(mActivity, 1, subDarkIconList, rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                } else {
                    if (subBrightIconList.size()>position) {
                        setGlideImgShow(mActivity, position, subBrightIconList, rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_bad);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_bad);
                    }
                    if (subDarkIconList.size()>1) {
                        setGlideImgShow(mActivity, 1, subDarkIconList, rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            } else {
                // For a nonzero position the roles swap: the dissatisfied face loads
                // bright[position] and the satisfied face dark[0]. A missing dissatisfied config
                // falls into the bad-placeholder branch.
                if (evaluateDisSatisfied != null && evaluateDisSatisfied.isSatisfied()) {
                    if (subBrightIconList.size()>position) {
                        setGlideImgShow(mActivity, position, subBrightIconList, rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_good);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_good);
                    }

                    if (subDarkIconList.size()>1) {
                        setGlideImgShow(mActivity, 0, subDarkIconList, rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                } else {
                    if (subBrightIconList.size()>position) {
                        setGlideImgShow(mActivity, position, subBrightIconList, rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_bad);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_bad);
                    }

                    if (subDarkIconList.size()>1) {
                        setGlideImgShow(mActivity, 0, subDarkIconList, rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            }
            // Seeds the active side before any click, so submit works even if the user never taps
            // a face.
            mCurrentIndex = position;
            rb_dialog_travel_evaluate_satisfied.setOnClickListener(new View.OnClickListener() {//满意
                @Override
                public void onClick(View v) {
                    // Switching to the satisfied side rebuilds the labels from label list 0. The
                    // old beans, with their selections, are removed, and getEvaluateData supplies
                    // new ones.
                    mCurrentIndex = 0;
                    if (hintDescList.size()>0 && !TextUtils.isEmpty(hintDescList.get(0))) {
                        txt_dialog_evaluate.setText(hintDescList.get(0));
                    } else {
                        txt_dialog_evaluate.setText(evaluateSatisfiedDissatisfied[0]);
                    }
                    evaluateList.clear();
                    if (satisfiedLabelList!=null && satisfiedLabelList.size()>0) {
                        evaluateList.addAll(getEvaluateData(satisfiedLabelList.get(0)));
                    }
                    // A missing satisfied config counts as a good score, as in the initial icon
                    // choice.
                    travelEvaluateAdapter.setGoodScore(evaluateSatisfied == null || evaluateSatisfied.isSatisfied());
                    travelEvaluateAdapter.notifyDataSetChanged();
                    // null is passed because the labels were just rebuilt, so only the typed text
                    // decides whether submit stays enabled.
                    tvEvaluate.setEnabled(isEnabled(null,edt_dialog_evaluate.getText().toString().trim()));
                    // Index 0 of the icon lists belongs to whichever config was added first, which
                    // is the dissatisfied config when the satisfied one is absent.
                    if (subBrightIconList!=null && subBrightIconList.size()>0) {
                        setGlideImgShow(mActivity, 0, subBrightIconList, rb_dialog_travel_evaluate_satisfied, R.mipmap.evaluate_good);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.mipmap.evaluate_good);
                    }
                    if (subDarkIconList!=null && subDarkIconList.size()>1) {
                        setGlideImgShow(mActivity, 1, subDarkIconList, rb_dialog_travel_evaluate_dissatisfied, R.drawable.bg_evaluate_dissatisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.drawable.bg_evaluate_dissatisfied_nomal);
                    }
                }
            });
            rb_dialog_travel_evaluate_dissatisfied.setOnClickListener(new View.OnClickListener() {//不满意
                @Override
                public void onClick(View v) {
                    // Mirror of the satisfied handler for index 1. The index-1 lookups need both
                    // configs present; otherwise the fallback hint, an empty grid and the drawable
                    // placeholders are used.
                    mCurrentIndex = 1;
                    if (hintDescList.size()>1 && !TextUtils.isEmpty(hintDescList.get(1))) {
                        txt_dialog_evaluate.setText(hintDescList.get(1));
                    } else {
                        txt_dialog_evaluate.setText(evaluateSatisfiedDissatisfied[1]);
                    }
                    evaluateList.clear();
                    if (satisfiedLabelList!=null && satisfiedLabelList.size()>1) {
                        evaluateList.addAll(getEvaluateData(satisfiedLabelList.get(1)));
                    }
                    // A missing dissatisfied config counts as a bad score.
                    travelEvaluateAdapter.setGoodScore(evaluateDisSatisfied != null && evaluateDisSatisfied.isSatisfied());
                    travelEvaluateAdapter.notifyDataSetChanged();
                    tvEvaluate.setEnabled(isEnabled(null,edt_dialog_evaluate.getText().toString().trim()));
                    if (subBrightIconList!=null && subBrightIconList.size()>1) {
                        setGlideImgShow(mActivity, 1, subBrightIconList, rb_dialog_travel_evaluate_dissatisfied, R.mipmap.evaluate_bad);
                    } else {
                        rb_dialog_travel_evaluate_dissatisfied.setImageResource(R.mipmap.evaluate_bad);
                    }
                    if (subDarkIconList!=null && subDarkIconList.size()>0) {
                        setGlideImgShow(mActivity, 0, subDarkIconList, rb_dialog_travel_evaluate_satisfied, R.drawable.bg_evaluate_satisfied_nomal);
                    } else {
                        rb_dialog_travel_evaluate_satisfied.setImageResource(R.drawable.bg_evaluate_satisfied_nomal);
                    }
                }
            });

            window.findViewById(R.id.account_travel_ll_see_evaluate_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment level comes from the satisfied config, then from the
                    // dissatisfied config when index 1 is active; with neither config it stays 1.
                    // Level 1 maps to score 5 and any other level to score 1, e.g. a dissatisfied
                    // config of level 2 gives score 1.
                    int commentLevel = 1;
                    if (evaluateSatisfied!=null) {
                        commentLevel = evaluateSatisfied.getCommentLevel();
                    }

                    if (mCurrentIndex==1 && evaluateDisSatisfied!=null) {
                        commentLevel = evaluateDisSatisfied.getCommentLevel();
                    }
                    int Star = 1;
                    if (commentLevel==1) {
                        Star = 5; //满意
                    } else {
                        Star = 1; //不满意
                    }
                    String contentStr = edt_dialog_evaluate.getText().toString().trim();
                    EvaluateInfoBean evaluateInfoBean = new EvaluateInfoBean();
                    evaluateInfoBean.setScore(Star);
                    // Both the plain label strings and the id-and-name label list are sent, built
                    // from the same selected beans.
                    evaluateInfoBean.setLabels(getLabels(evaluateList));
                    evaluateInfoBean.setCommentLabelList(getCommentLabelList(evaluateList));
                    evaluateInfoBean.setContent(contentStr);
                    // The resource id is taken from the config of the active side.
                    evaluateInfoBean.setResourceBitId(mCurrentIndex==0?evaluateSatisfied.getId():evaluateDisSatisfied.getId());
                    // The dialog only hands the bean to the callback and closes; sending the
                    // evaluation is left to the caller.
                    if (iEvaluateCallBack != null) {
                        iEvaluateCallBack.onEvaluate(evaluateInfoBean);
                    }
                    dialog.dismiss();
                }
            });

            // The first filter array is replaced by the second, so the final filters are the emoji
            // filter plus a 60-character limit. Pasting 80 characters keeps the first 60.
            InputFilter[] filters = {new EmojiInputFilter()};
            edt_dialog_evaluate.setFilters(filters);
            InputFilter[] filters2 = {filters[0], new InputFilter.LengthFilter(60)};
            edt_dialog_evaluate.setFilters(filters2);
            //输入文字变化时
            edt_dialog_evaluate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String contentStr = edt_dialog_evaluate.getText().toString().trim();
                    // The counter shows the trimmed length, so spaces at either end do not count:
                    // "  ok " shows 2/60.
                    txt_number_evaluate.setText(contentStr.length()+"/60");
                    tvEvaluate.setEnabled(isEnabled(evaluateList,contentStr));
                }

                @Override
                public void afterTextChanged(Editable s) { }
            });
            // orderStatus 2 shows the already-blocked notice, with time read as a number of
            // months. 1 hides the whole block area, and any other value offers the block button.
            if (orderStatus == 2) {//已拉黑状态
                ll_add_black.setVisibility(View.GONE);
                tv_have_black.setVisibility(View.VISIBLE);
                tv_have_black.setText("您已拉黑该司机，"+time+"个月内将不会为您指派该司机");
            } else if (orderStatus == 1) {
                ll_add_black.setVisibility(View.GONE);
                tv_have_black.setVisibility(View.GONE);
            } else {
                ll_add_black.setVisibility(View.VISIBLE);
                tv_have_black.setVisibility(View.GONE);
            }
            tv_add_black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocking first asks for confirmation in a CommonDialogFragment. The first
                    // listener is null, so the decline button gets no action from this code; only
                    // the second, confirm listener sends the request.
                    CommonDialogFragment.newInstance(new CommonDialogBean("将司机加入黑名单", "司机被加入黑名单后的"+time+"个月内，平台将不会为您指派该司机。", "暂不拉黑", "确定拉黑")
                            ,null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FocusBlackReq req = new FocusBlackReq();
                            // The request carries the current user id, the driver id, status 2 and
                            // the endpoint path, and is posted with a progress indicator.
                            req.setUid(DeviceManager.getInstance().getUserBaseInfo().getUserId());
                            req.setDriverId(driverId);
                            req.setStatus(2);
                            req.setUrl("/passenger/focus/driver/save");//设置接口
                            req.setShowProgress(true);//设置是否进度条
                            req.setHttpOnNextListener(new HttpOnNextListener() {
                                @Override
                                public void onNext(Object result) {
                                    ToastUtils.showToast("拉黑成功");
                                    ll_add_black.setVisibility(View.GONE);
                                    tv_have_black.setVisibility(View.VISIBLE);
                                    if (iEvaluateCallBack != null) {
                                        iEvaluateCallBack.onAddBlackSuccess();
                                    }
                                    tv_have_black.setText("您已拉黑该司机，"+time+"个月内将不会为您指派该司机");
                                }

                                @Override
                                public void onFailure(int code, String msg) {

                                }
                            });
                            HttpManager.getInstance().post(mActivity,req);
                        }
                    }).show(((FragmentActivity) mActivity).getSupportFragmentManager(), "");
                }
            });

        } catch (Exception e) {
            // Setup failures are logged and the half-built dialog is dismissed; the method returns
            // nothing either way.
            e.printStackTrace();
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
    }

    /**
     * Loads the URL at index position into the view and shows res as the placeholder until it
     * arrives. Callers check the index first, since get() throws for one out of range. AUTOMATIC
     * lets Glide choose what to cache on disk.
     */
    private static void setGlideImgShow(Context context, int position, List<String> output_images, ImageView imageView, int res) {
        RequestOptions options = new RequestOptions();
        options.placeholder(res).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(output_images.get(position)).apply(options).into(imageView);
    }

    /**
     * 查看评价详情
     */
    public static void showEvaluateDetail(Context mActivity, EvaluateInfoBean evaluateInfoBean) {
        // Read-only sheet for a submitted evaluation; a null bean shows nothing. Unlike the other
        // dialogs there is no try block, so failures reach the caller.
        if (evaluateInfoBean == null) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(mActivity,R.style.adapterdialog_style).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setView(new EditText(mActivity));
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.account_dialog_evaluate_detail_layout);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);

        ImageView imageView=(ImageView)window.findViewById(R.id.gif_imageView);
        if(null!=evaluateInfoBean){
            Glide.with(imageView.getContext())
                    .load(evaluateInfoBean.getSortImage())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }

        final TextView txt_dialog_evaluate = window.findViewById(R.id.adapter_dialog_travel_txt_evaluate);
        TextPaint tp = txt_dialog_evaluate.getPaint();
        tp.setFakeBoldText(true);
        // Scores below 3 get the first message and 3 or more the second. showEvaluate submits only
        // 5 or 1, which map to the second and first message respectively.
        txt_dialog_evaluate.setText(evaluateInfoBean.getScore() < 3 ? "“感谢您的用心评价，我们会再接再厉“": "“感谢肯定，您的夸赞我们已收到“");

        TextView evaluate_content = window.findViewById(R.id.evaluate_content);//评价详情内容
        evaluate_content.setText(StringUtils.isEmptys(evaluateInfoBean.getContent()));

        final RecyclerView rv_evaluate = window.findViewById(R.id.account_travel_rv_evaluate);//评价标签

        // Structured labels win. The plain label strings are used only when that list is empty,
        // and with neither the grid is hidden. getCommentLabelList must return a list here, empty
        // rather than null, since size() is read directly.
        List<EvaluateInfoBean.CommentLabel> commentLabelList = evaluateInfoBean.getCommentLabelList();
        if (commentLabelList.size() > 0) {
            rv_evaluate.setVisibility(View.VISIBLE);
            rv_evaluate.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
            List<EvaluateBean> evaluateList = new ArrayList<>();
            EvaluateBean evaluateBean;
            for (int i=0;i<commentLabelList.size();i++) {
                evaluateBean = new EvaluateBean(commentLabelList.get(i).getName());
                evaluateList.add(evaluateBean);
            }

            // Detail labels use TravelEvaluatedAdapter for display only; no click listener is
            // attached.
            final TravelEvaluatedAdapter travelEvaluatedAdapter = new TravelEvaluatedAdapter(mActivity, evaluateList);
            rv_evaluate.setAdapter(travelEvaluatedAdapter);
            // Scores of 3 and up use the good label style.
            travelEvaluatedAdapter.setGoodScore(evaluateInfoBean.getScore()<3?false:true);
        } else {
            String[] labels = evaluateInfoBean.getLabels();
            if (labels!=null &&labels.length>0) {
                rv_evaluate.setVisibility(View.VISIBLE);
                rv_evaluate.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
                List<EvaluateBean> evaluateList = new ArrayList<>();
                EvaluateBean evaluateBean;
                for (int i=0;i<labels.length;i++) {
                    evaluateBean = new EvaluateBean(labels[i]);
                    evaluateList.add(evaluateBean);
                }

                final TravelEvaluatedAdapter travelEvaluatedAdapter = new TravelEvaluatedAdapter(mActivity, evaluateList);
                rv_evaluate.setAdapter(travelEvaluatedAdapter);
                travelEvaluatedAdapter.setGoodScore(evaluateInfoBean.getScore()<3?false:true);
            } else {
                rv_evaluate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Submit is allowed when at least one label is selected or the trimmed text is non-empty. A
     * null list yields no selected labels, so then only the text counts: (null, "") is false and
     * (null, "ok") is true.
     */
    public static boolean isEnabled(List<EvaluateBean> evaluateList,String contentStr) {
        //选了标签或填写了内容才可提交
        if (getCommentLabelList(evaluateList).size()>0 || !TextUtils.isEmpty(contentStr)) {
            return true;
        }
        return false;
    }

    /**
     * Copies each non-null config label into a new EvaluateBean with its id and text. Null or
     * empty input gives an empty list, never null.
     */
    private static List<EvaluateBean> getEvaluateData(List<OrderEvaluateConfigBean.commentLabelVo> commentLabelVoList) {
        List<EvaluateBean> evaluateList = new ArrayList<>();
        if (commentLabelVoList!=null && commentLabelVoList.size()>0) {
            EvaluateBean evaluateBean;
            OrderEvaluateConfigBean.commentLabelVo commentLabelVo;
            for (int i=0;i<commentLabelVoList.size();i++) {
                commentLabelVo = commentLabelVoList.get(i);
                if (commentLabelVo!=null) {
                    evaluateBean = new EvaluateBean(commentLabelVo.getCommentLabelId(),commentLabelVo.getCommentLabel());
                    evaluateList.add(evaluateBean);
                }
            }
        }
        return evaluateList;
    }

    /**
     * Returns the selected labels in list order, or null when the list is null or empty or nothing
     * is selected. They are joined with commas and split again, so a label that contains a comma
     * comes back as two entries: selected "A" and "B,C" give ["A", "B", "C"].
     */
    public static String[] getLabels(List<EvaluateBean> evaluateList) {
        if (evaluateList==null || evaluateList.size()<=0) {
            return null;
        }

        String labels = "";
        for (EvaluateBean evaluateBean : evaluateList) {
            if (evaluateBean.isSelect()) {
                if (TextUtils.isEmpty(labels)) {
                    labels = evaluateBean.getLabel();
                } else {
                    labels = labels +","+evaluateBean.getLabel();
                }
            }
        }
        if (TextUtils.isEmpty(labels)) {
            return null;
        }
        return labels.split(",");
    }

    /**
     * Maps each selected bean to a CommentLabel with its id and name, in list order. It returns an
     * empty list, never null, which isEnabled relies on when it is given null.
     */
    private static List<EvaluateInfoBean.CommentLabel> getCommentLabelList(List<EvaluateBean> evaluateList) {
        List<EvaluateInfoBean.CommentLabel> commentLabelList = new ArrayList<>();
        if (evaluateList==null || evaluateList.size()<=0) {
            return commentLabelList;
        }
        for (EvaluateBean evaluateBean : evaluateList) {
            if (evaluateBean.isSelect()) {
                EvaluateInfoBean.CommentLabel commentLabel = new EvaluateInfoBean.CommentLabel();
                commentLabel.setId(evaluateBean.getLabelId());
                commentLabel.setName(evaluateBean.getLabel());
                commentLabelList.add(commentLabel);
            }
        }
        return commentLabelList;
    }

    /**
     * Callbacks from showEvaluate: onEvaluate receives the filled bean when submit is tapped, and
     * onAddBlackSuccess runs after the block request succeeds.
     */
    public interface IEvaluateCallBack {
        void onEvaluate(EvaluateInfoBean evaluateInfoBean);
        void onAddBlackSuccess();
    }

    /**
     * 快速约车，派单超时，转系统指定
     */
    public static AlertDialog showInstantAppointDriverOverTime(final Context mContext, int OvertimeMinutes, String tips, final View.OnClickListener mDialogSelectClickListener, final View.OnClickListener mAppointClickListener, final View.OnClickListener mDialogTimeStopListener) {
        // Non-cancelable timeout prompt whose call button doubles as a countdown label driven by
        // onTimer15. OvertimeMinutes is the starting count, shown with an s suffix and decreased
        // once per second. mDialogTimeStopListener fires when the count runs out.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mContext,R.style.adapterDialogStyleNoAnimation).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.travel_dialog_instant_appoint);
            TextView txt_title = window.findViewById(R.id.txt_dialog_instant_appoint_title);
            TextView btn_select = window.findViewById(R.id.btn_dialog_instant_appoint_select);
            TextView btn_call = window.findViewById(R.id.btn_dialog_instant_appoint_call);
            TextPaint tp1 = txt_title.getPaint();
            tp1.setFakeBoldText(true);
            TextPaint tp2 = btn_select.getPaint();
            tp2.setFakeBoldText(true);
            TextPaint tp3 = btn_call.getPaint();
            tp3.setFakeBoldText(true);

            // tips replaces the layout's title only when non-empty.
            if (!TextUtils.isEmpty(tips)) {
                txt_title.setText(tips);
            }
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // As in showChangeEndAddress, the final width is five sixths of the device width.
            params.width = DeviceManager.getInstance().getDeviceBaseInfo().getWidth()*5/6;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            // Starting the countdown restarts the shared timer, cancelling any left running by a
            // previous dialog.
            onTimer15(btn_call,OvertimeMinutes,mDialogTimeStopListener);

            btn_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disposing before dismissing stops the countdown, so the time-out listener
                    // cannot fire after the user has chosen. The field is cleared so onTimer15
                    // sees no running timer.
                    if (mDisposable15!=null) {
                        mDisposable15.dispose();
                        mDisposable15 = null;
                    }
                    aDialog.dismiss();
                    if (mDialogSelectClickListener!=null) {
                        mDialogSelectClickListener.onClick(v);
                    }
                }
            });
            btn_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the select button: stop the timer, close, then run the
                    // caller's listener.
                    if (mDisposable15!=null) {
                        mDisposable15.dispose();
                        mDisposable15 = null;
                    }
                    aDialog.dismiss();
                    if (mAppointClickListener!=null) {
                        mAppointClickListener.onClick(v);
                    }
                }
            });
            // Registered with DialogCommon only after every listener is in place.
            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * The single countdown shared by all timeout dialogs. A new start disposes the old one, so
     * only the latest dialog's label and listener stay live.
     */
    private static Disposable mDisposable15;
    /**
     * Remaining seconds. The initial 15 is overwritten with OvertimeMinutes each time onTimer15
     * starts.
     */
    private static long waitTime15 = 15;
    /**
     * Counts down on the label once per second and calls the stop listener when the count is
     * exhausted. Traced with OvertimeMinutes 2: the label shows 2s at start. After 1 s it still
     * shows 2s and the count becomes 1; after 2 s it shows 1s and the count becomes 0. After 3 s
     * the timer is disposed, the label loses its suffix and the listener fires once.
     */
    private static void onTimer15(final TextView txt_time_wait,int OvertimeMinutes,final View.OnClickListener mDialogTimeStopListener) {
        // Replaces any countdown already running, whichever dialog started it.
        if (mDisposable15!=null) {
            mDisposable15.dispose();//取消订阅
        }
        waitTime15 = OvertimeMinutes;
        txt_time_wait.setText("转系统指定司机（"+waitTime15+"s）");
        // Ticks are delivered on the main thread, which the TextView updates require.
        mDisposable15 = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())//子线程订阅(执行请求)
                .observeOn(AndroidSchedulers.mainThread())//更新ui操作,在UI主线程中处理（发送请求后处理结果）
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Disposing at zero happens before the label and listener code below, in
                        // the same tick, so that tick still finishes and is the last one. With a
                        // start value of 0 or less, the listener fires on the first tick.
                        if (waitTime15<=0 && mDisposable15!=null) {
                            mDisposable15.dispose();
                            mDisposable15 = null;
                        }
                        if (txt_time_wait==null) {
                            if (mDisposable15!=null) {
                                mDisposable15.dispose();
                                mDisposable15 = null;
                            }
                            return;
                        }
                        if (waitTime15>0) {
                            txt_time_wait.setText("转系统指定司机（" + waitTime15 + "s）");
                        } else {
                            txt_time_wait.setText("转系统指定司机");
                            if (mDialogTimeStopListener!=null) {
                                mDialogTimeStopListener.onClick(txt_time_wait);
                            }
                        }
                        // Decreasing after display means the first tick repeats the starting value
                        // the label already shows.
                        waitTime15-=1;
                    }
                });
    }



    /**
     * 取消对话框
     */
    public static AlertDialog showCancelDialog(Context mActivity, String title, String subtitle, final OnDialogClickListener cancelOnClickListener, OnDialogClickListener waitOnClickListener) {
        // Non-cancelable bottom sheet. Only the cancel button reports back, through
        // cancelOnClickListener; the wait button and the close icon just dismiss.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity,com.pellatia.passenger_adapter.R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            window.setContentView(R.layout.travel_dialog_instant_cancel_order);
            window.setGravity(Gravity.BOTTOM);

            TextView txt_dialog_cancel_cancel = window.findViewById(R.id.dialog_txt_cancel_cancel);
            TextView txt_dialog_cancel_wait = window.findViewById(R.id.dialog_txt_cancel_wait);
            ImageView ivClose = window.findViewById(R.id.iv_close);
            TextView tvTitle = window.findViewById(R.id.tv_title);
            TextView tvSubTitle = window.findViewById(R.id.tv_subtitle);

            // null keeps the layout's own text, while an empty string would blank the view.
            if (title != null) {
                tvTitle.setText(title);
            }
            if (subtitle != null) {
                tvSubTitle.setText(subtitle);
            }

            txt_dialog_cancel_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so the listener receives
                    // an already dismissed dialog.
                    aDialog.dismiss();
                    if(cancelOnClickListener == null){
                        return;
                    }
                    cancelOnClickListener.onClick(aDialog,v);
                }
            });

            txt_dialog_cancel_wait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });

            ivClose.setOnClickListener(v -> aDialog.dismiss());

            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 快速约车取消对话框
     */
    public static AlertDialog showInstantCancelDialog(Context mActivity, String waitTime, String rw, final boolean normalCancel, final OnDialogClickListener cancelOnClickListener, OnDialogClickListener waitOnClickListener) {
        // normalCancel picks between two layouts. true uses the plain cancel layout at the bottom;
        // false uses the reward layout, centered, which also shows how long to wait for which
        // reward.
        try {
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity,com.pellatia.passenger_adapter.R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            if (!normalCancel) {
                window.setContentView(R.layout.travel_dialog_instant_award_cancel_order);
                window.setGravity(Gravity.CENTER);
            } else {
                window.setContentView(R.layout.travel_dialog_instant_cancel_order);
                window.setGravity(Gravity.BOTTOM);
            }

            if (!normalCancel) {
                TextView tvWaitTimeCoupon = window.findViewById(R.id.tv_waittime_coupon);
                // The reward line is made visible only when waitTime or rw has text; otherwise it
                // keeps the layout's visibility, though its text is still set.
                if (!TextUtils.isEmpty(waitTime) || !TextUtils.isEmpty(rw)) {
                    tvWaitTimeCoupon.setVisibility(View.VISIBLE);
                }
                // Four segments are appended in order: fixed text, waitTime in the highlight
                // color, fixed text, and rw in the highlight color.
                SpannableStringBuilder spn = SpannableUtils.getInstance()
                        .addTextSpannable("再等")
                        .addTextSpannable(waitTime, SpannableUtils.getColor(mActivity, R.color.wsres_color_DE3A38))
                        .addTextSpannable("可获得")
                        .addTextSpannable(rw, SpannableUtils.getColor(mActivity, R.color.wsres_color_DE3A38))
                        .text2SpannableString();
                tvWaitTimeCoupon.setText(spn);
            }

            TextView txt_dialog_cancel_cancel = window.findViewById(R.id.dialog_txt_cancel_cancel);
            TextView txt_dialog_cancel_wait = window.findViewById(R.id.dialog_txt_cancel_wait);

            txt_dialog_cancel_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As in showCancelDialog, the dialog closes first and the listener then
                    // receives the dismissed dialog.
                    aDialog.dismiss();
                    if(cancelOnClickListener == null){
                        return;
                    }
                    cancelOnClickListener.onClick(aDialog,v);
                }
            });

            txt_dialog_cancel_wait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    aDialog.dismiss();
                }
            });


            // Both layouts must contain iv_close; otherwise the lookup yields null, the call
            // throws and the method returns null.
            ImageView iv_close = window.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> aDialog.dismiss());

            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 快速约车奖励弹窗，已发放，待领取
     */
    public static AlertDialog showInstantAwardDialog(final Context mActivity, int type, List<RewardBagCouponBean> mData) {
        try {
            // Asks DialogCommon to clean its registered dialogs before showing, so this reward
            // dialog does not open on top of them.
            DialogCommon.getInstance().cleanDialog();
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity,com.pellatia.passenger_adapter.R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.travel_dialog_instant_award_coupon);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);


            ConstraintLayout clAwardBg = window.findViewById(R.id.cl_award_bg);
            TextView tvTips1 = window.findViewById(R.id.tv_tips1);
            // type 1 means the reward was issued and shows the matching background and caption;
            // any other value is treated as waiting to be claimed.
            if (type == 1) {
                clAwardBg.setBackgroundResource(R.mipmap.adapter_ic_instant_award03);
                tvTips1.setText("已发放");
            } else {
                clAwardBg.setBackgroundResource(R.mipmap.adapter_ic_instant_award02);
                tvTips1.setText("待领取");
            }
            RecyclerView recycler = window.findViewById(R.id.rv_recycler_coupon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            // The coupon list gets an adapter only when there is data; with null or empty data it
            // has no adapter and shows nothing.
            if (mData != null && mData.size() > 0) {
                BaseQuickAdapter<RewardBagCouponBean, BaseViewHolder> mCouponAdapter = new BaseQuickAdapter<RewardBagCouponBean, BaseViewHolder>(R.layout.travel_item_wait_award_coupon) {
                    @Override
                    protected void convert(BaseViewHolder helper, RewardBagCouponBean item) {
                        TextView tvCouponNum = helper.getView(R.id.tv_coupon_num);
                        TextView tvRequirement = helper.getView(R.id.tv_requirement);
                        TextView tvAvailableTime = helper.getView(R.id.tv_available_time);
                        TextView tvNum = helper.getView(R.id.tv_num);

                        tvCouponNum.setText(item.getShowName());
                        tvRequirement.setText(item.getCouponUseInfoTxt());
                        tvAvailableTime.setText(item.getPackCouponTimeLimitTxt());
                        // The quantity reads as x plus the send number, followed by the unit
                        // character in its own color; a send number of 3 gives x3张.
                        SpannableStringBuilder number = SpannableUtils.getInstance()
                                .addTextSpannable("x" + item.getSendNumber())
                                .addTextSpannable("张", SpannableUtils.getColor(mActivity, R.color.wsres_color_000D1D))
                                .text2SpannableString();
                        tvNum.setText(number);
                    }
                };
                recycler.setAdapter(mCouponAdapter);
                // setNewData hands the list over after the adapter is attached, and each coupon is
                // then bound through convert.
                mCouponAdapter.setNewData(mData);
            }
            // Since the dialog is neither cancelable nor closed by an outside touch, the close
            // icon is the one dismiss action wired here.
            ImageView iv_close = window.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> aDialog.dismiss());

            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 快速约车奖励弹窗，活动已结束
     */
    public static AlertDialog showInstantAwardEndDialog(Context mActivity, String startTime, String endTime) {
        try {
            // Non-cancelable, with only the close icon wired to dismiss it. The period line joins
            // the two times with a hyphen, and a null time appears as the text null through string
            // concatenation.
            final AlertDialog aDialog = new AlertDialog.Builder(mActivity,com.pellatia.passenger_adapter.R.style.adapterDialogStyle).create();
            aDialog.setCanceledOnTouchOutside(false);
            aDialog.setCancelable(false);
            aDialog.show();
            Window window = aDialog.getWindow();
            window.setContentView(R.layout.travel_dialog_instant_award_end);

            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.CENTER);


            TextView tvTips3 = window.findViewById(R.id.tv_tips3);
            tvTips3.setText(startTime + "-" + endTime);

            ImageView iv_close = window.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> aDialog.dismiss());

            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * 其他收费，显示收费细则
     */
    public static AlertDialog showOtherFeeDialogDesc(Context context) {
        // Bottom sheet that closes on an outside touch or the close icon, and is registered with
        // DialogCommon like the instant-booking dialogs.
        try {
            AlertDialog aDialog = new AlertDialog.Builder(context,R.style.adapterdialog_style).create();
            aDialog.setCanceledOnTouchOutside(true);
            aDialog.show();
            Window mDialogWindow = aDialog.getWindow();
            mDialogWindow.setContentView(R.layout.travel_dialog_other_fee_desc);
            WindowManager.LayoutParams mLayoutParams = mDialogWindow.getAttributes();
            mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            mDialogWindow.setAttributes(mLayoutParams);
            mDialogWindow.setGravity(Gravity.BOTTOM);

            ImageView ivClose = mDialogWindow.findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> aDialog.dismiss());

            DialogCommon.getInstance().addDialog(aDialog);
            return aDialog;
        } catch (Exception e) {
            return null;
        }
    }

}
