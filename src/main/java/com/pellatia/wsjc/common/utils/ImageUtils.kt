/*
 * Loads images into ImageViews through Glide, with transparent placeholder and error colors by
 * default; the variants differ only in circle cropping, disk caching, keeping the current
 * drawable, or a rounded transform with a cross-fade. The rounded loader first passes its address
 * through getUrl, which gives scheme-less remote paths an "http:" prefix. getCacheFile rebuilds a
 * Glide-style data cache key for a URL and looks it up in the on-disk cache to find the stored
 * file. getBitmap lays a view out at screen width and copies its drawing cache into a bitmap.
 * base64ToPicture decodes Base64 text, with or without a data-URI prefix, into a bitmap.
 */
package com.pellatia.wsjc.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.EmptySignature
import com.bumptech.glide.disklrucache.DiskLruCache
import com.pellatia.wsjc.lib_base.R

import java.io.File
import java.io.IOException

/**
 *  @ContentsWrite 图片处理工具类
 */
object ImageUtils {

    /**
     * 加载图片（圆形）
     * 异常时显示空白
     */
    fun loadImageCircle(imageView: ImageView, url: String?, @ColorRes placeholder: Int = R.color.transparent, @ColorRes errorRes: Int = R.color.transparent) {
        // circleCropTransform crops to a circle, and DiskCacheStrategy.ALL keeps both the
        // downloaded source and the transformed result on disk.
        Glide.with(imageView).load(url).apply(RequestOptions.circleCropTransform())
                .error(errorRes)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * 加载图片
     * 异常时显示空白
     */
    fun loadImage(imageView: ImageView, url: String?, @ColorRes placeholder: Int = R.color.transparent, @ColorRes errorRes: Int = R.color.transparent) {
        Glide.with(imageView).load(url).error(errorRes)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * 加载图片
     * 加载过程中保留当前图片
     */
    fun loadImageNoDefault(imageView: ImageView, url: String?, @ColorRes errorRes: Int = R.color.transparent) {
        // The view's current drawable is used as the placeholder, so the old picture stays visible
        // until the new one is ready.
        Glide.with(imageView).load(url)
                .error(errorRes)
                .placeholder(imageView.drawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    /**
     * 加载图片
     * 不缓存、异常时显示空白
     */
    fun loadImageNoCache(imageView: ImageView, url: String?, @ColorRes placeholder: Int = R.color.transparent, @ColorRes errorRes: Int = R.color.transparent) {
        // DiskCacheStrategy.NONE keeps the image off disk only; Glide's memory cache is still
        // used.
        Glide.with(imageView).load(url)
                .error(errorRes)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView)
    }

    /**
     * 加载圆角图片
     * 渐显过渡、异常时显示空白
     */
    fun loadImageRadiusDiy(imageView: ImageView, url: String?, roundType: Int, @DimenRes dimenRes: Int,
                           @ColorRes placeholder: Int = R.color.transparent, @ColorRes error: Int = R.color.transparent) {
        // The rounded-corner transform is built from the corner type and a dimension resource
        // resolved against the view's context.
        val transform = ImageGlideRoundTransform(roundType, imageView.context, dimenRes)
        // The request is bound to the view's context rather than the view, and the address goes
        // through getUrl first.
        Glide.with(imageView.context)
                .load(getUrl(url))
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(transform)
                .placeholder(placeholder)
                .error(error)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
    }

    fun getUrl(u: String?): String? {
        var url = u
        // Null and anything starting with "http", including "https", are returned unchanged.
        if (null == url || url.startsWith("http")) return url
        if (!url.contains("/storage/") && !url.contains("/data/data") && !url.contains("/data/user")) {
            url = "http:$url"
        }
        return url
    }

    /**
     * 通过 url 获取图片缓存文件
     */
    fun getCacheFile(url: String?): File? {
        // The key is an unsigned GlideUrl wrapped with the empty signature, so it can only match
        // source data that was cached without a custom signature.
        val key: Key = GlideUrl(url)
        val signatureIn: Key = EmptySignature.obtain()
        val dataCacheKey: Key = DataCacheKey(key, signatureIn)
        // 将 key 加密成 sha-256 的字符串，这就是文件名
        val safeKeyGenerator = SafeKeyGenerator()
        val safeKey = safeKeyGenerator.getSafeKey(dataCacheKey)
        // Maximum cache size in bytes (about 100 MB), required by DiskLruCache.open.
        val cacheSize = 100000000
        try {
            // 获取到缓存文件路径
            val cacheDir: File? = FileUtils.getAppCache()
            // The folder name, app version 1 and one value per entry have to agree with how the
            // cache was written, or the lookup finds nothing.
            val diskCache = DiskLruCache.open(File(cacheDir, "image_manager_disk_cache"), 1, 1, cacheSize.toLong())
            val value = diskCache.get(safeKey)
            // The cache is flushed and closed before returning, so only the File path leaves this
            // method.
            diskCache.flush()
            diskCache.close()
            if (value != null) {
                return value.getFile(0)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Returns null on a cache miss or after an IOException.
        return null
    }

    /**
     * 获取 View 的截图
     * @param r 可选的高宽比
     */
    fun getBitmap(v: View, vararg r: Float): Bitmap? {
        val windowManager = AppUtils.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        //获取整个窗口的显示区显示的是手机的分辩率
        windowManager.defaultDisplay.getMetrics(dm)
        // The width is the display width in pixels, and the height defaults to 1.77 times that;
        // for example, a width of 1080 gives (1080 * 1.77).toInt() = 1911.
        val width = dm.widthPixels
        //默认拼接图片高宽比为1.77：1
        var height = (dm.widthPixels * 1.77f).toInt()
        if (r.isNotEmpty()) {
            // Only the first optional ratio is used; a ratio of 1.5 on a 1080-pixel width gives a
            // height of 1620.
            height = (dm.widthPixels * r[0]).toInt()
        }
        LogUtil.i("width=$width,height=$height")
        v.layout(0, 0, width, height)
        val vw: Int = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // AT_MOST lets the view measure shorter than the computed height, so the bitmap takes the
        // measured height, capped at that value.
        val vh: Int = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        v.measure(vw, vh)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        //开启视图的图片缓存功能
        v.isDrawingCacheEnabled = true
        //用layout()方法布局后，可以通过getDrawingCache()方法来获取截屏，因此这里复制一份缓存生成新的Bitmap
        v.buildDrawingCache()
        //直接用getDrawingCache()调用生成Bitmap
        v.drawingCache.config = Bitmap.Config.RGB_565
        // The bitmap is taken from the drawing cache before the cache is disabled on the next
        // line.
        val createdBm = Bitmap.createBitmap(v.drawingCache)
        v.isDrawingCacheEnabled = false
        return createdBm
    }

    /**
     * base64转为bitmap
     */
    fun base64ToPicture(imgBase64: String): Bitmap? {
        // For input such as "data:image/png;base64,...", only the part after the first comma is
        // decoded.
        val bytes = if (imgBase64.contains(",")) {
            Base64.decode(imgBase64.split(",".toRegex()).toTypedArray()[1], Base64.DEFAULT)
        } else {
            Base64.decode(imgBase64, Base64.DEFAULT)
        }
        // BitmapFactory returns null when the bytes are not a decodable image; malformed Base64
        // makes Base64.decode throw instead.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

}
