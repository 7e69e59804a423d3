/*
 * Binds CategoryItem rows for a multitype RecyclerView list. Each item's type string picks the
 * unit label and category icon, its size fills the value text, and up to two preview images are
 * loaded with Glide, either from the item's paths or from fixed images, depending on firstType and
 * secondType. ItemHolder binds the inflated view once, when the holder is created, and
 * onBindViewHolder reads that binding every time a row is shown. A tap on the footer goes to the
 * companion onItemClick, which opens the file-manager screen for the same type string, or the
 * repeat-file screen for duplicates. A type string not listed changes neither unit text nor icon
 * and starts nothing on tap.
 */
package app.filecategory

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.server.ctssunshine.R
import app.databinding.ItemContentBinding
import app.filecategory.model.CategoryItem
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import com.nornenix.server.ctssunshine.function.filemanager.QkFileManagerActivity
import com.nornenix.server.ctssunshine.function.filemanager.QkRepeatFileActivity
import com.simplemobiletools.commons.extensions.formatSize
import java.io.File

/**
 * 文件分类
 */
class FileCategoryAdapter : ItemViewBinder<CategoryItem, FileCategoryAdapter.ItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = inflater.inflate(R.layout.qk_item_fm_clean_layout, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, item: CategoryItem) {
        // Non-null only when qk_item_fm_clean_layout is a data-binding layout; otherwise the !! throws.
        val binding = holder.binding!!

        // Kotlin == compares string contents, so the type only has to equal one of these literals.
        // Each branch sets both the unit text and the icon.
        if (item.type == "type_image") {
            binding.unitText.setText(R.string.file_category_unit)
            binding.iconOne.setImageResource(R.mipmap.file_pic)
        } else if (item.type == "type_video") {
            binding.unitText.setText(R.string.unit1)
            binding.iconOne.setImageResource(R.mipmap.file_video)
        } else if (item.type == "type_audio") {
            binding.unitText.setText(R.string.file_category_unit2)
            binding.iconOne.setImageResource(R.mipmap.file_audio)
        } else if (item.type == "type_doc") {
            binding.unitText.setText(R.string.file_category_unit3)
            binding.iconOne.setImageResource(R.mipmap.file_doc)
        } else if (item.type == "type_bigfile") {
            binding.unitText.setText(R.string.file_category_unit4)
            binding.iconOne.setImageResource(R.mipmap.file_other)
        } else if (item.type == "media_type_duplicate_file") {
            binding.unitText.setText(R.string.duplicate_file)
            binding.iconOne.setImageResource(R.mipmap.file_other)
        }
        // formatSize turns the raw size into a readable size string.
        binding.valueText.text = item.size.formatSize()
        // iconFour shows only when firstType is exactly 2. GONE frees its space for every other
        // value.
        if (item.firstType == 2) {
            binding.iconFour.setVisibility(View.VISIBLE)
        } else {
            binding.iconFour.setVisibility(View.GONE)
        }
        if (item.secondType == 2) {
            binding.iconFive.setVisibility(View.VISIBLE)
        } else {
            binding.iconFive.setVisibility(View.GONE)
        }
        // TextUtils.isEmpty treats null and "" alike, so a path that passes this check is
        // non-null, and the !! in the 1/2 branch cannot throw.
        if (item.firstType != -1 && !TextUtils.isEmpty(item.firstPath)) {
            binding.rootLayout.setVisibility(View.VISIBLE)
            // Worked example: firstType 1 or 2 loads the file at firstPath, 8 loads default_music,
            // 16 loads icon_folder, and any other value, such as 4, loads icon_apk.
            when (item.firstType) {
                2, 1 -> Glide.with(holder.itemView.context).load(File(item.firstPath!!)).into(binding.iconTwo)
                8 -> Glide.with(holder.itemView.context).load(R.mipmap.default_music).into(binding.iconTwo)
                16 -> Glide.with(holder.itemView.context).load(R.mipmap.icon_folder).into(binding.iconTwo)
                else -> Glide.with(holder.itemView.context).load(R.mipmap.icon_apk).into(binding.iconTwo)
            }
        }
        // The second slot follows the same rule. When it fails, INVISIBLE hides contentLayout but
        // keeps its space, unlike GONE.
        if (item.secondType != -1 && !TextUtils.isEmpty(item.secondPath)) {
            binding.contentLayout.setVisibility(View.VISIBLE)
            when (item.secondType) {
                2, 1 -> Glide.with(holder.itemView.context).load(File(item.secondPath!!)).into(binding.iconThree)
                8 -> Glide.with(holder.itemView.context).load(R.mipmap.h_4).into(binding.iconThree)
                16 -> Glide.with(holder.itemView.context).load(R.mipmap.icon_folder).into(binding.iconThree)
                else -> Glide.with(holder.itemView.context).load(R.mipmap.icon_apk).into(binding.iconThree)
            }
        } else {
            binding.contentLayout.setVisibility(View.INVISIBLE)
        }
        // Each bind replaces the previous listener, so a recycled row opens the screen for the
        // item it currently shows.
        binding.footerLayout.setOnClickListener { view -> onItemClick(item, holder, view) }
    }


    class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Nullable because DataBindingUtil.bind returns null for a view that was not inflated from
         * a data-binding layout.
         */
        val binding: ItemContentBinding?

        init {
            binding = DataBindingUtil.bind(view)
        }
    }

    companion object {
        /**
         * The type string is passed through unchanged, and every file-manager type is started with
         * -1 and "feature".
         */
        private fun onItemClick(item: CategoryItem, holder: ItemHolder, view: View) {
            when (item.type) {
                "type_image" -> QkFileManagerActivity.start(holder.itemView.context, "type_image", -1, "feature")
                "type_video" -> QkFileManagerActivity.start(holder.itemView.context, "type_video", -1, "feature")
                "type_audio" -> QkFileManagerActivity.start(holder.itemView.context, "type_audio", -1, "feature")
                "type_doc" -> QkFileManagerActivity.start(holder.itemView.context, "type_doc", -1, "feature")
                "type_bigfile" -> QkFileManagerActivity.start(holder.itemView.context, "type_bigfile", -1, "feature")
                "media_type_duplicate_file" -> QkRepeatFileActivity.start(holder.itemView.context!!, "feature")
            }
        }
    }
}
