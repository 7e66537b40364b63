/*
 * Lays out the main screen's bottom tabs as equal-width cells and styles each one by its selected
 * state. A selected tab gets dark bold text and an icon picked from the bean: the expand or
 * collapse icon when the bean supports expanding, otherwise the module icon or GIF URL. Unselected
 * tabs get grey regular text and their secondary icon. The shared listener makes any GIF icon
 * loaded through it play only once.
 */
package com.pellatia.wsjc.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.bean.MainBottomTabBean;
import com.pellatia.wsutils.SystemUtils;

import java.util.List;

/**
 * 主界面底部TabAdapter 底部tab
 */
public class MainBottomTabAdapter extends BaseQuickAdapter<MainBottomTabBean, BaseViewHolder> {

    public MainBottomTabAdapter(List<MainBottomTabBean> datas) {
        super(R.layout.main_item_bottom_tab, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainBottomTabBean item) {

        RelativeLayout relativeLayout = helper.itemView.findViewById(R.id.main_item_rl_bottom_tab);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) relativeLayout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        // Cell width is the screen width divided by the tab count, capped at 5; for example, a
        // 1080 px width gives 270 px each for 4 tabs, while 7 tabs still get 216 px, so only five
        // fit across. An empty list never reaches convert, so the divisor is at least 1 here.
        int width = SystemUtils.width / Math.min(mData.size(), 5);

        params.width = width;
        // -1 is MATCH_PARENT, so each cell fills the bar's height.
        params.height = -1;
        relativeLayout.setLayoutParams(params);


        helper.setText(R.id.main_item_txt_bottom_tab, item.getModuleName());

        ImageView iconView = helper.getView(R.id.main_item_img_bottom_tab);
        // Text colour, bold state and icon are set in both branches because holders are recycled
        // between selected and unselected tabs.
        if (item.isSelect()) {

            helper.setTextColor(R.id.main_item_txt_bottom_tab, Color.parseColor("#000d1d"));
            TextView textView = helper.getView(R.id.main_item_txt_bottom_tab);
            textView.getPaint().setFakeBoldText(true);

            if(item.isChangeExpandStatus()){
                //主页有展开的状态
                if (item.isExpand()) {
                    // The listener is attached so an animated expand icon stops after one loop.
                    Glide.with(mContext).load(item.getExpandIcon()).listener(listener).fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).fallback(R.mipmap.main_icon_bottom_up).into(iconView);
                } else {
                    Glide.with(mContext).load(item.getCollapsedIcon()).listener(listener).fitCenter().fallback(item.getImgSelect()).fallback(R.mipmap.main_icon_bottom_home_selector).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView);
                }
            }else {
                // The module icon is preferred; when it is empty the GIF URL is loaded instead.
                Glide.with(mContext).load(TextUtils.isEmpty(item.getModuleIcon()) ? item.getGifUrl() : item.getModuleIcon()).listener(listener)
                        .fitCenter().fallback(item.getGifUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconView);
            }
        } else {
            helper.setTextColor(R.id.main_item_txt_bottom_tab, Color.parseColor("#646A72"));
            TextView textView = helper.getView(R.id.main_item_txt_bottom_tab);
            textView.getPaint().setFakeBoldText(false);
            // Unselected tabs use the secondary icon, or imgNormal when it is empty, with the
            // selected image shown as the placeholder while loading; no listener is attached here,
            // so GIF loop count is left unchanged.
            Glide.with(mContext).load(TextUtils.isEmpty(item.getModuleIconVice()) ? item.getImgNormal() : item.getModuleIconVice()).fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(item.getImgSelect()).into(iconView);


        }


    }

    //添加监听
    private RequestListener<Drawable> listener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            // Returning false lets Glide go on with its own failure handling, such as showing the
            // fallback.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // Only GIF results are changed: the loop count of 1 makes the animation run once and
            // stop.
            if (resource instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) resource;
                gifDrawable.setLoopCount(1);
            }
            // Returning false lets Glide still put the resource into the target view.
            return false;
        }
    };
}
