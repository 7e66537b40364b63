/*
 * Shows a member's growth card and opens member web pages from it. requestData posts a
 * location-based rights request, and its success callback passes the parsed MemberInfoBean to
 * setData, which fills the growth text, progress bar, scrolling messages, up to four rights
 * labels, backgrounds and grade colors. The page number in showPage, set by requestData or
 * setShowPage, picks the page name and fallback path sent with every analytics event. Clicks on
 * the detail link, rights labels and renew text record an event and then open a web page whose URL
 * carries mMemberGrade, so those links only carry a real grade after setData has run.
 */
package com.pellatia.passenger_adapter.widget.benefit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.pellatia.common_http.listener.HttpOnNextListener;
import com.pellatia.map_export.entity.MapLocation;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.app.PassengerApplication;
import com.pellatia.passenger_adapter.bean.MemberInfoBean;
import com.pellatia.passenger_adapter.bean.req.PersonalCardReq;
import com.pellatia.passenger_adapter.manager.SensorsDataPutMange;
import com.pellatia.passenger_adapter.track.TrackDataUtils;
import com.pellatia.passenger_adapter.widget.round.GlideRoundTransform;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.bean.req.H5ParamsReq;
import com.pellatia.passenger_base_adapter.http.HttpManager;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.manager.AppManager;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.LogUtil;

import java.util.HashMap;

/**
 * Acts as the click listener for its own children and for the scrolling card, so every tap on the
 * card goes through onClick below.
 */
public class MemberBenefitView extends LinearLayout implements View.OnClickListener {
    /**
     * Used for inflating the layout, converting dp to px, Glide loads and posting the HTTP
     * request.
     */
    private Context mContext;
    private TextView mMemberInfo, mMemberNum, toDetail;
    private ProgressBar mProgressBar;
    private ScrollCardView mScrollCardView;
    private View mSpace;
    private TextView labelText1, labelText2, labelText3, labelText4, tvValidDate, tvRenew;
    private ImageView imLabel1, imLabel2, imLabel3, imLabel4,imgJiantou;
    private ImageView imBg,imSmallBg;
    private RoundedBgView roundedBgView;

    /**
     * Grade from the last accepted setData call; it stays 0 until then, and it goes into every
     * tracking event, the web URL, the scroll card and the color lookups.
     */
    private int mMemberGrade;
    /**
     * Set only by the two-argument requestData, and never cleared, so later one-argument calls
     * still notify the last listener given.
     */
    private RequestDataListener requestDataListener;

    private ConstraintLayout mConstrainBg;
    /**
     * Values 1 to 5 map to named pages in getPageName and getPagePath; any other value, including
     * the default 0, falls to the personal center branch.
     */
    private int showPage;

    /**
     * Each constructor stores the context before calling init, because init inflates through
     * mContext.
     */
    public MemberBenefitView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MemberBenefitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MemberBenefitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }


    /**
     * Inflates with attachToRoot false and then adds the root by hand, so the whole layout becomes
     * one child of this LinearLayout; the lookups below must use ids from that layout.
     */
    public void init() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.adapter_activity_member_benefit, this, false);
        addView(rootView);
        mMemberInfo = rootView.findViewById(R.id.adapter_tv_member_info);
        mMemberNum = rootView.findViewById(R.id.adapter_tv_member_num);
        mProgressBar = rootView.findViewById(R.id.adapter_pb_progress);
        mScrollCardView = rootView.findViewById(R.id.adapter_scrollview);
        toDetail = rootView.findViewById(R.id.adapter_to_detail);
        mSpace = rootView.findViewById(R.id.space_view);
        labelText1 = rootView.findViewById(R.id.adapter_benefit_label1);
        labelText2 = rootView.findViewById(R.id.adapter_benefit_label2);
        labelText3 = rootView.findViewById(R.id.adapter_benefit_label3);
        labelText4 = rootView.findViewById(R.id.adapter_benefit_label4);

        imLabel1 = rootView.findViewById(R.id.img_adapter_benefit_label1);
        imLabel2 = rootView.findViewById(R.id.img_adapter_benefit_label2);
        imLabel3 = rootView.findViewById(R.id.img_adapter_benefit_label3);
        imLabel4 = rootView.findViewById(R.id.img_adapter_benefit_label4);

        mConstrainBg = rootView.findViewById(R.id.small_constrain);

        imgJiantou = rootView.findViewById(R.id.adapter_img_jiantou);
        imBg = rootView.findViewById(R.id.iv_vip_bg);
        imSmallBg = rootView.findViewById(R.id.iv_vip_small_bg);
        tvValidDate = rootView.findViewById(R.id.tv_valid_date);
        tvRenew = rootView.findViewById(R.id.tv_renew);
        // These six views are the ones onClick dispatches on; any other id that reaches onClick
        // does nothing.
        toDetail.setOnClickListener(this);
        labelText1.setOnClickListener(this);
        labelText2.setOnClickListener(this);
        labelText3.setOnClickListener(this);
        labelText4.setOnClickListener(this);
        tvRenew.setOnClickListener(this);
    }


    /**
     * Treats the four values as dp margins, not padding, and replaces any existing layout params
     * with new MATCH_PARENT by WRAP_CONTENT LinearLayout params.
     */
    public void setPaddings(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DensityUtil.dp2px(mContext,paddingLeft);
        layoutParams.rightMargin = DensityUtil.dp2px(mContext,paddingRight);
        layoutParams.topMargin = DensityUtil.dp2px(mContext,paddingTop);
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext,paddingBottom);
        setLayoutParams(layoutParams);
    }

    /**
     * A null bean or one with an empty id hides the whole view and skips every update below, so
     * the widgets keep whatever the previous call put in them.
     */
    public void setData(MemberInfoBean memberInfo) {
        if (null != memberInfo && !TextUtils.isEmpty(memberInfo.getId())) {
            this.setVisibility(View.VISIBLE);
            mMemberGrade = memberInfo.getMemberGrade();

                // Builds the text shown after the growth number: with a standard of 1000 and
                // growth of 650 it reads "/1000 还需350成长值升级为 " plus the next grade name, while
                // mMemberNum shows "650". Grades 6 and 12 get the fixed top-level phrase instead
                // of the remaining count.
                String str = "/" + memberInfo.getNextRankstandard() + " ";
                int nextNum = memberInfo.getNextRankstandard() - memberInfo.getGrowthValue();
                if (memberInfo.getMemberGrade() != 6 && memberInfo.getMemberGrade() != 12) {
                    str += "还需" + nextNum + "成长值升级为 " + memberInfo.getNextMemberGradeName();
                } else {
                    str += "您已是最高等级会员";
                }

            mMemberInfo.setText(str);
            mMemberNum.setText(memberInfo.getGrowthValue() + "");
            // The bar's maximum is the next standard and its progress the growth value, so 650 of
            // 1000 fills 65 percent of the bar.
            mProgressBar.setMax(memberInfo.getNextRankstandard());
            mProgressBar.setProgress(memberInfo.getGrowthValue());
            // The full layout is used when either the message list or the rights list is
            // non-empty. It loads the large background and hides the spacer. With both lists
            // empty, the compact branch below uses the regular background and shows the spacer.
            if ((memberInfo.getShowMessages() != null && memberInfo.getShowMessages().size() != 0) ||
                    (memberInfo.getMemberRightsList() != null && memberInfo.getMemberRightsList().size() != 0)) {
                Glide.with(mContext).load(memberInfo.getLargeBackgroundPicture()).transform(new GlideRoundTransform(mContext, 8)).into(imSmallBg);
                mSpace.setVisibility(GONE);

                if (memberInfo.getShowMessages() != null && memberInfo.getShowMessages().size() != 0) {
                    mScrollCardView.setVisibility(VISIBLE);
                    // Passes this view's onClick as the card's click handler, together with the
                    // grade for styling.
                    mScrollCardView.startPlay(memberInfo.getShowMessages(), this::onClick,mMemberGrade);
                } else {
                    // INVISIBLE rather than GONE keeps the card's space, so the rights row stays
                    // in place when only rights are present.
                    mScrollCardView.setVisibility(INVISIBLE);
                }
                if (memberInfo.getMemberRightsList() != null && memberInfo.getMemberRightsList().size() != 0) {

                    // Shows the first N label and icon pairs for a list of N rights; a list longer
                    // than four matches default and leaves the labels' visibility and text as they
                    // were.
                    switch (memberInfo.getMemberRightsList().size()) {
                        case 0:
                        default:
                            break;
                        case 1:
                            labelText1.setVisibility(VISIBLE);
                            imLabel1.setVisibility(VISIBLE);
                            // Unused slots are INVISIBLE, not GONE, so the shown labels keep the
                            // positions of a four-slot row.
                            labelText2.setVisibility(INVISIBLE);
                            imLabel2.setVisibility(INVISIBLE);
                            labelText3.setVisibility(INVISIBLE);
                            imLabel3.setVisibility(INVISIBLE);
                            labelText4.setVisibility(INVISIBLE);
                            imLabel4.setVisibility(INVISIBLE);
                            labelText1.setText(memberInfo.getMemberRightsList().get(0).getPowerName());
                            break;
                        case 2:
                            labelText1.setVisibility(VISIBLE);
                            imLabel1.setVisibility(VISIBLE);
                            labelText2.setVisibility(VISIBLE);
                            imLabel2.setVisibility(VISIBLE);
                            labelText3.setVisibility(INVISIBLE);
                            imLabel3.setVisibility(INVISIBLE);
                            labelText4.setVisibility(INVISIBLE);
                            imLabel4.setVisibility(INVISIBLE);
                            labelText1.setText(memberInfo.getMemberRightsList().get(0).getPowerName());
                            labelText2.setText(memberInfo.getMemberRightsList().get(1).getPowerName());
                            break;
                        case 3:
                            labelText1.setVisibility(VISIBLE);
                            imLabel1.setVisibility(VISIBLE);
                            labelText2.setVisibility(VISIBLE);
                            imLabel2.setVisibility(VISIBLE);
                            labelText3.setVisibility(VISIBLE);
                            imLabel3.setVisibility(VISIBLE);
                            labelText4.setVisibility(INVISIBLE);
                            imLabel4.setVisibility(INVISIBLE);
                            labelText1.setText(memberInfo.getMemberRightsList().get(0).getPowerName());
                            labelText2.setText(memberInfo.getMemberRightsList().get(1).getPowerName());
                            labelText3.setText(memberInfo.getMemberRightsList().get(2).getPowerName());
                            break;
                        case 4:
                            labelText1.setVisibility(VISIBLE);
                            imLabel1.setVisibility(VISIBLE);
                            labelText2.setVisibility(VISIBLE);
                            imLabel2.setVisibility(VISIBLE);
                            labelText3.setVisibility(VISIBLE);
                            imLabel3.setVisibility(VISIBLE);
                            labelText4.setVisibility(VISIBLE);
                            imLabel4.setVisibility(VISIBLE);
                            labelText1.setText(memberInfo.getMemberRightsList().get(0).getPowerName());
                            labelText2.setText(memberInfo.getMemberRightsList().get(1).getPowerName());
                            labelText3.setText(memberInfo.getMemberRightsList().get(2).getPowerName());
                            labelText4.setText(memberInfo.getMemberRightsList().get(3).getPowerName());
                            break;
                    }
                     // A new RoundedBgView for the current grade is set only in this branch; in
                     // the other branches imBg keeps whatever background it already had.
                     roundedBgView = new RoundedBgView(mMemberGrade,mContext);
                    imBg.setBackground(roundedBgView);
                }else {
                    // Rights are empty here but messages are not, so the labels collapse entirely
                    // and only the scrolling card remains.
                    labelText1.setVisibility(GONE);
                    imLabel1.setVisibility(GONE);
                    labelText2.setVisibility(GONE);
                    imLabel2.setVisibility(GONE);
                    labelText3.setVisibility(GONE);
                    imLabel3.setVisibility(GONE);
                    labelText4.setVisibility(GONE);
                    imLabel4.setVisibility(GONE);
                }

            } else {
                mScrollCardView.setVisibility(GONE);
                labelText1.setVisibility(GONE);
                imLabel1.setVisibility(GONE);
                labelText2.setVisibility(GONE);
                imLabel2.setVisibility(GONE);
                labelText3.setVisibility(GONE);
                imLabel3.setVisibility(GONE);
                labelText4.setVisibility(GONE);
                imLabel4.setVisibility(GONE);
                // The spacer is shown only for this layout and hidden for the full one.
                mSpace.setVisibility(VISIBLE);

                Glide.with(mContext).load(memberInfo.getBackgroundPicture()).transform(new GlideRoundTransform(mContext, 8)).into(imSmallBg);
            }

            // Colors are applied after either layout branch, to every label and icon whether it is
            // visible or not, so a later change of grade recolors hidden slots too.
            setViewColors(mMemberGrade);
            // Grade 12 with an expiry time swaps the growth number and text for an expiry line: a
            // value longer than 10 characters is cut to its first 10 before "到期" is appended, and
            // a shorter one is used whole.
            if (memberInfo.getMemberGrade() == 12 && !TextUtils.isEmpty(memberInfo.getMemberExpireTime())) {
                mMemberNum.setVisibility(GONE);
                mMemberInfo.setVisibility(GONE);
                if(memberInfo.getMemberExpireTime().length() > 10){
                 String time = memberInfo.getMemberExpireTime().substring(0,10);
                    tvValidDate.setText(time + "到期");
                }else {
                    tvValidDate.setText(memberInfo.getMemberExpireTime() + "到期");
                }

                tvValidDate.setVisibility(VISIBLE);
            } else {
                mMemberInfo.setVisibility(VISIBLE);
                mMemberNum.setVisibility(VISIBLE);
                tvValidDate.setVisibility(GONE);
            }

            // The bar hides for grade 12 even when no expiry time is set; the renew link needs
            // both grade 12 and notifyTips equal to 1.
            mProgressBar.setVisibility(memberInfo.getMemberGrade() == 12 ? GONE : VISIBLE);
            tvRenew.setVisibility(memberInfo.getMemberGrade() == 12 && memberInfo.getNotifyTips() == 1 ? VISIBLE : GONE);
            // A page view event with the current page name, path and grade is recorded on every
            // accepted setData call.
            SensorsDataPutMange.getPageViewCustomDataTrack(getPageName(), getPagePath(), mMemberGrade);

        } else {
            // 数据为空时，此组件因该隐藏
            this.setVisibility(View.GONE);
        }
    }


    /**
     * Receives true after a non-null response has been passed to setData and false after a
     * failure; a null response hides the view without calling it.
     */
    public interface RequestDataListener {
        void onRequestComplete(boolean isSucceed);
    }

    /**
     * Each branch sends one tracking event and then opens a web page: the detail link and all four
     * labels open the vipCenter path and renew opens buyVip. The right_title sent for each label
     * is fixed by its slot, whatever text setData put there.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.adapter_to_detail) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("click_content","会员详情");
            TrackDataUtils.getInstance().track("RankCardClick", properties, 0);

            setWebConfigInfo("/vipCenter?");
        } else if (v.getId() == R.id.adapter_benefit_label1) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("page_index","会员卡片");
            properties.put("right_title","专属领券");
            properties.put("page_path",getPagePath());
            TrackDataUtils.getInstance().track("RightsClick", properties, 0);
           setWebConfigInfo("/vipCenter?");
        } else if (v.getId() == R.id.adapter_benefit_label2) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("page_index","会员卡片");
            properties.put("right_title","特惠领券");
            properties.put("page_path",getPagePath());
            TrackDataUtils.getInstance().track("RightsClick", properties, 0);
            setWebConfigInfo("/vipCenter?");
        } else if (v.getId() == R.id.adapter_benefit_label3) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("page_index","会员卡片");
            properties.put("right_title","免锁定下单");
            properties.put("page_path",getPagePath());
            TrackDataUtils.getInstance().track("RightsClick", properties, 0);
            setWebConfigInfo("/vipCenter?");
        } else if (v.getId() == R.id.adapter_benefit_label4) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("page_index","会员卡片");
            properties.put("right_title","更多权益");
            properties.put("page_path",getPagePath());
            TrackDataUtils.getInstance().track("RightsClick", properties, 0);
            setWebConfigInfo("/vipCenter?");
        } else if (v.getId() == R.id.tv_renew) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_title",getPageName());
            properties.put("card_rank",mMemberGrade);
            properties.put("page_index","会员卡片");
            properties.put("click_content","立即续费");
            TrackDataUtils.getInstance().track("RankCardClick", properties, 0);
            setWebConfigInfo("/buyVip?");
        }

    }


    /**
     * The suffixes passed in end with "?", so the URL is the load-balanced web base, then the
     * path, then the query built from the parameters, which include memberGrade. The page opens
     * through the router with a fixed title and the cache-clear flag set.
     */
    private void setWebConfigInfo(String suffix) {
        WebConfigInfo webConfigInfo = new WebConfigInfo();
        H5ParamsReq h5ParamsReq = H5ParamsReq.create(true);
        h5ParamsReq.append("memberGrade", mMemberGrade);
        String url = LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + suffix + h5ParamsReq.build();
        webConfigInfo.setTitle("会员成长");
        webConfigInfo.setWebUrl(url);
        webConfigInfo.setClearCache(true);
        ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
    }

    /**
     * Every color is looked up again for each view from the same grade. Color.parseColor throws
     * IllegalArgumentException if BenefitUtils returns a string it cannot parse.
     */
    public void setViewColors(int memberGrade) {
        mMemberNum.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        mMemberInfo.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        toDetail.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));

        labelText1.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        labelText2.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        labelText3.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        labelText4.setTextColor(Color.parseColor(BenefitUtils.getTextColor(memberGrade)));
        imLabel1.setBackgroundResource(BenefitUtils.getIconRhombus(memberGrade));
        imLabel2.setBackgroundResource(BenefitUtils.getIconRhombus(memberGrade));
        imLabel3.setBackgroundResource(BenefitUtils.getIconRhombus(memberGrade));
        imLabel4.setBackgroundResource(BenefitUtils.getIconRhombus(memberGrade));

        // Fetches a new drawable through the application context on each call and sets it as the
        // bar's progress drawable, so the bar matches the grade.
        Drawable progressColorId = ContextCompat.getDrawable(PassengerApplication.context(), BenefitUtils.getProgressColorId(memberGrade));
        mProgressBar.setProgressDrawable(progressColorId);

        imgJiantou.setBackgroundResource(BenefitUtils.getIconJianTou(memberGrade));

    }

    /**
     * Stores showPage before posting, so the getPageName and getPagePath calls made later from
     * setData and onClick see this page. Toasts are turned off, so a failure shows nothing except
     * hiding the view.
     */
    public void requestData(int showPage) {
        LogUtil.d("MemberBenefitView==>requestData=="+showPage);
        this.showPage = showPage;
        PersonalCardReq req = new PersonalCardReq();
        // The city code, latitude and longitude come from this location object, and the area code
        // comes from the same location read a second time.
        MapLocation.Location locationMarker = DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation();
        req.setCityCode(locationMarker.getCityCode());
        req.setLatitude(locationMarker.getLat());
        req.setLongitude(locationMarker.getLon());
        req.setAreaCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
        req.setUrl("/passenger/personalCenter/rights");
        req.setShowToast(false);
        req.setShowPage(showPage);
        req.setHttpOnNextListener(new HttpOnNextListener<HttpResponse>() {
            @Override
            public void onNext(HttpResponse result) {
                // A non-null response is always passed to setData; if getDataBean yields null or a
                // bean without an id, setData hides the view, yet the listener still receives
                // true.
                if (result != null) {
                    MemberInfoBean infoBean = result.getDataBean(MemberInfoBean.class);
                    setData(infoBean);
                    if (null != requestDataListener) {
                        requestDataListener.onRequestComplete(true);
                    }
                } else {
                    // Hides the view without notifying the listener, unlike the failure path.
                    setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // Hides the view so a failed load leaves no stale or empty card, logs the code and
                // message, then reports false.
                setVisibility(View.GONE);
                LogUtil.d("/passenger/personalCenter/rights=" + errorCode + "msg=" + msg);
                if (null != requestDataListener) {
                    requestDataListener.onRequestComplete(false);
                }
            }

        });
        HttpManager.getInstance().post(mContext, req);
    }


    /**
     * Stores the listener and then delegates, so the listener is in place before the response
     * arrives.
     */
    public void requestData(int showPage, RequestDataListener requestDataListener) {
        this.requestDataListener = requestDataListener;
        requestData(showPage);
    }

    /**
     * Maps showPage to the page title sent with events, for example 3 gives "等待应答"; 0, negative or
     * any value above 5 gives "个人中心".
     */
    public String getPageName() {
        LogUtil.d("MemberBenefitView==>getPageName=="+showPage);
        switch (showPage){
            case 1:
                return "首页";
            case 2:
                return "叫车页面";
            case 3:
                return "等待应答";
            case 4:
                return "等待接驾";
            case 5:
                return "行程中";
            default:
                return "个人中心";

        }

    }

    /**
     * Prefers the canonical class name of the top activity and logs it on every call. Only when no
     * activity is on top does it fall back by showPage: 1 or 2 give the home activity name, 3 to 5
     * the travel activity name, and anything else the personal center fragment name.
     */
    public String getPagePath(){
        Activity activity = AppManager.getAppManager().getTopActivity();
        if(activity!=null){
            LogUtil.e("memberBenefitPagePath",activity.getClass().getCanonicalName());
            return activity.getClass().getCanonicalName();
        }

         if(showPage==1|| showPage==2){
             return "com.pellatia.wsjc.main.mvp.ui.activity.MainHomeActivity";
         }else if(showPage==3 || showPage==4 || showPage==5){
             return "com.pellatia.wsjc.travel.mvp.ui.activity.CommonTravelActivity";
         }else {
             return "com.pellatia.wsjc.main.mvp.ui.fragment.PersonalCenterFragment";
         }

    }

    /**
     * Returns the grade from the last accepted setData call, or 0 before any.
     */
    public int getMemberGrade() {
        return mMemberGrade;
    }

    /**
     * Changes the page used by later events and page names without sending a request.
     */
    public void setShowPage(int showPage){
        this.showPage = showPage;
    }
}
