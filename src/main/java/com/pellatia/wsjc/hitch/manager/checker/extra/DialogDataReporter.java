/*
 * Fills one reused upload bean with the shown dialog's id and name and the chosen button's id and
 * name, then sends it to the order-dialog endpoint through the presenter. The same bean is
 * overwritten on each upload and is also handed out through getBean, which checkers pass to the
 * data manager when checking or noting a dialog.
 */
package com.pellatia.wsjc.hitch.manager.checker.extra;

import com.pellatia.wsjc.hitch.bean.request.UploadDialogBean;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.mvp.presenter.HitchPresenter;

public class DialogDataReporter {

    private HitchPresenter mPresenter;
    private UploadDialogBean bean;

    public DialogDataReporter(HitchPresenter mPresenter, UploadDialogBean bean) {
        this.mPresenter = mPresenter;
        this.bean = bean;
    }

    /**
     * choseType: 0 = ok button, 1 = cancel button, anything else = other choice
     */
    public void uploadData(CompleteOrderDialogBean dialogBean, int choseType) {
        // A null bean turns the whole upload into a no-op, so a reporter built without a bean is
        // harmless to call.
        if (bean == null) return;
        bean.setDialogId(dialogBean.getDialogId());
        bean.setDialogName(dialogBean.getDialogName());
        if (choseType == 0) {
            bean.setChoseId(dialogBean.getOkChoseId());
            bean.setChoseName(dialogBean.getOkChoseName());
        } else if (choseType == 1) {
            bean.setChoseId(dialogBean.getCancelChoseId());
            bean.setChoseName(dialogBean.getCancelChoseName());
        } else {
            bean.setChoseId(dialogBean.getOtherChoseId());
            bean.setChoseName(dialogBean.getOtherChoseName());
        }
        // Values set above stay in the bean after the request and are replaced on the next upload.
        mPresenter.request("/carOrder/dialog/addOrderDialog", bean, null);
    }

    public UploadDialogBean getBean() {
        return bean;
    }
}
