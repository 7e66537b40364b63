/*
 * Adapter for a configurable state view with an illustration, title, subtitle and one button.
 * onBindViewHolder only looks up the child views and keeps them in public fields; setView then
 * copies the values from a CustomBuilder and applies them, so setView needs a prior bind, or the
 * view fields are still null. Empty texts and a null illustration hide their views instead of
 * showing blanks.
 */
package com.pellatia.business2.loadview.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.business2.loadview.builder.CustomBuilder;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.tool_spannable.TextSpannableHelper;

public class CustomAdapter extends LoadingHelper.Adapter<LoadingHelper.ViewHolder> {

    /**
     * Set by onBindViewHolder and null before it.
     */
    public LoadingHelper.ViewHolder holder;
    public View rootView;
    public ImageView ivIllus;
    public TextView tvTitle;
    public TextView tvSubtitle;
    public Button btnCommon;
    private String title;
    private String subtitle;
    private Object objIllus;
    private int leftDrawResId;
    private String btnTxt;
    private View.OnClickListener onBtnClickListener;

    @Override
    public LoadingHelper.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.business_layout_load_custom, parent, false);
        return new LoadingHelper.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoadingHelper.ViewHolder holder) {
        this.holder = holder;
        rootView = holder.getRootView();
        ivIllus = rootView.findViewById(R.id.iv_illus);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
        btnCommon = rootView.findViewById(R.id.btn_common);
    }

    public void setView(CustomBuilder builder) {
        if (builder == null) return;
        title = builder.getTitle();
        subtitle = builder.getSubtitle();
        objIllus = builder.getObjIllus();
        btnTxt = builder.getBtnTxt();
        leftDrawResId = builder.getLeftDrawResId();
        onBtnClickListener = builder.getOnBtnClickListener();
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvSubtitle.setText(subtitle);
        tvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
        // Any non-null object Glide can load, such as a URL string, is accepted as the
        // illustration.
        if (objIllus != null) {
            ivIllus.setVisibility(View.VISIBLE);
            Glide.with(rootView).load(objIllus).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(ivIllus);
        } else {
            ivIllus.setVisibility(View.GONE);
        }
        // With an icon set, the button text becomes the character "0" carrying the centred image
        // span, two spaces, then btnTxt; for btnTxt "Retry" the text is "0  Retry" with the image
        // span on the "0".
        if (leftDrawResId > 0) {
            SpannableStringBuilder spannableString =
                    SpannableUtils.getInstance()
                            .addTextSpannable("0", new TextSpannableHelper().setImageSpanCenter(rootView.getContext(), leftDrawResId))
                            .addTextSpannable("  " + btnTxt)
                            .text2SpannableString();
            btnCommon.setText(spannableString);
        } else {
            btnCommon.setText(btnTxt);
        }
        // Visibility depends only on btnTxt, so an icon without text still hides the button.
        btnCommon.setVisibility(TextUtils.isEmpty(btnTxt) ? View.GONE : View.VISIBLE);
        // A builder listener replaces reloading; otherwise a click asks the bound holder's reload
        // listener, read at click time, so one set later is still used.
        if (onBtnClickListener != null) {
            btnCommon.setOnClickListener(onBtnClickListener);
        } else {
            btnCommon.setOnClickListener(v -> {
                if (holder.getOnReloadListener() != null) {
                    holder.getOnReloadListener().onReload();
                }
            });
        }
        notifyDataSetChanged();
    }

}
