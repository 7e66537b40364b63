/*
 * Shows a bottom-anchored dialog that lists share channels in a four-column grid and passes the
 * tapped channel to the share SDK. showDialog stores the channel list in the fragment arguments,
 * initDatas reads it back into shareBean, and initView builds the adapter over that same list. A
 * tap wraps the one chosen ShareParmaInfo in a new ShareParmasList, calls ShareCoreBiz.doShare
 * with it and closes the dialog. Each tile's icon and label come from the item's platform tag.
 */
package com.pellatia.business2.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.R;
import com.pellatia.business2.R2;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;

import java.util.ArrayList;
import java.util.List;

public class ShareSdkFragment extends BaseDialogFragment<BasePassengerModel, BasePassengerPresenter> {
    @BindView(R2.id.rlv_share_channel)
    RecyclerView rlvShareChannel;

    /**
     * Adapter over shareBean's platform list; showView refreshes it after it is attached.
     */
    private BaseQuickAdapter quickAdapter;
    private ShareParmasList shareBean;

    /**
     * The argument key here must match the one initDatas reads; the second argument to show is the
     * tag the fragment is registered under in the manager.
     */
    public static void showDialog(FragmentManager fragmentManager, ShareParmasList shareBean) {
        ShareSdkFragment shareSdkDialog = new ShareSdkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHARE_SDK_BEAN", shareBean);
        shareSdkDialog.setArguments(bundle);
        shareSdkDialog.show(fragmentManager, "CheckCardDialogFragment");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are set in onStart because the dialog window exists by then; they make
        // the background transparent, pin the dialog to the bottom edge, stretch it to full width
        // and apply the window animation style.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0)); // 透明背景
        window.setWindowAnimations(R.style.businessAnimUpDown);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM; // 设置对齐方式
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_popup_share;
    }

    @Override
    protected void initDatas() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without an argument bundle shareBean stays null, and initView dereferences it, so
            // showDialog is the expected way to open this dialog.
            shareBean = (ShareParmasList) bundle.getSerializable("SHARE_SDK_BEAN");
        }
    }

    @Override
    protected void initView() {
        (quickAdapter = new BaseQuickAdapter<ShareParmaInfo, BaseViewHolder>(R.layout.business_item_share_platform, shareBean.getSharePlatformList()) {
            @Override
            public void convert(BaseViewHolder helper, ShareParmaInfo item) {
                helper.setImageResource(R.id.iv_platform, getPlatformResource(item.getPlatformTag()));
                helper.setText(R.id.tv_platform_name, getPlatformName(item.getPlatformTag()));
            }
        }).setOnItemClickListener((adapter, view, position) -> share(shareBean.getSharePlatformList().get(position)));


        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvShareChannel.setLayoutManager(layoutManager);
        rlvShareChannel.setAdapter(quickAdapter);
        showView();
    }

    private void showView() {
        quickAdapter.notifyDataSetChanged();
    }

    private void share(ShareParmaInfo shareInfo) {
        // Only the tapped channel is passed on, as a one-element list, with the app icon resource
        // as the third argument; the dialog is dismissed once the call returns.
        ShareCoreBiz.getInstance().doShare(((Activity) mContext), getShareBeanInfo(shareInfo), R.mipmap.icon_passenger);
        dismiss();
    }

    private ShareParmasList getShareBeanInfo(ShareParmaInfo shareInfo) {
        List<ShareParmaInfo> shareParmaInfos = new ArrayList<>();
        shareParmaInfos.add(shareInfo);
        ShareParmasList shareParmasInfo = new ShareParmasList();
        shareParmasInfo.setSharePlatformList(shareParmaInfos);
        return shareParmasInfo;
    }

    /**
     * Tags 1 and 2 share one icon, and any tag outside 1 to 5 falls back to the default icon,
     * matching the default label in getPlatformName, so the two switches should be changed
     * together.
     */
    public int getPlatformResource(int platformTag) {
        switch (platformTag) {
            case 1:
            case 2:
                return R.mipmap.ic_qq;
            case 3:
                return R.mipmap.ic_wechat;
            case 4:
                return R.mipmap.ic_wx_circle;
            case 5:
                return R.mipmap.ic_load;
            default:
                return R.mipmap.icon_passenger;
        }
    }

    /**
     * Each tag from 1 to 5 has its own label; for example tag 4 gives the fourth label and tag 9
     * gives the default one.
     */
    public String getPlatformName(int platformTag) {
        switch (platformTag) {
            case 1:
                return "QQ好友";
            case 2:
                return "QQ空间";
            case 3:
                return "微信好友";
            case 4:
                return "朋友圈";
            case 5:
                return "保存图片";
            default:
                return "示例打车";
        }
    }
}
