// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_activity_real_name_auth): the view accessors it generated for the ids of layout security_activity_real_name_auth.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_activity_real_name_auth

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.bottom: android.widget.LinearLayout get() = findViewById(R.id.bottom)
val Fragment.bottom: android.widget.LinearLayout get() = requireView().findViewById(R.id.bottom)

val Activity.scroll: android.widget.ScrollView get() = findViewById(R.id.scroll)
val Fragment.scroll: android.widget.ScrollView get() = requireView().findViewById(R.id.scroll)

val Activity.tv1: android.widget.TextView get() = findViewById(R.id.tv1)
val Fragment.tv1: android.widget.TextView get() = requireView().findViewById(R.id.tv1)

val Activity.tv_id_card_status: android.widget.TextView get() = findViewById(R.id.tv_id_card_status)
val Fragment.tv_id_card_status: android.widget.TextView get() = requireView().findViewById(R.id.tv_id_card_status)

val Activity.tv_next: android.widget.TextView get() = findViewById(R.id.tv_next)
val Fragment.tv_next: android.widget.TextView get() = requireView().findViewById(R.id.tv_next)

val Activity.tv_tip4: android.widget.TextView get() = findViewById(R.id.tv_tip4)
val Fragment.tv_tip4: android.widget.TextView get() = requireView().findViewById(R.id.tv_tip4)
