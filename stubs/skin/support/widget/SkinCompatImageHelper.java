// Stand-in for Android-skin-support (skin.support): keeps an ImageView's image resource so it can be applied again when the skin changes.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SkinCompatImageHelper {

    private static final int[] ATTRS = {android.R.attr.src};

    private final ImageView mView;
    private int mSrcResId = 0;

    public SkinCompatImageHelper(ImageView imageView) {
        mView = imageView;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        try {
            mSrcResId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void setImageResource(int resId) {
        mSrcResId = resId;
        applySkin();
    }

    /**
     * Sets the image again from the current resources (no-op when no resource was given).
     */
    public void applySkin() {
        if (mSrcResId == 0) {
            return;
        }
        mView.setImageDrawable(mView.getContext().getResources().getDrawable(mSrcResId, mView.getContext().getTheme()));
    }
}
