// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_activity_real_name_auth): the view accessors it generated for the ids of the layouts that security_activity_real_name_auth includes (security_item_real_name_front, _back, _scan_tip, _tip2).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_activity_real_name_auth

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.iv_id_front: android.widget.ImageView get() = findViewById(R.id.iv_id_front)
val Fragment.iv_id_front: android.widget.ImageView get() = requireView().findViewById(R.id.iv_id_front)

val Activity.tv_id_front_load: android.widget.TextView get() = findViewById(R.id.tv_id_front_load)
val Fragment.tv_id_front_load: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_front_load)

val Activity.tv_id_card_front_change: android.widget.TextView get() = findViewById(R.id.tv_id_card_front_change)
val Fragment.tv_id_card_front_change: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_card_front_change)

val Activity.iv_id_back: android.widget.ImageView get() = findViewById(R.id.iv_id_back)
val Fragment.iv_id_back: android.widget.ImageView get() = requireView().findViewById(R.id.iv_id_back)

val Activity.tv_id_back_load: android.widget.TextView get() = findViewById(R.id.tv_id_back_load)
val Fragment.tv_id_back_load: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_back_load)

val Activity.tv_id_card_back_change: android.widget.TextView get() = findViewById(R.id.tv_id_card_back_change)
val Fragment.tv_id_card_back_change: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_card_back_change)

val Activity.cl_show_view: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_show_view)
val Fragment.cl_show_view: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.cl_show_view)

val Activity.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val Fragment.tv_name: android.widget.TextView get() = requireView().findViewById(R.id.tv_name)

val Activity.tv_card_num: android.widget.TextView get() = findViewById(R.id.tv_card_num)
val Fragment.tv_card_num: android.widget.TextView get() = requireView().findViewById(R.id.tv_card_num)

val Activity.tv_card_num_tip: android.widget.TextView get() = findViewById(R.id.tv_card_num_tip)
val Fragment.tv_card_num_tip: android.widget.TextView get() = requireView().findViewById(R.id.tv_card_num_tip)

val Activity.tv_valid_date: android.widget.TextView get() = findViewById(R.id.tv_valid_date)
val Fragment.tv_valid_date: android.widget.TextView get() = requireView().findViewById(R.id.tv_valid_date)

val Activity.tv_face_status: android.widget.TextView get() = findViewById(R.id.tv_face_status)
val Fragment.tv_face_status: android.widget.TextView get() = requireView().findViewById(R.id.tv_face_status)
