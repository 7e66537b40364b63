// Stand-in for Android-skin-support (skin.support): a factory for the skin-aware versions of one family of widgets.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    /**
     * The view for this tag, or null when this inflater does not make it.
     */
    View createView(Context context, String name, AttributeSet attrs);
}
