/*
 * Shows the detail page for one station. It reads the station ID and agency ID from the launching
 * intent, asks the presenter for the station detail and its good comments, and fills the expanded
 * header, the collapsed header copy, address, hours, service tags and comment list from the
 * callbacks. The detail callback also caches the station object, short name and location, which
 * the later booking, group chat, map and shop link clicks depend on. Follow state lives in
 * isAttention: the detail sets it, the presenter's follow and unfollow callbacks change it, and
 * attentionViewDraw repaints both follow buttons from it.
 */
package com.pellatia.wsjc.fast.mvp.ui.passpoststation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.bean.resp.StationInfoVo;
import com.pellatia.passenger_adapter.bean.resp.VirtualPhoneResp;
import com.pellatia.passenger_adapter.manager.IMManage;
import com.pellatia.passenger_adapter.utils.AppJumpLinkUtils;
import com.pellatia.passenger_adapter.utils.SettingUtils;
import com.pellatia.passenger_adapter.widget.FlowLayoutManager;
import com.pellatia.passenger_adapter.widget.MultiItemDivider;
import com.pellatia.passenger_adapter.widget.RoundedImageView;
import com.pellatia.passenger_adapter.widget.dialog.CancelAttentionFragment;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wschat.core.bean.WsLocationInfo;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.StationCommentAdapter;
import com.pellatia.wsjc.fast.adapter.StationServiceAdapter;
import com.pellatia.wsjc.fast.bean.req.CreateGroupImReq;
import com.pellatia.wsjc.fast.bean.resp.GoodCommentResp;
import com.pellatia.wsjc.fast.bean.resp.IMResp;
import com.pellatia.wsjc.fast.mvp.contract.StationDetailContract;
import com.pellatia.wsjc.fast.mvp.module.StationDetailModule;
import com.pellatia.wsjc.fast.mvp.presenter.StationDetailPresenter;
import com.pellatia.wsjc.fast.mvp.ui.activity.FastBookingActivity;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.StandardDataUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.util.List;

// 网点详情页
public class StationDetailActivity extends AbsMVPActivity<StationDetailModule, StationDetailPresenter>  implements StationDetailContract.View, CancelAttentionFragment.OnSureListener{

  /**
   * Header avatar. It and headTopView load the same station image, so the expanded and collapsed
   * headers match.
   */
  @BindView(R2.id.station_detail_iv)
  RoundedImageView headView;
  @BindView(R2.id.station_detail_tv)
  TextView  stationName;
  @BindView(R2.id.station_detail_tv_attention)
  TextView stationAttention;
  @BindView(R2.id.station_appbar)
  AppBarLayout sAppBarLayout;
  @BindView(R2.id.station_toolbar)
   Toolbar appToolbar;
  @BindView(R2.id.station_collapsing_toolbar_layout)
   CollapsingToolbarLayout ctLayout;
  @BindView(R2.id.station_detail_top_iv)
  RoundedImageView  headTopView;
  @BindView(R2.id.station_detail_top_title)
  TextView stationTopName;
  @BindView(R2.id.station_detail_top_attention)
  TextView  stationTopAttention;
  @BindView(R2.id.main_fl_shop_info)
  FrameLayout flStationInfo;  //滑动到一定距离后显示的网点信息view
  @BindView(R2.id.station_nSView)
  NestedScrollView stationNSView;
  @BindView(R2.id.station_detail_order_num)
  TextView orderNum;
  @BindView(R2.id.station_detail_good_num)
  TextView orderGoodNum;
  @BindView(R2.id.station_detail_address)
  TextView stationAddress;
  @BindView(R2.id.station_detail_address_num)
  TextView stationAddressNum;
  @BindView(R2.id.station_service)
  ConstraintLayout stationServiceCl;
  @BindView(R2.id.station_service_rv)
  RecyclerView stationServiceRv;

  @BindView(R2.id.station_open_cl)
  ConstraintLayout stationOpenCl;
  @BindView(R2.id.station_open_time_num)
  TextView stationOpenTimeNum;
  @BindView(R2.id.station_open_ad)
  TextView stationOpenAd;
  @BindView(R2.id.station_open_ad_txt)
  TextView stationOpenAdTxt;
  @BindView(R2.id.station_comment_cl)
  ConstraintLayout stationCommentCl;
  @BindView(R2.id.station_evaluate_detail_rv)
  RecyclerView stationEvaluateRv;
  @BindView(R2.id.bottomView)
  View bottomView;


  /**
   * Both adapters are created in initView. The detail and comment callbacks call setNewData on
   * them, so those callbacks depend on initView having run.
   */
  StationServiceAdapter stationServiceAdapter;
  StationCommentAdapter commentAdapter;

  private String idNumber;        //网点ID
  private String agencyNumber;        //所属机构ID 唯一标识
  private boolean isAttention;    //是否关注中
  /**
   * Built only when the detail arrives. It stays null before that, so the address click does
   * nothing until then.
   */
  private WsLocationInfo wsLocationInfo;
  private String agencyName;    //网点简称
  /**
   * Last detail received. While it is null, the shop link click is ignored.
   */
  private StationInfoVo mStationInfoVo;

  @Override
  public boolean isImmersiveStatusBar() {
    return true;
  }

  @Override
  public boolean isToolbar() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_station_detail;
  }

  @Override
  public void initEvent() {

  }

  /**
   * Starts loading. Results arrive later through stationDetailToView and goodCommentList.
   */
  @Override
  public void initData() {
    requestDetail();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // Service tags wrap across rows through FlowLayoutManager, while comments use a vertical list
    // with dividers.
    stationServiceAdapter = new StationServiceAdapter(R.layout.adapter_item_station_service);
    stationServiceRv.setLayoutManager(new FlowLayoutManager());
    stationServiceRv.setAdapter(stationServiceAdapter);

    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    commentAdapter = new StationCommentAdapter(R.layout.adapter_item_station_evaluate);
    stationEvaluateRv.setLayoutManager(layoutManager);
    stationEvaluateRv.setAdapter(commentAdapter);
    MultiItemDivider itemDecoration = new MultiItemDivider(this,OrientationHelper.VERTICAL,R.drawable.fast_v_divider);
    stationEvaluateRv.addItemDecoration(itemDecoration);

    // Fixed footer placed after the last comment row.
    View footViewView = LayoutInflater.from(this).inflate(R.layout.adapter_station_evaluate_foot_view,null);
    commentAdapter.setFooterView(footViewView);

    // 仅在完全折叠时显示白色背景层
    sAppBarLayout.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> {
      // verticalOffset is 0 when fully expanded and reaches minus getTotalScrollRange when fully
      // collapsed. With a range of 300, an offset of -300 sets the white scrim and -150 clears it.
      if(verticalOffset==0){
        ctLayout.setContentScrim(null);
      } else if(Math.abs(verticalOffset)>=appBarLayout.getTotalScrollRange())
        ctLayout.setContentScrimResource(R.color.wsres_color_ffffff);
      else
        ctLayout.setContentScrim(null);
    });

    // The toolbar back arrow behaves like the system back key.
    appToolbar.setNavigationOnClickListener(view -> onBackPressed());

    stationNSView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      // A growing scrollY means the content moved up. The info bar appears once scrollY reaches 50
      // and hides again only at exactly 0, so in between it keeps its last state. For example,
      // scrolling to 60 shows it, back to 20 keeps it, and back to 0 hides it.
      if(scrollY>oldScrollY){
        Log.e("--stationNSView----",scrollY+"向上滑动");
        if(scrollY>=50)
              flStationInfo.setVisibility(View.VISIBLE);
      }else {
        Log.e("--stationNSView----",scrollY+"向下滑动");
        if(scrollY==0)
          flStationInfo.setVisibility(View.GONE);
      }
    });
  }



  /**
   * Handles all seven clickable views wired by the binding class; both follow buttons share one
   * branch.
   */
  @OnClick({R2.id.tv_station_call_phone, R2.id.tv_station_call_order,
          R2.id.tv_station_im, R2.id.station_detail_address_info,R2.id.station_detail_tv_attention,
          R2.id.station_detail_top_attention,
          R2.id.tv_station_shop_link})
  public void onClick(View view) {

    // Global click throttle. A rejected click does nothing.
    if (!Utils.enableClick()) {
      return;
    }
    int id = view.getId();
    if (id == R.id.tv_station_call_phone) { //虚拟号

      SettingUtils.callVirtual(this, idNumber, "");
    } else if (id == R.id.tv_station_call_order) {  //快车下单
        // agencyName comes from the detail response and is still null if the detail has not
        // loaded.
        ActivityUtil.create(this)
                .put("STATION_ID_NUMBER",idNumber)
                .put("STATION_AGENCY_NUMBER",agencyNumber)
                .put("STATION_NAME",agencyName)
                .go(FastBookingActivity.class)
                .start();

    } else if (id == R.id.tv_station_im) {    //机构群聊
      // The group chat is created through the presenter, and the group ID it returns is opened in
      // imDataToView.
      CreateGroupImReq imReq = new CreateGroupImReq();
      imReq.setBizTypeId(ServiceType.FAST.getValue());
      imReq.setStoreId(idNumber);
      imReq.setToName(agencyName);
      mPresenter.createGroupIm(StationDetailActivity.this,imReq,true);
    } else if (id == R.id.station_detail_address_info) {    //跳转到地图详情页
      // Acts only after the detail has built wsLocationInfo, which is sent to the map page as
      // JSON.
      if(wsLocationInfo!=null)
        ARouterManager.startActivityWithString("/main/activity/mapdetail",
                "locationDetials", new Gson().toJson(wsLocationInfo));
    }else if (id == R.id.station_detail_tv_attention || id == R.id.station_detail_top_attention) {    // 关注网点
      // Unfollowing asks for confirmation first, and onSure then sends the cancel request.
      // Following is sent at once.
      if (isAttention) {
        CancelAttentionFragment.showFragment(getSupportFragmentManager(),this);

      } else {
        mPresenter.goAttention(this, idNumber);

      }
    }else if (id == R.id.tv_station_shop_link) {//跳转店铺链接
      if(mStationInfoVo!=null){
        // A store status of "1" opens the store link. Any other value, including null, only shows
        // a toast.
        if(TextUtils.equals("1",mStationInfoVo.getStoreStatus()))
          AppJumpLinkUtils.startDeepLink(this,mStationInfoVo.getStoreIndexUrl());
        else
          ToastUtils.showToast("该店铺暂未开启运营");
      }
    }

  }




  /**
   * Each request is skipped when its ID is null or empty. Without an agency ID, goodCommentList is
   * never triggered, so the comment section and bottom bar keep their layout visibility.
   */
  private void requestDetail(){
    Intent intent = getIntent();
    if(intent!=null) {
      idNumber = intent.getStringExtra("SHOP_DETAIL_ID_NUMBER");
      agencyNumber = intent.getStringExtra("STATION_AGENCY_NUMBER");
      if(!TextUtils.isEmpty(idNumber))
        mPresenter.getStationDetail(StationDetailActivity.this,idNumber);
      if(!TextUtils.isEmpty(agencyNumber))
        mPresenter.getGoodComment(StationDetailActivity.this,agencyNumber);
    }
  }

  @Override
  public void stationDetailToView(StationInfoVo stationInfoVo) {
    // A null result leaves the page and the cached fields unchanged.
    if(stationInfoVo==null) return;
    mStationInfoVo = stationInfoVo;
    ImageUtils.glide(stationInfoVo.getStationImage(),headView,new int[]{R.mipmap.icon_image_default});
    ImageUtils.glide(stationInfoVo.getStationImage(),headTopView,new int[]{R.mipmap.icon_image_default});
    stationName.setText(stationInfoVo.getName());
    stationTopName.setText(stationInfoVo.getName());

    // Any non-zero focus state counts as followed. Passing true repaints without a toast.
    isAttention = stationInfoVo.getFocusStates()!=0;
    attentionViewDraw(true);

    String orderNums = stationInfoVo.getOrderNum();
     orderNum.setText(orderNums);
    orderGoodNum.setText(stationInfoVo.getGoodCommentRation());
    stationAddress.setText(stationInfoVo.getAddress());
    // The distance is formatted by StandardDataUtils and shown with a km suffix.
    String s = "距离您"+ StandardDataUtils.standardDistance(2,stationInfoVo.getDistance())+"km";
     stationAddressNum.setText(s);
    // Joined as start-end, so times of 08:00 and 18:00 show as 08:00-18:00.
    String openTime = stationInfoVo.getOpenStartTime()+"-"
            +stationInfoVo.getOpenEndTime();
    stationOpenTimeNum.setText(openTime);

    // The explanation label and its text are hidden or shown together.
    if(TextUtils.isEmpty(stationInfoVo.getOpenTimeExplain())){
      stationOpenAd.setVisibility(View.GONE);
      stationOpenAdTxt.setVisibility(View.GONE);
    }else {
      stationOpenAd.setVisibility(View.VISIBLE);
      stationOpenAdTxt.setVisibility(View.VISIBLE);
      stationOpenAdTxt.setText(stationInfoVo.getOpenTimeExplain());
    }

    List<StationInfoVo.ServiceTagIdList> list = stationInfoVo.getServiceTagIdList();
    // A null or empty tag list hides the whole service section instead of leaving an empty list.
    if(list!=null && list.size() > 0) {
      stationServiceCl.setVisibility(View.VISIBLE);
      stationServiceAdapter.setNewData(list);
    }else
      stationServiceCl.setVisibility(View.GONE);


    // Cached for the booking, group chat and map clicks. The location reuses the address as its
    // snippet.
    agencyName = stationInfoVo.getSimpleName();
    wsLocationInfo = new WsLocationInfo();
    wsLocationInfo.setSnippet(stationInfoVo.getAddress());
    wsLocationInfo.setLatitude(stationInfoVo.getLatitude());
    wsLocationInfo.setLongitude(stationInfoVo.getLongitude());

  }

  @Override
  public void goodCommentList(List<GoodCommentResp> list) {

    // A null or empty comment list hides the whole comment section.
    if(list!=null && list.size() > 0) {
      stationCommentCl.setVisibility(View.VISIBLE);
      commentAdapter.setNewData(list);
    }else
      stationCommentCl.setVisibility(View.GONE);

    // The bottom bar is revealed once the comment result arrives, whether or not there were
    // comments.
    bottomView.setVisibility(View.VISIBLE);
  }

  @Override
  protected BaseView getView() {
    return this;
  }



  @Override
  public void imDataToView(IMResp imResp) {
    // A null response opens nothing.
    if(imResp!=null){
      String imId = imResp.getGroupId();
      IMManage.getInstance().startGroupChat(imId);
    }
  }

  @Override
  public void attentionSuccess(boolean success) {
    // The follow state takes the reported flag directly. Both buttons are then repainted and a
    // toast is shown.
    isAttention = success;
    attentionViewDraw(false);
  }

  @Override
  public void cancelAttentionSuccess(boolean success) {
    // Inverted, because a successful cancel means the station is no longer followed.
    isAttention = !success;
    attentionViewDraw(false);
  }

  /**
   * Paints both follow buttons identically from isAttention. isInit true suppresses the toast and
   * is used only for the first paint from the detail response.
   */
  private void attentionViewDraw(boolean isInit){

    if(isAttention==false){   //未关注状态
      stationAttention.setText("关注");
      stationTopAttention.setText("关注");
      Drawable top = ContextCompat.getDrawable(this, R.mipmap.adapter_ic_no_attention);
      stationAttention.setCompoundDrawablesWithIntrinsicBounds(top,null,null,null);
      stationTopAttention.setCompoundDrawablesWithIntrinsicBounds(top,null,null,null);
      Drawable topBg = ContextCompat.getDrawable(this, R.drawable.fast_bg_btn_cancel_attention);
      stationAttention.setBackground(topBg);
      stationAttention.setTextColor(ContextCompat.getColor(this,R.color.wsres_color_de3a38));
      stationTopAttention.setBackground(topBg);
      stationTopAttention.setTextColor(ContextCompat.getColor(this,R.color.wsres_color_de3a38));
      if(!isInit)
        ToastUtils.showToast("已取消关注");
    }else {  //已关注状态
      stationAttention.setText("已关注");
      stationTopAttention.setText("已关注");
      Drawable top = ContextCompat.getDrawable(this, R.mipmap.adapter_ic_attention);
      stationAttention.setCompoundDrawablesWithIntrinsicBounds(top,null,null,null);
      stationTopAttention.setCompoundDrawablesWithIntrinsicBounds(top,null,null,null);
      Drawable topBg = ContextCompat.getDrawable(this, R.drawable.fast_bg_btn_attention);
      stationAttention.setBackground(topBg);
      stationAttention.setTextColor(ContextCompat.getColor(this,R.color.wsres_color_B4B7BA));
      stationTopAttention.setBackground(topBg);
      stationTopAttention.setTextColor(ContextCompat.getColor(this,R.color.wsres_color_B4B7BA));
      if(!isInit)
        ToastUtils.showToast("关注成功");
    }

  }

  //取消关注回调
  @Override
  public void onSure() {
    // Runs after the user confirms in the cancel dialog. The result comes back through
    // cancelAttentionSuccess.
    mPresenter.cancelAttention(this, idNumber);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a successful result carrying data is handled. For request 1005, a non-null
    // orderChangePhone extra is passed to SettingUtils.callVirtualPhone.
    if(resultCode == RESULT_OK&&data!=null) {
      if (requestCode == 1005) {
        /**通话转接*/
        VirtualPhoneResp orderChangePhoneResp = (VirtualPhoneResp) data.getSerializableExtra("orderChangePhone");
        if(orderChangePhoneResp!=null)
          SettingUtils.callVirtualPhone(mActivity,orderChangePhoneResp);
      }
    }

  }
}
