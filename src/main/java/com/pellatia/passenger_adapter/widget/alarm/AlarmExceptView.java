/*
 * Shows an alarm-exception banner made of an icon and a text line. setData starts the frame
 * animation held in the icon's background and then sets the text in bold, and clearGif stops that
 * animation. A click listener set on this view is passed to the inflated root, so a tap anywhere
 * on the banner reaches it. The icon is exposed so a container can give it its own click handler.
 */
package com.pellatia.passenger_adapter.widget.alarm;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellatia.passenger_adapter.R;

public class AlarmExceptView extends LinearLayout{
    private View rootView;
    private Context mContext;
    private ImageView ivSecurityIcon;
    private TextView tvContent;
    private AnimationDrawable mAnimationDrawable;
    public AlarmExceptView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AlarmExceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with this as the parent attaches the layout's children here, so the
        // findViewById calls below search them.
        View.inflate(getContext(), R.layout.adapter_view_alarm_except,this);
        rootView = findViewById(R.id.alarm_except_root);
        ivSecurityIcon = findViewById(R.id.iv_security_icon);
        tvContent = findViewById(R.id.tv_content);

    }
    private void initAnim() {
        // The icon's background must be an AnimationDrawable or this cast throws; it is re-read
        // and restarted on every setData.
        mAnimationDrawable = (AnimationDrawable) ivSecurityIcon.getBackground();
        mAnimationDrawable.start();
    }


    /**
     * 得到图标
     * @return
     */
    public ImageView getIvSecurityIcon() {
        return ivSecurityIcon;
    }

    /**
     * 设置数据
     *
     * @param content
     */
    public void setData(String content) {
        initAnim();
        // Null or empty content is shown as an empty string.
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);
        tvContent.getPaint().setFakeBoldText(true);
    }

    public void clearGif() {
        // clearGif may run before any setData, when no animation has been stored yet.
        if(mAnimationDrawable != null){
            mAnimationDrawable.stop();
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener goes to the inflated root, not to this LinearLayout.
        rootView.setOnClickListener(l);
    }

}
