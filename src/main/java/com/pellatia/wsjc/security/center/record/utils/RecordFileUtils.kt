/*
 * Deletes recording files and folders on disk in three ways: by path, by the age of database
 * records, or by each file's modification time under a folder. deleteAll walks every record from
 * RecordDBUtils, builds each record's path through RecordPathUtils, and deletes it once the record
 * is at least the given age. deleteInvalidateFiles walks a folder tree instead and judges each
 * file by its last-modified time. Both sweeps go through delete, which removes a file or a whole
 * folder tree and reports nothing. Each sweep catches and prints exceptions, so any exception ends
 * that sweep at that point.
 */
package com.pellatia.wsjc.security.center.record.utils

import com.pellatia.wsjc.security.center.record.log.RecordLog
import com.wsjcsj.ws_recorder.bean.RecordingItem
import java.io.File

/**
 * 录音文件工具类
 */
object RecordFileUtils {
    private val TAG = "RecordFileUtils"
    /**
     * Removes a file, or a folder after removing its contents depth-first, and returns false when
     * the path is absent; the result reflects only the final delete of dirFile itself, not of its
     * children.
     */
    fun deleteFile(dirFile: File): Boolean {
        // 如果dir对应的文件不存在，则退出
        if (!dirFile.exists()) {
            return false
        }
        if (dirFile.isFile) {
            return dirFile.delete()
        } else {
            for (file in dirFile.listFiles()) {
                deleteFile(file)
            }
        }
        return dirFile.delete()
    }

    /**
     * Depth-first delete behind delete: children are removed before their parent because
     * File.delete fails on a non-empty folder; a null or missing file is ignored and nothing is
     * returned.
     */
    private fun deleteFiles(file: File?) {
        if (file != null && file.exists()) {
            val listFiles = file.listFiles()

            if (listFiles != null) {
                for (f in listFiles) {
                    f.name
                    if (f.isDirectory) {
                        deleteFiles(f)
                        f.delete()
                    } else {
                        f.delete()
                    }

                }
            }
            file.delete()
        }
    }

    private fun deleteFileRecursively(file: File) {
        if (file.isFile) {
            file.delete()
        } else {
            val files = file.listFiles()
            if (files != null) {
                for (f in files) {
                    deleteFileRecursively(f)
                }
            }
        }
    }

    /**
     * 根据路径删除指定的目录或文件，无论存在与否
     *
     * @param filePath 要删除的目录或文件
     */
    @JvmStatic
    fun delete(filePath: String?) {
        val file = File(filePath)
        deleteFiles(file)
    }

    /**
     * 删除所有过期的文件
     *
     * @param validateTime 指定的过期时间
     */
    @JvmStatic
    fun deleteAll(validateTime: Long) {
        try {
            val allRecordList = RecordDBUtils.getAllRecordList()
            if (allRecordList != null && !allRecordList.isEmpty()) {
                for (item in allRecordList) {
                    RecordLog.d(TAG, "System.currentTimeMillis() = " + System.currentTimeMillis())
                    RecordLog.d(TAG, "item.time = " + item.time + "," + item.filePath)
                    RecordLog.d(TAG, "" + (System.currentTimeMillis() - item.time))
                    RecordLog.d(TAG, "valitetime =" + validateTime)
                    // Ages are compared in milliseconds against item.time; e.g. with validateTime
                    // 604800000 (seven days), a record made exactly 604800000 ms ago is already
                    // deleted because of >=.
                    if (System.currentTimeMillis() - item.time >= validateTime) {
                        RecordLog.d(TAG, "if..........")
                        // For name "A1" and count 2 this deletes <root>/<option path>/A1/A1_2.mp3;
                        // the database record itself is left in place.
                        delete(RecordPathUtils.getRecordAbsolutePathRecordItem(item))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 删除指定路径下的过期文件
     *
     * @param validateTime 指定的过期时间
     */
    @JvmStatic
    fun deleteInvalidateFiles(validateTime: Long, filePath: String?) {
        try {
            val file = File(filePath)
            if (!file.exists()) {
                return
            }
            val listFiles = file.listFiles()
            if (listFiles != null) {
                for (tempFile in listFiles) {
                    if (tempFile.isDirectory) {
                        RecordLog.d(TAG, "即将删除的文件夹路径" + tempFile.absoluteFile)
                        val list = tempFile.list()
                        // An empty folder is removed whatever its age; a non-empty one is
                        // descended into and kept, even if this pass empties it, so it is only
                        // removed by a later sweep.
                        if (list.size == 0) {
                            RecordLog.d(TAG, "空文件夹直接删除 " + tempFile.absolutePath)
                            delete(tempFile.absolutePath)
                        } else {
                            //如果是文件夹，递归
                            RecordLog.d(TAG, "遍历子文件夹 " + tempFile.absolutePath)
                            deleteInvalidateFiles(validateTime, tempFile.absolutePath)
                        }
                    } else {
                        val name = tempFile.name
                        val item = tempFile.lastModified()
                        // 根据文件的修改时间看是否过期
                        RecordLog.d(TAG, "即将删除的文件夹路径 name is $name")
                        RecordLog.d(TAG, "即将删除的文件夹时间  lastModified time is$item")
                        // E.g. with validateTime 86400000 (one day), a file last modified 90000000
                        // ms ago is deleted and one modified 80000000 ms ago stays.
                        if (System.currentTimeMillis() - item >= validateTime) {
                            RecordLog.d(TAG, "if.......... delete .." + tempFile.absolutePath)
                            delete(tempFile.absolutePath)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
