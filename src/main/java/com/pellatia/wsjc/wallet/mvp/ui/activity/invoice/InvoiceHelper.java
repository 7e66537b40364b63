/*
 * Helpers for the invoice forms. One shared instance hands completion watchers to a list of
 * EditText fields and checks that all of them are filled. It copies a fetched invoice history
 * record into an InvoiceInfo, and it installs input filters that reject some characters and cap
 * the length. isFillIn runs resetEditDatas first, so each check also gives the fields fresh
 * watchers before the emptiness test. Each filter method replaces an EditText's whole filter
 * array, so only the last one called on a field takes effect.
 */
package com.pellatia.wsjc.wallet.mvp.ui.activity.invoice;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import com.pellatia.wsjc.wallet.R;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceHistoryDetailsResp;
import com.pellatia.wsjc.wallet.bean.resp.InvoiceInfo;
import com.pellatia.wsjc.wallet.widget.InvoiceBaseTextWatcher;
import com.pellatia.wsjc.wallet.widget.InvoiceTextWatcher;
import com.pellatia.wsutils.LogUtil;
import com.pellatia.wsutils.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InvoiceHelper {
    /**
     * Shared instance, created on first use by getInstance and kept for as long as the class stays
     * loaded.
     */
    private static InvoiceHelper invoiceHelper;

    /**
     * Returns the same instance on every call after the first; the class holds no other state.
     */
    public static InvoiceHelper getInstance() {
        if (invoiceHelper == null) {
            invoiceHelper = new InvoiceHelper();
        }
        return invoiceHelper;
    }

    /**
     * 检查所有EditText是否均填写
     */
    public boolean isFillIn(List<EditText> editTextList, InvoiceBaseTextWatcher.AllEditFillInListener listener) {
        // Gives every field a new InvoiceTextWatcher tied to listener before testing; the same
        // list comes back unchanged.
        editTextList = resetEditDatas(editTextList, listener);
        if (null == editTextList) return false;
        // True only when every field holds at least one character; an empty list gives true
        // because the loop never runs.
        for (EditText editText : editTextList) {
            if (editText.length() <= 0) {
                return false;
            }
        }
        return true;
    }

    public List<EditText> resetEditDatas(List<EditText> editTextList, InvoiceBaseTextWatcher.AllEditFillInListener listener) {
        for (EditText editText : editTextList) {
            // Each watcher gets the full list as well as its own field. The field with id
            // edt_inv_num gets type 3 and all others get type 0. All watchers share the same
            // listener.
            InvoiceTextWatcher invoiceTextWatcher = new InvoiceTextWatcher();
            invoiceTextWatcher.setEditTexts(editTextList);
            if (editText.getId() == R.id.edt_inv_num) {
                invoiceTextWatcher.setTextWatcherType(3);//判断最后一个输入框文本改变
            } else {
                invoiceTextWatcher.setTextWatcherType(0);
            }
            invoiceTextWatcher.setAllEditFillInListener(listener);
            invoiceTextWatcher.setEditText(editText);
        }
        return editTextList;
    }

    public InvoiceInfo getInvoiceInfo(InvoiceHistoryDetailsResp invoiceHistoryDetailsResp) {
        // A null record yields this fresh, unfilled InvoiceInfo rather than null.
        InvoiceInfo invoiceInfo = new InvoiceInfo();
        if (invoiceHistoryDetailsResp != null) {
            // An id of 0 counts as absent and leaves InvoiceInfo's own default.
            if (invoiceHistoryDetailsResp.getInvoiceId() != 0) {
                invoiceInfo.setInvoiceId(invoiceHistoryDetailsResp.getInvoiceId());
            }
            // These numeric fields, and money below, are copied unconditionally, even when zero.
            invoiceInfo.setType(invoiceHistoryDetailsResp.getType());
            invoiceInfo.setBusinessType(invoiceHistoryDetailsResp.getBusinessType());
            invoiceInfo.setInvoiceType(invoiceHistoryDetailsResp.getInvoiceType());
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getInvoiceTitle())) {
                invoiceInfo.setInvoiceTitle(invoiceHistoryDetailsResp.getInvoiceTitle());
            }
            // The tax number is carried over only for invoice type 1. For example, type 2 with a
            // non-empty tax number leaves taxNum unset.
            if (invoiceHistoryDetailsResp.getInvoiceType() == 1 && !TextUtils.isEmpty(invoiceHistoryDetailsResp.getTaxNum())) {
                invoiceInfo.setTaxNum(invoiceHistoryDetailsResp.getTaxNum());
            }
            // Each string field from here on is copied only when it is non-null and non-empty, so
            // an empty value in the record never overwrites InvoiceInfo's default.
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getContent())) {
                invoiceInfo.setContent(invoiceHistoryDetailsResp.getContent());
            }
            invoiceInfo.setMoney(invoiceHistoryDetailsResp.getMoney());
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getCompanyAddress())) {
                invoiceInfo.setCompanyAddress(invoiceHistoryDetailsResp.getCompanyAddress());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getCompanyPhone())) {
                invoiceInfo.setCompanyPhone(invoiceHistoryDetailsResp.getCompanyPhone());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getBankType())) {
                invoiceInfo.setBankType(invoiceHistoryDetailsResp.getBankType());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getBankAccount())) {
                invoiceInfo.setBankAccount(invoiceHistoryDetailsResp.getBankAccount());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getUserRemark())) {
                invoiceInfo.setUserRemark(invoiceHistoryDetailsResp.getUserRemark());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRecipientsName())) {
                invoiceInfo.setRecipientsName(invoiceHistoryDetailsResp.getRecipientsName());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRecipientsPhone())) {
                invoiceInfo.setRecipientsPhone(invoiceHistoryDetailsResp.getRecipientsPhone());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRProvinceName())) {
                invoiceInfo.setrProvinceName(invoiceHistoryDetailsResp.getRProvinceName());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRCityName())) {
                invoiceInfo.setrCityName(invoiceHistoryDetailsResp.getRCityName());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRAreaName())) {
                invoiceInfo.setrAreaName(invoiceHistoryDetailsResp.getRAreaName());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getRAddress())) {
                invoiceInfo.setrAddress(invoiceHistoryDetailsResp.getRAddress());
            }
            if (!TextUtils.isEmpty(invoiceHistoryDetailsResp.getEmail())) {
                invoiceInfo.setEmail(invoiceHistoryDetailsResp.getEmail());
            }
        }
        return invoiceInfo;
    }

    //    表情过滤：输入中含有白名单以外的字符时拒绝输入
    public void filterEmoji(final EditText editText, final int maxLength) {
        // Filters run in array order: the character check first, then LengthFilter cuts input to
        // maxLength.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // Negated character class: find() succeeds as soon as the inserted text holds one
            // character outside the listed set.
            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+\'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Matches the whole source rather than only start..end. Returning the empty string
                // drops the entire insertion, so pasting three characters where one is outside the
                // set inserts none of them. Returning null keeps the input as typed, and an empty
                // source never matches, so it passes.
                Matcher emojiMatcher = pattern.matcher(source);
                if (emojiMatcher.find()) {
                    ToastUtils.showToast("不支持输入Emoji表情符号");
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});//长度限制
    }

    public void filterSpecialElement(final EditText editText, final int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            // Anchored with ^ and *$, so it matches only when every character of source belongs to
            // the class; an empty source also matches and passes.
            Pattern pattern = Pattern.compile("^[a-zA-Z\\u4E00-\\u9FA5\\d|@|.()（）]*$");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Logs every incoming source before checking it.
                LogUtil.d("InputFilter======" + source);
                Matcher emojiMatcher = pattern.matcher(source);
                // The reverse of filterEmoji's test: here a failed whole-string match rejects the
                // entire insertion with a toast.
                if (!emojiMatcher.find()) {
                    ToastUtils.showToast("不支持输入特殊符号");
                    return "";
                }
                return null;
            }
        }, new InputFilter.LengthFilter(maxLength)});//长度限制
    }
}
