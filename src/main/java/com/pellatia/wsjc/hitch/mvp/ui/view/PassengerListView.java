/*
 * Wraps an HRecyclerView and a PassengersListAdapter and forwards item clicks, route confirmations
 * and follow actions to an IOnPassListListener. Order ids the user has opened are remembered, and
 * setNewListData marks matching beans as seen before showing a fresh list. Following works in two
 * steps: acceptAttention records the position and current follow state and asks the listener, and
 * the host then calls notifyListPositionData to flip that item and show a toast.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.callback.IOnPassListListener;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.PassengersListAdapter;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PassengerListView extends LinearLayout implements BaseQuickAdapter.OnItemClickListener, PassengersListAdapter.OnSelectedResult {

    private Context               mContext;
    private HRecyclerView               mRecyclerView;
    private PassengersListAdapter mPassengerAdapter;
    /**
     * Must be set before any item interaction; the callbacks call it without a null check.
     */
    private IOnPassListListener   mListListener;
    /**
     * Order ids marked seen by clicks; only added to here, so they carry over across list
     * refreshes.
     */
    private List<String>          mSeenOrderIdList;
    /**
     * Position and prior follow state saved by acceptAttention for notifyListPositionData; if the
     * list is replaced between the two calls, the index refers to the new list.
     */
    private int attentionPos;
    private boolean isAttention;

    public PassengerListView(Context context) {
        this(context, null, 0);
    }

    public PassengerListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengerListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public void setOnPassListListener(IOnPassListListener listener){
        mListListener = listener;
    }

    private void init() {
        View view = View.inflate(mContext, R.layout.hitch_view_pass_list, this);
        mRecyclerView = (HRecyclerView) view.findViewById(R.id.rlv_pass_list);
        mSeenOrderIdList = new ArrayList<>();
        mPassengerAdapter = new PassengersListAdapter(R.layout.hitch_item_view_pass_list);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mPassengerAdapter);

        // This view receives both item clicks and the adapter's confirm and follow callbacks.
        mPassengerAdapter.setOnItemClickListener(this);
        mPassengerAdapter.setOnSelectedResult(this);
    }

    /**
     * Appended items do not get the seen-flag restoration that setNewListData applies.
     */
    public void addListData(List<PassengerOrderBean> data) {
        mPassengerAdapter.addData(data);
    }

    public void setNewListData(List<PassengerOrderBean> data) {
        // Flags are set before setNewData so items bind already marked as seen.
        setSeen(data);
        mPassengerAdapter.setNewData(data);
    }

    public void clearListData() {
        // Clears the adapter's backing list in place, then redraws.
        mPassengerAdapter.getData().clear();
        mPassengerAdapter.notifyDataSetChanged();
    }

    public void notifyListData() {
        mPassengerAdapter.notifyDataSetChanged();
    }

    public void notifyListPositionData() {
        // The toast text is picked from the follow state before the change, and that state is then
        // inverted on the stored item.
        ToastUtils.showToast(isAttention ? mContext.getString(R.string.hitch_attention_tip_fail): mContext.getString(R.string.hitch_attention_tip_suc));
        mPassengerAdapter.getData().get(attentionPos).setFollow(!isAttention);
        mPassengerAdapter.notifyItemChanged(attentionPos);
    }

    public void setEndIsNull(boolean isNull) {
        mPassengerAdapter.setEndIsNull(isNull);
    }




    //Item点击
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores positions past the end of the current data.
        if (mPassengerAdapter.getData().size() <= position) {
            return;
        }
        // The listener is told first; the item is marked seen and its id stored only on its first
        // click.
        mListListener.itemClick(mPassengerAdapter.getData().get(position));
        if (!mPassengerAdapter.getData().get(position).isSeen()) {
            mPassengerAdapter.getData().get(position).setSeen(true);
            mSeenOrderIdList.add(mPassengerAdapter.getData().get(position).getPassengerOrderId());
            mPassengerAdapter.notifyItemChanged(position);
        }
    }

    //确认行程
    @Override
    public void acceptOrder(int position, String orderId) {
        if (mPassengerAdapter.getData().size() <= position) {
            return;
        }
        mListListener.confirmRoute(mPassengerAdapter.getData().get(position));
    }

    //关注
    @Override
    public void acceptAttention(int position) {
        if (mPassengerAdapter.getData().size() <= position) {
            return;
        }
        PassengerOrderBean passBean = mPassengerAdapter.getData().get(position);
        attentionPos =position;
        isAttention = passBean.isFollow();
        // Passes the current follow state so the listener can choose between following and
        // unfollowing.
        mListListener.attention(passBean.getPassengerId(), isAttention);
    }

    /**
     * Works on a copy so the stored ids stay intact. A matched id is removed from the copy, so
     * each id marks at most one bean, and i-- re-checks the index after removal. Example: copy
     * [a,b] with orders b, c, a marks b, skips c, then marks a.
     */
    private void setSeen(List<PassengerOrderBean> data) {
        if (mSeenOrderIdList.size() == 0) {
            return;
        }
        List<String> seenOrderIdClone = new ArrayList<>(mSeenOrderIdList);
        for (PassengerOrderBean passengers : data) {
            for (int i = 0; i < seenOrderIdClone.size(); i++) {
                if (TextUtils.equals(seenOrderIdClone.get(i), passengers.getPassengerOrderId())) {
                    passengers.setSeen(true);
                    seenOrderIdClone.remove(i);
                    i--;
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops running adapter animations once the view leaves the window.
        if (mPassengerAdapter != null) {
            mPassengerAdapter.cancelAnimation();
        }
    }

    /**
     * Drops the listener reference when the host is torn down.
     */
    public void onDestroy(){
        if (mListListener != null){
            mListListener = null;
        }
    }

}
