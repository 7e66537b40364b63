/*
 * Titled block of string tags laid out in wrapping rows by a FlexboxLayoutManager, with the
 * selection state kept inside StaggeredAdapter. The caller fills it with setData, may restore
 * picks with setSelectPosition, and reads them back through getSelectListString, getSelectPosition
 * and getSelectTitle. Each tap calls setSelect and then notifies the optional UpdateDataChange
 * listener.
 */
package com.pellatia.passenger_adapter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pellatia.passenger_adapter.R;
import com.pellatia.passenger_adapter.adapter.StaggeredAdapter;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wswidget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class StaggeredGridLayout extends LinearLayout {

    private StaggeredAdapter mAdapter;
    private TextView mTvTitle;
    private RecyclerView mRv;
    private String titleStr;
    public void setUpdateDataChange(UpdateDataChange updateDataChange) {
        this.updateDataChange = updateDataChange;
    }
    /**
     * Backing list handed to the adapter in init; setData clears and refills this same instance
     * instead of replacing it.
     */
    private List<String> mDatas=new ArrayList<>();
    private UpdateDataChange updateDataChange;
    public StaggeredGridLayout(Context context) {
        this(context, null);
    }

    public StaggeredGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaggeredGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        View view =View.inflate(context, R.layout.adapter_view_staggered,this);

        mTvTitle=view.findViewById(R.id.tv_title);
        mRv=view.findViewById(R.id.recycler_view);
        FlexboxLayoutManager manager=new FlexboxLayoutManager(context);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mRv.setLayoutManager(manager);
        // The adapter is built over mDatas before any data arrives, so it starts empty until
        // setData runs.
        mAdapter=new StaggeredAdapter(mDatas);
        // 12 dp, converted to pixels, is the second spacing argument of SpaceItemDecoration; the
        // other three are 0.
        mRv.addItemDecoration(new SpaceItemDecoration(0,DensityUtil.dp2px(context,12.0F),0,0));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setSelect runs before the listener, so changeData already sees the new
                // selection.
                mAdapter.setSelect(position);
                if (updateDataChange!=null) {
                    updateDataChange.changeData();
                }
            }
        });

    }

    public void setData(String title, List<String> strings) {
        // A null or empty title is shown as an empty string, while titleStr keeps the raw value,
        // so getSelectTitle may return null.
        mTvTitle.setText(TextUtils.isEmpty(title)?"":title);
        this.titleStr=title;
        mDatas.clear();
        if (strings!=null) {
            mDatas.addAll(strings);
        }
        if(mAdapter!=null) {
            mAdapter.setNewData(mDatas);
        }
    }

    /**
     * Null or empty lists are ignored; each position goes through the same setSelect call a tap
     * makes, but changeData is not fired.
     */
    public void setSelectPosition(List<Integer> positions){
        if(mAdapter!=null&&positions!=null&&!positions.isEmpty()){
            for(Integer position:positions){
                mAdapter.setSelect(position);
            }
        }
    }

    public  List<String> getSelectListString(){
        return mAdapter.getSelectString();
    }

    public  String  getSelectTitle(){
        return titleStr;
    }


    public   List<Integer> getSelectPosition(){
        return mAdapter.getSelectPosition();
    }

    public interface UpdateDataChange{
        public  void changeData();
    }


}
