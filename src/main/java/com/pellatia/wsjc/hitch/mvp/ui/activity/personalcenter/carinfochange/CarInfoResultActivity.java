/*
 * Shows the result of the car-owner migration chosen by the "type" extra. A success shows the
 * success icon and text, and both confirm and back lead to PersonalInfoHomeActivity. An error
 * offers a retry that resends updateCarOwnerInfo using the phone, name and number passed in the
 * extras; back closes the screen. A successful request on this screen also opens
 * PersonalInfoHomeActivity.
 */
package com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.carinfochange;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.business2.mvp.model.BasePassengerModel;
import com.pellatia.business2.mvp.ui.activity.BasePassengerActivity;
import com.pellatia.wsjc.hitch.R;
import com.pellatia.wsjc.hitch.R2;
import com.pellatia.wsjc.hitch.bean.request.CheckInfoData;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;
import com.pellatia.wsjc.hitch.mvp.ui.activity.personalcenter.PersonalInfoHomeActivity;

/**
 * 修改车主信息结果页
 */
public class CarInfoResultActivity extends BasePassengerActivity<BasePassengerModel, HitchPresenter> {

    @BindView(R2.id.img_result_icon)
    ImageView imgResultIcon;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.btn_confirm)
    Button btnConfirm;

    /**
     * Copies of the values CarInfoEdictActivity sent, used to rebuild the retry request.
     */
    private String name;
    private String num;
    private String phone;

    public static final String SUCCESS = "success";
    public static final String ERROR = "error";

    /**
     * Compared only with SUCCESS; ERROR and any other value take the error branch.
     */
    private String mType;

    public static void startCarInfoActivity(Activity activity, String phone, String name, String num, String type) {
        Intent intent = new Intent(activity, CarInfoResultActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("num", num);
        intent.putExtra("name", name);
        intent.putExtra("type", type);

        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Without an Intent, the method returns before the title and result views are set.
        if(getIntent()==null){
            return;
        }
        name=getIntent().getStringExtra("name");
        num=getIntent().getStringExtra("num");
        phone=getIntent().getStringExtra("phone");
        mType=getIntent().getStringExtra("type");

        mToolbar.setTitle("迁移账号");
        if (mType.equals(SUCCESS)){
            imgResultIcon.setImageResource(R.drawable.hitch_svg_car_change_success);
            tvContent.setText("数据迁移成功");
            btnConfirm.setText("完成");
        }else{
            imgResultIcon.setImageResource(R.drawable.hitch_svg_car_change_error);
            tvContent.setText("数据迁移失败");
            btnConfirm.setText("重新迁移");
        }

    }

    @OnClick({R2.id.btn_confirm,R2.id.base_toolbar_img_back})
    public void onViewClicked(View view ) {
        if (view.getId() == R.id.btn_confirm) {
           if (mType.equals(SUCCESS)){
               PersonalInfoHomeActivity.launch(this);
           }else{
               // The retry sends the same body CarInfoEdictActivity built, taken from the extras
               // and not from any input on this screen.
               CheckInfoData infoData = new CheckInfoData();
               infoData.setOldPhone(phone);
               infoData.setIdentityName(name);
               infoData.setIdentityNum(num);
               mPresenter.request("/member/transfer/updateCarOwnerInfo", infoData, null);
           }

        }else if (view.getId() == R.id.base_toolbar_img_back){
            // Back from a success screen opens the home screen instead of returning to the edit
            // form.
            if (mType.equals(SUCCESS)){
                PersonalInfoHomeActivity.launch(this);
            }else{
                finish();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_info_result;
    }


    @Override
    public void requestSuccess(String type, Object isSuccess) {
        super.requestSuccess(type, isSuccess);
       // Runs after the base handling for every successful request, whatever its url.
       PersonalInfoHomeActivity.launch(this);
    }
}
