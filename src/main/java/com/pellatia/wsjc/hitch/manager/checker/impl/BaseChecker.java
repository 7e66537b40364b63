/*
 * Base for checkers that show a server-configured dialog or pass control to the next checker in
 * the chain. process fetches the dialog for getDialogId from the data manager; if none exists, or
 * the reporter's bean is reported as already shown for that id, doHandleNext moves on. Otherwise a
 * dialog is built from the configured name, content and button labels and shown through the
 * fragment's child manager or the activity's manager. Either button reports the choice, notifies
 * the result listener and then calls onComplete.
 */
package com.pellatia.wsjc.hitch.manager.checker.impl;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.manager.HitchCompleteOrderDataManager;
import com.pellatia.wsjc.hitch.manager.checker.extra.DialogDataReporter;
import com.pellatia.wsjc.hitch.manager.checker.inter.AbsChecker;
import com.pellatia.wsjc.hitch.manager.checker.inter.IDialogView;
import com.pellatia.wsjc.hitch.widget.commondialog.HitchDialogFragment;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.CommonBuilder;

public abstract class BaseChecker extends AbsChecker implements IDialogView<CompleteOrderDialogBean> {
    /**
     * Taken from fragment.getActivity() in the fragment constructor, so it may be null for a
     * detached fragment; it is used only when mFragment is null.
     */
    protected FragmentActivity mContext;
    protected Fragment mFragment;
    /**
     * Optional; when null, process skips the already-shown check and clicks are not reported or
     * uploaded.
     */
    protected DialogDataReporter mDataReporter;

    /**
     * Returns this so the call can be chained right after construction.
     */
    public BaseChecker setDataReporter(DialogDataReporter reporter) {
        mDataReporter = reporter;
        return this;
    }

    public BaseChecker(Fragment fragment) {
        this.mContext = fragment.getActivity();
        this.mFragment = fragment;
    }

    public BaseChecker(FragmentActivity mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void process() {
        int dialogId = getDialogId();
        CompleteOrderDialogBean resultBean = HitchCompleteOrderDataManager.getInstance().getDialogById(dialogId);
        if (resultBean == null) {
            doHandleNext();
            return;
        } else if (mDataReporter != null && HitchCompleteOrderDataManager.getInstance().checkIsShow(mDataReporter.getBean(), dialogId)) {
            doHandleNext();
            return;
        } else {
            showDialog(resultBean);
        }
    }

    protected void showDialog(CompleteOrderDialogBean resultBean) {
        BaseDialogFragment baseDialogFragment = createDialog(resultBean);
        // If show throws, the exception is printed and the chain goes on as if no dialog were
        // configured.
        try {
            if (mFragment != null) {
                baseDialogFragment.show(mFragment.getChildFragmentManager(), "BaseChecker");
            } else {
                baseDialogFragment.show(mContext.getSupportFragmentManager(), "BaseChecker");
            }
        } catch (Exception e) {
            e.printStackTrace();
            doHandleNext();
        }
    }

    @Override
    public BaseDialogFragment createDialog(CompleteOrderDialogBean bean) {
        BaseBuilder<? extends BaseBuilder> builder = getDialogBuilder();
        // A title already set on the builder by a subclass wins over the configured dialog name.
        if (TextUtils.isEmpty(builder.getTitle())) {
            builder.setTitle(bean.getDialogName());
        }
        builder.setSubTitle(bean.getContent());
        // Left is the cancel choice and right is the ok choice; both lambdas capture the
        // configured bean as given.
        builder.setTxtLeft(bean.getCancelChoseName(), view -> cancelClick(bean));
        builder.setTxtRight(bean.getOkChoseName(), view -> okClick(bean));
        return HitchDialogFragment.getInstance(builder);
    }

    protected void okClick(CompleteOrderDialogBean bean) {
        reportDialogBtn(bean, 0);
        if (checkResultListener != null) {
            checkResultListener.onSure();
        }
        onComplete();
    }

    protected void cancelClick(CompleteOrderDialogBean bean) {
        reportDialogBtn(bean, 1);
        if (checkResultListener != null) {
            checkResultListener.onCancel();
        }
        onComplete();
    }

    @Override
    public BaseBuilder<? extends BaseBuilder> getDialogBuilder() {
        return new CommonBuilder();
    }

    @Override
    public int getDialogId() {
        // Default id; concrete checkers override it with the id of their configured dialog.
        return 0;
    }

    public void reportDialogBtn(CompleteOrderDialogBean dialogBean, int choseType) {
        if (mDataReporter != null) {
            // The click is noted against the reporter's bean and this checker's id before the
            // upload; choseType 0 means ok and 1 means cancel, as passed by the click methods.
            HitchCompleteOrderDataManager.getInstance().noteDialogClick(mDataReporter.getBean(), getDialogId());
            mDataReporter.uploadData(dialogBean, choseType);
        }
    }
}
