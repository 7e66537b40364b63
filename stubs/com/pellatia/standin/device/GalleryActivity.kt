// Stand-in for the device's photo album (the system app that answers ACTION_PICK image/*): the album holds the one picture the
// system property wsjc.album.image names; tapping it picks it (a file: Uri), back cancels. Without the property the album is empty.
package com.pellatia.standin.device

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File

class GalleryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        val title = TextView(this)
        title.id = android.R.id.title
        title.gravity = Gravity.CENTER
        title.textSize = 18f
        title.setTextColor(Color.BLACK)
        title.setPadding(0, 24, 0, 24)
        title.text = "相册"
        root.addView(title)
        val file = picture()
        if (file == null) {
            val empty = TextView(this)
            empty.id = android.R.id.empty
            empty.gravity = Gravity.CENTER
            empty.setTextColor(Color.GRAY)
            empty.text = "没有照片"
            root.addView(empty)
        } else {
            val photo = ImageView(this)
            photo.id = android.R.id.icon
            photo.scaleType = ImageView.ScaleType.CENTER_CROP
            photo.setImageBitmap(BitmapFactory.decodeFile(file.path))
            photo.setOnClickListener {
                setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
                finish()
            }
            root.addView(photo, LinearLayout.LayoutParams(360, 360))
        }
        setContentView(root)
    }

    /** The album's picture, or null when there is none. */
    private fun picture(): File? {
        val path = System.getProperty("wsjc.album.image") ?: return null
        val file = File(path)
        return if (file.isFile) file else null
    }
}
