/*
 * Shows one complaint record as a compound view. It displays the complaint time, its labels joined
 * with "|", the description, and a four-column image grid; tapping an image opens a picture dialog
 * at that position. The processing status chooses between the cancel button (status 1) and the
 * handling time and result (status 2). setData stores the record and redraws it. Tapping cancel
 * passes the record's id to the IComplainCallback given through setComplainCallBack.
 */
package com.pellatia.wsjc.hitch.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.response.ComplainRecordBean;
import com.pellatia.wsjc.hitch.callback.IComplainCallback;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.FullyGridLayoutManager;
import com.pellatia.wsjc.hitch.mvp.ui.activity.complain.GridSpacingItemDecoration;
import com.pellatia.wsjc.hitch.mvp.ui.dialogfragment.ShowPicDialogFragment;
import com.pellatia.wsjc.hitch.utils.HitchTimeUtils;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.Utils;

public class ComplainHandleView extends LinearLayout implements View.OnClickListener {
    public Context mContext;
    private TextView tvComplainTime;//投诉时间
    private TextView tvComplainLabel;//投诉label
    private TextView tvComplainDesc;//投诉理由
    private RecyclerView recycler_view_pic_show;//图片集合
    private TextView btnCancelComplain;//撤销投诉按钮
    private LinearLayout llComplainResult;//投诉结果布局
    private TextView tvHandleTime;//投诉处理时间
    private TextView tvComplainResult;//投诉处理结果内容
            /**
             * Kept so the cancel click can send this record's id.
             */
            private ComplainRecordBean complainRecordBean;
    private IComplainCallback callBack;//回调

    public ComplainHandleView(Context context) {
        this(context, null);
    }

    public ComplainHandleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ComplainHandleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        init();

    }

    private void init() {
        // Inflating with this view as the root attaches the layout's views as its children, so the
        // lookups below search that inflated tree.
        View view = View.inflate(mContext, R.layout.hitch_layout_complain_handle, this);

        tvComplainTime = view.findViewById(R.id.tv_complain_time);
        tvComplainLabel = view.findViewById(R.id.tv_complain_label);
        tvComplainDesc = view.findViewById(R.id.tv_complain_desc);
        recycler_view_pic_show = view.findViewById(R.id.recycler_view_pic_show);
        btnCancelComplain = view.findViewById(R.id.btn_cancel_complain);
        btnCancelComplain.setOnClickListener(this);

        llComplainResult = view.findViewById(R.id.ll_complain_result);
        tvHandleTime = view.findViewById(R.id.tv_handle_time);
        tvComplainResult = view.findViewById(R.id.tv_complain_result);

    }

    /**
     * 设置数据
     */
    public void setData(ComplainRecordBean complainRecordBean){
        this.complainRecordBean = complainRecordBean;
        changeUI(complainRecordBean);
    }
    /**
     * 根据数据设置UI
     */
    private void changeUI(ComplainRecordBean bean) {
        // createTime is converted from seconds to milliseconds before formatting.
        tvComplainTime.setText("投诉时间："+ HitchTimeUtils.getHitchYMDHM(HitchTimeUtils.seconds2Millis(bean.getCreateTime())));

        String s = "";
        // For example, ["A", "B"] builds "|A|B", and the leading bar is then stripped to give
        // "A|B". An empty list gives "". The list must not be null.
        for (String labelName : bean.getLabelNameList()) {
            s = s + "|" + labelName;
        }
        //去掉首个“|”
        String replace = s.startsWith("|") ? s.substring(1) : s;
        tvComplainLabel.setText(replace);
        tvComplainDesc.setText(bean.getDescribeContent());

        //设置图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false);
        recycler_view_pic_show.setLayoutManager(manager);
        // A new layout manager and adapter are set on every setData call, but the 8dp spacing
        // decoration is added only once, so repeated calls do not stack the spacing.
        if (recycler_view_pic_show.getItemDecorationCount() == 0) {
            recycler_view_pic_show.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(mContext, 8), false));
        }
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.hitch_item_select_pic) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImageView ivAddImg = helper.getView(R.id.iv_add_img);
                TextView tvAddImg = helper.getView(R.id.tv_add_img);

                // The add-image label in this item layout is hidden, because these grid items only
                // display existing images.
                tvAddImg.setVisibility(INVISIBLE);
                Glide.with(mContext).load(item).into(ivAddImg);

                helper.addOnClickListener(helper.itemView.getId());
            }
        };
        recycler_view_pic_show.setAdapter(adapter);
        //List集合数据
        adapter.setNewData(bean.getImgList());
        //图片点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The hosting context must be a FragmentActivity, because it is cast to one to get
                // the fragment manager.
                ShowPicDialogFragment.showDialog(((FragmentActivity) mContext).getSupportFragmentManager(), adapter.getData(), position);
            }
        });

        //根据投诉的状态更改ui

        if (bean.getProcessingStatus() == 1) {
            //投诉中
            btnCancelComplain.setVisibility(VISIBLE);
            // While the complaint is pending the result block is hidden. A status other than 1 or
            // 2 changes neither view.
            llComplainResult.setVisibility(GONE);
        }else if (bean.getProcessingStatus() == 2) {
            //投诉已处理
            btnCancelComplain.setVisibility(GONE);
            llComplainResult.setVisibility(VISIBLE);
            // handleTime is converted from seconds to milliseconds, the same way as createTime.
            tvHandleTime.setText("处理时间：" + HitchTimeUtils.getHitchYMDHM(HitchTimeUtils.seconds2Millis(bean.getHandleTime())));
            tvComplainResult.setText(bean.getResult());
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A click that Utils.enableClick rejects is ignored.
        if (!Utils.enableClick()) {
            return;
        }
        if (id == R.id.btn_cancel_complain) {
            // Both setComplainCallBack and setData must have been called before the button is
            // tapped, because callBack and complainRecordBean are dereferenced here.
            callBack.cancelComplain(complainRecordBean.getId());
        }
    }

    /**
     * 设置投诉撤销的回调
     */
    public void setComplainCallBack(IComplainCallback callBack) {
        this.callBack = callBack;
    }
}
