/*
 * Collects a battery-swap fault report: the user picks a fault category, then specific faults from
 * lists the presenter supplies, and optionally enters a battery number, a remark and photos before
 * submitting. initData reads the cabinet, slot and order numbers from the intent and builds the
 * three lists. initEvent then wires clicks onto the adapters created there, so initData must have
 * run first. Category clicks swap the specific-fault list, show or hide sections and renumber
 * their titles, and refreshBtn decides whether submit is enabled. Photos pass a permission check
 * and a picker, go up through the presenter, and come back in imgUploadSuccess; commit packs only
 * the visible inputs into an ElectricFaultReq.
 */
package com.pellatia.wsjc.electric.mvp.ui.activity.faultreport;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.library.adapter.base.BaseQuickAdapter;
import com.pellatia.library.adapter.base.listener.OnItemClickListener;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.picture.PictureSelectorHelp;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.electric.R;
import com.pellatia.wsjc.electric.R2;
import com.pellatia.wsjc.electric.adapter.ElectricFaultImageAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricFaultSpecificAdapter;
import com.pellatia.wsjc.electric.adapter.ElectricFaultTypeAdapter;
import com.pellatia.wsjc.electric.bean.req.ElectricFaultReq;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultSpecificResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricFaultTypeResp;
import com.pellatia.wsjc.electric.bean.resp.ElectricUploadResp;
import com.pellatia.wsjc.electric.interfaces.IImageCallback;
import com.pellatia.wsjc.electric.mvp.contract.ElectricFaultReportContract;
import com.pellatia.wsjc.electric.mvp.module.ElectricFaultReportModule;
import com.pellatia.wsjc.electric.mvp.presenter.ElectricFaultReportPresenter;
import com.pellatia.wsjc.electric.mvp.ui.dialog.ElectricDialogUtil;
import com.pellatia.wsjc.electric.other.PermissionDialogManager;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 故障反馈
 */
public class ElectricFaultReportActivity extends AbsMVPActivity<ElectricFaultReportModule, ElectricFaultReportPresenter> implements ElectricFaultReportContract.View {

    /**
     * Battery-number row; only the category 2 branch shows it, and commit reads mEtBatteryNum only
     * while this row is visible.
     */
    @BindView(R2.id.ll_input_battery_num)
    LinearLayout mLlBatteryNum;

    @BindView(R2.id.et_battery_num)
    EditText mEtBatteryNum;

    @BindView(R2.id.ll_specific_fault)
    LinearLayout mLlSpecificFault;

    @BindView(R2.id.tv_specific_title)
    TextView mTvSpecificTitle;

    /**
     * Remark row; it is shown for category 3 or when the specific "other" item is checked, and
     * commit sends its text only while it is visible.
     */
    @BindView(R2.id.ll_other_mark)
    LinearLayout mLlOtherMark;

    @BindView(R2.id.et_input_other)
    EditText mEtOtherMark;

    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;

    @BindView(R2.id.tv_upload_title)
    TextView mTvUpTitle;       // 上传图片标题

    @BindView(R2.id.tv_other_title)
    TextView mTvOtherTitle;    // 其他备注标题

    /**
     * Category list; click positions index mFaultTypeList, the same list the adapter was built
     * with.
     */
    @BindView(R2.id.rv_fault)
    RecyclerView mRvFaultType;

    @BindView(R2.id.rv_specific_fault)
    RecyclerView mRvSpecificFault;

    @BindView(R2.id.rv_upload_img)
    RecyclerView mRvUploadImg;


    private ElectricFaultTypeAdapter mFaultTypeAdapter;      // 故障类型列表
    /**
     * Filled once from the presenter in initFaultTypeRv and never changed afterwards.
     */
    private List<ElectricFaultTypeResp> mFaultTypeList = new ArrayList<>();

    private ElectricFaultSpecificAdapter mSpecificAdapter;   // 具体故障
    /**
     * The same instance is given to the adapter and cleared and refilled on each category switch,
     * so the specific-fault click handler's positions keep matching what is displayed.
     */
    private List<ElectricFaultSpecificResp> mSpecificRespList = new ArrayList<>();

    private ElectricFaultImageAdapter mImageAdapter;
    /**
     * The empty placeholder added in initUploadImgRv stays last, because each uploaded image is
     * inserted just before it.
     */
    private List<ElectricUploadResp> mImgList = new ArrayList<>();

    private String bCabinetNo;   // 充电柜编号
    private String doorNo;       // 电池槽位编号
    private String orderNo;      // 换电订单编号

    @Override
    public int getLayoutId() {
        return R.layout.activity_electric_fault_report;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("换电故障反馈");
        // Submit stays disabled until refreshBtn finds a category together with a valid
        // specific-fault choice.
        mTvSubmit.setEnabled(false);
    }

    // 故障类型
    private void initFaultTypeRv(){
        // The presenter's list is copied into the field rather than handed over, so the adapter
        // and the click handler share one list.
        List<ElectricFaultTypeResp> list = mPresenter.getFaultTypeList();
        mFaultTypeList.addAll(list);

        mFaultTypeAdapter = new ElectricFaultTypeAdapter(R.layout.item_fault_type, mFaultTypeList);
        mRvFaultType.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvFaultType.setAdapter(mFaultTypeAdapter);
    }

    // 具体故障(设备)
    private void initSpecificFaultRv(){
        // The section starts out showing the cabinet list, the same list that category 1 loads.
        mLlSpecificFault.setVisibility(View.VISIBLE);

        List<ElectricFaultSpecificResp> list = mPresenter.getCabinetSpecificList();
        mSpecificRespList.addAll(list);
        mSpecificAdapter = new ElectricFaultSpecificAdapter(R.layout.item_fault_specific, mSpecificRespList);
        mRvSpecificFault.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSpecificFault.setAdapter(mSpecificAdapter);
    }

    // 类型切换时让具体故障列表刷新
    private void refreshSpecificFaultRv(int type){
        mLlSpecificFault.setVisibility(View.VISIBLE);

        // Clearing first means items from the previous category never mix with the new ones.
        mSpecificRespList.clear();

        List<ElectricFaultSpecificResp> list;
        // Type 1 loads cabinet faults; any other value (only 2 is ever passed) loads battery
        // faults.
        if (type == 1){
            list = mPresenter.getCabinetSpecificList();
        }else {
            list  = mPresenter.getBatterySpecificList();
        }

        mSpecificRespList.addAll(list);
        mSpecificAdapter.replaceData(mSpecificRespList);
    }

    // 上传图片
    private void initUploadImgRv(){
        // Three thumbnails per row.
        mRvUploadImg.setLayoutManager(new GridLayoutManager(mActivity, 3));

        // 首次加空Bean，作为列表末尾的占位项
        mImgList.add(new ElectricUploadResp());

        mImageAdapter = new ElectricFaultImageAdapter(R.layout.item_fault_up_img, mImgList);
        mRvUploadImg.setAdapter(mImageAdapter);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null){
            bCabinetNo = intent.getStringExtra("bCabinetNo");   // 充电柜编号
            // The extra is read as a plain Object and turned into text, so an int 5 becomes "5";
            // if the extra is absent, doorNo stays null.
            doorNo     = intent.hasExtra("doorNo") ? String.valueOf(intent.getExtras().get("doorNo")) : null;       // 电池槽位编号 (the swap screens put it as a number)
            orderNo    = intent.getStringExtra("orderNo");      // 换电订单编号
        }

        // 故障类型
        initFaultTypeRv();
        // 具体故障(设备)
        initSpecificFaultRv();
        // 上传图片
        initUploadImgRv();
    }

    @Override
    public void initEvent() {

        mFaultTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ElectricFaultTypeResp resp = mFaultTypeList.get(position);
                // Re-tapping the selected category returns early, so its specific-fault checks are
                // not reset.
                if(resp.isSelect()){  // 状态没变不必往下走
                    return;
                }

                mFaultTypeAdapter.setSelect(position); // 当前实时点击

                // Each branch renumbers the step titles to match the sections it shows. Cabinet:
                // specific faults are step 2 and upload is step 3. Battery: the number row comes
                // first, then specific faults as 3 and upload as 4. Other: upload is 2 and the
                // remark is 3.
                if(resp.getFaultType() == 1){  // 充电柜故障
                    refreshSpecificFaultRv(1);

                    mLlBatteryNum.setVisibility(View.GONE);
                    mLlOtherMark.setVisibility(View.GONE);

                    mTvSpecificTitle.setText("2.请选择充电柜具体故障");
                    mTvUpTitle.setText("3.上传问题照片或截图");

                } else if(resp.getFaultType() == 2){ // 电池故障
                    refreshSpecificFaultRv(2);

                    mLlOtherMark.setVisibility(View.GONE);
                    mLlBatteryNum.setVisibility(View.VISIBLE);

                    mTvSpecificTitle.setText("3.请选择电池具体故障");
                    mTvUpTitle.setText("4.上传问题照片或截图");
                }else {     // 其他故障
                    mLlSpecificFault.setVisibility(View.GONE);
                    mLlBatteryNum.setVisibility(View.GONE);

                    mLlOtherMark.setVisibility(View.VISIBLE);
                    mTvUpTitle.setText("2.上传问题照片或截图");
                    mTvOtherTitle.setText("3.其他备注信息");
                }

                // Rerun the check after the selection changes, because the specific list has just
                // been replaced and its checks are gone.
                refreshBtn();
            }
        });

        // 具体故障
        mSpecificAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The check is toggled before resp is read, so isChecked below reflects the new
                // state.
                mSpecificAdapter.changeChecked(position); // 当前实时点击
                ElectricFaultSpecificResp resp = mSpecificRespList.get(position);

                refreshBtn();

                // A specific item with fault type 3 is the "other" entry. Checking it shows the
                // remark row, numbered 5 when the battery row is visible (the battery category)
                // and 4 otherwise.
                if(resp.getFaultType() == 3){ // 其他
                    if(resp.isChecked()){
                        mLlOtherMark.setVisibility(View.VISIBLE);

                        if(mLlBatteryNum.getVisibility() == View.VISIBLE){
                            mTvOtherTitle.setText("5.其他备注信息");
                        }else {
                            mTvOtherTitle.setText("4.其他备注信息");
                        }
                    }else{
                        mLlOtherMark.setVisibility(View.GONE);
                    }
                }
            }
        });

        // 上传图片回调
        mImageAdapter.setIImageCallback(new IImageCallback() {
            @Override
            public void add(int position) {
                // 校验权限
                WSPermissionUtil permissionUtil = WSPermissionUtil.get(ElectricFaultReportActivity.this);
                // Camera for taking photos, storage for reading gallery images.
                String[] permissionList = new String[]{
                        android.Manifest.permission.CAMERA,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE
                };

                // With the permissions already held, the picker dialog opens directly and no
                // explanation is shown.
                if(permissionUtil.checkPermissions(permissionList)){
                    showDialog();
                }else {
                    PermissionTipBean permissionTip = new PermissionTipBean();
                    permissionTip.setPermissionTitle("相机权限、存储权限使用说明");
                    permissionTip.setPermissionDesc("1.相机权限：使用您的相机权限，以便您拍摄图片进行反馈\n" +
                            "2. 存储权限：使用您的相册权限，方便您上传截图进行反馈");

                    // 授权弹框提示
                    WindowManagerUtil permissionTipDialog = PermissionDialogManager
                            .showPermissionUseTip(ElectricFaultReportActivity.this, permissionTip);
                    // 校验授权
                    permissionUtil.request(permissionList).observe(ElectricFaultReportActivity.this, result -> {
                        // The explanation window is closed once the request answers, whether the
                        // permissions were granted or not.
                        if(permissionTipDialog != null){
                            permissionTipDialog.cancel();
                        }
                        if(result.isGrant()){
                            showDialog();
                        }else{
                            // A refusal is only logged; the user sees nothing further.
                            LogUtil.e("授权失败--------");
                        }
                    });
                }
            }

            @Override
            public void delete(String url) {

            }
        });
    }

    /**
     * 打开照片选择
     */
    private void showDialog() {
        // The first callback handles the camera choice and the second handles the album.
        ElectricDialogUtil.showTakePhotoSelestorDialog(mActivity, (dialog, v) -> {
            // 打开相机
            openCamera();
        }, (dialog, v) -> {
            // 打开相册
            openAlbum();
        });
    }

    /**
     * 拍照
     */
    private void openCamera() {
        PictureSelectorHelp.getInstance().openCamera(this, new PictureSelectorHelp.PictureSelecttorListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Only the first returned item is used, and its compressed path is what gets
                // uploaded; an empty or null result is ignored without a message.
                if(result != null && !result.isEmpty()){
                    LocalMedia media = result.get(0);
                    if(media != null){
                        LogUtil.d("选择返回路径：" + media.getCompressPath());
                        uploadImg(media.getCompressPath());
                    }else {
                        ToastUtils.showToast("拍摄错误，请重新新拍摄");
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 相册
     */
    private void openAlbum() {
        PictureSelectorHelp.getInstance().openGallery(this, new PictureSelectorHelp.PictureSelecttorListener() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Same handling as openCamera: first item only, compressed path, and a toast when
                // that item is null.
                if(result != null && !result.isEmpty()){
                    LocalMedia media = result.get(0);
                    if(media != null){
                        LogUtil.d("选择返回路径：" + media.getCompressPath());
                        uploadImg(media.getCompressPath());
                    }else {
                        ToastUtils.showToast("选择图片错误，请重新选择图片");
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void uploadImg(String imgUrl) {
        // An empty path, for example when no compressed file was produced, skips the upload.
        if(!TextUtils.isEmpty(imgUrl)){
            mPresenter.imgUpload(mActivity, new File(imgUrl));
        }
    }

    @Override
    public void imgUploadSuccess(HttpResponse response, String errorMsg) {
        // A missing response or data shows the presenter's errorMsg and leaves the image list
        // unchanged.
        if (response == null || response.getData() == null){
            ToastUtils.showToast(errorMsg);
            return;
        }

        ElectricUploadResp uploadImg = response.getDataBean(ElectricUploadResp.class);
        if (uploadImg != null){
            // With [A, placeholder] (size 2), the new image goes in at index 1, giving [A, new,
            // placeholder].
            mImgList.add(mImgList.size() - 1, uploadImg);  // 固定插在最后一项前
            mImageAdapter.replaceData(mImgList);
        }
    }

    @Override
    public void submitEscalationSuccess(String faultId) {
        ToastUtils.showToast("反馈已提交");
        // 跳转到反馈详情
        ActivityUtil.create(mActivity)
                .go(ElectricReportDetailActivity.class)
                .put("id", faultId)
                .startWithFinish();
    }

    /**
     * 按钮校验
     */
    private void refreshBtn() {
        // Valid means a category is selected and either it is type 3, which has no fixed list, or
        // at least one specific fault is checked. For example, battery with nothing checked keeps
        // submit disabled.
        boolean validFault = false;

        if(mFaultTypeAdapter.getCurrentSelect() != null){
            ElectricFaultTypeResp currentFaultType = mFaultTypeAdapter.getCurrentSelect();

            // 其他并非固定列表
            if(currentFaultType.getFaultType() == 3){
                validFault = true;
            }else if(!mSpecificAdapter.getCheckList().isEmpty()){
                validFault = true;
            }
        }

        mTvSubmit.setEnabled(validFault);
    }

    @OnClick({R2.id.tv_submit})
    public void onViewClick(View view){
        // The submit view is the only one bound to this handler.
        if(view.getId() == R.id.tv_submit){   // 提交
            commit();
        }
    }

    /**
     * 提交
     */
    private void commit() {
        // Submit is only enabled after refreshBtn has seen a selected category, so
        // currentFaultType is expected to be set here.
        ElectricFaultTypeResp currentFaultType = mFaultTypeAdapter.getCurrentSelect();
        List<ElectricFaultSpecificResp> checkList = mSpecificAdapter.getCheckList();

        ElectricFaultReq req = new ElectricFaultReq();
        List<String> imgList = mImageAdapter.getAllUpdateList();

        String battery = null;
        String remark = null;

        // Hidden inputs are sent as null even if text was typed into them before they were hidden.
        if (mLlBatteryNum.getVisibility() == View.VISIBLE){
            battery = mEtBatteryNum.getText().toString().trim();
        }

        if (mLlOtherMark.getVisibility() == View.VISIBLE){
            remark = mEtOtherMark.getText().toString().trim();
        }

        req.setOrderNo(orderNo);
        req.setType(currentFaultType.getFaultType());
        req.setFaultRemark(remark);
        req.setbCabinetNo(bCabinetNo);
        req.setDoorNo(doorNo);
        req.setBatteryNo(battery);

        // The image list is attached only when StringUtils.isEmpty reports it as non-empty.
        if (!StringUtils.isEmpty(imgList)){
            req.setImgList(imgList);
        }

        // Checked ids go to the cabinet list for type 1 and to the battery list for type 2;
        // category 3 sends neither.
        if (currentFaultType.getFaultType() == 1){
            req.setbCabinetNoList(getCheckedIds(checkList));
        }else if (currentFaultType.getFaultType() == 2){
            req.setBatteryNoList(getCheckedIds(checkList));
        }

        mPresenter.submitEscalation(mActivity, req);
    }


    // 提取ID
    private List<Integer> getCheckedIds(List<ElectricFaultSpecificResp> list) {
        // Keeps list order; an empty check list gives an empty id list.
        List<Integer> ids = new ArrayList<>();
        for (ElectricFaultSpecificResp bean : list) {
            ids.add(bean.getId());
        }
        return ids;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Adds nothing beyond the base handling; picker results arrive through the listeners
        // instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected BaseView getView() {
        // The activity itself serves as the MVP view.
        return this;
    }

    @Override
    public void imgUploadProgress(long soFarBytes, long totalBytes) {

    }

}
