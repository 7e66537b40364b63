// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_dialogfragment_auth_info): the view accessors it generated for the ids of layout security_dialogfragment_auth_info.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_dialogfragment_auth_info

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.cl_content: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_content)
val Fragment.cl_content: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.cl_content)

val Activity.tv_btn_left: android.widget.TextView get() = findViewById(R.id.tv_btn_left)
val Fragment.tv_btn_left: android.widget.TextView get() = requireView().findViewById(R.id.tv_btn_left)

val Activity.tv_btn_right: android.widget.TextView get() = findViewById(R.id.tv_btn_right)
val Fragment.tv_btn_right: android.widget.TextView get() = requireView().findViewById(R.id.tv_btn_right)

val Activity.tv_date: android.widget.TextView get() = findViewById(R.id.tv_date)
val Fragment.tv_date: android.widget.TextView get() = requireView().findViewById(R.id.tv_date)

val Activity.tv_date_desc: android.widget.TextView get() = findViewById(R.id.tv_date_desc)
val Fragment.tv_date_desc: android.widget.TextView get() = requireView().findViewById(R.id.tv_date_desc)

val Activity.tv_error: android.widget.TextView get() = findViewById(R.id.tv_error)
val Fragment.tv_error: android.widget.TextView get() = requireView().findViewById(R.id.tv_error)

val Activity.tv_id_card: android.widget.TextView get() = findViewById(R.id.tv_id_card)
val Fragment.tv_id_card: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_card)

val Activity.tv_id_desc: android.widget.TextView get() = findViewById(R.id.tv_id_desc)
val Fragment.tv_id_desc: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_desc)

val Activity.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val Fragment.tv_name: android.widget.TextView get() = requireView().findViewById(R.id.tv_name)

val Activity.tv_name_desc: android.widget.TextView get() = findViewById(R.id.tv_name_desc)
val Fragment.tv_name_desc: android.widget.TextView get() = requireView().findViewById(R.id.tv_name_desc)

val Activity.tv_subtitle: android.widget.TextView get() = findViewById(R.id.tv_subtitle)
val Fragment.tv_subtitle: android.widget.TextView get() = requireView().findViewById(R.id.tv_subtitle)

val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
val Fragment.tv_title: android.widget.TextView get() = requireView().findViewById(R.id.tv_title)
