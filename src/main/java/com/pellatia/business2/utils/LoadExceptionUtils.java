/*
 * Turns a numeric error code into user-facing feedback: showErrorView draws a full error view into
 * a LoadingHelper, and showErrorToast shows a short toast instead. Both methods switch over the
 * same set of codes, with CODE_UN_NETWORK_ERROR sharing the branch for 1002, and fall back to the
 * caller's error text for any code they do not list. The class keeps no state, so the two methods
 * can be called in any order.
 */
package com.pellatia.business2.utils;

import com.pellatia.business2.R;
import com.pellatia.business2.loadview.LoadViewHelper;
import com.pellatia.business2.loadview.LoadingHelper;
import com.pellatia.wsutils.ToastUtils;

public class LoadExceptionUtils {
    /**
     * A negative value outside the 1000-range codes; both methods send it down the same branch as
     * 1002, so callers can report a missing network without a server code.
     */
    public static final int CODE_UN_NETWORK_ERROR = -999;

    /**
     * Every builder chain here draws into the given loadingHelper.
     */
    public static void showErrorView(LoadingHelper loadingHelper, int code, String error) {
        // Each case builds a fresh custom builder from the LoadViewHelper singleton with the same
        // illustration and button text, so the cases differ only in their title and subtitle
        // strings. Codes 1000, 1003, 1005 and 1006 share one title string and differ only in the
        // subtitle. The error argument is read only in the default branch.
        switch (code) {
            case 1000:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u670d\u52a1\u5f02\u5e38")
                        .setSubtitle("\u672a\u77e5\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            case 1001:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u89e3\u6790\u5f02\u5e38")
                        .setSubtitle("\u89e3\u6790\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            // Fall-through: -999 and 1002 render the identical view.
            case CODE_UN_NETWORK_ERROR:
            case 1002:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u7f51\u7edc\u5f02\u5e38")
                        .setSubtitle("\u7f51\u7edc\u94fe\u63a5\u4e0d\u53ef\u7528\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            case 1003:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u670d\u52a1\u5f02\u5e38")
                        .setSubtitle("\u670d\u52a1\u5668\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            case 1005:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u670d\u52a1\u5f02\u5e38")
                        .setSubtitle("\u8bc1\u4e66\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            case 1006:
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u670d\u52a1\u5f02\u5e38")
                        .setSubtitle("\u8bf7\u6c42\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01")
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
            default:
                // Unknown codes show the caller's error string, so it should be displayable.
                LoadViewHelper.getInstance().getCustomBuilder()
                        .setObjIllus(R.mipmap.business_ic_network_error)
                        .setTitle("\u5f02\u5e38\u63d0\u793a")
                        .setSubtitle(error)
                        .setBtnTxt("\u70b9\u51fb\u5237\u65b0")
                        .show(loadingHelper);
                break;
        }
    }

    /**
     * Needs no LoadingHelper and mirrors the codes of showErrorView, but gives one toast string
     * per code instead of a title and subtitle.
     */
    public static void showErrorToast(int code, String error) {
        switch (code) {
            case CODE_UN_NETWORK_ERROR:
            case 1002:
                ToastUtils.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            // Code 1000 shows no toast at all, although showErrorView does draw a view for the
            // same code.
            case 1000:
                break;
            case 1001:
                ToastUtils.showToast("\u89e3\u6790\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            case 1003:
                ToastUtils.showToast("\u670d\u52a1\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            case 1005:
                ToastUtils.showToast("\u8bc1\u4e66\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            case 1006:
                ToastUtils.showToast("\u94fe\u63a5\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\uff01");
                break;
            // Any unlisted code, such as 1004, shows the caller's error string as it is.
            default:
                ToastUtils.showToast(error);
                break;
        }
    }
}
