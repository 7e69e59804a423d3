/*
 * A card-style compound view that inflates CardSummaryBinding into itself, reads text and an icon
 * from XML attributes while it is being built, and copies them into the bound views through
 * refresh. The fields map onto views with different names: title goes to subtitleText, subtitle to
 * valueText, and desc to titleText. Assigning desc updates titleText at once, but a new subtitle
 * shows only after refresh().
 */
package com.nornenix.server.ctssunshine.function.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.databinding.CardSummaryBinding
import com.nornenix.server.ctssunshine.R

class HomePageFuncItemView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private var binding: CardSummaryBinding? = null

    private var title = ""
    var subtitle = ""
    var desc: String = ""
        set(value) {
            field = value
            binding?.titleText?.text = value
        }

    @DrawableRes
    private var icon: Int = R.drawable.ic_gun

    init {
        init(context, attr)
    }

    /**
     * binding must be set before desc is assigned below, because the desc setter writes through
     * binding.
     */
    fun init(context: Context, attributeSet: AttributeSet?) {
        binding = CardSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        // Values are read by index within the HomePageFuncItemView styleable: 0 subtitle, 1 desc,
        // 2 icon, 3 title. A missing attribute leaves an empty string or ic_gun.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.HomePageFuncItemView, 0, 0)
        try {
            title = typedArray.getString(3) ?: ""
            subtitle = typedArray.getString(0) ?: ""
            desc = typedArray.getString(1) ?: ""
            icon = typedArray.getResourceId(2, R.drawable.ic_gun)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally, so the TypedArray is released even when reading an attribute
            // throws.
            typedArray.recycle();
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        refresh()
    }

    fun refresh() {
        binding?.apply {
            imageView.setImageResource(icon)
            subtitleText.text = title
            valueText.text = subtitle
            titleText.text = desc
        }
    }

    fun setClickListener(onClick: OnClickListener) {
        setOnClickListener(onClick)
    }

    /**
     * Changes only the image, not the icon field, so a later refresh() puts the attribute icon
     * back.
     */
    fun setIcon(@DrawableRes id:Int) {
        binding?.imageView?.setImageResource(id)
    }
}
