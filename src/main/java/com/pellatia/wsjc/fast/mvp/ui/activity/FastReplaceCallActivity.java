/*
 * Lets the user enter or pick a passenger phone and name for a ride booked on someone else's
 * behalf, then passes them on. initData reads an optional "replace_call" bundle that sets
 * isFromHome and orderLocation. When no location is passed, it builds a pickup-only OrderLocation
 * from the device's map data. onResume reloads the saved recent contacts into a flow-laid-out list
 * and asks the presenter for security hints, which come back through
 * querySecurityHintConfComplete. On confirm, the input is validated and saved to the front of the
 * recent list, then routed by isFromHome either to the address screen through ARouter or back to
 * the caller with setResult.
 */
package com.pellatia.wsjc.fast.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.common_base.utils.StatusBarUtil;
import com.pellatia.passenger_adapter.bean.OrderLocation;
import com.pellatia.passenger_adapter.bean.resp.SecurityHintResp;
import com.pellatia.passenger_adapter.widget.FlowLayoutManager;
import com.pellatia.passenger_adapter.widget.alarm.SecurityCenterView;
import com.pellatia.passenger_base_adapter.enums.OrderTypeEnum;
import com.pellatia.passenger_base_adapter.enums.ServiceType;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.fast.R;
import com.pellatia.wsjc.fast.R2;
import com.pellatia.wsjc.fast.adapter.ReplaceCallAdapter;
import com.pellatia.wsjc.fast.bean.ReplaceCallContactBean;
import com.pellatia.wsjc.fast.mvp.contract.FastReplaceCallContract;
import com.pellatia.wsjc.fast.mvp.module.FastReplaceCallModule;
import com.pellatia.wsjc.fast.mvp.presenter.FastReplaceCallPresenter;
import com.pellatia.wsjc.fast.util.FastSensorsDataPutMange;
import com.pellatia.wsjc.loginn.export.service.ILoginDelegate;
import com.pellatia.wsutils.SharedPreferencesUtils;
import com.pellatia.wsutils.StringUtils;
import com.pellatia.wsutils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FastReplaceCallActivity extends AbsMVPActivity<FastReplaceCallModule, FastReplaceCallPresenter> implements FastReplaceCallContract.View {
    /**
     * Stays true when no bundle arrives or the bundle lacks the "isFromHome" key.
     */
    boolean isFromHome=true;//true是从叫个快车入口进来的，new一个OrderLocation，传送到代叫地址页面；false是从订单界面修改代叫电话进来的，只需返回给订单界面
    @BindView(R2.id.view_status_bar)
    View view_status_bar;
    @BindView(R2.id.edt_replace_call_phone)
    EditText edt_replace_call_phone;
    @BindView(R2.id.edt_replace_call_name)
    EditText edt_replace_call_name;
    @BindView(R2.id.gv_replace_call)
    RecyclerView gv_replace_call;
    @BindView(R2.id.btn_replace_call)
    TextView btn_replace_call;
    @BindView(R2.id.iv_select)
    ImageView iv_select;

    @BindView(R2.id.fast_replace_call_securityCenterView)
    SecurityCenterView mSecurityCenterView;

    private final int SETTINGS_REQUESTCODE = 200;



    private ReplaceCallAdapter adapter;
    /**
     * The adapter receives this same instance, so it is only changed in place (clear, addAll) and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<ReplaceCallContactBean> replaceCallContactBeans= new ArrayList<>();
    /**
     * Null until initData fills it from the bundle or from newOrderLocation; the confirm and
     * "myself" handlers write contact fields into it.
     */
    OrderLocation orderLocation;//构造一个只带上车地点信息的OrderLocation

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_replace_call;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starts selected, so contactPrior is sent as 1 unless the user toggles it through
        // ll_select.
        iv_select.setSelected(true);
        mSecurityCenterView.setVisibleLocation(false);
        // The callback tells the security view which business type it serves, here the FAST
        // service value.
        mSecurityCenterView.setSecurityCenterCallback(new SecurityCenterView.SecurityCenterCallback() {
            @Override
            public int receiptBussinessType() {
                return ServiceType.FAST.getValue();
            }
        });
        adapter = new ReplaceCallAdapter(replaceCallContactBeans);
        gv_replace_call.setAdapter(adapter);
        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
        gv_replace_call.setLayoutManager(mFlowLayoutManager);
        // Tapping a saved contact copies it into both fields; setText fires the text watchers,
        // which recompute the button state.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReplaceCallContactBean contactBean= replaceCallContactBeans.get(position);
                edt_replace_call_phone.setText(contactBean.getPhone());
                edt_replace_call_name.setText(contactBean.getName());
            }
        });

        // Both focus listeners report analytics only when focus is gained, not when it is lost.
        edt_replace_call_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    //聚焦时，上报乘车人手机号输入框埋点
                    FastSensorsDataPutMange.getReplaceOthersAllClickDataTrack("0","乘车人手机号输入框","","");
                }
            }
        });

        edt_replace_call_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    //聚焦时，上报乘车人姓名输入框埋点
                    FastSensorsDataPutMange.getReplaceOthersAllClickDataTrack("2","乘客人姓名","","");
                }
            }
        });

        initToolBarHeight();
    }

    /**
     * The activity is immersive, so this placeholder view is sized to the status bar height to
     * keep content below it. The cast assumes a LinearLayout parent; any exception is caught and
     * printed, and the view keeps its layout height.
     */
    private void initToolBarHeight(){
        try{
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view_status_bar.getLayoutParams();
            lp.height = statusBarHeight;
            view_status_bar.setLayoutParams(lp);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list each time the screen returns to the foreground, for
        // example after saveContact ran before navigating to the address screen.
        setReplaceCallContactData();
        mPresenter.querySecurityHintConf(this);
    }



    /**
     * 获取保存在SharedPreferencesUtils的常用代叫联系人信息，并显示
     */
    public void setReplaceCallContactData(){
        // Clearing first keeps the repeated calls from initData and onResume from duplicating
        // rows.
        replaceCallContactBeans.clear();
        // Reads the list that saveContact writes under the same key; the cast is unchecked.
        List<ReplaceCallContactBean> tempList= (List<ReplaceCallContactBean>)SharedPreferencesUtils.getObject("ReplaceCallContactBean");
        // With nothing stored, the adapter is still notified so earlier rows disappear, and the
        // list is hidden.
        if (tempList==null||tempList.size()==0){
            adapter.notifyDataSetChanged();
            gv_replace_call.setVisibility(View.GONE);
            return ;
        }else {
            replaceCallContactBeans.addAll(tempList);
        }
        if (replaceCallContactBeans.size()>0){
            gv_replace_call.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        setBtnEnabled();
    }


    @OnTextChanged(value = R2.id.edt_replace_call_phone, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPhoneTextChanged(CharSequence text, int start, int before, int count) {
        setBtnEnabled();
    }

    /**
     * The button is enabled only when the phone text is exactly 11 characters: "1380013800" (10)
     * leaves it disabled, and one more digit enables it. The name watcher also calls this, but the
     * result depends only on the phone field. onClick still runs isPhoneNumberValid, because
     * length alone does not check the format.
     */
    private void setBtnEnabled() {
        String phone = edt_replace_call_phone.getText().toString();
        btn_replace_call.setEnabled(!TextUtils.isEmpty(phone)&&phone.length()==11);
    }

    @OnTextChanged(value = R2.id.edt_replace_call_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onNameTextChanged(CharSequence text, int start, int before, int count) {
        setBtnEnabled();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // An absent bundle means entry from the home screen: empty fields, isFromHome true and a
        // freshly built OrderLocation.
        Bundle bundle = intent.getBundleExtra("replace_call");
        if (null!=bundle){
            String phone = bundle.getString("phone");
            String name = bundle.getString("name");
            edt_replace_call_phone.setText(phone);
            edt_replace_call_name.setText(name);
            isFromHome=bundle.getBoolean("isFromHome",true);
            orderLocation= (OrderLocation)bundle.getSerializable("OrderLocation");
        }

        // This covers both a missing bundle and a bundle without an "OrderLocation" entry.
        if (orderLocation==null){
            newOrderLocation();
        }
        setReplaceCallContactData();
        edt_replace_call_phone.clearFocus();;
        edt_replace_call_name.clearFocus();;

    }

    /**
     * The pickup comes from the geocoder result first. If its address is empty, all four fields
     * are overwritten together from the raw location, so they stay from one source. If the address
     * is still empty, a prompt string is stored as the address. The order type is set to
     * RESERVE_FAST in every case.
     */
    private void newOrderLocation(){
        orderLocation=new OrderLocation();
        //快车叫车设置城市码
        orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAdCode());
        // 快车叫车设置上车点地址
        orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartAddress());
        // 快车叫车设置定位点纬度
        orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLat());
        // 快车叫车设置定位点经度
        orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getGeocoderSearchBean().getStartLon());

        orderLocation.setOrderType(OrderTypeEnum.RESERVE_FAST.getValue());

        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            orderLocation.setStartAddress(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getName());
            orderLocation.setStartAdCode(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getAreaCode());
            orderLocation.setStartLat(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLat());
            orderLocation.setStartLon(DeviceManager.getInstance().getMapBaseInfo().getLocationBaseInfo().getLocation().getLon());
        }
        if (TextUtils.isEmpty(orderLocation.getStartAddress())) {
            orderLocation.setStartAddress("请选择起点");
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public boolean isToolbar() {
        return false;
    }

    /**
     * One handler serves five views and picks the branch by view id.
     */
    @OnClick({R2.id.fast_replace_call_img_back, R2.id.btn_replace_call, R2.id.txt_replace_call_myself, R2.id.fast_replace_call_txt_setting,R2.id.ll_select})
    public void onClick(View view) {
        if (view.getId() == R.id.fast_replace_call_img_back) {
            finish();
        }else if (view.getId() == R.id.btn_replace_call) {
            String phone = edt_replace_call_phone.getText().toString().trim();
            String name = edt_replace_call_name.getText().toString().trim();
            // Text equal to a field's prompt string is treated as empty, so the prompt itself is
            // never accepted as a phone or name.
            if(TextUtils.equals(phone,"请输入乘车人电话")){
                phone="";
            }
            if(TextUtils.equals(name,"输入乘车人姓名（选填）")){
                name="";
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入乘车人电话");
                return;
            }

            if(!StringUtils.isPhoneNumberValid(phone))
            {
                ToastUtils.showToast("请输入正确乘车人的手机号");
                return;
            }
            // Saving happens before routing, so the contact stays in the recent list even if the
            // next screen is abandoned.
            saveContact(phone, name);
            FastSensorsDataPutMange.getReplaceOthersAllClickDataTrack("3","确认", phone, name);

            if (isFromHome){
                //从快车主页面过来，传递数据到“代叫地址”页面
                orderLocation.setContactName(name);
                orderLocation.setContactPhone(phone);
                orderLocation.setContactPrior(iv_select.isSelected()?1:0);

                Bundle bundle = new Bundle();
                bundle.putSerializable("OrderLocation", orderLocation);
                // This screen is not finished here, so going back from the address screen returns
                // to it.
                ARouterManager.startActivityWithBundle("/fast/replaceCall_address", "replace_call_address", bundle);
            }else {
                //从订单页面过来，传递数据到“订单页面”页面
                Intent intent = getIntent();
                intent.putExtra("phone", phone);
                intent.putExtra("name", name);
                intent.putExtra("contactPrior",iv_select.isSelected()?1:0);
                setResult(RESULT_OK, intent);
                finish();
            }
        }else if (view.getId() == R.id.txt_replace_call_myself) {
            // "Myself" sends the account phone and a fixed name label without validation. It does
            // not save a contact, and it does not set contactPrior.
            if(isFromHome){
                //从快车主页面过来，传递数据到“代叫地址”页面
                orderLocation.setContactName("自己乘车");
                orderLocation.setContactPhone(DeviceManager.getInstance().getUserBaseInfo().getPhone());
                Bundle bundle = new Bundle();
                bundle.putSerializable("OrderLocation", orderLocation);
                ARouterManager.startActivityWithBundle("/fast/replaceCall_address", "replace_call_address", bundle);
            }else {
                //从订单页面过来，传递数据到“订单页面”页面
                Intent intent = getIntent();
                intent.putExtra("phone", DeviceManager.getInstance().getUserBaseInfo().getPhone());
                intent.putExtra("name", "自己乘车");
                setResult(RESULT_OK, intent);
                finish();
            }

        }else if (view.getId() == R.id.fast_replace_call_txt_setting) {
            // A true result means the login flow has started, so the settings screen is not
            // opened.
            if (checkLogin("代叫设置")) return;
            ARouterManager.startActivity("/app/system/SettingReplaceCall");
        }else if (view.getId()==R.id.ll_select){
            iv_select.setSelected(!iv_select.isSelected());
        }
    }

    /**
     * Keeps a most-recent-first list of at most six contacts. A stored entry with the same phone
     * is removed (the last match if several exist), and the new entry goes to index 0 with the new
     * name. If the list then exceeds six, the tail is dropped. Example: six entries without this
     * phone become seven after the insert, so the oldest is removed; with a match, one is removed
     * and one added, so the size stays six.
     */
    private void saveContact(String phone, String name) {
        List<ReplaceCallContactBean> tempList= (List<ReplaceCallContactBean>)SharedPreferencesUtils.getObject("ReplaceCallContactBean");
        if (tempList == null) {
            tempList = new ArrayList<>();
        }
        int index = -1;//存储电话相同的联系人在 tempList 中的下标
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).getPhone().equals(phone)) {
                index = i;
            }
        }

        ReplaceCallContactBean replaceCallContactBean = new ReplaceCallContactBean();
        replaceCallContactBean.setName(name);
        replaceCallContactBean.setPhone(phone);
        // 删除之前的
        if (index >= 0) {
            tempList.remove(index);
        }
        tempList.add(0, replaceCallContactBean);
        if (tempList != null && tempList.size() > 6) {
            tempList.remove( tempList.size()-1);
        }

        SharedPreferencesUtils.save("ReplaceCallContactBean", tempList);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binding's unbind sets this field to null, hence the check before the animation is
        // cleared.
        if(mSecurityCenterView!=null)
            mSecurityCenterView.clearAnim();
    }

    @Override
    public void querySecurityHintConfComplete(List<SecurityHintResp> res) {
        if(mSecurityCenterView!=null)
            mSecurityCenterView.updateData(res);
    }

    /**
     * 登录校验
     * @return true 未登录，已跳转登录
     */
    public boolean checkLogin(String from) {
        // An empty token counts as logged out. The login service is looked up by its ARouter path
        // and started with the "from" label, and true tells the caller to stop.
        if (TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())) {
            ILoginDelegate delegate = (ILoginDelegate) ARouter.getInstance().build("/login/service/loginservice").navigation();
            delegate.userLogin(mActivity, 0,from);
            return true;
        }
        return false;
    }
}
