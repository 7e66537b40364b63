package com.pellatia.wschat.provider.callBack;

import java.util.List;

/**
 * 常用语
 */
public interface QuickWordsCallBack {
    void onGetQuickWordsSuccess(List<String> quickWords);

    void onGetQuickWordsFailed(String msg);
}
