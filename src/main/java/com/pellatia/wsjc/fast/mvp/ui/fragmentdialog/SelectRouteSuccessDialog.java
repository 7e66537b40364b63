/*
 * Plays a success GIF over the whole screen, then closes itself and finishes the host activity
 * with RESULT_OK. Glide loads the animated drawable into the layout's image view. Once the
 * resource is ready, the loop count is set to one and an end callback is registered, so the finish
 * happens right after a single play. newInstance only creates the dialog; the caller must show it.
 */
package com.pellatia.wsjc.fast.mvp.ui.fragmentdialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pellatia.wsjc.fast.R;

public class SelectRouteSuccessDialog extends DialogFragment {


    public static SelectRouteSuccessDialog newInstance() {
        return new SelectRouteSuccessDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Full-screen, centred window with a transparent background, so only the GIF is drawn over
        // the activity.
        Window window = getDialog().getWindow();//获取window对象
        WindowManager.LayoutParams layoutParams = window.getAttributes();//获取对话框当前的参数值
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fast_select_route_success, container, false);
        ImageView imageGif = view.findViewById(R.id.img_gif);
        // Glide is tied to the host activity, so the load follows that activity's lifecycle.
        Glide.with(getActivity()).asGif().load(R.drawable.success).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {

                // Returning false lets Glide handle the failure as usual; no end callback is
                // registered then, so no result is set.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, final Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // One loop makes onAnimationEnd fire after the first play instead of never.
                resource.setLoopCount(1);
                resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        super.onAnimationEnd(drawable);
                        // The dialog is dismissed first, then the OK result is set before finish
                        // so the caller receives it.
                        dismiss();
                        getActivity().setResult(Activity.RESULT_OK);
                        getActivity().finish();
                    }
                });
                // Returning false lets Glide still put the drawable into the image view and start
                // it.
                return false;
            }
        }).into(imageGif);
        return view;
    }
}
