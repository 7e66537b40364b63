/*
 * Writes tagged log lines to logcat and, once file saving is switched on, appends them with a
 * timestamp to daily files in the app's external "log" directory. Each level call reads the
 * caller's stack frame to build a tag and a "(File.kt:line) method()> " prefix. It prints to
 * logcat only in debug builds, then passes the text to saveLog. saveLog does nothing until
 * initSaveLog or saveMessage has created scope; it then cuts the text into chunks for LogBuffer, a
 * 4096-byte memory-mapped cache file that is copied into the day's .log file whenever it fills and
 * on its first mapping. saveMessage is a separate path that appends raw text straight to a dated
 * .txt file.
 */
package com.pellatia.wsjc.common.utils

import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

object LogUtil {
    const val SAVE_LOG = "SAVE_LOG"

    /**
     * Read once, when the object is first used. It gates only logcat output; file saving ignores
     * it.
     */
    private val DEBUG: Boolean = AppUtils.isDebug()
    /**
     * Largest piece, in bytes, that saveLog hands to LogBuffer.write. It is below
     * LogBuffer.CACHE_SIZE (4096), and the overflow handling in write relies on that.
     */
    private var LIMIT_SIZE = 4 * 1000

    private const val V_DEBUG = 1
    private const val V_INFO = 2
    private const val V_WARN = 3
    private const val V_ERROR = 4

    /**
     * Cached handle and name of the current day's .txt file used by saveMessage; getSaveFile
     * replaces both when the date changes.
     */
    private var file: File? = null
    private var fileName: String? = null

    fun d(message: String) {
        // Throwable is created here so frame 0 of its trace is this method and frame 1 is the code
        // that called it, which printLog reads; adding another wrapper between the caller and
        // printLog would shift that index.
        this.printLog(Throwable().stackTrace, message, V_DEBUG)
    }

    fun i(message: String) {
        this.printLog(Throwable().stackTrace, message, V_INFO)
    }

    fun w(message: String) {
        this.printLog(Throwable().stackTrace, message, V_WARN)
    }

    fun e(message: String) {
        this.printLog(Throwable().stackTrace, message, V_ERROR)
    }

    /**
     * Same level as i but skips the file, for text that should reach only logcat.
     */
    fun noSaveLog(message: String) {
        this.printLog(Throwable().stackTrace, message, V_INFO, false)
    }

    /**
     * 打印日志
     *
     * @param stackTraceElements 调用栈
     * @param msg       消息内容
     * @param showLevel 显示等级
     * @param saveLog   是否保存到文件
     */
    private fun printLog(
        stackTraceElements: Array<StackTraceElement>,
        msg: String?,
        showLevel: Int,
        saveLog: Boolean = true
    ) {
        try {
            // Index 1 holds only when the trace was taken inside d, i, w, e or noSaveLog, so this
            // frame is their caller.
            val caller = stackTraceElements[1]
            val callerClazzName: String =
                caller.fileName.removeSuffix(".kt").removeSuffix(".java")
            val className = "(" + caller.fileName + ":" + caller.lineNumber + ") " + caller.methodName + "()> "
            when (showLevel) {
                V_DEBUG -> {
                    if (DEBUG) {
                        Log.d(callerClazzName, className + msg)
                    }
                }
                V_INFO -> {
                    if (DEBUG) {
                        Log.i(callerClazzName, className + msg)
                    }
                }
                V_WARN -> {
                    if (DEBUG) {
                        Log.w(callerClazzName, className + msg)
                    }
                }
                V_ERROR -> {
                    if (DEBUG) {
                        Log.e(callerClazzName, className + msg)
                    }
                }
                else -> {
                }
            }
           // Saving does not depend on DEBUG, so release builds still write to file once saving is
           // enabled.
           if (saveLog)
                saveLog(className + msg)
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e("保存错误",e.toString())
        }catch (e: Exception) {
            e.printStackTrace()
            Log.e("打印错误",e.toString())
        }
    }


    /**
     * Non-null once initSaveLog or saveMessage has run; saveLog checks it as its on switch.
     */
    private var scope: CoroutineScope? = null
    fun saveLog(msg: String) {
        if (scope != null) {
            // Each entry starts on a new line with a timestamp from StrUtils.timeToDate, followed
            // by the prefixed message.
            val body = "\r\n" + StrUtils.timeToDate(System.currentTimeMillis()) + " " + msg
            val bodyBytes = body.toByteArray()
            // Long entries are split into LIMIT_SIZE pieces, so the part that spills over after a
            // flush in LogBuffer.write fits into the emptied 4096-byte cache. For 9000 bytes, i=0
            // writes 0..3999 and i=1 writes 4000..7999. At i=2, 12000 > 9000, so it writes
            // 8000..8999 and returns.
            if (bodyBytes.size >= LIMIT_SIZE) {
                // The loop runs at most 101 times, so at most 404,000 bytes of one entry are
                // written. An entry of exactly 8000 bytes ends with an empty slice.
                for (i in 0..100) {
                    if (((i + 1) * LIMIT_SIZE) > bodyBytes.size) {
                        val tempBytes = bodyBytes.sliceArray(i * LIMIT_SIZE until bodyBytes.size);
                        LogBuffer.write(tempBytes)
                        return
                    } else {
                        val tempBytes = bodyBytes.sliceArray(i * LIMIT_SIZE..<(i + 1) * LIMIT_SIZE);
                        LogBuffer.write(tempBytes)
                    }
                }
            } else {
                LogBuffer.write(body.toByteArray())
            }
        }
    }

    /**
     * Must run before saveLog writes anything. Repeated calls keep the first executor but rerun
     * LogBuffer.init, which prunes old files again.
     */
    fun initSaveLog() {
        if (scope == null) {
            val service = Executors.newSingleThreadExecutor()
            scope = CoroutineScope(service.asCoroutineDispatcher())
        }
        LogBuffer.init()
    }


    /**
     * 保存到文件
     */
    @Synchronized
    fun saveMessage(message: String) {
        // Appends the message with no timestamp or newline added, opening and closing the day's
        // .txt file on every call; the synchronized lock keeps concurrent calls from interleaving.
        // Creating scope here also switches saveLog on.
        try {
            if (scope == null) {
                val service = Executors.newSingleThreadExecutor()
                scope = CoroutineScope(service.asCoroutineDispatcher())
            }
            if (scope != null) {
                val randomAccessFile = RandomAccessFile(getSaveFile(), "rw")
                val fileChannel = randomAccessFile.channel
                val writeBuffer = ByteBuffer.wrap(message.toByteArray())
                // Moving to size() turns the write into an append after the existing content.
                fileChannel?.position(fileChannel.size())
                fileChannel?.write(writeBuffer)
                fileChannel?.close()
                randomAccessFile.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getSaveFile(): File {
        // The file name follows the current date, so messages after midnight go to that day's
        // file.
        val name = StrUtils.timeToDate(System.currentTimeMillis(), "yyyy-MM-dd") + ".txt"
        // A new File is built only on the first call or when the date-based name differs from the
        // cached one.
        if (file == null || name != fileName) {
            val path =
                AppUtils.getApplication().getExternalFilesDir("log")?.path!!
            file = FileUtils.makeDirFile("$path/$name")
            fileName = name
        }
        return file!!
    }

    /**
     * 缓存区
     */
    object LogBuffer {
        /**
         * Length of the cache mapping in bytes, and also the number of bytes zeroed after each
         * flush.
         */
        const val CACHE_SIZE = 4 * 1024L
        /**
         * Channel of cache.log. flush reads the whole cache through it, so getMappedByteBuffer
         * must have opened it before flush runs.
         */
        private var mFileChannel: FileChannel? = null
        private var mPath: String? = null
        private var cachePath: String? = null
        /**
         * Created lazily by getMappedByteBuffer and kept afterwards; its position marks where the
         * next bytes go.
         */
        private var mappedByteBuffer: MappedByteBuffer? = null

        public fun init(day: Int = 7) {
            if (mPath == null) {
                mPath = createLogPath()
            }
            //删除过期的文件
            val deleteTime = System.currentTimeMillis() - day * 24 * 60 * 60 * 1000L
            // deleteTime is `day` days before now; for day=7 that is now minus 604,800,000 ms.
            deleteExpiredFile(deleteTime)
            // Writing an empty array forces getMappedByteBuffer to map the cache, which appends
            // anything left in cache.log from an earlier run to today's log.
            write("".toByteArray())
        }

        /**
         * 写入
         *
         * @param log 要写入的数据
         */
        @Synchronized
        public fun write(log: ByteArray?) {
            if (log == null) {
                return
            }
            // Maps the cache on the first call.
            val mbbi = getMappedByteBuffer()
            if (mbbi != null) {
                val remainSize = mbbi.remaining()
                //数据不小于剩余缓冲区的大小则先填满缓冲区并刷新到日志文件
                if (log.size >= remainSize) {

                    //填满剩余的缓冲区的空间
                    for (i in 0 until remainSize) {
                        // Absolute puts at position()+i leave the position unchanged; flush reads
                        // the file through its own mapping, so position does not matter there.
                        mbbi.put(mbbi.position() + i, log[i])
                    }
                    // flush copies bytes only up to the first zero byte, so zeroing the cache
                    // afterwards marks it empty, and logged bytes must not contain 0.
                    flush()

                    //全部置0
                    for (i in 0 until CACHE_SIZE.toInt()) {
                        mappedByteBuffer?.put(i, 0.toByte())
                    }
                    // clear resets position to 0 and limit to capacity but erases nothing, which
                    // is why the bytes were zeroed first.
                    mbbi.clear()

                    //将需要保存的数据保存到缓冲区里
                    for (i in 0 until log.size - remainSize) {
                        mbbi.put(i, log[i + remainSize])
                    }
                    // Example: at position 4000, 96 bytes remain. A 300-byte chunk fills those 96
                    // and all 4096 bytes are flushed. The other 204 bytes then go to 0..203, and
                    // position becomes 204.
                    mbbi.position(log.size - remainSize)
                } else {
                    // Relative put copies the whole array and advances position by its length.
                    mbbi.put(log)
                }
            }
        }

        /**
         * 刷新到日志文件中
         */
        fun flush() {
            // Data goes to the file for the day of the flush, not the day each line was written.
            val currentDate: String = StrUtils.timeToDate(System.currentTimeMillis(), "yyyy-MM-dd")
            flush(currentDate)
        }

        fun flush(date: String) {
            if (TextUtils.isEmpty(date)) {
                return
            }
            var rafo: RandomAccessFile? = null
            var fco: FileChannel? = null
            try {
                // The read below uses mFileChannel, not cachePath, and only getMappedByteBuffer
                // sets that channel.
                if (cachePath == null) {
                    if (mPath == null) {
                        mPath = createLogPath()
                    }
                    cachePath = createCacheFile(mPath)
                }
                val logPath = mPath + File.separator + date + ".log"
                val logFile = File(logPath)
                if (!logFile.exists()) {
                    logFile.createNewFile()
                }
                rafo = RandomAccessFile(logFile, "rw")
                fco = rafo.channel
                var mbbi: MappedByteBuffer? = null
                val cacheSize = mFileChannel?.size()!!
                val logSize = fco.size()
                // Maps the whole cache file (4096 bytes once it has been mapped for writing) and
                // copies it into bytes.
                mbbi = mFileChannel?.map(FileChannel.MapMode.READ_WRITE, 0, cacheSize)
                val bytes = ByteArray(cacheSize.toInt())
                mbbi?.get(bytes)
                // Only the bytes before the first zero byte are appended, so unused cache space is
                // not copied into the log file.
                val dataSize = bytes.indexOf(0.toByte()).let { if (it < 0) bytes.size else it }
                // Mapping a region past the current end grows the log file by dataSize bytes, and
                // the put fills that region, appending the cache contents; a dataSize of 0 appends
                // nothing.
                val mbbo = fco.map(FileChannel.MapMode.READ_WRITE, logSize, dataSize.toLong())
                mbbo.put(bytes, 0, dataSize)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Only the log file is closed here; the cache channel stays open for later writes.
                fco?.close()
                rafo?.close()
            }
        }

        private fun deleteExpiredFile(deleteTime: Long) {
            // mPath must already be set, as init does before calling this.
            val dir = File(mPath)
            if (dir.isDirectory) {
                val files = dir.list()
                if (files != null) {
                    for (item in files) {
                        try {
                            if (!TextUtils.isEmpty(item)) {
                                // A daily file "yyyy-MM-dd.log" splits into the date part and
                                // "log"; only the first part is parsed.
                                val longStrArray =
                                    item.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                                        .toTypedArray()
                                // Only names with at least 2 dot-separated parts are checked.
                                if (longStrArray.size >= 2) {
                                    val longItem =
                                        StrUtils.dataToTime(
                                            longStrArray[0],
                                            "yyyy-MM-dd"
                                        )
                                    // A name that is not a date (cache.log) parses as 0 and is kept.
                                    if (longItem in 1..deleteTime) {
                                        // A file dated at or before deleteTime is removed; with
                                        // day=7, a file from six days ago survives and one from
                                        // seven days ago does not.
                                        File(mPath, item).delete()
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Catching per name keeps one unparsable file from stopping the rest
                            // of the loop.
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        /**
         * 获取缓冲区
         */
        private fun getMappedByteBuffer(): MappedByteBuffer? {
            if (mappedByteBuffer != null) {
                return mappedByteBuffer
            }
            try {
                if (cachePath == null) {
                    if (mPath == null) {
                        mPath = createLogPath()
                    }
                    cachePath = createCacheFile(mPath)
                }
                val rafi = RandomAccessFile(cachePath, "rw")
                mFileChannel = rafi.channel
                // Mapping READ_WRITE for CACHE_SIZE bytes grows an empty cache.log to 4096 bytes,
                // so the size check below is true on every first mapping.
                mappedByteBuffer =
                    mFileChannel!!.map(FileChannel.MapMode.READ_WRITE, 0, CACHE_SIZE)
                //关闭之前运行中断，导致缓冲区有数据，需要保存起来
                if (mFileChannel != null && mFileChannel!!.size() > 0) {
                    // Leftover bytes from an interrupted run go to today's log before zeroing; a
                    // fresh mapping starts at position 0, so new writes begin at the start.
                    flush()
                    for (i in 0 until CACHE_SIZE.toInt()) {
                        mappedByteBuffer?.put(i, 0.toByte())
                    }
                }
                return mappedByteBuffer
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 产生缓冲文件
         */
        @Throws(IOException::class)
        private fun createCacheFile(path: String?): String? {
            val cacheFilePath: String = path + File.separator + "cache.log"
            val cacheFile = File(cacheFilePath)
            if (!cacheFile.exists()) {
                cacheFile.createNewFile()
            }
            return cacheFilePath
        }

        private fun createLogPath(): String? {
            // Path of the app-specific external "log" directory returned by getExternalFilesDir.
            val logFilePath = AppUtils.getApplication().getExternalFilesDir("log")?.path!!
            val logFile = File(logFilePath)
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
            return logFilePath
        }
    }
}
