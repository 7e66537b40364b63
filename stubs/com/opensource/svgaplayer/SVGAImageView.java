// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView): an ImageView that holds the animation; with no SVGA renderer here it keeps showing its current image while "playing".
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity videoItem;
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /** Starts playing the set animation; nothing plays without one. */
    public void startAnimation() {
        animating = videoItem != null;
    }

    public void stopAnimation() {
        animating = false;
    }

    public boolean isAnimating() {
        return animating;
    }

    @Override
    public void setImageResource(int resId) {
        // A still image replaces the animation, as the library's drawable is swapped out.
        videoItem = null;
        animating = false;
        super.setImageResource(resId);
    }
}
