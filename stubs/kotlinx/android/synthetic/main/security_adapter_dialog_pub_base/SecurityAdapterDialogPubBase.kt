// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_adapter_dialog_pub_base): the view accessors it generated for the ids of layout security_adapter_dialog_pub_base.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_adapter_dialog_pub_base

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.tv_cancel: android.widget.TextView get() = findViewById(R.id.tv_cancel)
val Fragment.tv_cancel: android.widget.TextView get() = requireView().findViewById(R.id.tv_cancel)

val Activity.tv_msg: android.widget.TextView get() = findViewById(R.id.tv_msg)
val Fragment.tv_msg: android.widget.TextView get() = requireView().findViewById(R.id.tv_msg)

val Activity.tv_ok: android.widget.TextView get() = findViewById(R.id.tv_ok)
val Fragment.tv_ok: android.widget.TextView get() = requireView().findViewById(R.id.tv_ok)

val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Fragment.tv_title: android.widget.TextView get() = requireView().findViewById(R.id.tv_title)
