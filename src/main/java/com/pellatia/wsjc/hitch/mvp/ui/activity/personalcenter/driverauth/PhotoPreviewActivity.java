/*
 * Shows a full-screen image preview. launch puts a URL in the intent under PREVIEW, initDatas
 * reads it back into ivUrl, and initView sizes the zoomable image to a square as wide as the
 * screen and loads the URL into it with a placeholder. Tapping either the top or the bottom label
 * closes the screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.driverauth;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.widget.view.ZoomImageView;
import com.pellatia.wsjc.hitch.widget.snackbar.ScreenUtil;
import com.pellatia.wsutils.ImageUtils;

public class PhotoPreviewActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {
    /**
     * Intent extra key that both launch and initDatas use, so the URL written by one is the one
     * read by the other.
     */
    public static String PREVIEW = "preview";
    @BindView(R.id.iv_icon)
    ZoomImageView ivIcon;
    private String ivUrl;

    public static void launch(Context context, String url) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra(PREVIEW, url);
        context.startActivity(intent);
    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_photo_preview;
    }

    @Override
    protected void initDatas() {
        ivUrl = getIntent().getStringExtra(PREVIEW);
    }

    @Override
    protected void initView() {
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // Width and height both take the screen width, so a 1080 px wide screen gives a 1080 by
        // 1080 image area.
        ivIcon.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth));
        ImageUtils.glide(this, ivUrl, ivIcon, R.mipmap.hitch_img_car_owner_auth_load_default, true, false, false);
    }

    @OnClick({R.id.tv_top, R.id.tv_bottom})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both bound ids close the preview; a click from any other view does nothing.
        if (id == R.id.tv_top || id == R.id.tv_bottom) {
            finish();
        }
    }
}
