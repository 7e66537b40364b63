/*
 * Shows a feedback form in which the user may pick a sub-option from a passed-in template, type up
 * to 200 characters and attach images, then submits it through the presenter. The arguments set by
 * newInstance are read back in initData, which decides whether a sub-option must be chosen
 * (needSelect). Text changes and item clicks both call refreshBtn, so the submit button tracks the
 * input and the selection. Images come from the camera or album after a permission check and are
 * uploaded one at a time. Each returned URL is added to mImgList, and requestSubmit sends the
 * adapter's upload list with the ticket text and device model.
 */
package com.pellatia.wsjc.main.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.passenger_adapter.base.AbsBasePassengerFragment;
import com.pellatia.passenger_adapter.bean.PermissionTipBean;
import com.pellatia.passenger_adapter.interfaces.OnDialogClickListener;
import com.pellatia.passenger_adapter.manager.PermissionDialogManager;
import com.pellatia.passenger_adapter.utils.DialogUtil;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.widget.dialog.DialogCommon;
import com.pellatia.passenger_adapter.widget.windowmanager.WindowManagerUtil;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.picture.PictureSelectorHelp;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.main.R;
import com.pellatia.wsjc.main.adapter.FeedbackChooseAdapter;
import com.pellatia.wsjc.main.adapter.FeedbackImageAdapter;
import com.pellatia.wsjc.main.bean.req.FeedbackSubmitReq;
import com.pellatia.wsjc.main.bean.resp.FeedbackConfigResp;
import com.pellatia.wsjc.main.interfaces.IImageCallback;
import com.pellatia.wsjc.main.mvp.contract.FeedbackChooseContract;
import com.pellatia.wsjc.main.mvp.module.FeedbackChooseModule;
import com.pellatia.wsjc.main.mvp.presenter.FeedbackChoosePresenter;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.SystemUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wsutils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedbackChooseFragment extends AbsBasePassengerFragment<FeedbackChooseModule, FeedbackChoosePresenter> implements FeedbackChooseContract.View, View.OnClickListener {

    @BindView(R.id.rv_choose_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_rule_explain)
    TextView tvRuleExplain;

    @BindView(R.id.ll_rule_root)
    LinearLayout llRuleRoot;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_choose)
    LinearLayout llChoose;

    @BindView(R.id.et_input)
    EditText etInput;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private FeedbackChooseAdapter mAdapter;
    private FeedbackImageAdapter mImageAdapter;

    /**
     * Backing list for the sub-option adapter; initData refills it from the template.
     */
    private List<FeedbackConfigResp.Template.SecondOpinion> mData = new ArrayList<>();
    /**
     * Image grid data. It always ends with the empty-string entry added in initView, and uploaded
     * URLs are inserted before it.
     */
    private List<String> mImgList = new ArrayList<>();

    private FeedbackConfigResp.Template mTemplate;
    private String orderId;

    /**
     * True only when the template carries a non-empty sub-option list. It makes refreshBtn require
     * a selected item before enabling submit.
     */
    private boolean needSelect = true;

    /**
     * The bundle keys written here must match the ones initData reads back. The template travels
     * as a Serializable, so the fragment gets its own deserialized copy after recreation.
     */
    public static FeedbackChooseFragment newInstance(boolean showRule, FeedbackConfigResp.Template template, String orderId){
        FeedbackChooseFragment fragment = new FeedbackChooseFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("showRule", showRule);
        bundle.putSerializable("template", template);
        bundle.putString("orderId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_fragment_feedback_choose;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new FeedbackChooseAdapter(R.layout.main_item_feedback_choose, mData);
        recyclerView.setAdapter(mAdapter);

        // The 200 limit here is the same number refreshCount shows as the maximum.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});

        rvImg.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Seeds the grid with one empty entry before the adapter is built. imgUploadSuccess
        // inserts at size()-1 and depends on this trailing entry being there.
        mImgList.add("");
        mImageAdapter = new FeedbackImageAdapter(R.layout.main_item_feedback_img, mImgList);
        rvImg.setAdapter(mImageAdapter);

        tvRuleExplain.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Arguments are missing only if the fragment was built without newInstance. In that case
        // no field is set and needSelect keeps its default of true.
        Bundle bundle = getArguments();
        if(bundle!=null){
            boolean showRule = bundle.getBoolean("showRule", false);
            mTemplate = (FeedbackConfigResp.Template) bundle.getSerializable("template");
            orderId = bundle.getString("orderId");
            // Uses the same condition as requestSubmit, so the opinion IDs are sent exactly when a
            // sub-option list was shown.
            if(mTemplate!=null && mTemplate.getSecondOpinionList()!=null && !mTemplate.getSecondOpinionList().isEmpty()){
                mData.clear();
                mData.addAll(mTemplate.getSecondOpinionList());
                mAdapter.replaceData(mData);
                tvTitle.setText(mTemplate.getFirstOpinionName());
                llRuleRoot.setVisibility(View.VISIBLE);
                needSelect = true;
            }else{
                needSelect = false;
                llChoose.setVisibility(View.GONE);
            }
            // Runs after both branches, so the rule row's final visibility follows showRule alone,
            // whatever the branch above set.
            llRuleRoot.setVisibility(showRule?View.VISIBLE:View.GONE);
        }
    }

    private String getInput(){
        // Trimmed text, so input of only spaces counts as empty for both the button and the
        // counter.
        return etInput.getText().toString().trim();
    }

    /**
     * Blank input disables submit. When a selection is needed, the button is enabled only once
     * getSelectIndex returns something other than -1; otherwise its enabled state is left as it
     * was. Without a sub-option list, any non-blank text enables it.
     */
    private void refreshBtn(){
        if(TextUtils.isEmpty(getInput())){
            tvSubmit.setEnabled(false);
        } else if(needSelect){
            int selectIndex = mAdapter.getSelectIndex();
            if(selectIndex != -1){
                tvSubmit.setEnabled(true);
            }
        } else {
            tvSubmit.setEnabled(true);
        }
    }

    private void refreshCount(){
        String input = getInput();
        // Counts the trimmed text. For example, "  ab " shows "2/200" even though the field holds
        // 5 characters.
        int count =  input.length();
        tvCount.setText(count+"/200");
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever Utils.enableClick reports false, so neither button acts on that
        // tap.
        if (!Utils.enableClick()) {
            return;
        }
        int vId = v.getId();
        if (vId == R.id.tv_rule_explain){
            // Opens the rule page in the in-app web activity through the router path. The cache is
            // cleared so the page loads fresh, and the close control is hidden.
            WebConfigInfo webConfigInfo = new WebConfigInfo();
            webConfigInfo.setWebUrl("https://feedback-web.example/html/ideaRule.html");
            webConfigInfo.setTitle("规则说明");
            webConfigInfo.setClearCache(true);
            webConfigInfo.setShowClose(false);
            ARouterManager.startWebActivityWithSerializable("/main/activity/web",webConfigInfo);
        } else if (vId == R.id.tv_submit){
            requestSubmit();
        }
    }

    private void requestSubmit() {
        String input = getInput();
        FeedbackSubmitReq req = new FeedbackSubmitReq();
        // Opinion IDs are set only when the template had sub-options. The second ID is read from
        // the adapter's current selection.
        if(mTemplate!=null && mTemplate.getSecondOpinionList()!=null && !mTemplate.getSecondOpinionList().isEmpty()){
            req.setFirstOpinionId(mTemplate.getFirstOpinionId());
            req.setSecondOpinionId(mAdapter.getSelectOptionId());
        }
        // The order id, when present, is carried in the remark field of the request.
        if(!TextUtils.isEmpty(orderId)){
            req.setRemark(orderId);
        }
        req.setOpinionContent(input);
        // Combines the device model with the Android release, for example "ModelX 13".
        req.setPhoneModel(SystemUtils.getSystemModel()+" "+ Build.VERSION.RELEASE);
        req.setImgUrl(mImageAdapter.getAllUpdateList());

        mPresenter.submitOpinion(mContext, req);
    }

    @Override
    public void initEvent() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button state is refreshed before the counter. Both read the same trimmed
                // text.
                refreshBtn();
                refreshCount();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position as the selection before refreshBtn reads it back.
                mAdapter.setSelectIndex(position);
                refreshBtn();
            }
        });

        mImageAdapter.setIImageCallback(new IImageCallback() {
            @Override
            public void add(int position) {
                showDialog();
            }

            @Override
            public void delete(String uri) {

            }
        });
    }

    private void showDialog() {
        // The first callback handles the camera choice and the second the album choice.
        DialogUtil.showTakePhotoSelestorDialog(mContext, (dialog, which) -> openCamera(), (dialog, which) -> openAlbum());
    }

    private void openCamera(){
        // The camera path needs camera access plus both storage permissions. The album path asks
        // only for storage.
        String[] permissions = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
        // If everything is already granted, the camera opens at once with no explanation tip.
        if (wsPermissionUtil.checkPermissions(permissions)) {
            PictureSelectorHelp.getInstance().openCamera(this, new PictureSelectorHelp.PictureSelecttorListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    // Only the first returned item is used, and its compressed path is what gets
                    // uploaded.
                    if(list==null||list.isEmpty()) return;
                    LocalMedia media = list.get(0);
                    if(media!=null) {
                        LogUtil.d("选择返回路径：" + media.getCompressPath());
                        uploadImg(media.getCompressPath());
                    }else {
                        ToastUtils.showToast("拍摄错误，请重新新拍摄");
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("相机权限、存储权限使用说明");
            permissionTipBean.setPermissionDesc("1.相机权限：用于拍摄照片和录制视频，以便您提供图片和视频材料进行反馈。\n" +
                    "2. 存储权限：用于获取您设备上的图片、媒体内容和文件，以便您提供图片和视频材料。");
            // Shows an explanation overlay while the system request is pending. The overlay is
            // removed in the observer before the result is handled.
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(((Activity)getContext()),permissionTipBean);
            // The result arrives as LiveData tied to this fragment's lifecycle, so no callback
            // runs after the fragment is destroyed.
            wsPermissionUtil.request(permissions) .observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if(windowManagerUtil != null){
                        windowManagerUtil.cancel();
                    }
                    if (permissionResults.isGrant()) {
                        PictureSelectorHelp.getInstance().openCamera(FeedbackChooseFragment.this, new PictureSelectorHelp.PictureSelecttorListener() {
                            @Override
                            public void onResult(List<LocalMedia> list) {
                                if(list==null||list.isEmpty()) return;
                                LocalMedia media = list.get(0);
                                if(media!=null) {
                                    LogUtil.d("选择返回路径：" + media.getCompressPath());
                                    uploadImg(media.getCompressPath());
                                }else {
                                    ToastUtils.showToast("拍摄错误，请重新新拍摄");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        // 权限被拒绝给提示
                        DialogCommon.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMsg("当前应用缺少相机权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                                .setConfirmClickListener("开启", new OnDialogClickListener() {
                                    @Override
                                    public void onClick(AlertDialog dialog, View view) {
                                        // Saves a persistent flag before leaving for the system
                                        // settings screen. Other code can read it to learn that
                                        // the user was sent there to grant permissions.
                                        SharedPreferencesUtils.savePersistence("open_permissionS_back",true);
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                        intent.setData(uri);
                                        // Opens this app's details page in system settings, using
                                        // the inherited request code for the result.
                                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelText("拒绝").show();
                    }
                }
            });
        }
    }

    private void openAlbum(){
        WSPermissionUtil wsPermissionUtil = WSPermissionUtil.get(this);
        String[] permissions = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        // Same flow as openCamera, but it opens the gallery and needs only the two storage
        // permissions.
        if (wsPermissionUtil.checkPermissions(permissions)) {
            PictureSelectorHelp.getInstance().openGallery(this, new PictureSelectorHelp.PictureSelecttorListener() {
                @Override
                public void onResult(List<LocalMedia> list) {
                    if(list==null||list.isEmpty()) return;
                    LocalMedia media = list.get(0);
                    if(media!=null) {
                        LogUtil.d("选择返回路径：" + media.getCompressPath());
                        uploadImg(media.getCompressPath());
                    }else {
                        ToastUtils.showToast("选择图片错误，请重新选择图片");
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }else {
            PermissionTipBean permissionTipBean = new PermissionTipBean();
            permissionTipBean.setPermissionTitle("相册权限使用说明");
            permissionTipBean.setPermissionDesc("用于获取您设备上的图片、媒体内容和文件，以便您提供图片和视频材料进行相关反馈。");
            // The tip is cast from getContext, so this needs the fragment to be attached to an
            // Activity.
            WindowManagerUtil windowManagerUtil = PermissionDialogManager.showPermissionUseTip(((Activity)getContext()),permissionTipBean);
            wsPermissionUtil.request(permissions) .observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if(windowManagerUtil != null){
                        windowManagerUtil.cancel();
                    }
                    if (permissionResults.isGrant()) {
                        PictureSelectorHelp.getInstance().openGallery(FeedbackChooseFragment.this, new PictureSelectorHelp.PictureSelecttorListener() {
                            @Override
                            public void onResult(List<LocalMedia> list) {
                                if(list==null||list.isEmpty()) return;
                                LocalMedia media = list.get(0);
                                if(media!=null) {
                                    LogUtil.d("选择返回路径：" + media.getCompressPath());
                                    uploadImg(media.getCompressPath());
                                }else {
                                    ToastUtils.showToast("选择图片错误，请重新选择图片");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else {
                        // 权限被拒绝给提示
                        DialogCommon.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMsg("当前应用缺少相册权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                                .setConfirmClickListener("开启", new OnDialogClickListener() {
                                    @Override
                                    public void onClick(AlertDialog dialog, View view) {
                                        SharedPreferencesUtils.savePersistence("open_permissionS_back",true);
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                        intent.setData(uri);
                                        startActivityForResult(intent, SETTINGS_REQUESTCODE);
                                        dialog.dismiss();
                                    }
                                })
                                .setCancelText("拒绝").show();
                    }
                }
            });
        }
    }

    private void uploadImg(String path) {
        // A null or empty compressed path is skipped quietly, so nothing is uploaded and no toast
        // appears.
        if(!TextUtils.isEmpty(path)) {
            mPresenter.imgUpload(mContext, new File(path));
        }
    }

    @Override
    public void imgUploadProgress(long current, long total) {

    }

    @Override
    public void imgUploadSuccess(HttpResponse httpResponse, String msg) {
        if(httpResponse!=null && httpResponse.getData()!=null){
            // The response data is treated as a JSON string and parsed from its bytes. If parsing
            // returns null, the response is dropped with no message.
            JSONObject json = FileUtils.getJsonObject(httpResponse.getData().getBytes());
            if(json!=null){
                // optString gives an empty string when "fileUrl" is absent, and that empty value
                // would still be inserted.
                String url = json.optString("fileUrl");
                // Inserts before the trailing placeholder. For example, [""] becomes [url, ""],
                // and a second upload gives [url, url2, ""].
                mImgList.add(mImgList.size()-1, url);
                mImageAdapter.replaceData(mImgList);
            }
        }else {
            // The toast shows only when the response or its data is null, not when the JSON cannot
            // be parsed.
            ToastUtils.showToast(msg);
        }
    }

    @Override
    public void submitComplete(String msg) {
        // An empty message means no dialog, so the screen stays open.
        if(!TextUtils.isEmpty(msg)) {
            Dialog dialog = DialogUtil.showFeedbackSuccessDialog(mContext, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing happens only when the user taps the dialog, not when the submit
                    // completes.
                    setResult();
                }
            });
            if(dialog!=null) dialog.show();
        }
    }

    private void setResult(){
        // Returns RESULT_OK to the host activity and then finishes. It does nothing if the
        // fragment is already detached.
        if(getActivity()!=null) {
            getActivity().setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected BaseView getViewImp() {
        return this;
    }
}
