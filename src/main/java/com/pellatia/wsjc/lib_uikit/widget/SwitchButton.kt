/*
 * A toggle switch drawn on a canvas: a rounded track with a round knob whose horizontal offset is
 * the progress value. Attributes read in init set the starting checked and enabled states and the
 * track's vertical inset. onSizeChanged then picks colors and the knob's starting offset from
 * those states and computes the geometry that onDraw uses. A touch release flips checked, recolors
 * the paints, animates progress between 0 and width minus height through its setter, and reports
 * the new state to the listener.
 */
package com.pellatia.wsjc.lib_uikit.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.pellatia.wsjc.lib_uikit.R

class SwitchButton(context: Context, attrs: AttributeSet) : View(context, attrs) {

    /**
     * paint fills the knob, paintLine draws the ring behind the knob, and paintBg fills the track.
     */
    private val paint = Paint()
    private val paintLine = Paint()
    private val paintBg = Paint()
    // 设置半径
    private var r = 0f
    /**
     * rLine is the ring radius, half the height; rx and ry are the knob center at rest, so at
     * progress 0 the ring touches the left edge.
     */
    private var rLine = 0f
    private var rx = 0f
    private var ry = 0f
    // 进度改变 开关按钮移动动画
    var progress = 0
        set(value) {
            // ObjectAnimator calls this setter on every frame, so invalidating on each change is
            // what makes the knob move on screen.
            if (value != field) {//进度改变需要刷新界面
                this.invalidate()
            }
            field = value
        }


    var checked: Boolean = false//按钮当前位置
    private lateinit var rectBg: RectF

    private val buttonColor=Color.parseColor("#FFBE0C")
    private val buttonCloseColor=Color.parseColor("#FFFFFF")
    private val bgEnableColor=Color.parseColor("#F6F6F6")
    private val bgDisableColor=Color.parseColor("#EEEEEE")
    private val bgDarkColor=Color.parseColor("#BBBBBB")
    private val lineColor=Color.parseColor("#BFBFBF")


    /**
     * Inset of the track from the top and bottom edges, so the knob circle stands taller than the
     * track.
     */
    private var paddingVerticalSize: Float = 0f

    //动画
    private var animator: ObjectAnimator? = null

    init {

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        context.obtainStyledAttributes(attrs, R.styleable.SwitchButton).apply {

            // Each default is the current value, so a missing attribute leaves checked false and
            // isEnabled as the View set it.
            checked = getBoolean(
                R.styleable.SwitchButton_android_checked,
                checked
            )

            isEnabled = getBoolean(
                R.styleable.SwitchButton_android_enabled,
                isEnabled
            )

            // The attribute is read as a resource id, defaulting to wsresx1, and resolved to
            // pixels through getDimension.
            val sizeRes = getResourceId(
                R.styleable.SwitchButton_sbBgPaddingVertical,
                R.dimen.wsresx1
            )

            paddingVerticalSize = context.resources.getDimension(sizeRes)

            recycle()
        }

        paint.isAntiAlias = true
        paintLine.isAntiAlias = true
        paintBg.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var finalWidthMeasureSpec = widthMeasureSpec
        var finalHeightMeasureSpec = heightMeasureSpec

        // Without an exact width, the width becomes the wsresx56 dimension plus the horizontal
        // padding.
        when (MeasureSpec.getMode(finalWidthMeasureSpec)) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                finalWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (resources.getDimension(R.dimen.wsresx56) + paddingLeft + paddingRight).toInt(),
                    MeasureSpec.EXACTLY
                )
            }
        }

        when (MeasureSpec.getMode(finalHeightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED, MeasureSpec.AT_MOST -> {
                // Without an exact height, the height is 0.618 times the final width plus the
                // vertical padding; for example, an exact width of 200 with no padding gives 123.
                finalHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(finalWidthMeasureSpec) * 0.618).toInt() + paddingTop + paddingBottom,
                    MeasureSpec.EXACTLY
                )
            }
        }

        setMeasuredDimension(finalWidthMeasureSpec, finalHeightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Colors and geometry depend on the final size, so they are rebuilt here, and rectBg,
        // which onDraw reads, is created during layout before drawing.
        initView()
    }

    private fun initView() {
        // 样式选择
        Log.e(
            "tag",
            "2isEnabled=" + isEnabled + "   checked=" + checked + "   w=" + width + "   h= " + height
        )
        // Disabled takes precedence over checked and leaves progress unchanged; color 0 is fully
        // transparent, which hides the ring.
        if (!isEnabled) {
            //禁用状态
            paint.color=buttonCloseColor
            paintLine.color=0
            paintBg.color=bgDarkColor
        } else if (checked) {
            //打开状态
            paint.color=buttonColor
            paintBg.color=bgEnableColor
            paintLine.color=0
            // Full travel is width minus height; with width 100 and height 62, the knob center
            // moves from 31 to 69, so the knob touches the right edge.
            progress = width - height
        } else {
            //关闭状态
            paint.color=buttonCloseColor
            paintLine.color=lineColor
            paintBg.color=bgDisableColor
            progress = 0
        }

        rectBg = RectF(0f, paddingVerticalSize, width.toFloat(), (height - paddingVerticalSize))
        ry = height.toFloat() / 2
        rx = height.toFloat() / 2
        rLine = height.toFloat() / 2
        // The knob is smaller than the ring by the wsresx1 dimension, so the ring shows as an
        // outline around it whenever its color is not transparent.
        r = height.toFloat() / 2 - context.resources.getDimension(R.dimen.wsresx1)

    }

    override fun onDraw(canvas: Canvas) {

       // Corner radii equal to the height exceed half of the inset track's height, so both ends
       // come out fully rounded.
       canvas.drawRoundRect(rectBg, height.toFloat(), height.toFloat(), paintBg)

        // 画滑动开关的外框
      canvas.drawCircle(rx + progress, ry, rLine, paintLine)

        // 画滑动的圆形
        canvas.drawCircle(rx + progress, ry, r, paint)

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)

        // While disabled, returning true consumes the touch without toggling.
        if (!isEnabled) {
            return true
        }
        when (event.action) {
            // Only the release toggles; returning true for ACTION_DOWN is what lets the view
            // receive this ACTION_UP.
            MotionEvent.ACTION_UP -> {

                checked = !checked

                if (checked) {//切换为打开状态

                    paintBg.color = bgEnableColor
                    paintLine.color = 0
                    paint.color = buttonColor

                    // The animator drives the progress property through its setter, going from 0
                    // to full travel over 200 ms.
                    animator = ObjectAnimator.ofInt(this, "progress", 0, width - height)//动画
                    animator?.duration = 200

                    animator?.start()
                } else {
                    paintLine.color = lineColor
                    paintBg.color = bgDisableColor
                    paint.color = buttonCloseColor

                    animator = ObjectAnimator.ofInt(this, "progress", width - height, 0)//动画
                    animator?.duration = 200
                    animator?.start()

                }

                postInvalidate()//重绘

                // The callback fires at once with the new state, while the animation is still
                // running.
                listener?.listener(checked)//设置状态改变的回调
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        // Stops the animator so it no longer updates progress once the view is detached.
        animator?.cancel()

        super.onDetachedFromWindow()
    }

    private var listener: Listener? = null

    interface Listener {
        fun listener(isCheck: Boolean)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
