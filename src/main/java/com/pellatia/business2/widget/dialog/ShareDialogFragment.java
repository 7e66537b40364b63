/*
 * A bottom-anchored dialog fragment lists the share platforms of a ShareBean in a four-column grid
 * and passes the tapped platform to WSShareUtils. The bean travels through the fragment arguments
 * under "SHARE_BEAN": showDialog stores it, initDatas reads it back, and initView builds the
 * adapter over shareChannelList and fills it through showView. Tapping an item shares and then
 * dismisses the fragment.
 */
package com.pellatia.business2.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.R;
import com.pellatia.business2.R2;
import com.pellatia.business2.bean.ShareBean;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.presenter.BasePassengerPresenter;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business2.utils.WSShareUtils;
import com.pellatia.passenger_base_adapter.manager.AppManager;

import java.util.ArrayList;
import java.util.List;

//------        Model文件使用BasePassengerModel         -------
public class ShareDialogFragment extends BaseDialogFragment<BasePassengerModel, BasePassengerPresenter> {
    private List<ShareBean.Platform> shareChannelList;
    private ShareBean shareBean;

    /**
     * Left package-private so the binding class can assign it.
     */
    @BindView(R2.id.rlv_share_channel)
    RecyclerView rlvShareChannel;

    private BaseQuickAdapter quickAdapter;


    public static void showDialog(FragmentManager manager, ShareBean shareBean) {
        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHARE_BEAN", shareBean);
        dialog.setArguments(bundle);
        dialog.show(manager, "CheckCardDialogFragment");
    }

    public static void showDialog(ShareBean shareBean) {
        // The top Activity from AppManager must be an AppCompatActivity for this cast; when there
        // is none, nothing is shown.
        AppCompatActivity activity = (AppCompatActivity) AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            return;
        }

        ShareDialogFragment dialog = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHARE_BEAN", shareBean);
        dialog.setArguments(bundle);
        dialog.show(activity.getSupportFragmentManager(), "CheckCardDialogFragment");
    }


    @Override
    public void onStart() {
        super.onStart();

        // Window styling runs in onStart, once the dialog exists: a transparent background, bottom
        // gravity at full width, and the up-down animation.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.businessAnimUpDown);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        DisplayMetrics metrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
    }

    @Override
    public int getLayoutId() {
        return R.layout.business_popup_share;
    }

    @Override
    protected void initDatas() {
        // The adapter keeps this same list instance, so the list must exist before initView runs.
        shareChannelList = new ArrayList<>();
        Bundle arguments = getArguments();
        if (arguments != null) {
            shareBean = (ShareBean) arguments.getSerializable("SHARE_BEAN");
        }
    }

    @Override
    protected void initView() {
        // Relies on initDatas having run first, since shareChannelList and shareBean are set
        // there. Each cell shows the platform's icon resource and name.
        quickAdapter = new BaseQuickAdapter<ShareBean.Platform, BaseViewHolder>(R.layout.business_item_share_platform, shareChannelList) {
            @Override
            public void convert(BaseViewHolder holder, ShareBean.Platform item) {
                holder.setImageResource(R.id.iv_platform, item.getPlatformResource());
                holder.setText(R.id.tv_platform_name, item.getPlatformName());
            }
        };


        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes shareChannelList, the list the adapter renders, so the tag and
            // share type match the tapped cell.
            share(shareChannelList.get(position).getPlatformTag(), shareChannelList.get(position).getShareType());
        });

        // Four columns: six platforms, for example, fill one row of four and a second row of two.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        // 设置滚动方向
        manager.setOrientation(RecyclerView.VERTICAL);
        rlvShareChannel.setLayoutManager(manager);
        rlvShareChannel.setAdapter(quickAdapter);
        showView();
    }


    private void showView() {
        // The list is refilled in place rather than replaced because the adapter holds this
        // instance; notifyDataSetChanged then redraws every cell.
        shareChannelList.clear();
        shareChannelList.addAll(shareBean.getSharePlatformList());
        quickAdapter.notifyDataSetChanged();
    }


    private void share(int platformTag, int shareType) {
        // getContext must return an Activity for this cast; the dialog is dismissed after the
        // share call returns.
        WSShareUtils.getInstance().wsShare((Activity) getContext(), platformTag, shareType, shareBean);
        dismiss();
    }
}
