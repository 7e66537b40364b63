/*
 * Shows a full-screen pager of images on a black background, opening at a chosen image; an icon
 * closes it. showDialog puts the path list and the start index into the arguments bundle under two
 * keys. initView reads them back with the same keys, builds a GridBigPicAdapter over the paths and
 * moves the pager to that index. onStart makes the window match its parent in both directions.
 */
package com.pellatia.wsjc.hitch.mvp.ui.dialogfragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.GridBigPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示图片
 */
public class ShowPicDialogFragment extends BaseDialogFragment<BasePassengerModel, HitchPresenter> {


    @BindView(R2.id.vp_pic)
    ViewPager ryPic;

    private GridBigPicAdapter mAdapter;
    private ArrayList<String> pathList;
    /**
     * Page shown first; it stays 0 when there are no arguments.
     */
    private int index;

    @Override
    protected void initDatas() {

    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // These keys must match the ones showDialog writes. With no bundle, pathList stays
            // null and index stays 0, and the adapter is still built from that null list.
            pathList = bundle.getStringArrayList("HITCH_SHOW_PICS");
            index = bundle.getInt("HITCH_PIC_INDEX");
        }
        mAdapter = new GridBigPicAdapter(this.pathList, getActivity());
        ryPic.setAdapter(mAdapter);
        ryPic.setCurrentItem(index);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_dialogfragment_show_pic;
    }


    public static void showDialog(FragmentManager fragmentManager, List<String> showPics, int position) {

        ShowPicDialogFragment suggestionDialogFragment = new ShowPicDialogFragment();

        Bundle bundle = new Bundle();
        // putStringArrayList accepts only an ArrayList, so the caller's showPics must be an
        // ArrayList at runtime for this cast to succeed.
        bundle.putStringArrayList("HITCH_SHOW_PICS", (ArrayList<String>) showPics);

        bundle.putInt("HITCH_PIC_INDEX", position);

        suggestionDialogFragment.setArguments(bundle);

        suggestionDialogFragment.show(fragmentManager, "ShowPicDialogFragment");

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.color.black));
        window.setWindowAnimations(R.style.businessAnimUpDown);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both sizes are MATCH_PARENT, so the black window background fills the screen behind the
        // pager.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @OnClick(R2.id.img_delete)
    public void onViewClicked() {
        dismiss();
    }

}
