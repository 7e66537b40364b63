/*
 * Chooses the base API and H5 addresses and stores them in Const.BASE_HOST and Const.BASE_HOST_H5.
 * initHost sets both from values saved in key-value storage, which it reads only in debug builds.
 * Each setter changes one address and saves the raw choice under the same key, so the next
 * initHost restores it. Short names are expanded into a full URL, and values that start with
 * "http" are used as given.
 */
package com.pellatia.wsjc.common.global

import com.pellatia.wsjc.common.utils.AppUtils
import com.pellatia.wsjc.common.utils.KvUtils
import com.pellatia.wsjc.common.utils.LogUtil

object AccessLayerHost {

    const val HOST_RELEASE = "https://api-dev02.host.example"
    const val HOST_RELEASE_H5 = "https://m-dev02.host.example"

    //默认环境，用于测试环境
    private const val DEF_TEST_HOST = "defTestHost"
    //H5默认环境，用于测试环境
    private const val DEF_H5TEST_HOST = "defH5TestHost"

    private const val TAG = "AccessLayerHost"

    /**
     * 初始化接口与H5地址，debug包读取已保存的测试环境
     */
    fun initHost() {

        // Release builds skip the saved value, so there both addresses fall back to the release
        // constants.
        val defHost2 = if (AppUtils.isDebug()) {
            KvUtils.getKeepString(DEF_TEST_HOST)
        } else {
            //目前正式环境不判断
            null
        }
        Const.BASE_HOST = defHost2.let {
            if (!it.isNullOrEmpty()) {
                if (!it.startsWith("http")) {
                    "https://api-$it.host.example"
                } else {
                    it
                }
            } else {
                HOST_RELEASE
            }
        }


        //H5的地址使用
        val h5defHost = if (AppUtils.isDebug()) {
            KvUtils.getKeepString(DEF_H5TEST_HOST)
        } else {
            //目前正式环境不判断
            null
        }
        Const.BASE_HOST_H5 = h5defHost.let {
            if (!it.isNullOrEmpty()) {
                if (!it.startsWith("http")) {
                    "https://m-$it.host.example"
                } else {
                    it
                }
            } else {
                HOST_RELEASE_H5
            }
        }
    }

    fun setDefaultHost(host: String, isRelease: Boolean) {
        val url = if (isRelease) HOST_RELEASE else {
            if (host.startsWith("http")) {
                host
            } else {
                "https://api-$host.host.example"
            }
        }
        // The raw host is saved, not the built URL. Saving an empty string makes the next initHost
        // treat the value as unset and use HOST_RELEASE.
        if (isRelease) {
            KvUtils.saveKeepString(DEF_TEST_HOST, "")
        } else {
            KvUtils.saveKeepString(DEF_TEST_HOST, host)
        }

        Const.BASE_HOST = url
        LogUtil.d("Host环境：$url")
    }

    fun setDefaultH5(host: String, isRelease: Boolean) {
        val h5url = if (isRelease) HOST_RELEASE_H5 else {
            if (host.startsWith("http")) {
                host
            } else {
                "https://m-$host.host.example"
            }
        }
        if (isRelease) {
            KvUtils.saveKeepString(DEF_H5TEST_HOST, "")
        } else {
            KvUtils.saveKeepString(DEF_H5TEST_HOST, host)
        }

        Const.BASE_HOST_H5 = h5url
        LogUtil.d("Web环境：$h5url")
    }

    /**
     * Appends url to the H5 base with no separator, so url must carry its own leading slash; for
     * example, "/a" gives BASE_HOST_H5 followed by "/a".
     */
    fun getH5Path(url: String): String {
        return "${getH5Path()}$url"
    }

    private fun getH5Path(): String {
        return Const.BASE_HOST_H5
    }

}
