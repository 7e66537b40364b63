/*
 * Sorts brand beans by their full-letter string with a US-locale Collator, so the order follows
 * that collator's rules instead of raw char codes.
 */
package com.pellatia.wsjc.hitch.bean.custom;

import com.pellatia.wsjc.hitch.bean.response.AccountCarBrandBean;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class AccountCarBrandComparator implements Comparator<AccountCarBrandBean> {

    Collator cmp = Collator.getInstance(Locale.US);

    /**
     * 按品牌全拼字母排序
     */
    @Override
    public int compare(AccountCarBrandBean bean1, AccountCarBrandBean bean2) {
        return cmp.compare(bean1.getFullLetter(), bean2.getFullLetter());

    }

}
