/*
 * Screen for emergency help settings: it sets the toolbar title, shows its layout and answers taps
 * on the contacts row and the help tutorial link. A tap on ll_contacts opens the SOS contacts
 * screen through the security helper, and a tap on tv_studyhelp opens a web page through the
 * router. It implements the AccountAlarmForHelpContract view, but initData, initEvent and
 * getHelpContacts are empty, so no presenter result changes the screen.
 */
package com.pellatia.wsjc.account.mvp.ui.activity.alarm;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.pellatia.common_base.mvp.AbsMVPActivity;
import com.pellatia.common_base.mvp.BaseView;
import com.pellatia.middleware.security.bean.EmergencyContactsInfo;
import com.pellatia.passenger_adapter.middlebusiness.BusinessMiddleHelper;
import com.pellatia.passenger_base_adapter.bean.WebConfigInfo;
import com.pellatia.passenger_base_adapter.loadbalanc.LoadBalanceManager;
import com.pellatia.passenger_base_adapter.router.ARouterManager;
import com.pellatia.wsjc.account.R;
import com.pellatia.wsjc.account.R2;
import com.pellatia.wsjc.account.mvp.contract.AccountAlarmForHelpContract;
import com.pellatia.wsjc.account.mvp.module.AccountAlarmForHelpModule;
import com.pellatia.wsjc.account.mvp.presenter.AccountAlarmForHelpPresenter;

import java.util.List;

public class AccountAlarmForHelpActivity extends AbsMVPActivity<AccountAlarmForHelpModule, AccountAlarmForHelpPresenter> implements AccountAlarmForHelpContract.View {

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // mToolbar comes from the base class; the title is set during initView.
        mToolbar.setTitle(R.string.account_set_help);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.account_activity_alarm_forhelp;
    }



    @Override
    public void getHelpContacts(List<EmergencyContactsInfo> bean) {

    }

    /**
     * The annotation names R2 ids, while the body compares view.getId() with R ids; an id that
     * matches neither branch does nothing.
     */
    @OnClick({R2.id.ll_contacts, R2.id.tv_studyhelp})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_contacts) {
            BusinessMiddleHelper.getInstance().getSecurityHelper().toSosContacts(this);
        } else if (id == R.id.tv_studyhelp) {

            WebConfigInfo webConfigInfo = new WebConfigInfo();
            // The page address is the web base URL from the load balancer, read at tap time, plus
            // a fixed path, so it follows whichever host that manager returns then.
            webConfigInfo.setWebUrl(LoadBalanceManager.getInstance().getEcarLoadManager().getRequestWebUrl() + "/static/html/rescueCourse.html");
            webConfigInfo.setTitle("一键求救");
            ARouterManager.startWebActivityWithSerializable("/main/activity/web", webConfigInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
