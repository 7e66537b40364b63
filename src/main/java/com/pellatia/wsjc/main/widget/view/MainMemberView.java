/*
 * Shows the member-benefit block, fed with a MemberInfoBean through the DataBinder interface, and
 * hides it for users without a login token.
 */
package com.pellatia.wsjc.main.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.pellatia.passenger_adapter.bean.MemberInfoBean;
import com.pellatia.passenger_base_adapter.manager.DeviceManager;
import com.pellatia.wsjc.main.databinding.MainMemberBenifitViewBinding;
import com.pellatia.wsjc.travel.view.MainBaseView;
import com.pellatia.wsjc.travel.view.base.DataBinder;

public class MainMemberView extends MainBaseView<MainMemberBenifitViewBinding> implements DataBinder<MemberInfoBean> {

    public MainMemberView(Context context) {
        super(context);
    }

    public MainMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void bindData(MemberInfoBean data) {
        // Visibility depends on the stored user token, not on data. With a non-empty token, the
        // view is shown, the bean is passed to memberBenefitView and page 1 is selected; with a
        // null or empty token, the whole view is hidden and data is ignored.
        if (!TextUtils.isEmpty(DeviceManager.getInstance().getUserBaseInfo().getToken())){
            setVisibility(VISIBLE);
            viewBinding.memberBenefitView.setData(data);
            viewBinding.memberBenefitView.setShowPage(1);
        }else {
            setVisibility(GONE);
        }
    }
}
