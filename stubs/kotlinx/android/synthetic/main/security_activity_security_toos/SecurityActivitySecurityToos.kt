// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_activity_security_toos): the view accessors it generated for the ids of layout security_activity_security_toos.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_activity_security_toos

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.recyclerView)
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerView)

val Activity.svgaTopImg: com.opensource.svgaplayer.SVGAImageView get() = findViewById(R.id.svgaTopImg)
val Fragment.svgaTopImg: com.opensource.svgaplayer.SVGAImageView get() = requireView().findViewById(R.id.svgaTopImg)

val Activity.tvInspection: android.widget.TextView get() = findViewById(R.id.tvInspection)
val Fragment.tvInspection: android.widget.TextView get() = requireView().findViewById(R.id.tvInspection)

val Activity.tvSubHint: android.widget.TextView get() = findViewById(R.id.tvSubHint)
val Fragment.tvSubHint: android.widget.TextView get() = requireView().findViewById(R.id.tvSubHint)
