// Stand-in for Android-skin-support (skin.support): the ConstraintLayout widget family inflater. Skin-aware widget copies are not part of this stand-in: the plain
// widgets are inflated (createView answers null) and skinnable views repaint through SkinCompatSupportable.
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        return null;
    }
}
