// Stand-in for the Kotlin Android Extensions plug-in (kotlinx.android.synthetic.main.security_activity_add_emergency_contacts): the view accessors it generated for the ids of layout security_activity_add_emergency_contacts.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.security_activity_add_emergency_contacts

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pellatia.wsjc.security.center.R

val Activity.btn_sure: android.widget.Button get() = findViewById(R.id.btn_sure)
val Fragment.btn_sure: android.widget.Button get() = requireView().findViewById(R.id.btn_sure)

val Activity.et_name: com.pellatia.wswidget.ClearEditTextNormal get() = findViewById(R.id.et_name)
val Fragment.et_name: com.pellatia.wswidget.ClearEditTextNormal get() = requireView().findViewById(R.id.et_name)

val Activity.mobile_phone: com.pellatia.wswidget.ClearEditTextNormal get() = findViewById(R.id.mobile_phone)
val Fragment.mobile_phone: com.pellatia.wswidget.ClearEditTextNormal get() = requireView().findViewById(R.id.mobile_phone)
