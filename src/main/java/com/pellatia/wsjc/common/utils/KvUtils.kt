/*
 * Stores key-value data in two MMKV instances, the default one and "userConfig". init must run
 * before any other call, because both lateinit fields throw until it assigns them. save and get
 * choose the typed MMKV method from the runtime type of the value or of the default, so a value
 * should be read with a default of the same type it was written with. Other objects are saved as
 * Gson JSON strings, but get returns the default for those types. The *User and string helpers
 * route to the user store or the default store. ChannelExecutor runs tasks on the calling thread.
 */
package com.pellatia.wsjc.common.utils

import com.tencent.mmkv.MMKV

import java.util.concurrent.Executor

import kotlinx.coroutines.channels.Channel

/**
 * @Describe 简便的数据存取工具类，底层结合腾讯的 MMKV 来实现
 */
object KvUtils {
    lateinit var kvKeep: MMKV
    lateinit var kvUser: MMKV

    fun init() {
        // 初始化数据存取工具
        MMKV.initialize(AppUtils.getApplication())
        kvKeep = MMKV.defaultMMKV()
        kvUser = MMKV.mmkvWithID("userConfig")
    }

    /**
     * 存储数据，根据需要将其转换为json字符串并存储为String类型
     */
    fun save(key: String, any: Any?, kv: MMKV = kvKeep) {
        // For example, save("n", 3) stores an Int, while a data object goes through
        // JsonUtils.toJson; a null value stores the empty string that toJson returns for null.
        when (any) {
            is Int -> kv.putInt(key, any)
            is Long -> kv.putLong(key, any)
            is Float -> kv.putFloat(key, any)
            is String -> kv.putString(key, any)
            is Boolean -> kv.putBoolean(key, any)
            else -> kv.putString(key, JsonUtils.toJson(any))
        }

    }

    fun saveUser(key: String, any: Any?) {
        save(key, any, kvUser)
    }

    fun <T> get(key: String, t: T, kv: MMKV = kvKeep): T {
        // The default's type picks the reader, so get("n", 0L) reads a Long; defaults of any other
        // type are returned as they are, even if save stored JSON under that key.
        return (when (t) {
            is Int -> kv.getInt(key, t)
            is Long -> kv.getLong(key, t)
            is Float -> kv.getFloat(key, t)
            is String -> kv.getString(key, t)
            is Boolean -> kv.getBoolean(key, t)
            else -> t
        }) as T
    }

    fun <T> getUser(key: String, t: T): T {
        return get(key, t, kvUser)
    }

    fun saveUserString(key: String, value: String?) {
        kvUser.putString(key, value)
        // In debug builds the logged write includes the key and the value.
        if (AppUtils.isDebug()) LogUtil.i("User保存: $key --> $value")
    }

    fun saveKeepString(key: String, value: String?) {
        kvKeep.putString(key, value)
        if (AppUtils.isDebug()) LogUtil.i("Keep保存: $key --> $value")
    }

    fun getUserString(key: String, defValue: String? = null): String? {
        return kvUser.getString(key, defValue)
    }

    fun getKeepString(key: String, defValue: String? = null): String? {
        return kvKeep.getString(key, defValue)
    }

    @JvmOverloads
    fun contains(key: String?, kv: MMKV = kvKeep): Boolean {
        return kv.contains(key)
    }

    @JvmOverloads
    fun getAll(kv: MMKV = kvKeep): Map<String, *> {
        return kv.all
    }

    @JvmOverloads
    fun remove(key: String?, kv: MMKV = kvKeep) {
        kv.remove(key)
    }

    @JvmOverloads
    fun clear(kv: MMKV = kvKeep) {
        kv.clear()
    }

    class ChannelExecutor(capacity: Int) : Executor {

        private val channel = Channel<Any>(capacity)

        // 在调用线程中直接执行任务，任务抛出的异常被忽略
        override fun execute(command: Runnable) {
            channel.runCatching {
                // The runnable runs synchronously on the caller's thread; any Throwable it throws
                // is caught and dropped, and nothing is sent through the channel.
                command.run()
            }
        }
    }
}
