/*
 * Shows and edits the signed-in user's profile: nickname, avatar, masked phone, birthday and bound
 * enterprise. initData asks the presenter for the profile, or shows an offline banner, and
 * infoReqSuccess fills the views. The toolbar's right text switches into an edit mode in which the
 * submit button is visible, the nickname can be typed and the birthday picker opens. Avatar images
 * go through CameraProxy, whose results arrive via onActivityResult and end in an upload reported
 * by imgUploadProgress and imgUploadSuccess. Accepted avatar and name changes are written to
 * DeviceManager's UserBaseInfo and announced on the "USER_INFO_KAY" LiveEventBus channel.
 */
package com.pellatia.wsjc.account.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_log.WSLogApplication;
import com.pellatia.passenger_adapter.manager.TalkingDataManage;
import com.pellatia.passenger_adapter.utils.DateUtils;
import com.pellatia.passenger_adapter.utils.FileUtils;
import com.pellatia.passenger_adapter.utils.SystemUtils;
import com.pellatia.passenger_base_adapter.bean.UserBaseInfo;
import com.pellatia.passenger_base_adapter.eventbus.EventBusMsg;
import com.pellatia.passenger_base_adapter.http.response.HttpResponse;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.ws_livedata_permission.PermissionResults;
import com.pellatia.ws_livedata_permission.WSPermissionUtil;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.bean.resp.PersonalResp;
import com.pellatia.wsjc.account.mvp.contract.AccountPersonalInfoContract;
import com.pellatia.wsjc.account.mvp.module.AccountPersonalInfoModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountPersonalInfoPresenter;
import com.pellatia.wsjc.account.mvp.ui.activity.settings.AccountModifyPhoneActivity;
import com.pellatia.wsjc.account.widget.HeadPortraitSelectorDialog;
import com.pellatia.wsjc.account.widget.camera.CameraProxy;
import com.pellatia.wsjc.account.widget.camera.CameraResult;
import com.pellatia.wsutils.ActivityUtil;
import com.pellatia.wsutils.ImageUtils;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.NetWorkUtils;
import com.pellatia.wsutils.TimeUtils;
import com.pellatia.wsutils.ToastUtils;
import com.pellatia.wswidget.CircleImageView;
import com.pellatia.wswidget.LimitEditText;
import com.pellatia.wswidget.RoundProgressBar;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AccountPersonalInfoActivity extends AbsMVPActivity<AccountPersonalInfoModule, AccountPersonalInfoPresenter> implements AccountPersonalInfoContract.View, View.OnClickListener {
    private static final int PHONE_REQUESTCODE = 1;
    /**
     * Created in initEvent. showDialog needs it to exist, while onActivityResult skips it as long
     * as it is still null.
     */
    private CameraProxy cameraProxy;
    /**
     * Timestamped jpg path under out_file_path that receives the cropped image. It is rebuilt on
     * every album or camera choice.
     */
    private String capturePath;
    /**
     * Tap counter for the toolbar's developer-log gesture. lastTime holds the start of its current
     * three-second window.
     */
    private int clickNum;
    private File dir;
    private String filePath;
    private HeadPortraitSelectorDialog headPortraitSelectorDialog;
    /**
     * Avatar URL from the last profile response. It keeps its previous value, initially null, when
     * the response's head URL is empty or "null", and is still passed to ImageUtils.glide with the
     * placeholder resource.
     */
    private String headUrls;
    @BindView(14776)
    LinearLayout headportrait_layout;
    @BindView(15146)
    ImageView iv_nick_name_arrow;
    private long lastTime;
    @BindView(16109)
    LinearLayout ll_birthday;
    @BindView(16121)
    LinearLayout ll_company;
    @BindView(16151)
    LinearLayout ll_network;
    /**
     * Birthday string in TimeUtils.getTimeYMD form. It is set only in onTimeSelect, so it stays
     * null until a date is picked and is sent as-is to updateInfo.
     */
    private String mCurrentSelectTime;
    private String out_file_path;
    private TimePickerView pvTime;
    @BindView(17355)
    RoundProgressBar roundProgressBar;
    @BindView(17665)
    Button submitMsg;
    @BindView(18256)
    TextView tvNickname;
    @BindView(18048)
    TextView tv_birthday;
    @BindView(18087)
    TextView tv_company_name;
    @BindView(14774)
    CircleImageView userHead;
    @BindView(16846)
    LimitEditText userName;
    @BindView(18301)
    TextView userPhone;

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_personal_info;
    }

    @Override
    public void initData() {
        // When offline, only the banner is shown and no request is made; tv_reconnect retries
        // later. When online, the request is sent first and then the banner is hidden.
        if (NetWorkUtils.networkDisable(this)) {
            this.ll_network.setVisibility(View.VISIBLE);
        } else {
            this.mPresenter.getPersonalInfo(this);
            this.ll_network.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {
        // CameraProxy reports the crop result here after onActivityResult forwards it. onSuccess
        // closes the chooser dialog if there is one, turns the image at path into a file through
        // ImageUtils and hands it to the presenter's upload. Progress and outcome come back
        // through imgUploadProgress, imgUploadSuccess and imgUploadFaile.
        this.cameraProxy = new CameraProxy(new CameraResult() {
            @Override
            public void onSuccess(String path) {
                if (AccountPersonalInfoActivity.this.headPortraitSelectorDialog != null) {
                    AccountPersonalInfoActivity.this.headPortraitSelectorDialog.dismiss();
                }
                AccountPersonalInfoActivity.this.mPresenter.imgUpload(AccountPersonalInfoActivity.this.mActivity, ImageUtils.bitmap2File(path, "", 100, ImageUtils.compress(AccountPersonalInfoActivity.this, path)));
            }

            @Override
            public void onFail(String message) {
                ToastUtils.showToast(message);
            }
        }, this);
    }

    /**
     * Read-only state for the nickname: shows the right-hand "modify" text and makes the field
     * unfocusable and not long-clickable. It is called at start and after a successful update to
     * leave edit mode.
     */
    protected void initName() {
        this.mToolbar.getRightTextView().setVisibility(View.VISIBLE);
        this.userName.setFocusable(false);
        this.userName.setFocusableInTouchMode(false);
        this.userName.setLongClickable(false);
    }

    @Override
    public void initView(Bundle bundle) {
        this.mToolbar.setRightTextColor(ContextCompat.getColor(this, R.color.wsres_color_666666));
        this.mToolbar.setTitle(R.string.account_persion_title);
        // Enters edit mode. It shows the submit button, moves the cursor to the end of any
        // existing name, lets the field take focus, and hides the "modify" text until initName
        // shows it again. Focusable must be switched back on before requestFocus, or the request
        // is ignored.
        this.mToolbar.setRightTextClick(this.mActivity.getString(R.string.account_persion_modify), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TalkingDataManage.getInstace().setEvent("c_up_uinfo", "点击修改");
                AccountPersonalInfoActivity.this.submitMsg.setVisibility(View.VISIBLE);
                CharSequence text = AccountPersonalInfoActivity.this.userName.getText();
                if (!TextUtils.isEmpty(text)) {
                    AccountPersonalInfoActivity.this.userName.setSelection(text.length());
                }
                AccountPersonalInfoActivity.this.userName.setFocusableInTouchMode(true);
                AccountPersonalInfoActivity.this.userName.setFocusable(true);
                AccountPersonalInfoActivity.this.userName.requestFocus();
                AccountPersonalInfoActivity.this.userName.setCursorVisible(true);
                AccountPersonalInfoActivity.this.mToolbar.getRightTextView().setVisibility(View.GONE);
            }
        });
        // More than five toolbar taps within three seconds switch on developer logging
        this.mToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trace: the first tap sets lastTime and clickNum becomes 1. Taps 2 to 6 within
                // 3000 ms of that first tap raise it to 6, and the sixth turns logging on. A tap
                // after the window resets clickNum to 0 without counting itself, so the next tap
                // opens a new window. Further taps inside the window run the log init again.
                if (AccountPersonalInfoActivity.this.clickNum == 0) {
                    AccountPersonalInfoActivity.this.lastTime = System.currentTimeMillis();
                }
                if (System.currentTimeMillis() - AccountPersonalInfoActivity.this.lastTime <= 3000) {
                    AccountPersonalInfoActivity.this.clickNum++;
                    if (AccountPersonalInfoActivity.this.clickNum > 5) {
                        LogUtil.isDebug = true;
                        WSLogApplication.getInstance().init(AccountPersonalInfoActivity.this.mActivity.getApplicationContext(), true);
                        if (LogUtil.isDebug) {
                            ToastUtils.showToast("已开启开发者日志");
                        }
                    }
                    return;
                }
                AccountPersonalInfoActivity.this.clickNum = 0;
            }
        });
        initName();
    }

    @Override
    public void infoReqSuccess(PersonalResp personalResp, String message) {
        // The banner is hidden even for a null response, which then leaves every field unchanged.
        this.ll_network.setVisibility(View.GONE);
        if (personalResp == null) {
            return;
        }
        // The literal string "null" is treated like an empty value, so it never shows as a
        // nickname or becomes the avatar URL.
        if (!TextUtils.isEmpty(personalResp.getNickName()) && !TextUtils.equals("null", personalResp.getNickName())) {
            this.userName.setText(personalResp.getNickName());
        }
        if (!TextUtils.isEmpty(personalResp.getHeadUrl()) && !TextUtils.equals("null", personalResp.getHeadUrl())) {
            this.headUrls = personalResp.getHeadUrl();
        }
        // Only 11-character phones are masked and shown; any other length leaves the previous
        // text. Example: "12345678901" becomes "123****8901".
        if (!TextUtils.isEmpty(personalResp.getPhone()) && personalResp.getPhone().length() == 11) {
            // Mask the middle four digits of the phone number
            this.userPhone.setText(personalResp.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        ImageUtils.glide(this, this.headUrls, this.userHead, R.mipmap.adapter_ic_touxiang2, true, false);
        // The enterprise row shows only when bindEnterprise is 1. The name is set even while the
        // row is hidden.
        this.ll_company.setVisibility(personalResp.getBindEnterprise().intValue() == 1 ? View.VISIBLE : View.GONE);
        this.tv_company_name.setText(personalResp.getEnterpriseName());
        // Names longer than 15 characters are left-aligned, shorter ones right-aligned.
        if (!TextUtils.isEmpty(personalResp.getEnterpriseName()) && personalResp.getEnterpriseName().length() > 15) {
            this.tv_company_name.setGravity(Gravity.LEFT);
        } else {
            this.tv_company_name.setGravity(Gravity.RIGHT);
        }
        // An empty birthday ends the method here and keeps whatever tv_birthday already shows.
        // Otherwise the server value is turned into milliseconds and reformatted by
        // TimeUtils.getTimeYMD.
        if (TextUtils.isEmpty(personalResp.getBirthday())) {
            return;
        }
        this.tv_birthday.setText(TimeUtils.getTimeYMD(TimeUtils.timeMillisecond(personalResp.getBirthday())));
    }

    @Override
    public void imgUploadSuccess(HttpResponse httpResponse, String message) {
        // The response data is parsed as JSON, and its "fileUrl" becomes the new avatar: it is
        // saved in UserBaseInfo, shown in userHead and announced so listeners refresh. A null
        // response or null data shows the message instead. Data that does not parse changes
        // nothing.
        if (httpResponse != null && httpResponse.getData() != null) {
            JSONObject jsonObject = FileUtils.getJsonObject(httpResponse.getData().getBytes());
            if (jsonObject != null) {
                String optString = jsonObject.optString("fileUrl");
                DeviceManager.getInstance().getUserBaseInfo().setHeadUrl(optString);
                ImageUtils.glide(this.mActivity, optString, this.userHead, R.mipmap.adapter_ic_touxiang2, true, false);
                LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("UI_SHOW_PERSONAL"));
            }
            return;
        }
        ToastUtils.showToast(message);
    }

    @Override
    public void imgUploadFaile(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void infoUpdateSuccess(HttpResponse httpResponse) {
        // Leaves edit mode and stores the trimmed name locally only after the server has accepted
        // the update.
        initName();
        this.submitMsg.setVisibility(View.GONE);
        DeviceManager.getInstance().getUserBaseInfo().setName(this.userName.getText().toString().trim());
        LiveEventBus.get("USER_INFO_KAY").post(new EventBusMsg("UI_SHOW_PERSONAL"));
    }

    @Override
    public void imgUploadProgress(long total, long current) {
        // Fraction uploaded so far, also used as the avatar's alpha so the image fades in.
        // Example: current 512 of total 1024 gives 0.5, which sets alpha 0.5 and the bar to 50. At
        // 1.0 the bar is hidden. View changes go through runOnUiThread so they happen on the main
        // thread whatever thread reports progress.
        final float progress = (current * 1.0f) / total;
        Log.e("--------", progress + "   " + total + "    " + current);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AccountPersonalInfoActivity.this.roundProgressBar.setVisibility(View.VISIBLE);
                AccountPersonalInfoActivity.this.userHead.setAlpha(progress);
                AccountPersonalInfoActivity.this.roundProgressBar.setProgress((int) (progress * 100.0f));
                if (progress >= 1.0f) {
                    AccountPersonalInfoActivity.this.roundProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @OnClick({14776, 17665, 18317, 16165, 16109})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.headportrait_layout) {
            return;
        }
        if (id == R.id.submit_btn) {
            // Checks run in this order: empty name, then the head-URL and name check, then
            // per-character validation. The first failure shows its toast, and nothing is sent.
            if (TextUtils.isEmpty(this.userName.getText())) {
                ToastUtils.showToast(R.string.account_name_empty_error);
                return;
            }
            UserBaseInfo userBaseInfo = DeviceManager.getInstance().getUserBaseInfo();
            if (TextUtils.isEmpty(userBaseInfo.getHeadUrl()) && TextUtils.isEmpty(userBaseInfo.getName()) && TextUtils.isEmpty(this.userName.getText().toString())) {
                ToastUtils.showToast(R.string.account_head_img_error);
                return;
            }
            // Nickname may only contain Chinese characters, letters, digits and '/'
            for (int i = 0; i < this.userName.getText().toString().length(); i++) {
                String character = "" + this.userName.getText().toString().charAt(i);
                if (TextUtils.equals(" ", character) || (!character.matches("[一-龥]+") && !character.matches("[a-zA-Z /]+") && !character.matches("[0-9 /]+"))) {
                    ToastUtils.showToast(R.string.account_nickname_error);
                    return;
                }
            }
            // Sends the head URL stored in UserBaseInfo rather than a new upload, along with the
            // trimmed name and the picked birthday, which may be null.
            this.mPresenter.updateInfo(this, userBaseInfo.getHeadUrl(), this.userName.getText().toString().trim(), this.mCurrentSelectTime);
        } else if (id == R.id.tv_reconnect) {
            // Reconnect retries only when online. A failed check shows a toast and leaves the
            // banner in place.
            if (NetWorkUtils.networkDisable(this)) {
                ToastUtils.showToast(getResources().getString(R.string.adapter_network_error));
                return;
            }
            this.mPresenter.getPersonalInfo(this);
        } else if (id == R.id.ll_phone) {
            // PHONE_REQUESTCODE is matched in onActivityResult.
            ActivityUtil.create(this).go(AccountModifyPhoneActivity.class).startForResult(PHONE_REQUESTCODE);
        } else if (id == R.id.ll_birthday) {
            // The keyboard is hidden first so it cannot cover the picker. The picker opens only in
            // edit mode, that is while submitMsg is VISIBLE (0).
            SystemUtils.hideSoftKeyboard(this);
            if (this.submitMsg.getVisibility() != 0) {
                return;
            }
            initTimeSelect(this.mCurrentSelectTime);
        }
    }

    private void initTimeSelect(String selectedTime) {
        // The picker range runs from 1900-01-01 to today, so a future birthday cannot be chosen.
        // setType shows only the year, month and day wheels. The custom layout replaces the
        // default buttons: the cancel image dismisses, and the confirm text calls returnData,
        // which hands the wheel date to onTimeSelect to store, display and dismiss. A new picker
        // is built each time the row is tapped.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.timeMillisecond("1900-01-01 00:00:00"));
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(TimeUtils.getTodayMs());
        this.pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                AccountPersonalInfoActivity.this.mCurrentSelectTime = TimeUtils.getTimeYMD(date.getTime());
                AccountPersonalInfoActivity.this.tv_birthday.setText(AccountPersonalInfoActivity.this.mCurrentSelectTime);
                AccountPersonalInfoActivity.this.pvTime.dismiss();
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setOutSideCancelable(true).isCyclic(false).setLineSpacingMultiplier(2.0f).setDividerColor(33554431).setRangDate(calendar, calendar2).setBgColor(0).setLayoutRes(R.layout.birthday_layout_select_date, new CustomListener() {
            @Override
            public void customLayout(View view) {
                ImageView imageView = (ImageView) view.findViewById(R.id.layout_date_cancle);
                TextView textView = (TextView) view.findViewById(R.id.layout_date_sure);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        AccountPersonalInfoActivity.this.pvTime.dismiss();
                    }
                });
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        AccountPersonalInfoActivity.this.pvTime.returnData();
                    }
                });
            }
        }).setContentTextSize(16).setDate(getCurrentData(selectedTime)).setOutSideCancelable(true).setLabel("年", "月", "日", "时", "分", "秒").build();
        this.pvTime.show();
    }

    private Calendar getCurrentData(String selectedTime) {
        // Starts the wheels at the previously picked date, or at today when nothing has been
        // picked yet.
        Calendar instance = Calendar.getInstance();
        if (!TextUtils.isEmpty(selectedTime)) {
            instance.setTime(DateUtils.parseToDate(selectedTime));
        } else {
            instance.setTimeInMillis(TimeUtils.getTodayMs());
        }
        return instance;
    }

    @OnFocusChange({16846})
    void onNameFocusChange(View view, boolean hasFocus) {
        // The arrow is hidden while the nickname field has focus and shown again when focus leaves
        // it.
        this.iv_nick_name_arrow.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
    }

    @Deprecated
    protected void selectHeadImg() {
        // Works only in edit mode. Camera and storage permissions are checked together. If both
        // are granted the chooser opens at once; otherwise they are requested, and the chooser
        // opens only when the result is a grant, while a denial just logs.
        if (this.submitMsg.getVisibility() != 0) {
            return;
        }
        String[] permissions = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};
        WSPermissionUtil permissionUtil = WSPermissionUtil.get(this);
        if (permissionUtil.checkPermissions(permissions)) {
            showDialog();
        } else {
            permissionUtil.request(permissions).observe(this, new Observer<PermissionResults>() {
                @Override
                public void onChanged(PermissionResults permissionResults) {
                    if (permissionResults.isGrant()) {
                        AccountPersonalInfoActivity.this.showDialog();
                    } else {
                        LogUtil.e("授权失败--------");
                    }
                }
            });
        }
    }

    private void showDialog() {
        // The dialog and its selection listener are created once and then reused on later calls.
        if (this.headPortraitSelectorDialog == null) {
            this.headPortraitSelectorDialog = new HeadPortraitSelectorDialog();
            this.headPortraitSelectorDialog.setHeadPortraitSelectorAction(new HeadPortraitSelectorDialog.HeadPortraitSelectorAction() {
                @Override
                public void selectVal(String value) {
                    char c;
                    value.hashCode();
                    // A string switch written as hashCode then equals: "0" sets c to 0 and "1"
                    // sets it to 1. Any other value gives 65535, the char form of -1, which
                    // matches neither branch and does nothing.
                    switch (value.hashCode()) {
                        case 48:
                            if (value.equals("0")) {
                                c = 0;
                                break;
                            }
                            c = 65535;
                            break;
                        case 49:
                            if (value.equals("1")) {
                                c = 1;
                                break;
                            }
                            c = 65535;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    // "0" picks from the album, "1" takes a photo with the camera
                    if (c == 0) {
                        // Both choices create the wsPassenger cache folder if it is missing, then
                        // name the target file from the current time in milliseconds, as in
                        // ".../wsPassenger/<millis>.jpg".
                        AccountPersonalInfoActivity.this.out_file_path = FileUtils.getCacheDir() + "/wsPassenger";
                        AccountPersonalInfoActivity.this.dir = new File(AccountPersonalInfoActivity.this.out_file_path);
                        if (!AccountPersonalInfoActivity.this.dir.exists()) {
                            AccountPersonalInfoActivity.this.dir.mkdirs();
                        }
                        AccountPersonalInfoActivity.this.capturePath = AccountPersonalInfoActivity.this.out_file_path + "/" + System.currentTimeMillis() + ".jpg";
                        AccountPersonalInfoActivity.this.cameraProxy.getPhoto2AlbumCrop(AccountPersonalInfoActivity.this.capturePath);
                    } else if (c != 1) {
                    } else {
                        AccountPersonalInfoActivity.this.out_file_path = FileUtils.getCacheDir() + "/wsPassenger";
                        AccountPersonalInfoActivity.this.dir = new File(AccountPersonalInfoActivity.this.out_file_path);
                        if (!AccountPersonalInfoActivity.this.dir.exists()) {
                            AccountPersonalInfoActivity.this.dir.mkdirs();
                        }
                        AccountPersonalInfoActivity.this.capturePath = AccountPersonalInfoActivity.this.out_file_path + "/" + System.currentTimeMillis() + ".jpg";
                        AccountPersonalInfoActivity.this.cameraProxy.getPhoto2CameraCrop(AccountPersonalInfoActivity.this.capturePath);
                    }
                }
            });
        }
        // Prevents showing the same fragment instance twice, which the fragment manager would
        // reject with an exception.
        if (this.headPortraitSelectorDialog.isAdded() || this.headPortraitSelectorDialog.isVisible() || this.headPortraitSelectorDialog.isRemoving()) {
            return;
        }
        this.headPortraitSelectorDialog.show(getFragmentManager(), "HeadPortraitSelectorD ialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // CameraProxy sees every result first, cancelled ones included, so its album, camera and
        // crop requests are handled here. Only RESULT_OK (-1) with non-null data and the phone
        // request code refreshes the phone. The number is read from UserBaseInfo rather than from
        // the intent, and it is masked the same way as in infoReqSuccess but without the
        // 11-character check.
        CameraProxy cameraProxy = this.cameraProxy;
        if (cameraProxy != null) {
            cameraProxy.onResult(requestCode, resultCode, intent);
        }
        if (-1 != resultCode || intent == null) {
            return;
        }
        if (requestCode != PHONE_REQUESTCODE) {
            return;
        }
        this.userPhone.setText(DeviceManager.getInstance().getUserBaseInfo().getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }
}
