/*
 * Shows a sharing sheet at the bottom of the screen. It lists share platforms in a four-column
 * grid and passes the tapped platform to the share SDK. A caller passes the platform list through
 * showDialog, which stores it as a serializable argument. onCreateView reads it back in initData
 * and then builds the grid in initView, so the argument must be read before the adapter is
 * created. Each grid cell maps its platform tag to an icon and a label. A tap wraps that single
 * platform in a new list, starts the share with the passenger icon, and closes the dialog.
 */
package com.pellatia.passenger_adapter.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.passenger_adapter.R;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareDialogFragment extends DialogFragment {
    RecyclerView rlvShareChannel;//分享渠道列表
    private BaseQuickAdapter quickAdapter;
    private ShareParmasList shareBean;

    /**
     * Creates the fragment and attaches the list under the key that initData reads back, so both
     * places must use the same key string.
     */
    public static void showDialog(FragmentManager fragmentManager, ShareParmasList shareBean) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHARE_SDK_BEAN", shareBean);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.show(fragmentManager, "CheckCardDialogFragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.adapter_dialog_fragment_share, container, false);
        // initData has to run first because initView builds its adapter from shareBean.
        initData();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Dialog dialog1 = Objects.requireNonNull(dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        DisplayMetrics dm = new DisplayMetrics();
        FragmentActivity mActivity = Objects.requireNonNull(getActivity());
        @SuppressWarnings("Deprecated")
        Display d = mActivity.getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        d.getMetrics(dm);

    }

    private void initData() {
        // When no arguments were set, shareBean stays null.
        Bundle bundle=getArguments();
        if(null!=bundle){
            shareBean= (ShareParmasList) bundle.getSerializable("SHARE_SDK_BEAN");
        }
    }

    private void initView(View rootView) {
        rlvShareChannel=rootView.findViewById(R.id.rlv_share_channel);
        (quickAdapter = new BaseQuickAdapter<ShareParmaInfo, BaseViewHolder>(R.layout.business_item_share_platform, shareBean.getSharePlatformList()) {
            @Override
            public void convert(BaseViewHolder helper, final ShareParmaInfo item) {
                helper.setImageResource(R.id.iv_platform, getPlatformResource(item.getPlatformTag()));
                helper.setText(R.id.tv_platform_name, getPlatformName(item.getPlatformTag()));
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            share(shareBean.getSharePlatformList().get(position));
        });
        // Four columns per row, so six platforms, for example, lay out as two rows of four and
        // then two.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvShareChannel.setLayoutManager(gridLayoutManager);
        rlvShareChannel.setAdapter(quickAdapter);
        showView();
    }

    private void showView(){
        quickAdapter.notifyDataSetChanged();
    }

    private void share(ShareParmaInfo shareParmaInfo) {
        // doShare receives the activity and a list holding only the chosen platform. The dialog is
        // dismissed right after that call returns.
        ShareCoreBiz.getInstance().doShare(getActivity(), getShareBeanInfo(shareParmaInfo), R.mipmap.icon_passenger);
        dismiss();
    }

    /**
     * 生成只包含所选平台的分享参数
     */
    private ShareParmasList getShareBeanInfo(ShareParmaInfo shareParmaInfo) {
        List<ShareParmaInfo> mList = new ArrayList<>();
        mList.add(shareParmaInfo);
        ShareParmasList ShareParmasList = new ShareParmasList();
        ShareParmasList.setSharePlatformList(mList);
        return ShareParmasList;
    }


    /**
     * 获取平台icon
     */
    public int getPlatformResource(int platformTag) {
        int drawable;
        switch (platformTag) {
            case 1://qq好友
                drawable = R.mipmap.ic_qq;
                break;
            case 2://QQ空间
                drawable = R.mipmap.ic_qq;
                break;
            case 3://微信好友
                drawable = R.mipmap.ic_wechat;
                break;
            case 4://朋友圈
                drawable = R.mipmap.ic_wx_circle;
                break;
            case 5://保存图片
                drawable = R.mipmap.ic_load;
                break;
            default:
                drawable = R.mipmap.icon_passenger;
                break;
        }
        return drawable;
    }

    /**
     * 获取平台名称
     */
    public String getPlatformName(int platformTag) {
        String name;
        switch (platformTag) {
            case 1://qq好友
                name = "QQ好友";
                break;
            case 2://QQ空间
                name = "QQ空间";
                break;
            case 3://微信好友
                name = "微信好友";
                break;
            case 4://朋友圈
                name = "朋友圈";
                break;
            case 5://保存图片
                name = "保存图片";
                break;
            default:
                name = "示例出行";
                break;
        }
        return name;
    }

}
