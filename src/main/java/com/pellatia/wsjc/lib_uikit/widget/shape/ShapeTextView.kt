/*
 * Builds a text view whose custom attributes are parsed once in init and passed, along with the
 * view itself, to a new ShapeBuilder's init.
 */
package com.pellatia.wsjc.lib_uikit.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetData
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetHelper
import com.pellatia.wsjc.lib_uikit.helper.ShapeBuilder

class ShapeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {

    var attributeSetData: AttributeSetData = AttributeSetData()
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        attributeSetData = AttributeSetHelper().loadFromAttributeSet(context, attrs)
        shapeBuilder = ShapeBuilder().apply {
            // The qualified this is needed because inside apply the bare this is the ShapeBuilder.
            init(this@ShapeTextView, attributeSetData)
        }
    }

}
