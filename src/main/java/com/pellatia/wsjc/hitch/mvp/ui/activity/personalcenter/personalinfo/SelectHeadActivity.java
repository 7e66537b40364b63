/*
 * Shows a three-column grid of head images fetched from "/member/photo/getListPhotoUrl". Tapping
 * an image posts its url as "headurl_selected" on the "HITCH_USER_INFO_KAY" channel, where
 * PersonalInfoEditActivity picks it up, and closes this screen. initView must create the adapter
 * before requestSuccess fills it with setNewData.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.personalinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.passenger_adapter.widget.RoundImageView;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.PhotoUrlInfo;
import com.pellatia.wsjc.hitch.bean.response.PhotoUrlResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsutils.ImageUtils;

public class SelectHeadActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created in initView; every successful response replaces its whole item list.
     */
    private BaseQuickAdapter imageAdapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, SelectHeadActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_personal_info_select_headurl;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("设置虚拟头像");
        // Three items per row, scrolling vertically.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        imageAdapter = new BaseQuickAdapter<PhotoUrlInfo, BaseViewHolder>(R.layout.hitch_item_adapter_heaurl) {
            @Override
            protected void convert(BaseViewHolder helper, PhotoUrlInfo photoUrlInfo) {
                RoundImageView headImageView = helper.getView(R.id.iv_headurl);
                ImageView selectedFalg = helper.getView(R.id.iv_select_icon);
                ImageUtils.glide(SelectHeadActivity.this, photoUrlInfo.getPhotoUrl(), headImageView, R.mipmap.hitch_ic_personal_head_view);
                // A photoState of 2 shows the selection mark; any other value hides the mark but
                // it still takes up its space.
                if (photoUrlInfo.getPhotoState() == 2) {
                    selectedFalg.setVisibility(View.VISIBLE);
                } else {
                    selectedFalg.setVisibility(View.INVISIBLE);
                }
                // The listener is set again on each bind, replacing the old one on a recycled
                // view, so a tap always sends the url of the row now shown.
                headImageView.setOnClickListener(v -> {
                    LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("headurl_selected", photoUrlInfo.getPhotoUrl()));
                    // Closes right after posting; the edit screen receives the url through its own
                    // observer.
                    SelectHeadActivity.this.finish();
                });
            }
        };
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected void request() {
        super.request();
        mPresenter.request("/member/photo/getListPhotoUrl", PhotoUrlResp.class);
    }

    @Override
    public void requestSuccess(String actionId, Object result) {
        super.requestSuccess(actionId, result);
        PhotoUrlResp photoUrlResp = (PhotoUrlResp) result;
        // A null result leaves the grid unchanged; otherwise setNewData replaces the earlier items
        // instead of adding to them.
        if (photoUrlResp != null) {
            imageAdapter.setNewData(photoUrlResp.getListPhotoUrl());
        }
    }

    @Override
    public void requestFail(String actionId, int errorCode, String errorMessage) {
        super.requestFail(actionId, errorCode, errorMessage);
    }
}
