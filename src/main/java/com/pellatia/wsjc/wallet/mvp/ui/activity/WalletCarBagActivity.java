/*
 * Shows the user's bank cards by hosting CarBagFragment in fl_content_fragment and reflecting its
 * list size in the header. The fragment reports the size through the listener set in initData,
 * which updates the count label and the add button's visibility. Tapping the add button opens
 * WalletBindBankActivity for a result, and a matching result makes the fragment reload its list.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.R2;
import com.pellatia.wsjc.wallet.mvp.ui.fragment.CarBagFragment;
import com.pellatia.wsutils.Utils;

public class WalletCarBagActivity extends AbsMVPActivity {
    /**
     * Created in initData and read again in onActivityResult, so it stays null until initData has
     * run.
     */
    private CarBagFragment carBagFragment;

    @BindView(R2.id.txt_car_bag_bank_number)
    TextView                txt_car_bag_bank_number;
    @BindView(R2.id.img_car_bag_bank_add)
    ImageView               img_car_bag_bank_add;

    @Override
    public int getLayoutId() {
        return R.layout.wallet_activity_car_bag;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mToolbar.setTitle("卡包");

    }

    @Override
    public void initData() {
        carBagFragment = new CarBagFragment();
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content_fragment,carBagFragment).commitAllowingStateLoss();
        carBagFragment.setOnBankListSizeListener(new CarBagFragment.OnBankListSizeListener() {
            @Override
            public void onSize(int size) {
                // The add button shows only below ten cards: a size of 9 shows it, and a size of
                // 10 hides it and sets the label to "共10张".
                img_car_bag_bank_add.setVisibility(size < 10?View.VISIBLE:View.GONE);
                txt_car_bag_bank_number.setText("共" + size + "张");
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BaseView getView() {
        return null;
    }

    @OnClick({R2.id.img_car_bag_bank_add})
    void onClick(View v){
        if (v.getId() == R.id.img_car_bag_bank_add){
            if (!Utils.enableClick(1000L))return;
            // The request code 10086 matches the value checked in onActivityResult.
            startActivityForResult(new Intent(mActivity, WalletBindBankActivity.class),10086);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (10086 == resultCode){
            carBagFragment.onRefreshData();
        }
    }
}
