/*
 * Shows the user's saved routes in a vertical list that always ends with one extra blank entry
 * serving as the "add route" row, and lets the real routes be reordered by long-press drag.
 * request() fetches the list, and requestSuccess appends the blank entry before handing the list
 * to the adapter; tapping a row opens the edit screen and tapping the last row opens the add
 * screen. Dragging swaps entries inside the adapter's own data list and sets isNeedNotify. Leaving
 * by either back path then sends the new id order to updateSort instead of finishing, and
 * requestSuccess for that call broadcasts COMMON_ROUTE_OPERATE and finishes. The same bus tag,
 * when received here, reloads the list.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.commonroute;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.requestapi.HitchRequestApi;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.business2.widget.MultiItemDivider;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.UsualRouteUpdateReq;
import com.pellatia.wsjc.hitch.bean.response.CommonRouteResp;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.CommonRouteAdapter;
import com.pellatia.wsjc.hitch.utils.HitchViewUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.util.DensityUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommonRouteListActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.rlv_common_route)
    RecyclerView rlvCommonRoute;
    @BindView(R2.id.cl_bg_route)
    ConstraintLayout clBgRoute;
    private CommonRouteAdapter mCommonRouteAdapter;
    /**
     * Set to true by onMove once any item changes place and never reset here; while true, leaving
     * the screen saves the order before finishing.
     */
    private boolean isNeedNotify = false;
    /**
     * Reused buffer that requestUpdateSort clears and refills on each call.
     */
    ArrayList<Integer> ids = new ArrayList<>();
    ItemTouchHelper mItemTouchHelper;
    /**
     * The route row last tapped, handed to the edit screen.
     */
    private CommonRouteResp.CommonRouteBean commonRoute;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, CommonRouteListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_common_route_list;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("管理常用路线");
        HitchViewUtils.setBackgroundGradientUsualRoute(clBgRoute);

        // Styles rows by view type after the base binding: type 1 rows, which open the edit screen
        // on click, get the edit icon and a white rounded background, and the type 2 row gets a
        // fixed height and top margin.
        mCommonRouteAdapter = new CommonRouteAdapter(null) {
            @Override
            protected void convert(BaseViewHolder holder, CommonRouteResp.CommonRouteBean item) {
                super.convert(holder, item);
                switch (holder.getItemViewType()) {
                    case 1:
                        ImageView iv_arrow_go = holder.getView(R.id.iv_arrow_go);
                        iv_arrow_go.setImageResource(R.drawable.hitch_svg_edict);
                        ConstraintLayout clCommentRouteBg = holder.getView(R.id.cl_comment_route_bg);
                        clCommentRouteBg.setBackground(ContextCompat.getDrawable(CommonRouteListActivity.this, R.drawable.hitch_bg_r4_ffffff));
                        break;
                    case 2:
                        ConstraintLayout cl_add_route = holder.getView(R.id.cl_add_route);
                        // Replaces the row's layout params outright, so any size or margin set in
                        // XML is lost: 62dp high, full width, 30dp above.
                        ConstraintLayout.LayoutParams clLayoutParams = new ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(CommonRouteListActivity.this, 62));
                        clLayoutParams.topMargin = DensityUtil.dp2px(CommonRouteListActivity.this, 30);
                        cl_add_route.setLayoutParams(clLayoutParams);
                        break;
                }

            }
        };
        mCommonRouteAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CommonRouteResp.CommonRouteBean> data = mCommonRouteAdapter.getData();
            if (adapter.getItemViewType(position) == 1) { // 编辑
                commonRoute = data.get(position);
                CommonRouteAddActivity.launch(this, 1, commonRoute);
            } else {
                // The count includes the trailing blank row, so 7 entries means 6 real routes,
                // which matches the limit in the message.
                if (mCommonRouteAdapter.getData().size() == 7) {
                    ToastUtils.showToast("最多创建6条，当前已满");
                } else {
                    CommonRouteAddActivity.launch(this, 2);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        MultiItemDivider dividerItemDecoration = new MultiItemDivider(this, RecyclerView.VERTICAL,
                R.drawable.hitch_divider_2dp);
        dividerItemDecoration.setDividerMode(0);
        rlvCommonRoute.addItemDecoration(dividerItemDecoration);

        rlvCommonRoute.setLayoutManager(layoutManager);
        rlvCommonRoute.setAdapter(mCommonRouteAdapter);
        // Must run before the next line, because it is what creates mItemTouchHelper.
        initItemTouchHelper();
        mItemTouchHelper.attachToRecyclerView(rlvCommonRoute);
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void request() {
        super.request();
        mPresenter.requestApi("/member/commonRoute/getRouteList", new HitchRequestApi(),
                CommonRouteResp.CommonRouteBean.class, false, true);
    }

    @Override
    public void requestSuccess(String apiStr, Object object) {
        super.requestSuccess(apiStr, object);
        if (apiStr.equals("/member/commonRoute/getRouteList")) {
            // Appending a blank bean gives the adapter its trailing add row; an empty response
            // still yields a one-row list holding only that row.
            List<CommonRouteResp.CommonRouteBean> list = (List<CommonRouteResp.CommonRouteBean>) object;
            list.add(new CommonRouteResp.CommonRouteBean());
            mCommonRouteAdapter.setNewData(list);
        } else if (apiStr.equals("/member/commonRoute/updateSort")) {
            // Notifies bus observers, including this activity's own observer, that routes changed;
            // the screen then closes.
            LiveEventBus.get("HITCH_USER_INFO_KAY").post(new EventBusMsg("COMMON_ROUTE_OPERATE"));
            finish();
        }
    }

    @OnClick({R2.id.base_toolbar_img_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.base_toolbar_img_back) {
            // More than one entry means at least one real route besides the blank row, so there is
            // an order worth saving.
            if (isNeedNotify && mCommonRouteAdapter.getData().size() > 1) {
                requestUpdateSort();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isNeedNotify && mCommonRouteAdapter.getData().size() > 1) {
            requestUpdateSort();
        } else {
            finish();
        }
    }

    /**
     * Sends route ids in their current on-screen order, leaving out entries whose id is 0; for
     * rows with ids [12, 5] and the blank row, the request carries [12, 5] as long as the blank
     * row's id reads 0.
     */
    public void requestUpdateSort() {
        UsualRouteUpdateReq usualRouteUpdateReq = new UsualRouteUpdateReq();
        ids.clear();
        for (CommonRouteResp.CommonRouteBean commonRouteBean : mCommonRouteAdapter.getData()) {
            if (commonRouteBean.getId() != 0) {
                ids.add(commonRouteBean.getId());
            }
        }
        usualRouteUpdateReq.setIds(ids);
        mPresenter.request("/member/commonRoute/updateSort", usualRouteUpdateReq, Object.class);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is bound to this activity's lifecycle, so it stops with the screen.
        LiveEventBus.get("HITCH_USER_INFO_KAY", EventBusMsg.class).observe(this, busMsg -> onEvent(busMsg));
    }

    public void onEvent(EventBusMsg eventBusMsg) {
        switch (eventBusMsg.getTag()) {
            case "COMMON_ROUTE_OPERATE": // 更新常用路线
                // Reloading replaces the adapter data with the server's order, so any dragged
                // order not yet sent is discarded.
                request();
                break;
        }
    }

    public void initItemTouchHelper() {
        /**
         * 创建ItemTouchHelper
         */
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //设置滑动类型标记
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

                // The last position is the add row, which gets no drag or swipe flags and so can
                // never be picked up.
                if (viewHolder.getLayoutPosition() == mCommonRouteAdapter.getData().size() - 1) {
                    return makeMovementFlags(0, 0);
                }

                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            //拖放交换位置回调
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Positions come from the adapter, so they match indexes in getData().
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                //得到当拖拽的viewHolder的Position
                //拿到当前拖拽到的item的viewHolder

                if (toPosition == mCommonRouteAdapter.getData().size() - 1 || mCommonRouteAdapter.getData().size() == 0) {return true;}

                // The early return above refuses drops onto the add row. Moving by adjacent swaps
                // keeps the other rows' relative order: dragging index 0 to 2 swaps (0,1) then
                // (1,2), so [A, B, C] becomes [B, C, A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mCommonRouteAdapter.getData(), i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mCommonRouteAdapter.getData(), i, i - 1);
                    }
                }
                // Tells the RecyclerView about the same single move just made in the list, so view
                // and data stay aligned.
                mCommonRouteAdapter.notifyItemMoved(fromPosition, toPosition);
                isNeedNotify = true;
                return true;
            }


            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // Highlights the picked-up row and gives it the selected edit icon while it is
                // being dragged.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    //当viewholder不是闲置状态的时候，给viewHolder设置被选中背景色
                    viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.hitch_bg_route_move));

                    // Assumes every draggable row layout contains iv_arrow_go; the add row never
                    // reaches here because it cannot be dragged.
                    ImageView iv_arrow_go = viewHolder.itemView.findViewById(R.id.iv_arrow_go);
                    iv_arrow_go.setImageResource(R.drawable.hitch_svg_edict_selected);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //拖拽完成让viewHolder恢复原来的背景色
                viewHolder.itemView.setBackground(getResources().getDrawable(R.drawable.hitch_bg_r4_fff4f5f6));
                ImageView iv_arrow_go = viewHolder.itemView.findViewById(R.id.iv_arrow_go);
                iv_arrow_go.setImageResource(R.drawable.hitch_svg_edict);
                // Rebinding every row lets convert reapply the per-type styling after the drag
                // changed the views.
                mCommonRouteAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
    }
}
