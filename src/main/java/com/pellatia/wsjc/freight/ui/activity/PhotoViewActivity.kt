/*
 * Shows a list of image URLs full screen in a swipeable pager of zoomable views and lets the user
 * save the current image to the device. initView reads the URL list and start index from the
 * intent, builds one view per URL up front, and hands them to an adapter that only attaches and
 * detaches these prebuilt views. A tap on the download icon asks for storage permission, then
 * downFile hands a FileBean to the presenter. The downloaded file comes back through
 * DownloadComplete and is copied by saveBmpToAlbum. mUrl is shared between the adapter and
 * downFile.
 */
package com.pellatia.wsjc.freight.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.pellatia.common_base.mvp.AbsMVPActivity
import com.pellatia.common_base.mvp.BaseModel
import com.pellatia.common_base.mvp.BaseView
import com.pellatia.passenger_adapter.manager.StorageManager
import com.pellatia.passenger_adapter.utils.FileUtils
import com.pellatia.passenger_adapter.widget.dialog.BaseDialog
import com.pellatia.ws_livedata_permission.WSPermissionUtil
import com.pellatia.wsjc.freight.R
import com.pellatia.wsjc.freight.bean.FileBean
import com.pellatia.wsjc.freight.ui.mvp.contract.IFileDownContract
import com.pellatia.wsjc.freight.ui.mvp.presenter.FileDownPresenter
import com.pellatia.wsjc.freight.utils.ImageParser
import com.pellatia.wsutils.LogUtil
import com.pellatia.wsutils.NetWorkUtils
import com.pellatia.wsutils.ToastUtils
import com.pellatia.wsutils.Utils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/**
 * 全屏图片浏览，可缩放
 */
class PhotoViewActivity : AbsMVPActivity<BaseModel, FileDownPresenter>(), IFileDownContract.View {

    var mViewPager: ViewPager? = null
    var mList: MutableList<String>? = null
    lateinit var mImageViewDown: ImageView
    /**
     * Start page read from the intent; the adapter's own position parameter shadows this name.
     */
    var position: Int = 0
    var mFileBean: FileBean? = null
    /**
     * Written by instantiateItem for every page it creates, then overwritten in downFile with the
     * page actually shown.
     */
    var mUrl: String? = null

    override fun getView(): BaseView<*> = this

    override fun getLayoutId(): Int = R.layout.activity_photoview_activity

    override fun initView(savedInstanceState: Bundle?) {
        // Fullscreen flag hides the status bar while viewing.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        //5.0及以上执行
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = resources.getColor(R.color.colorPrimary)
        }
        // Null if the extra is absent, which the check below treats the same as an empty list.
        mList = intent.getStringArrayListExtra("key_invoice_photo")//获取图片列表
        val intent = intent
        position = intent.getIntExtra("key_position_photo", 0)//获取图片位置
        // On a null or empty list the activity closes and the rest of setup is skipped, so
        // mViewPager stays null and mImageViewDown is never assigned.
        if (null == mList || mList!!.isEmpty()) {
            finish()
        } else {
            //实例化ViewPager
            mViewPager = findViewById<View>(R.id.viewpager) as ViewPager
            mImageViewDown = findViewById(R.id.iv_download)
            mImageViewDown.setOnClickListener {
                // Download only starts when Utils.enableClick returns true.
                if (Utils.enableClick())
                    getPermissions()
            }
            // All views are created here at once, one per URL, so the adapter never builds views
            // itself.
            val photoViews =
                arrayOfNulls<PhotoView>(mList!!.size)//PhotoView数组，大小为图片数量
            //加载加载图片用的Options
            val options = RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.NONE
            ).skipMemoryCache(true)
            //数组中的每一个元素都需要不通的PhotoView
            for (i in photoViews.indices) {
                photoViews[i] =
                    View.inflate(this, R.layout.layout_viewpager_item, null) as PhotoView
                photoViews[i]?.let {
                    Glide.with(this)
                        .asBitmap()//不加这个在，加载gif时会出错
                        .load(mList?.get(i)).apply(options).into(it)
                }
                // A single tap on any photo closes the viewer.
                photoViews[i]!!.setOnPhotoTapListener { view, v, v2 -> finish() }

            }
            //设置ViewPager适配器
            mViewPager!!.adapter =
                object : PagerAdapter() {
                    override fun getCount(): Int = (mList as ArrayList<String>).size

                    override fun isViewFromObject(view: View, any: Any): Boolean =
                        view === any

                    // The prebuilt view is both added and returned as the page key, which
                    // isViewFromObject matches by identity.
                    override fun instantiateItem(container: ViewGroup, position: Int): Any {
                        //在viewpager中添加photoview
                        container.addView(photoViews[position])
                        //返回设置好的图片
                        LogUtil.d("instantiateItem$position")
                        mUrl = mList?.get(position)
                        return photoViews[position]!!
                    }

                    // The view is only detached; it stays in the array and is re-added if the page
                    // is instantiated again.
                    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                        container.removeView(photoViews[position])
                    }
                }
            //设置ViewPager显示起始位置
            mViewPager!!.currentItem = position
            //刷新ViewPager内容
            mViewPager!!.adapter!!.notifyDataSetChanged()
        }

    }

    override fun initData() {
        mToolbar.visibility = View.GONE
    }

    override fun initEvent() {
    }

    @SuppressLint("CheckResult")
    private fun getPermissions() {
        // Both storage permissions are requested together, and the result is observed with this
        // activity as the lifecycle owner.
        WSPermissionUtil.get(this)
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .observe(this) {
                if (it.isGrant) {
                    LogUtil.d("储存权限授权通过--------")
                    downFile()
                } else {
                    LogUtil.e("授权失败--------")
                    showPermissionDialog()
                }
            }

    }

    private fun downFile() {
        // Without a network the download is abandoned with a toast.
        if (!NetWorkUtils.isNetWorkEnable(mActivity)) {
            ToastUtils.showToast("网络不可用!")
            return
        }
        //ViewPager会预加载相邻页，以当前显示的页为准
        mViewPager?.let { mUrl = mList?.getOrNull(it.currentItem) ?: mUrl }
        // Falls back to the first URL when no page has set mUrl yet.
        if (mUrl == null)
            mUrl = mList!![0]
        mFileBean = FileBean()
        mFileBean!!.downUrl = mUrl
        mFileBean!!.saveLocation = StorageManager.getPicFileDir()
        // The name is the current time in milliseconds with the text jpg appended.
        mFileBean!!.fileName = System.currentTimeMillis().toString() + "jpg"
        mPresenter?.downloadFile(this, mFileBean)
    }

    /**
     * Copies the downloaded file into a Pictures folder under the app cache directory and asks the
     * media scanner to index it.
     */
    private fun saveBmpToAlbum(file: File) {
        try {
            val imgDir =
                FileUtils.getCacheDir() + "/" + Environment.DIRECTORY_PICTURES //文件保存路径
            val imgDirFile = File(imgDir)
            if (!imgDirFile.exists()) { //如果文件夹不存在则创建
                imgDirFile.mkdirs()
            }
            // The extension comes from the type detected in the file's content, not from its name.
            val suffix =
                ImageParser.getFileExt(ImageParser.getImageType(FileInputStream(file)))
            val fileName = System.currentTimeMillis().toString() + "." + suffix
            val destFile = File(imgDir, fileName)
            // A second stream is opened on the same file; writeFileToLocal closes it.
            if (!writeFileToLocal(
                    destFile,
                    FileInputStream(file)
                )
            ) throw IOException("写入文件失败")

            // The MIME type passed is image/ followed by the detected suffix; the callback is
            // moved to the UI thread before showing a toast.
            MediaScannerConnection.scanFile(
                mActivity,
                arrayOf(destFile.absolutePath),
                arrayOf("image/$suffix")
            ) { _, _ ->
                mActivity.runOnUiThread {
                    ToastUtils.showToast("保存成功")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Any IOException from the directory, type detection or copy ends here with a failure
            // toast shown on the UI thread.
            mActivity.runOnUiThread {
                ToastUtils.showToast("保存失败")
            }
        }
    }

    /**
     * 写入本地文件
     *
     * @param desFile     本地期望生成的文件
     * @param inputStream 数据流
     * @return 是否写入成功
     */
    private fun writeFileToLocal(desFile: File, inputStream: InputStream): Boolean {
        // Becomes true only after the whole stream has been copied without an IOException.
        var ret = false
        var out: OutputStream? = null
        try {
            out = BufferedOutputStream(FileOutputStream(desFile))
            val buffer = ByteArray(8 * 1024)
            var n: Int
            // read returns -1 at end of stream; each pass writes only the n bytes actually read
            // into the 8 KB buffer.
            while (inputStream.read(buffer, 0, buffer.size).also { n = it } != -1) {
                out.write(buffer, 0, n)
            }
            ret = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Input and output are closed in separate try blocks so a failure closing one still
            // lets the other close.
            try {
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ret
    }

    /**
     * Offers a jump to this app's settings page; if the dialog cannot be built or shown, the same
     * message falls back to a toast.
     */
    private fun showPermissionDialog() {
        try {
            val dialog = BaseDialog(mActivity)
            dialog.setTouchOutsideCancel(false).setTitle("")
                .setMessage("当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限")
                .setCancelButton(
                    "取消"
                ) { dialog.dismiss() }
                .setPositiveButton { v: View? ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package scheme tells the settings screen which app's details to open.
                    val uri = Uri.parse("package:$packageName")
                    intent.data = uri
                    startActivity(intent)
                    dialog.dismiss()
                }.show()
        } catch (e: Exception) {
            ToastUtils.showToast(
                "当前应用缺少必要权限, 请于\"设置\"－\"应用\"-\"权限\"中配置权限"
            )
        }
    }

    override fun DownloadComplete(file: File?) {
        // The double-bang operator throws if the download delivers a null file.
        LogUtil.d("file：${file!!.path}")
        saveBmpToAlbum(file)
    }
}
