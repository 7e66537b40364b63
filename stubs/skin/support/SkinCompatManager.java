// Stand-in for Android-skin-support (skin.support.SkinCompatManager): chooses and remembers the skin, and tells the skinnable views of the open activities to repaint.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatSupportable;

/**
 * The chosen skin (name and loader type) is kept in preferences; {@link #loadSkin()} brings the
 * kept one back. A skin is taken when its loader finds it; then every SkinCompatSupportable view
 * of the open activities applies it.
 */
public class SkinCompatManager {

    public static final int SKIN_LOADER_STRATEGY_NONE = -1;

    private static final String PREF_NAME = "meta-data";
    private static final String KEY_SKIN_NAME = "skin-name";
    private static final String KEY_SKIN_STRATEGY = "skin-strategy";

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final List<SkinLayoutInflater> mInflaters = new ArrayList<>();
    private final SparseArray<SkinLoaderStrategy> mStrategyMap = new SparseArray<>();
    private final WeakHashMap<Activity, Boolean> mActivities = new WeakHashMap<>();
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private boolean mSkinStatusBarColorEnable = true;
    private boolean mSkinWindowBackgroundEnable = true;
    private String mSkinName = "";
    private int mStrategy = SKIN_LOADER_STRATEGY_NONE;

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    public interface SkinLoaderStrategy {
        /**
         * Runs off the main thread.
         *
         * @return the skin name when the skin was found, else null
         */
        String loadSkinInBackground(Context context, String skinName);

        int getType();
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static SkinCompatManager init(Context context) {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) {
                    sInstance = new SkinCompatManager(context);
                }
            }
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    /**
     * Set up for the whole app: the activities opened from now on are followed.
     */
    public static SkinCompatManager withoutActivity(Application application) {
        final SkinCompatManager manager = init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                manager.mActivities.put(activity, Boolean.TRUE);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                manager.applySkin(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                manager.mActivities.remove(activity);
            }
        });
        return manager;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        mInflaters.add(inflater);
        return this;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        mStrategyMap.put(strategy.getType(), strategy);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        mSkinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        mSkinWindowBackgroundEnable = enable;
        return this;
    }

    /**
     * Loads the skin chosen last time, if any.
     */
    public void loadSkin() {
        SharedPreferences prefs = mAppContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String skin = prefs.getString(KEY_SKIN_NAME, "");
        int strategy = prefs.getInt(KEY_SKIN_STRATEGY, SKIN_LOADER_STRATEGY_NONE);
        if (skin.isEmpty() || strategy == SKIN_LOADER_STRATEGY_NONE) {
            return;
        }
        loadSkin(skin, null, strategy);
    }

    /**
     * Loads the named skin with the loader of this type, in the background; the listener hears
     * the outcome on the main thread.
     */
    public void loadSkin(final String skinName, final SkinLoaderListener listener, final int strategy) {
        final SkinLoaderStrategy loader = mStrategyMap.get(strategy);
        if (loader == null) {
            if (listener != null) {
                listener.onFailed("No loader for strategy " + strategy);
            }
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        mExecutor.execute(() -> {
            String loaded;
            try {
                loaded = loader.loadSkinInBackground(mAppContext, skinName);
            } catch (RuntimeException e) {
                loaded = null;
            }
            final String result = loaded;
            mMainHandler.post(() -> {
                if (result == null) {
                    if (listener != null) {
                        listener.onFailed("Skin not found: " + skinName);
                    }
                    return;
                }
                mSkinName = result;
                mStrategy = strategy;
                mAppContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                        .putString(KEY_SKIN_NAME, result).putInt(KEY_SKIN_STRATEGY, strategy).apply();
                for (Activity activity : new ArrayList<>(mActivities.keySet())) {
                    applySkin(activity);
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            });
        });
    }

    private void applySkin(Activity activity) {
        if (activity.getWindow() != null) {
            applySkin(activity.getWindow().getDecorView());
        }
    }

    private void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
