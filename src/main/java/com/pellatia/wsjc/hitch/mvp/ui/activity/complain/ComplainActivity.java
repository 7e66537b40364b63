/*
 * Lets a passenger or a car owner file, view or withdraw a complaint about a shared trip order.
 * initDatas builds a status-check request from the two order beans in the launching intent,
 * request() sends it, and requestSuccess switches the screen between the complaint form, a
 * not-allowed message and the existing record, based on the returned status. Picked photos go
 * through CameraProxy, compression and upload, and each uploaded name is stored both in pathList
 * for the grid and in one image slot of addReasonReq. Submitting fills the rest of addReasonReq
 * and, on success, re-runs the status check; a successful withdrawal closes the screen.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.complain;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatia.business2.manager.MapManager;
import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.tool_spannable.SpannableUtils;
import com.pellatia.business2.widget.camera.CameraProxy;
import com.pellatia.business2.widget.camera.CameraResult;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.bean.request.AddComplainReasonReq;
import com.pellatia.wsjc.hitch.bean.request.ComplainCancelReq;
import com.pellatia.wsjc.hitch.bean.request.ComplainCheckReq;
import com.pellatia.wsjc.hitch.bean.request.FileCommonReq;
import com.pellatia.wsjc.hitch.bean.response.CarOwnerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.ComplainCheckInfo;
import com.pellatia.wsjc.hitch.bean.response.LabelBean;
import com.pellatia.wsjc.hitch.bean.response.PassengerOrderBean;
import com.pellatia.wsjc.hitch.bean.response.RecordRes;
import com.pellatia.wsjc.hitch.callback.IComplainCallback;
import com.pellatia.wsjc.hitch.enums.FileType;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.adapter.GridImageAdapter;
import com.pellatia.wsjc.hitch.mvp.ui.view.ComplainHandleView;
import com.pellatia.wsjc.hitch.mvp.ui.view.ComplainOrderInfoView;
import com.pellatia.wsjc.hitch.mvp.ui.widget.FlowLayoutManager;
import com.pellatia.wsjc.hitch.utils.EmojiFilter;
import com.pellatia.wsjc.hitch.utils.FileUtil;
import com.pellatia.wsutils.DensityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements IComplainCallback so the picture grid adapter and the handle view can call back into
 * addPicListener, deletePicListener and cancelComplain.
 */
public class ComplainActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> implements IComplainCallback {
    /**
     * These extra keys are shared by launch and initDatas, so renaming one side breaks the lookup
     * on the other.
     */
    public static final String BEAN_PASSENGERORDER = "mPassengerOrderBean";
    public static final String BEAN_CAROWNERORDER = "mCarOwnerOrderBean";
    public static final String TYPE_IDENTITY = "identity_type";

    @BindView(R.id.recycler_view_question)
    RecyclerView recycler_view_question;
    @BindView(R.id.edt_question_desc)
    EditText edtQuestionDesc;
    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;
    @BindView(R.id.recycler_view_pic)
    RecyclerView recycler_view_pic;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_layout_question)
    LinearLayout llLayoutQuestion;
    @BindView(R.id.ll_layout_question_desc)
    LinearLayout llLayoutQuestionDesc;
    @BindView(R.id.complain_handle_view)
    ComplainHandleView complainHandleView;
    @BindView(R.id.complain_order_info_view)
    ComplainOrderInfoView complainOrderInfoView;
    @BindView(R.id.tv_question_txt)
    TextView tvQuestionTxt;
    private BaseQuickAdapter labelAdapter;
    /**
     * Holds the reason labels from the check response, and each item's checked flag is the
     * selection state. It is the list that isShow, getSelectedList and the label adapter all read.
     */
    private List<LabelBean> beanList;
    private CameraProxy cameraProxy;

    /**
     * Passed to setPermissions and matched again in onPermissionGranted to tell a photo-pick grant
     * apart from others.
     */
    private final int PERMISSION_TYPE_SELECT_PHOTO = 10003;

    private int identityType;//身份类型，1乘客，2车主
    private PassengerOrderBean mPassengerOrderBean;
    private CarOwnerOrderBean mCarOwnerOrderBean;
    /**
     * Stays 0 when the bean for the current role is absent.
     */
    private int orderStatus;//运单状态
    private GridImageAdapter mAdapter;
    /**
     * The grid adapter is given this same list instance, so adding a path and notifying is enough
     * to show a new thumbnail.
     */
    private List<String> pathList;//图片上传保存地址

    String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Built once in initDatas and resent unchanged by every call to request().
     */
    private ComplainCheckReq checkReq;
    /**
     * Lives for the whole screen, so image slots filled by earlier uploads are still set when the
     * user submits.
     */
    private AddComplainReasonReq addReasonReq;
    /**
     * Written by addPicListener and read only when an upload result arrives. A second tap before
     * the first upload returns therefore moves the slot the first result lands in.
     */
    private int picPosition = 0;//当前图片点击的位置

    /**
     * Either bean may be null, because initDatas only copies fields from the beans that are
     * present. The identity goes in as an int extra and the beans go in a Bundle as Serializable,
     * matching the reads in initDatas.
     */
    public static void launch(Context context, int identityType, CarOwnerOrderBean mCarOwnerOrderBean, PassengerOrderBean mPassengerOrderBean) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra(TYPE_IDENTITY, identityType);
        Bundle bundle = new Bundle();
        bundle.putSerializable(BEAN_CAROWNERORDER, mCarOwnerOrderBean);
        bundle.putSerializable(BEAN_PASSENGERORDER, mPassengerOrderBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hitch_activity_complain_desc;
    }

    @Override
    protected void initDatas() {
        // Defaults to role 1 when the extra is missing.
        identityType = getIntent().getIntExtra(TYPE_IDENTITY, 1);
        // launch always adds a Bundle, so getExtras() returns non-null when the screen is started
        // through it.
        mCarOwnerOrderBean = (CarOwnerOrderBean) getIntent().getExtras().getSerializable(BEAN_CAROWNERORDER);
        mPassengerOrderBean = (PassengerOrderBean) getIntent().getExtras().getSerializable(BEAN_PASSENGERORDER);
        beanList = new ArrayList<>();
        pathList = new ArrayList<>();
        checkReq = new ComplainCheckReq();
        addReasonReq = new AddComplainReasonReq();
        // The complainant's own order supplies the id, status and finish time; the other party's
        // order supplies only the complained-against id. A role other than 1 or 2 leaves all order
        // fields of checkReq unset.
        if (identityType == 2) {
            if (mCarOwnerOrderBean != null) {
                orderStatus = mCarOwnerOrderBean.getOrderStatus();
                // Status 70 or 80 takes the route end time as the finish time, and any other
                // status takes the close time.
                if (mCarOwnerOrderBean.getOrderStatus() == 70 || mCarOwnerOrderBean.getOrderStatus() == 80) {
                    checkReq.setOrderFinshTime(mCarOwnerOrderBean.getRouteEndTime());
                } else {
                    checkReq.setOrderFinshTime(mCarOwnerOrderBean.getCloseOrderTime());
                }
                checkReq.setComplainOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
                checkReq.setOrderStatus(String.valueOf(mCarOwnerOrderBean.getOrderStatus()));
            }
            if (mPassengerOrderBean != null) {
                checkReq.setBeComplainOrderId(mPassengerOrderBean.getPassengerOrderId());
            }
        } else if (identityType == 1) {
            if (mPassengerOrderBean != null) {
                orderStatus = mPassengerOrderBean.getOrderStatus();
                // For passengers, status 240 or 241 takes the route end time and any other status
                // takes the delete time.
                if (mPassengerOrderBean.getOrderStatus() == 240 || mPassengerOrderBean.getOrderStatus() == 241) {
                    checkReq.setOrderFinshTime(mPassengerOrderBean.getRouteEndTime());
                } else {
                    checkReq.setOrderFinshTime(mPassengerOrderBean.getDeleteTime());
                }
                checkReq.setComplainOrderId(mPassengerOrderBean.getPassengerOrderId());
                checkReq.setOrderStatus(String.valueOf(mPassengerOrderBean.getOrderStatus()));
            }
            if (mCarOwnerOrderBean != null) {
                checkReq.setBeComplainOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
            }
        }
        checkReq.setRoleType(identityType);
        // The city code comes from MapManager's current location rather than from either order.
        checkReq.setCityCode(MapManager.getInstance().getLocation().getCityCode());
    }

    @Override
    protected void initView() {
        mToolbar.setTitle("投诉");

        complainHandleView.setComplainCallBack(this);

        // Relies on initDatas having already filled identityType and orderStatus.
        complainOrderInfoView.setData(identityType, orderStatus, mPassengerOrderBean, mCarOwnerOrderBean);

        // Every bind re-runs isShow over the whole list. As a result, the confirm button and the
        // description panel are visible only while at least one label is checked.
        labelAdapter = new BaseQuickAdapter<LabelBean, BaseViewHolder>(R.layout.hitch_item_complain_label) {
            @Override
            protected void convert(BaseViewHolder helper, final LabelBean item) {
                RadioButton rbLabel = helper.getView(R.id.rb_complain_label);
                rbLabel.setText(item.getReasonDes());
                if (item.isChecked()) {
                    rbLabel.setChecked(true);
                } else {
                    rbLabel.setChecked(false);
                }
                if (isShow(beanList)) {
                    btnConfirm.setVisibility(View.VISIBLE);
                    llLayoutQuestionDesc.setVisibility(View.VISIBLE);
                } else {
                    btnConfirm.setVisibility(View.GONE);
                    llLayoutQuestionDesc.setVisibility(View.GONE);
                }
                // The click flips the bean's flag and rebinds every row, which refreshes all radio
                // buttons and re-runs the visibility check. The bean, not the RadioButton, is the
                // source of truth, so a second tap unchecks the label.
                rbLabel.setOnClickListener(v -> {
                    item.setChecked(!item.isChecked());
                    labelAdapter.notifyDataSetChanged();
                });
            }
        };
        recycler_view_question.setLayoutManager(new FlowLayoutManager());
        recycler_view_question.setAdapter(labelAdapter);

        //投诉描述文字监听
        edtQuestionDesc.setFilters(new InputFilter[]{new EmojiFilter()});
        // Caps the description at 300 characters and keeps the counter label in step with the
        // text.
        edtQuestionDesc.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;// 监听前的文本
            private int editStart;// 光标开始位置
            private int editEnd;// 光标结束位置
            private final int charMaxNum = 300;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Keeps the text as it was before the edit, and afterTextChanged compares its
                // length against the cap.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception from the index arithmetic is printed and swallowed, leaving the
                // text as it is.
                try {
                    editStart = edtQuestionDesc.getSelectionStart();
                    editEnd = edtQuestionDesc.getSelectionEnd();
                    // When over the cap, it deletes from one before the cursor through the
                    // selection end and steps the cursor back one. For example, with the cursor at
                    // 301, the range 300–301 is removed.
                    if (temp.length() > charMaxNum) {
                        s.delete(editStart - 1, editEnd);
                        edtQuestionDesc.setText(s);
                        edtQuestionDesc.setSelection(editStart - 1);
                    }
                    // At exactly 300, the count is drawn in red followed by "/300". Otherwise the
                    // plain "n/300" is shown from the current text.
                    if (temp.length() == 300) {
                        tvTextNumber.setText(SpannableUtils.getInstance().addTextSpannable(String.valueOf(temp.length()), SpannableUtils.getColor(ComplainActivity.this, R.color.red)).addTextSpannable("/" + charMaxNum).text2SpannableString());
                    } else {
                        tvTextNumber.setText(edtQuestionDesc.getText().toString().length() + "/" + charMaxNum);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //图片
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // A four-column grid with 8dp gaps between cells.
        recycler_view_pic.setLayoutManager(manager);
        recycler_view_pic.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(this, 8), false));
        mAdapter = new GridImageAdapter(this);
        mAdapter.setComplainCallBack(this);
        mAdapter.setData(pathList);
        recycler_view_pic.setAdapter(mAdapter);

        //选图回调
        cameraProxy = new CameraProxy(new CameraResult() {
            @Override
            public void onSuccess(String imagePath) {
                File imgFile = null;
                try {
                    imgFile = ImageUtils.bitmap2File(imagePath, "", 100, ImageUtils.compress(ComplainActivity.this, imagePath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (imgFile == null) {
                    return;
                }
                uploadPhoto(imgFile);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.showToast(error);
            }
        }, this);
    }

    //上传图片
    private void uploadPhoto(File file) {
        // The upload is tagged with the complaint file type. Its reply is routed in requestSuccess
        // by this same URL string, so the two must match.
        FileCommonReq req = new FileCommonReq();
        req.setFileType(FileType.COMPLAIN.getValue());
        mPresenter.uploadFile("/member/credit/upload", req, file, RecordRes.class);
    }

    //图片添加位置图标监听
    @Override
    public void addPicListener(int position) {
        // The slot is stored before the permission request because the upload result, which
        // arrives later, reads it.
        picPosition = position;
        // A grant arrives in onPermissionGranted, which opens the album.
        mPresenter.setPermissions(PERMISSION_TYPE_SELECT_PHOTO, this, permissions);
    }

    //图片删除监听
    @Override
    public void deletePicListener(int position) {
        // Only slots 0–2 map to image fields, so other positions leave addReasonReq unchanged.
        if (position == 0) {
            addReasonReq.setImgOne("");
        } else if (position == 1) {
            addReasonReq.setImgTwo("");
        } else if (position == 2) {
            addReasonReq.setImgThree("");
        }
    }

    //撤回投诉
    @Override
    public void cancelComplain(String complainRecordId) {
        // On success, requestSuccess matches this URL and closes the screen.
        ComplainCancelReq cancelReq = new ComplainCancelReq();
        cancelReq.setId(complainRecordId);
        mPresenter.request("/config/complain/cancel", cancelReq, Object.class, false);
    }

    @Override
    protected void request() {
        super.request();
        // request() is also called again after a submission succeeds, so this check doubles as the
        // refresh.
        checkReq.setShowProgress(true);
        mPresenter.request("/config/complain/check", checkReq, ComplainCheckInfo.class);
    }

    //http 返回
    @Override
    public void requestSuccess(String url, Object object) {
        super.requestSuccess(url, object);
        // Replies are dispatched by URL string, and each branch must match the path used when
        // sending.
        if (url.equals("/config/complain/check")) {
            ComplainCheckInfo resp = (ComplainCheckInfo) object;
            if (resp != null) {
                if (resp.getStatus() == 3) {//可投诉
                    llLayoutQuestion.setVisibility(View.VISIBLE);
                    llLayoutQuestionDesc.setVisibility(View.VISIBLE);
                    complainHandleView.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.VISIBLE);
                    beanList.clear();
                    // Clearing and refilling keeps the same list instance that isShow and
                    // getSelectedList read.
                    beanList.addAll(resp.getRpcReasonRecordVos());
                    if (labelAdapter != null) {
                        labelAdapter.setNewData(beanList);
                    }
                } else if (resp.getStatus() == 2) {//不允许投诉
                    llLayoutQuestion.setVisibility(View.VISIBLE);
                    llLayoutQuestionDesc.setVisibility(View.GONE);
                    complainHandleView.setVisibility(View.GONE);
                    btnConfirm.setVisibility(View.GONE);
                    tvQuestionTxt.setVisibility(View.GONE);
                    // No labels are loaded in this case, so the empty view with the server's
                    // message fills the label area.
                    labelAdapter.setEmptyView(getEmptyView(resp.getMsgInfo()));
                } else {//已有投诉记录，展示处理情况
                    llLayoutQuestion.setVisibility(View.GONE);
                    llLayoutQuestionDesc.setVisibility(View.GONE);
                    complainHandleView.setVisibility(View.VISIBLE);
                    complainHandleView.setData(resp.getRpcComplainRecord());
                    btnConfirm.setVisibility(View.GONE);
                    // Passes the response status and the record's processing status to the order
                    // info view.
                    complainOrderInfoView.setStatus(resp.getStatus(), resp.getRpcComplainRecord().getProcessingStatus());
                }
            }
        } else if (url.equals("/member/credit/upload")) {
            RecordRes resp = (RecordRes) object;
            // Only the first upload result is used, and an empty result list is ignored.
            if (resp != null && resp.getResult().size() > 0) {
                RecordRes.UploadResult result = resp.getResult().get(0);
                // The name is appended to the grid's list whatever slot it is assigned to.
                pathList.add(result.getDescName());
                if (picPosition == 0) {
                    addReasonReq.setImgOne(result.getDescName());
                } else if (picPosition == 1) {
                    addReasonReq.setImgTwo(result.getDescName());
                } else if (picPosition == 2) {
                    addReasonReq.setImgThree(result.getDescName());
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (url.equals("/carOrder/remarkComplain/addComplainReasonV19")) {//提交成功，重新调接口获取状态
            // Re-sends the status check so the screen reflects the submitted complaint.
            request();
        } else if (url.equals("/config/complain/cancel")) {//撤回成功，返回上一页
            finish();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        if (requestCode == PERMISSION_TYPE_SELECT_PHOTO) {
            File file = FileUtil.createImageFile(ComplainActivity.this, "/images");
            // The name is built from the image directory path, the current time in milliseconds
            // and a fixed suffix, so repeated picks get distinct file names.
            String uploadFile = file.getAbsolutePath() + "/" + System.currentTimeMillis() + "_ws.jpg";
            cameraProxy.getPhoto2Album(uploadFile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results return before reaching CameraProxy.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        //选图返回
        if (cameraProxy != null) {
            // Forwards the result to CameraProxy, which reports through the CameraResult set up in
            // initView.
            cameraProxy.onResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.btn_confirm})
    void onClicks(View view) {
        // Returns early whenever Utils.enableClick() refuses the click.
        if (!Utils.enableClick()) return;
        int id = view.getId();
        if (id == R.id.btn_confirm) {
            // The trimmed text must have at least 8 characters. For example, "  abcdefg  " trims
            // to 7 and only shows the toast.
            if (!TextUtils.isEmpty(edtQuestionDesc.getText().toString().trim()) && edtQuestionDesc.getText().toString().trim().length() >= 8) {
                // Reads ids from both order beans, so both are expected on submit.
                addReasonReq.setPassengerOrderId(mPassengerOrderBean.getPassengerOrderId());
                addReasonReq.setPassengerId(mPassengerOrderBean.getPassengerId());
                addReasonReq.setCarOwnerOrderId(mCarOwnerOrderBean.getCarOwnerOrderId());
                addReasonReq.setCarOwnerId(mCarOwnerOrderBean.getCarOwnerId());
                addReasonReq.setType(identityType);
                addReasonReq.setReplenishContent(edtQuestionDesc.getText().toString().trim());
                // Sends the checked label ids as one comma-joined string.
                addReasonReq.setLabelId(getSelectedList(beanList));
                addReasonReq.setShowProgress(true);
                mPresenter.request("/carOrder/remarkComplain/addComplainReasonV19", addReasonReq, Object.class, false);
            } else {
                ToastUtils.showToast("问题描述不能少于8个字");
            }

        }

    }

    //获取勾选的投诉问题编号（逗号拼接）
    public String getSelectedList(List<LabelBean> labelList) {
        // Builds ",id" for each checked label and strips the leading comma. For example, checked
        // ids 4 and 9 give ",4,9" and then "4,9"; with none checked, or a null list, the result is
        // "".
        String complainId = "";
        if (labelList != null) {
            for (LabelBean bean : labelList) {
                if (bean.isChecked()) {
                    complainId = complainId + "," + bean.getId();
                }
            }
            if (complainId.startsWith(",")) {
                complainId = complainId.substring(1);
            }
        }
        return complainId;
    }

    //是否有勾选的投诉问题
    public boolean isShow(List<LabelBean> labelList) {
        // Stops at the first checked label. It returns false for an empty list or when none are
        // checked.
        boolean isShow = false;
        for (LabelBean bean : labelList) {
            if (bean.isChecked()) {
                isShow = true;
                break;
            }
        }
        return isShow;
    }

    private View getEmptyView(String errMsg) {
        // Inflated against the label RecyclerView for layout params but not attached, so the
        // adapter can place it. The opaque white background covers whatever lies behind it.
        View emptyView = getLayoutInflater().inflate(R.layout.hitch_layout_empty_view, recycler_view_question, false);
        emptyView.setBackgroundColor(0xFFFFFFFF);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.mipmap.hitch_ic_complain_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(errMsg);
        return emptyView;
    }
}
