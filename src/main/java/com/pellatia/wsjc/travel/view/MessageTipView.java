package com.pellatia.wsjc.travel.view;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatia.wsjc.travel.databinding.MainMessageTipviewBinding;

/**
 * 消息入口图标：未读数角标或红点
 */
public class MessageTipView extends MainBaseView<MainMessageTipviewBinding> {

    public MessageTipView(Context context) {
        super(context);
    }

    public MessageTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews() {
        super.initViews();
        if (viewBinding != null) {
            showCount(INVISIBLE);
            viewBinding.mainMessageRedDotTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Counts above 99 show "99+". Counts from 1 to 99 show the number and hide the dot. Zero or
     * less hides only the count and leaves the dot as it was.
     */
    public void setUnreadCount(int unReadCount) {
        if (unReadCount > 99) {
            showCount(VISIBLE);
            viewBinding.mainMessageRedDotTextView.setVisibility(GONE);
            viewBinding.mainMessageTipCountTextView.setText("99+");
        } else if (unReadCount > 0) {
            showCount(VISIBLE);
            viewBinding.mainMessageRedDotTextView.setVisibility(GONE);
            viewBinding.mainMessageTipCountTextView.setText(String.valueOf(unReadCount));
        } else {
            showCount(INVISIBLE);
        }
    }

    private void showCount(int visibility) {
        viewBinding.llMainMessageTipCountTextView.setVisibility(visibility);
        viewBinding.mainMessageTipCountTextView.setVisibility(visibility);
    }

    public void showRedPoint(boolean isShowRedDot) {
        viewBinding.mainMessageRedDotTextView.setVisibility(isShowRedDot ? VISIBLE : INVISIBLE);
    }
}
