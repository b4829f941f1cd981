/*
 * A row of fixed boxes for entering a numeric code, one digit per box. The constructor reads
 * sizes, colours and background drawables from XML attributes, then rebuild creates codeLength
 * TextViews. Key events from the soft keyboard reach onKeyDown, which edits enteredCode.
 * updateViews then redraws every box, moves the focused background and tells the listener whether
 * the code is complete.
 */
package Custom

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.anim.CompleteListener
import android.content.Context
import android.text.InputType
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import studio.raltevio.mafiakiller.App
import studio.raltevio.mafiakiller.R

class VerifyCodeEditText (context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0)
{
    /**
     * Typed digits in order; its length picks which box gets the focused background and decides
     * completeness.
     */
    private var enteredCode: StringBuilder = StringBuilder()

    /**
     * One TextView per box, in left-to-right order; its size, not codeLength, is used as the
     * capacity at runtime.
     */
    private var digitViews: ArrayList<TextView> = ArrayList()

    private val textSize: Float
    private val textColor: Int
    private val focusedBackgroundRes: Int
    private val defaultBackgroundRes: Int
    private val codeLength: Int


    /**
     * Told after every change, with true only when every box holds a digit.
     */
    private var completeListener: CompleteListener? = null

    init
    {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // Lets a touch give this layout focus, so the soft keyboard has a view to send keys to.
        this.isFocusableInTouchMode = true

        val a = getContext().obtainStyledAttributes(attrs, R.styleable.Verify, 0, 0)
        textSize = a.getDimensionPixelSize(R.styleable.Verify_android_textSize, resources.getDimensionPixelSize(R.dimen.text_size)).toFloat()
        textColor = a.getColor(R.styleable.Verify_android_textColor, ContextCompat.getColor(getContext(), R.color.order_text))

        // Read but not used
        a.getResourceId(R.styleable.Verify_android_fontFamily, Int.MIN_VALUE)

        defaultBackgroundRes = a.getResourceId(R.styleable.Verify_default_background, R.drawable.eye_box)
        focusedBackgroundRes = a.getResourceId(R.styleable.Verify_focused_background, R.drawable.eyebox_1)

        // Read but not used
        a.getResourceId(R.styleable.Verify_focusable_background, R.drawable.eyebox_1)
        // Defaults to four boxes when the attribute is absent.
        codeLength = a.getInt(R.styleable.Verify_code_length, 4)
        // Read but not used
        a.getDimensionPixelSize(R.styleable.Verify_android_layout_width, resources.getDimensionPixelSize(R.dimen.eye_box))
        a.getDimensionPixelSize(R.styleable.Verify_android_layout_marginHorizontal, resources.getDimension(R.dimen.eye_box_margin).toInt())
        a.getDimensionPixelSize(R.styleable.Verify_android_layout_marginVertical, resources.getDimension(R.dimen.eye_box_margin_vertical).toInt())

        // The TypedArray must not be used after this, so every value is copied into a field first.
        a.recycle()

        // Runs last in the constructor because it needs codeLength, textSize and the background
        // fields already set.
        rebuild()
    }

    private fun rebuild()
    {
        // Removes old boxes first, so a second call does not leave duplicate boxes in the layout.
        digitViews.forEach {
            removeView(it)
        }

        digitViews.clear()

        for  (i: Int in 0 until codeLength)
        {
            val iv = TextView(context)
            iv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            iv.gravity = Gravity.CENTER

            iv.typeface = ResourcesCompat.getFont(App.appContext, R.font.bon)
            iv.setTextColor(textColor)
            // The box dimension is scaled and then rounded to the nearest pixel by the added 0.5;
            // for example 48 px at a scale of 1.5 gives 72.5, which becomes 72.
            iv.width = ( App.instance.resources.getDimension(R.dimen.eye_box) * App.instance.settings.scaleFactor + 0.5f).toInt()
            iv.height = ( App.instance.resources.getDimension(R.dimen.eye_box) * App.instance.settings.scaleFactor + 0.5f).toInt()

            // Only the first box starts with the focused background, because the code is empty at
            // build time.
            val box: Int = if (i == 0) focusedBackgroundRes else defaultBackgroundRes

            if (box != 0)
                iv.setBackgroundResource(box)


            digitViews.add(iv)
            addView(iv)

            // Layout params exist only after addView, so this must come after it.
            val params: LinearLayout.LayoutParams = iv.layoutParams as LayoutParams
            // The last box gets no end margin, so the gaps sit only between boxes.
            if (i != codeLength - 1)
                params.marginEnd = ( App.instance.resources.getDimension(R.dimen.eye_box_margin) * App.instance.settings.scaleFactor + 0.5f).toInt()

            params.weight = 1.0f
            // A width of 0 with weight 1 makes every box take an equal share of the row,
            // overriding the width set above.
            params.width = 0
        }
    }


    private fun updateViews()
    {
        if (digitViews.size > 0)
        {
            digitViews.forEach {
                if (defaultBackgroundRes != 0)
                    it.setBackgroundResource(defaultBackgroundRes)
            }

            // With 4 boxes and "12" entered, i == 1 matches and box 2 gets the focus. With all 4
            // digits entered the last index is skipped, so no box looks focused.
            for (i in digitViews.indices)
            {
                digitViews[i].text = ""
                if (i < enteredCode.length)
                    digitViews[i].text = enteredCode[i].toString()

                if ((i == enteredCode.length - 1) && (i != digitViews.size - 1))
                {
                    if (focusedBackgroundRes != 0)
                        digitViews[i + 1].setBackgroundResource(focusedBackgroundRes)
                } else if (enteredCode.isEmpty())
                {
                    if (focusedBackgroundRes != 0)
                        digitViews[0].setBackgroundResource(focusedBackgroundRes)
                }
            }

            if (completeListener != null)
                completeListener!!.onComplete(enteredCode.length == digitViews.size)
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection
    {
        // With fullEditor false the keyboard's input arrives as key events in onKeyDown. The
        // number class asks the keyboard for a digit layout.
        val con = BaseInputConnection(this, false)
        outAttrs.actionLabel = null
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_NONE
        return con
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean
    {
        // Delete removes only the last digit; it does nothing when the code is empty.
        if ((keyCode == KeyEvent.KEYCODE_DEL) && (enteredCode.length > 0))
        {
            enteredCode.deleteCharAt(enteredCode.length - 1)
            updateViews()
        } else
        {
            // Character codes of '0'..'9'
            val range: IntRange = IntRange(48, 57)
            // A null event or non-digit key does not match the range. Digits beyond the box count
            // are dropped.
            if (range.contains(event?.number?.code))
            {
                if (enteredCode.length < digitViews.size)
                {
                    enteredCode.append(event?.number)
                    updateViews()
                }
            }
        }

        // Hides the keyboard once every box is filled or Enter is pressed.
        if (enteredCode.length >= digitViews.size || keyCode == KeyEvent.KEYCODE_ENTER)
        {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean
    {
        requestFocus()
        if (event.action == MotionEvent.ACTION_DOWN)
        {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_FORCED)
        }

        // Consumes every touch, so any tap focuses this view and opens the keyboard.
        return true
    }

    fun setCompleteListener(codeCompleteListener: CompleteListener)
    {
        this.completeListener = codeCompleteListener
    }

    var text: String
        get() = enteredCode.toString()
        set(value)
        {
            // Replaces the whole code and redraws, so the boxes and listener match the new value.
            enteredCode = StringBuilder(value)
            updateViews()
        }
}
