/*
 * A button that, once during construction, parses its XML attributes with AttributeSetHelper into
 * an AttributeSetData and passes this view and that data to ShapeBuilder.init.
 */
package com.pellatia.wsjc.lib_uikit.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetData
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetHelper
import com.pellatia.wsjc.lib_uikit.helper.ShapeBuilder

class ShapeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var attributeSetData = AttributeSetData()
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        // attrs is null when the button is created from code, and it is passed to the helper as
        // is.
        attributeSetData = AttributeSetHelper().loadFromAttributeSet(context, attrs)
        shapeBuilder = ShapeBuilder()
        shapeBuilder.init(this, attributeSetData)
    }
}
