/*
 * Shows one of several dialog layouts, configured from a builder. getInstance picks the layout by
 * the builder's type and packs the text, flags and image values into the arguments Bundle; click
 * listeners are stored directly on the new instance. onCreateView reads the layout id so
 * getLayoutId can supply it, and initDatas unpacks the rest of the Bundle into fields. initView
 * relies on those fields being set first: it fills the bound views, loads images with Glide,
 * starts an optional countdown on the right button and captures the dialog window that onStart
 * later sizes and positions. onDestroyView notifies the DialogInterface and stops the countdown.
 */
package com.pellatia.wsjc.hitch.widget.commondialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.TimerUtils;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomArrivalBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomCommonBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BottomPayBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.ImgBuilder;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.Utils;

public class HitchDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {
    /**
     * Notified through clearAll when the view is destroyed; stays null unless setDialogInterface
     * is called.
     */
    private DialogInterface dialogInterface;
    /**
     * Looked up by id in initView rather than bound, and used only when an illustration value is
     * present.
     */
    ImageView ivIllus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    private String mTitle, mSubTitle, mTxtLeft, mTxtRight;
    private View.OnClickListener mOnLeftClickListener, mOnRightClickListener, mOnIllusClickListener;
    public View.OnClickListener mOnMiddleClickListener;
    private Bundle mBundle;
    /**
     * mLayoutId stays 0 when no builder branch stored a layout; mSecond is the countdown length,
     * where 0 or less means no countdown.
     */
    private int mLayoutId, mSecond;
    private Window window;
    /**
     * isBottomPush selects full-width bottom placement in onStart; isTouchOutsideCancel is applied
     * to the dialog in initView.
     */
    private boolean isBottomPush, isTouchOutsideCancel;
    /**
     * The string illustration is passed to Glide as its load model and wins over the int one,
     * which is used only when the string is null and the int is non-zero.
     */
    private String mObjIllusStr;
    private int mObjIllusInt;

    //服务站点布局控件
    Group groupMiddle;
    ImageView middleIconImg;    //左侧图标
    ImageView middleNextImg;    //右侧图标
    TextView middleTitleTv;
    public boolean isShowMiddle;    //是否显示服务站点
    /**
     * A non-zero value also gates the whole service-site setup in initView.
     */
    public int middleImgIcon;   //左侧图标
    public int middleImgNext;    //右侧图标
    public String middleTvTitle;    //标题
    public int middleTextColor;
    public boolean isShowDelete = false;    //是否显示删除按扭

    /**
     * Created only when a countdown runs; stopped and cleared in onDestroyView.
     */
    private TimerUtils timer;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before the base onCreateView runs, so getLayoutId already returns the chosen layout
        // at that point.
        mBundle = getArguments();
        if (mBundle != null) {
            mLayoutId = mBundle.getInt("layoutid");
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public static HitchDialogFragment getInstance(BaseBuilder baseBuilder) {
        HitchDialogFragment dialogFragment = new HitchDialogFragment();
        Bundle bundle = new Bundle();
        // The first matching instanceof branch wins. A builder of none of these types stores no
        // layout id, so mLayoutId reads back as 0.
        if (baseBuilder instanceof ImgBuilder) {
            ImgBuilder imgBuilder = (ImgBuilder) baseBuilder;
            bundle.putInt("layoutid", R.layout.hitch_dialogfragment_illus);
            bundle.putString("objIllusStr", imgBuilder.getObjIllus());
            // Listeners go into fields rather than the Bundle, so they exist only on this instance
            // and are not part of the saved arguments.
            dialogFragment.setmOnIllusClickListener(imgBuilder.getOnIllusClickListener());
        } else if (baseBuilder instanceof BottomCommonBuilder) {
            BottomCommonBuilder bottomBuilder = (BottomCommonBuilder) baseBuilder;
            bundle.putInt("layoutid", R.layout.hitch_dialogfragment_bottom);
            bundle.putBoolean("isBottomPush", bottomBuilder.isBottom());
        } else if (baseBuilder instanceof BottomPayBuilder) {
            BottomPayBuilder bottomBuilder = (BottomPayBuilder) baseBuilder;
            bundle.putInt("layoutid", R.layout.hitch_fragment_dialog_pay_cancel);
            bundle.putBoolean("isBottomPush", bottomBuilder.isBottom());
            // This layout's illustration is an int, handled by the mObjIllusInt branch of
            // initView.
            bundle.putInt("objIllusInt", bottomBuilder.getObjIllus());
        } else if (baseBuilder instanceof BottomArrivalBuilder) {
            bundle.putInt("layoutid", R.layout.hitch_dialogfragment_arrivals_status_tip);
            BottomArrivalBuilder bottomBuilder = (BottomArrivalBuilder) baseBuilder;
            // The middle values are written only here; for every other builder, initDatas reads
            // false, 0 or null for them.
            bundle.putBoolean("isShowMiddle", bottomBuilder.isShowMiddle);
            bundle.putBoolean("isBottomPush", bottomBuilder.isBottom());
            bundle.putInt("middleImgIcon", bottomBuilder.middleImgIcon);
            bundle.putInt("middleImgNext", bottomBuilder.getMiddleImgNext());
            bundle.putString("middleTvTitle", bottomBuilder.middleTvTitle);
            bundle.putInt("middleTextColor", bottomBuilder.getMiddleTextColor());
            dialogFragment.setmOnMiddleClickListener(bottomBuilder.getOnMiddleClickListener());
        } else if (baseBuilder instanceof CommonBuilder) {
            CommonBuilder commonBuilder = (CommonBuilder) baseBuilder;
            bundle.putInt("layoutid", R.layout.hitch_dialogfragment_common);
            bundle.putBoolean("isShowDelete", commonBuilder.getShowDelete());
        }
        // These shared values are written for every builder type, after the type-specific ones.
        bundle.putBoolean("isTouchOutsideCancel", baseBuilder.isTouchOutsideCancel());
        bundle.putString("mTitle", baseBuilder.getTitle());
        bundle.putString("mSubTitle", baseBuilder.getSubTitle());
        bundle.putString("mTxtLeft", baseBuilder.getTxtLeft());
        bundle.putString("mTxtRight", baseBuilder.getTxtRight());
        // A positive value starts the right-button countdown in initView.
        bundle.putInt("mSecond", baseBuilder.getSecondRight());
        dialogFragment.setArguments(bundle);
        dialogFragment.setmOnLeftClickListener(baseBuilder.getOnLeftClickListener());
        dialogFragment.setmOnRightClickListener(baseBuilder.getOnRightClickListener());
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public void onStart() {
        super.onStart();
        // window is assigned in initView only when a dialog exists; without it there is nothing to
        // size.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom dialogs span the full width and sit at the bottom. Others get the screen width
        // less 40dp and keep the default gravity: for example, 1080 - 120 = 960 px if 40dp
        // converts to 120 px.
        if (isBottomPush) {
            params.width = displayMetrics.widthPixels;//这个是操作宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
        } else {
            params.width = displayMetrics.widthPixels - DensityUtil.dp2px(getActivity(), 40);//这个是操作宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        window.setAttributes(params);
    }

    @Override
    protected void initDatas() {
        // Keys that getInstance did not put read back as false, 0 or null, so each builder type
        // leaves the other types' options off.
        mBundle = getArguments();
        if (mBundle == null) {
            return;
        }
        isBottomPush = mBundle.getBoolean("isBottomPush");
        mObjIllusStr = mBundle.getString("objIllusStr");
        mObjIllusInt = mBundle.getInt("objIllusInt");
        isTouchOutsideCancel = mBundle.getBoolean("isTouchOutsideCancel");
        mTitle = mBundle.getString("mTitle");
        mSubTitle = mBundle.getString("mSubTitle");
        mTxtLeft = mBundle.getString("mTxtLeft");
        mTxtRight = mBundle.getString("mTxtRight");
        mSecond = mBundle.getInt("mSecond");
        isShowMiddle = mBundle.getBoolean("isShowMiddle");
        middleImgIcon = mBundle.getInt("middleImgIcon");
        middleImgNext = mBundle.getInt("middleImgNext");
        middleTvTitle = mBundle.getString("middleTvTitle");
        middleTextColor = mBundle.getInt("middleTextColor");
        isShowDelete = mBundle.getBoolean("isShowDelete");
    }

    @Override
    protected void initView() {
        // Any exception while filling the views is caught and logged, and the dialog keeps
        // whatever was set up before the failure.
        try {
            if (getDialog() != null) {
                window = getDialog().getWindow();
                window.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
                getDialog().setCanceledOnTouchOutside(isTouchOutsideCancel);
            }
            setTextViewText(tvTitle, mTitle);
            setTextViewText(tvSubTitle, mSubTitle);
            setTextViewText(tvLeft, mTxtLeft);
            // With a positive mSecond, the right button starts disabled and shows its text plus
            // the remaining seconds, such as "OK 3S"; refreshRight counts down on each timer tick.
            if (mSecond > 0) {
                timer = new TimerUtils(this::refreshRight);
                timer.startTimer(1000);
                setTextViewText(tvRight, mTxtRight + " " + mSecond + "S");
                if (tvRight != null) {
                    tvRight.setEnabled(false);
                }
            } else {
                setTextViewText(tvRight, mTxtRight);
                if (tvRight != null) {
                    tvRight.setEnabled(true);
                }
            }

            // A failed image load shows the share-route drawable instead.
            if (mObjIllusStr != null) {
                if (rootView != null) {
                    ivIllus = rootView.findViewById(R.id.iv_illus);
                    if (ivIllus != null) {
                        ivIllus.setVisibility(View.VISIBLE);
                        Glide.with(this).load(mObjIllusStr).apply(new RequestOptions().error(R.drawable.hitch_svg_share_route_img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(ivIllus);
                        // The listener receives ivIllus itself; the click does nothing when no
                        // illustration listener was given.
                        ivIllus.setOnClickListener(v -> {
                            if (mOnIllusClickListener != null) {
                                mOnIllusClickListener.onClick(ivIllus);
                            }
                        });
                    }
                }
            } else if (mObjIllusInt != 0) {
                if (rootView != null) {
                    ivIllus = rootView.findViewById(R.id.iv_illus);
                    if (ivIllus != null) {
                        ivIllus.setVisibility(View.VISIBLE);
                        Glide.with(this).load(mObjIllusInt).apply(new RequestOptions().error(R.drawable.hitch_svg_share_route_img).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(ivIllus);
                        ivIllus.setOnClickListener(v -> {
                            if (mOnIllusClickListener != null) {
                                mOnIllusClickListener.onClick(ivIllus);
                            }
                        });
                    }
                }
            }
            // The service-site section is set up only when a left icon was supplied; isShowMiddle
            // then decides whether its Group is visible.
            if (middleImgIcon != 0) {
                if (rootView != null) {
                    groupMiddle = rootView.findViewById(R.id.group_hide);
                    middleIconImg = rootView.findViewById(R.id.img_service);
                    middleNextImg = rootView.findViewById(R.id.img_service_next);
                    middleTitleTv = rootView.findViewById(R.id.tv_service);
                    groupMiddle.setVisibility(isShowMiddle ? View.VISIBLE : View.GONE);
                    if (isShowMiddle) {
                        Glide.with(this).load(middleImgIcon).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(middleIconImg);
                        Glide.with(this).load(middleImgNext).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(middleNextImg);
                        middleTitleTv.setText(middleTvTitle);
                        // The click listener is attached to each view the Group references, so
                        // tapping any part of the section calls mOnMiddleClickListener with that
                        // view.
                        for (int referencedId : groupMiddle.getReferencedIds()) {
                            rootView.findViewById(referencedId).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (mOnMiddleClickListener != null) {
                                        mOnMiddleClickListener.onClick(v);
                                    }
                                }
                            });
                        }
                        middleTitleTv.setTextColor(middleTextColor);
                    }
                }
            }

            // The close button only dismisses; neither the left nor the right listener is called.
            if (isShowDelete) {
                TextView close_tx = rootView.findViewById(R.id.tv_close);
                close_tx.setVisibility(View.VISIBLE);
                close_tx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.save("checker", e.getMessage(), "check_exception");
        }
    }

    /**
     * Null or empty text hides the view with GONE, and a null view is skipped.
     */
    private void setTextViewText(TextView textView, String s) {
        if (textView != null) {
            textView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            textView.setText(s);
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Clicks are dropped when Utils.enableClick returns false.
        if (!Utils.enableClick()) return;
        // Each button calls its listener with the bound TextView rather than the clicked view,
        // then dismisses whether or not a listener was set.
        if (view.getId() == R.id.tv_left) {
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick(tvLeft);
            }
            dismiss();
        } else if (view.getId() == R.id.tv_right) {
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onClick(tvRight);
            }
            dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clearAll runs on every view teardown, and the countdown timer is stopped and released
        // along with the view.
        if (dialogInterface != null) {
            dialogInterface.clearAll();
        }
        if (timer != null) {
            timer.stopTimer();
            timer = null;
        }
    }

    /**
     * Runs on each timer tick and decrements before comparing. With mSecond at 3, the button shows
     * 2S, then 1S; on the third tick it reaches 0, restores the plain text, enables the button and
     * stops the timer. Returns without counting when tvRight is null.
     */
    private void refreshRight() {
        if (tvRight == null) {
            return;
        }
        if (--mSecond <= 0) {
            tvRight.setText(mTxtRight);
            tvRight.setEnabled(true);
            timer.stopTimer();
        } else {
            tvRight.setText(mTxtRight + " " + mSecond + "S");
        }
    }

    /*************************************************Get/Set****************************************************/
    public void setDialogInterface(DialogInterface dialogInterface) {
        // Must be set before the view is destroyed for clearAll to be called.
        this.dialogInterface = dialogInterface;
    }

    /**
     * getInstance sets this from the builder; a later call replaces that listener.
     */
    public void setmOnLeftClickListener(View.OnClickListener mOnLeftClickListener) {
        this.mOnLeftClickListener = mOnLeftClickListener;
    }

    public void setmOnRightClickListener(View.OnClickListener mOnRightClickListener) {
        this.mOnRightClickListener = mOnRightClickListener;
    }

    public void setmOnIllusClickListener(View.OnClickListener mOnIllusClickListener) {
        this.mOnIllusClickListener = mOnIllusClickListener;
    }

    public void setmOnMiddleClickListener(View.OnClickListener mOnMiddleClickListener) {
        this.mOnMiddleClickListener = mOnMiddleClickListener;
    }
}
