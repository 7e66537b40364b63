package com.pellatia.wsjc.lib_uikit.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetData
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetHelper
import com.pellatia.wsjc.lib_uikit.helper.ShapeBuilder

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var attributeSetData = AttributeSetData()

    init {
        attributeSetData = AttributeSetHelper().loadFromAttributeSet(context, attrs)
        ShapeBuilder().init(this, attributeSetData)
    }
}
