/*
 * A RelativeLayout whose parsed attributes choose between two helpers: with showShadow set, a
 * ShadowHelper is created, otherwise a ShapeBuilder, so exactly one of them is non-null. Only the
 * shadow helper takes part after construction. It receives each size change and draws before and
 * after the children in dispatchDraw.
 */
package com.pellatia.wsjc.lib_uikit.widget.shape

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetData
import com.pellatia.wsjc.lib_uikit.helper.AttributeSetHelper
import com.pellatia.wsjc.lib_uikit.helper.ShadowHelper
import com.pellatia.wsjc.lib_uikit.helper.ShapeBuilder

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Public so callers can read the parsed attributes; changing it later does not rerun either
     * helper.
     */
    var attributeSetData = AttributeSetData()
    private var shapeBuilder: ShapeBuilder? = null
    private var shadowHelper: ShadowHelper? = null

    init {
        attributeSetData = AttributeSetHelper().loadFromAttributeSet(context, attrs)
        if (attributeSetData.showShadow) {
            shadowHelper = ShadowHelper()
            shadowHelper!!.init(this, attributeSetData)
        } else {
            shapeBuilder = ShapeBuilder()
            shapeBuilder!!.init(this, attributeSetData)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadowHelper?.onSizeChanged(w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        shadowHelper?.drawBefore(canvas)
        super.dispatchDraw(canvas)
        shadowHelper?.drawOver(canvas)
    }
}
