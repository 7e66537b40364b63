/*
 * Base fragment for map screens that inflates a layout, asks the subclass for its map view and
 * controller, and then forwards each fragment lifecycle event to that map view. Start, resume,
 * pause, stop and save-state calls reach the map view before super runs. Destroy calls tear down
 * the map view and null it. Hide and show are turned into pause and stop, or start and resume,
 * because a FragmentTransaction hide or show does not pause or stop a fragment. A message handler
 * that uses this fragment as its receiver is created in onCreate and emptied in onDestroy. Most
 * map operations further down are empty hooks that do nothing, or return this, until a subclass
 * overrides them.
 */
package com.pellatia.map_export.baseview;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pellatia.map_export.enums.MapDelegate;
import com.pellatia.map_export.enums.MapEnum;
import com.pellatia.map_export.interfaces.IMapLifeCycle;
import com.pellatia.map_export.interfaces.OnMapDragListener;
import com.pellatia.map_export.service.ICameraChangeListener;
import com.pellatia.map_export.service.IOnMapLoadedListener;
import com.pellatia.map_export.service.IRegeocodeInfoListener;
import com.pellatia.map_export.utils.HandlerUtils;
import com.pellatia.wsutils.LogUtil;

/**
 * 描述：map的 fragment 基类
 */
public abstract class BaseMapFragment<M extends IMapLifeCycle, MC> extends Fragment implements HandlerUtils.OnReceiveMessageListener {

    /**
     * This field is public and is never assigned in this class, so the created and destroy-view
     * callbacks reach the delegate only after outside code has set it.
     */
    public BaseMapDelegate baseMapDelegate;
    /**
     * Holds the last non-null result of getMapCtrl; a later null result leaves the earlier
     * controller in place.
     */
    protected MC mMapCtrl;

    /**
     * Reverse-geocode callback kept for subclasses; this class only stores it through the setter
     * below.
     */
    public IRegeocodeInfoListener iRegeocodeCallBack;

    public void setiRegeocodeCallBack(IRegeocodeInfoListener iRegeocodeCallBack) {
        this.iRegeocodeCallBack = iRegeocodeCallBack;
    }

    /**
     * Holds the hidden flag from the most recent onHiddenChanged call; it is false until that
     * first call.
     */
    protected boolean isHidden;

    /**
     * Set on each inflation and nulled on destroy; every lifecycle forward checks it.
     */
    protected M mMapView;//必须实现IMapLifeCycle

    /**
     * Starts as true; this class only stores the value, through setMoveCentral.
     */
    protected boolean isMoveCentral = true;
    /**
     * Starts as TENCENT and must never be null, because every lifecycle log line calls
     * mapType.getName().
     */
    protected MapEnum mapType = MapEnum.TENCENT;

    /**
     * Set in onAttach to the application context rather than the activity, so holding it does not
     * keep the activity alive.
     */
    public Context mContext;

    /**
     * Created in onCreate with this fragment as the message receiver; onDestroy asks HandlerUtils
     * to drop its pending work and then nulls it.
     */
    protected Handler baseHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This line needs getActivity() to be non-null at attach time; the context argument itself
        // is not used.
        mContext = getActivity().getApplicationContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseHandler = new HandlerUtils.HandlerHolder(this);
    }

    /**
     * Cleared in onDestroyView, so a recreated view inflates a fresh hierarchy.
     */
    protected View rootView;

    /**
     * 传递布局的id
     */
    protected abstract int getLayoutId();


    /**
     * 获取mMapView
     */
    protected abstract M getMapView(View view);

    protected abstract MC getMapCtrl();

    /**
     * Called on each inflation, after mMapView and mMapCtrl are set.
     */
    protected abstract void initView(View rootView, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view left over from an earlier call is reused. It is first detached from its old
        // parent, because a view can have only one parent, and getMapView and initView are not run
        // again for it.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        }


        // getLayoutId is read twice here. A result of 0 selects Fragment's default view creation
        // instead of inflating, and whatever that returns is still passed to getMapView.
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        mMapView = getMapView(rootView);
        // getMapCtrl is called twice, once to test the result and once to store it.
        if (getMapCtrl() != null) {
            mMapCtrl = getMapCtrl();
        }
        initView(rootView, savedInstanceState);
        return rootView;


    }

    public BaseMapDelegate getBaseMapDelegate() {
        return baseMapDelegate;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The map view writes its state into outState before super saves the fragment's own state.
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the same saved-state bundle on to the delegate; this step is skipped when no
        // delegate has been assigned.
        if (baseMapDelegate != null) {
            baseMapDelegate.onFragmentCreated(savedInstanceState);
        }
    }

    public void setMoveCentral(boolean moveCentral) {
        isMoveCentral = moveCentral;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The flag is recorded before forwarding, so it already holds the new value during the
        // forwarded calls.
        this.isHidden = hidden;
        LogUtil.w("生命周期   onHiddenChanged ：  " + hidden + "     地图类型： " + mapType.getName());
        if (mMapView != null) {
            // Hiding pauses and then stops, and showing starts and then resumes, in normal
            // lifecycle order. These calls run this class's own overrides, so both the map view
            // and super receive them. They are skipped while there is no map view.
            if (hidden) {
                onPause();
                onStop();
            } else {
                onStart();
                onResume();
            }
        }


        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        LogUtil.d("生命周期   onStart ：       地图类型： " + mapType.getName());
        // The map view starts before super does, and onResume follows the same order; both are
        // skipped after the view has been destroyed and set to null.
        if (mMapView != null) {
            mMapView.onStart();
        }
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtil.d("生命周期   onResume ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtil.w("生命周期   onPause ：       地图类型： " + mapType.getName());
        // onPause and onStop also forward to the map view first and then call super.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtil.w("生命周期   onStop ：       地图类型： " + mapType.getName());
        if (mMapView != null) {
            mMapView.onStop();
        }
        super.onStop();
    }


    @Override
    public void onDestroy() {
        LogUtil.w("生命周期   onDestroy ：       地图类型： " + mapType.getName());
        // This handles a map view that is still set at this point, for example when its destroy
        // threw inside onDestroyView; setting it to null stops any further lifecycle forwarding.
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        // HandlerUtils is asked to remove pending callbacks and messages, and the field is then
        // set to null so this fragment no longer holds the handler.
        if (baseHandler != null) {
            HandlerUtils.removeCallbacksAndMessages(baseHandler);
            baseHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The delegate is torn down before the map view.
        if (baseMapDelegate != null) {
            baseMapDelegate.onDestroy();
        }
        if (mMapView != null) {
            // An exception from mMapView.onDestroy is printed and swallowed. The field is set to
            // null only after a successful call, so a failed destroy leaves it set and onDestroy
            // tries again.
            try {
                mMapView.onDestroy();
                mMapView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rootView = null;
        super.onDestroyView();
    }

    /**
     * 初始化地图服务，添加接口实现类
     */

    public void initMapService(MapDelegate... mapViews) {

    }


    /**
     * The listener setters and map actions from here to the end of the class are empty; a call
     * does nothing unless a subclass overrides the method.
     */
    public void setOnMapLoadedListener(IOnMapLoadedListener onMapLoadedListener) {

    }

    public void setOnMapDragListener(OnMapDragListener onMapDragListener) {

    }

    public void setOnCameraChangeListener(ICameraChangeListener onCameraChangeListener) {

    }

    public void moveToCenter(double lat, double lng, boolean isAnimation) {

    }

    public void setOnBubbleClick(View.OnClickListener bubbleClick) {

    }

    /**
     * Returns this fragment so that calls can be chained; getAmapDelegate and
     * initCameraChangeListener do the same.
     */
    public BaseMapFragment initDelegateMap() {
        return this;
    }

    public BaseMapFragment getAmapDelegate() {
        return this;
    }

    public void refreshNearData(boolean needAll) {
    }


    /**
     * 设置中心点
     */
    public void setCenterView() {
    }

    public void setPointToCenter(int flag, int centerX) {
    }

    /**
     * 重置当前地图
     */
    public void resetMap() {
    }


    public BaseMapFragment initCameraChangeListener() {
        return this;
    }


    //动画
    public void setAnimation() {

    }


    /**
     * 设置地址
     */
    public void setAddress(String address) {
    }


    /**
     * 设置提示地址
     */
    public void setAddressHint(String hint) {
    }

    /**
     * 设置提示地址（auto）
     */
    public void setMapAddressHintStyle(int style) {

    }


}
