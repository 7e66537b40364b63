/*
 * Shows a poster dialog built from a GlobalPosterBean passed through the fragment arguments.
 * showDialog stores the bean, and initView reads it back, loads the poster image with Glide and
 * sets up zero, one or two buttons from the bean's button list. A tap on the poster or on a shown
 * button goes through startLink. startLink either starts the share flow for share links or passes
 * the URL to the app's jump-link helper. onStart makes the window full width, content height and
 * transparent, and lets an outside touch cancel it.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pellatia.business.link.AppJumpLinkHelper;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.business.webview.BaseWebViewActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.response.GlobalPosterBean;
import com.pellatia.wssharesdk.biz.ShareCoreBiz;
import com.pellatia.wssharesdk.biz.ShareParmaInfo;
import com.pellatia.wssharesdk.biz.ShareParmasList;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 海报弹窗
 */
public class GlobalDialogFragment extends BaseDialogFragment {
    /**
     * Argument key written by showDialog and read by initView; both sides must use this same key
     * or initView gets null back.
     */
    public static String KEY_GLOBAL_POSTER_BEAN = "KEY_GLOBAL_POSTER_BEAN";

    @BindView(R2.id.iv_close)
    ImageView ivClose;
    @BindView(R2.id.iv_poster)
    ImageView ivPoster;
    @BindView(R2.id.tv_left)
    TextView tvLeft;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    /**
     * Links for the two buttons. They start empty, which startLink treats as nothing to open, and
     * initView fills them from the button list.
     */
    private String leftLink = "";
    private String rightLink = "";

    /**
     * Stores the bean as a Serializable argument and shows the dialog under the tag
     * "GlobalDialogFragment", so GlobalPosterBean must be Serializable.
     */
    public static void showDialog(FragmentManager manager, GlobalPosterBean bean){
        GlobalDialogFragment dialogFragment = new GlobalDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_GLOBAL_POSTER_BEAN,bean);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(manager,"GlobalDialogFragment");
    }


    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialog_fragment_global;
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // Without arguments nothing is bound: the poster, close icon and buttons keep their layout
        // state and get no click listeners.
        if (arguments==null){
            return;
        }
        GlobalPosterBean globalPosterBean = (GlobalPosterBean) arguments.getSerializable(KEY_GLOBAL_POSTER_BEAN);
        String skinImg = globalPosterBean.getSkinImg();
        String imageJumpUrl = globalPosterBean.getImageJumpUrl();
        ivClose.setOnClickListener(v -> dismiss());
        Glide.with(getActivity()).load(skinImg).into(ivPoster);
        ivPoster.setOnClickListener(v -> {
            startLink(imageJumpUrl);
        });

        List<GlobalPosterBean.PopUpsButtonListBean> popUpsButtonList = globalPosterBean.getPopUpsButtonList();
        // The button count picks the layout. One entry shows only the right view. Two fill left
        // then right in list order. Zero, or three or more, hide both; for example, a list of
        // three entries shows no buttons at all.
        switch (popUpsButtonList.size()){
            case 1:
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(popUpsButtonList.get(0).getTitle());
                // The link is kept in a field and read when the listener fires, not captured at
                // this point.
                rightLink = popUpsButtonList.get(0).getButtonJumpUrl();
                tvRight.setOnClickListener(v -> {
                    startLink(rightLink);
                });
                break;
            case 2:
                tvLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.VISIBLE);
                tvLeft.setText(popUpsButtonList.get(0).getTitle());
                tvRight.setText(popUpsButtonList.get(1).getTitle());
                leftLink = popUpsButtonList.get(0).getButtonJumpUrl();
                rightLink = popUpsButtonList.get(1).getButtonJumpUrl();
                tvLeft.setOnClickListener(v -> {
                    startLink(leftLink);
                });
                tvRight.setOnClickListener(v -> {
                    startLink(rightLink);
                });
                break;
            default:
                tvLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An empty URL is ignored. A URL containing "//app/share" is parsed as a URI whose
     * sharePlatformList query parameter holds one JSON object. Gson turns that object into a
     * single ShareParmaInfo, which is wrapped in a one-item list and passed to the share SDK with
     * the passenger icon. Any other URL goes to AppJumpLinkHelper, with BaseWebViewActivity as the
     * screen for web pages.
     */
    private void startLink(String url){
        if (url.isEmpty()){
            return;
        }
        if (url.contains("//app/share")){
            Uri uri = Uri.parse(url);
            // Uri.getQueryParameter decodes percent-escapes, so the JSON may be URL-encoded inside
            // the link.
            String sharePlatformList = uri.getQueryParameter("sharePlatformList");
            Gson gson = new Gson();
            ShareParmaInfo shareParmaInfo = gson.fromJson(sharePlatformList, ShareParmaInfo.class);

            List<ShareParmaInfo> shareParmaInfoList = new ArrayList<>();
            shareParmaInfoList.add(shareParmaInfo);
            ShareParmasList shareParmasList = new ShareParmasList();
            shareParmasList.setSharePlatformList(shareParmaInfoList);
            ShareCoreBiz.getInstance().doShare(getActivity(),shareParmasList,R.mipmap.icon_passenger);
        } else{
            AppJumpLinkHelper.jumpLink(getActivity(),url, BaseWebViewActivity.class);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart, so the size and background set here override
        // the theme defaults.
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The transparent background lets the layout's own shape and margins show instead of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
