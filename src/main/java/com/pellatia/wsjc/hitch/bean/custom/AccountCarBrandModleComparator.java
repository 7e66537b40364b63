/*
 * Sorts car models by model name with a China-locale Collator, so the order follows that
 * collator's rules instead of raw char codes.
 */
package com.pellatia.wsjc.hitch.bean.custom;

import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AccountCarBrandModleComparator implements Comparator<AccountCarBrandBean.CarBrandModel> {

    Collator cmp = Collator.getInstance(Locale.CHINA);

    /**
     * 按车型名称排序
     */
    @Override
    public int compare(AccountCarBrandBean.CarBrandModel o1, AccountCarBrandBean.CarBrandModel o2) {
        return cmp.compare(o1.getBrandModel(), o2.getBrandModel());

    }

}
