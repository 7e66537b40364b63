/*
 * Fills SubdriveTravelOrderListFragment's @Autowired field from its arguments when ARouter
 * injection is run on the fragment.
 */
package com.pellatia.wsjc.subdrive.mvp.ui.fragment;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubdriveTravelOrderListFragment$$ARouter$$Autowired implements ISyringe {
      private SerializationService serializationService;

      @Override
      public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SubdriveTravelOrderListFragment substitute = (SubdriveTravelOrderListFragment)target;
        Bundle bundle;
        bundle = substitute.getArguments();
        // Reads the int stored under "SUBDRIVE_ORDER_QUERY_TYPE". When the key is absent, it keeps
        // the fragment's current queryType, which starts at 0.
        substitute.queryType = bundle.getInt("SUBDRIVE_ORDER_QUERY_TYPE", substitute.queryType);
      }
    }
