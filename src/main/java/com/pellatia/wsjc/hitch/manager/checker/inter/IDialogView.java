/*
 * Describes a dialog identified by an integer id, built from CompleteOrderDialogBean data into a
 * BaseDialogFragment, with access to its builder.
 */
package com.pellatia.wsjc.hitch.manager.checker.inter;

import com.pellatia.business2.mvp.ui.fragment.BaseDialogFragment;
import com.pellatia.wsjc.hitch.bean.response.CompleteOrderDialogBean;
import com.pellatia.wsjc.hitch.widget.commondialog.builder.BaseBuilder;

public interface IDialogView<T extends CompleteOrderDialogBean> {

    int getDialogId();

     BaseDialogFragment createDialog(T data);

      BaseBuilder<? extends BaseBuilder> getDialogBuilder();
}
