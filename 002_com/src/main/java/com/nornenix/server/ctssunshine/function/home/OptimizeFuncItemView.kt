/*
 * A header-style compound view built like the card summary item, but it inflates
 * WeatherHeaderBinding and is styled by OptimizeFuncItemView attributes. While it is being built,
 * it reads title, subtitle, desc and icon, then refresh copies title to subtitleText, subtitle to
 * detailText, desc to titleText and the icon to iconImage. Only desc has a setter that updates its
 * view directly; subtitle changes need refresh().
 */
package com.nornenix.server.ctssunshine.function.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import app.databinding.WeatherHeaderBinding
import com.nornenix.server.ctssunshine.R

class OptimizeFuncItemView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    private var binding: WeatherHeaderBinding? = null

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
     * Inflation comes first because the desc setter below writes into binding.titleText.
     */
    fun init(context: Context, attributeSet: AttributeSet?) {
        binding = WeatherHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        // Indices follow the styleable's attribute order: 0 subtitle, 1 desc, 2 icon, 3 title.
        // Absent attributes fall back to an empty string or ic_gun.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.OptimizeFuncItemView, 0, 0)
        try {
            title = typedArray.getString(3) ?: ""
            subtitle = typedArray.getString(0) ?: ""
            desc = typedArray.getString(1) ?: ""
            icon = typedArray.getResourceId(2, R.drawable.ic_gun)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The finally block releases the TypedArray whether or not reading succeeded.
            typedArray.recycle();
        }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        refresh()
    }

    fun refresh() {
        binding?.apply {
            iconImage.setImageResource(icon)
            subtitleText.text = title
            detailText.text = subtitle
            titleText.text = desc
        }
    }

    fun setClickListener(onClick: OnClickListener) {
        setOnClickListener(onClick)
    }

    /**
     * Sets only the image view; the stored icon is unchanged, so refresh() reverts to the
     * attribute icon.
     */
    fun setIcon(@DrawableRes icon: Int) {
        binding?.apply {
            iconImage.setImageResource(icon)
        }
    }
}
