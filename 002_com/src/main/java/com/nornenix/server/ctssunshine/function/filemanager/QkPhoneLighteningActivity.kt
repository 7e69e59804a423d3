/*
 * Shows a file manager summary screen. It watches six lists from the shared FileDataProvider
 * (images, videos, audio, documents, big files and duplicates) and folds each list into one
 * summary row, keyed by a type string in mediaMap. Whenever any list arrives, it rebuilds the
 * whole RecyclerView list and the total size from that map. A banner ad fills topLayout and is
 * released on close, on dislike, on replacement and on destroy. Leaving through back or the bottom
 * layout finishes at once when no rows exist; otherwise it shows the ad preloaded under
 * "file_return_standalone" and finishes in that ad's callback.
 */
package com.nornenix.server.ctssunshine.function.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ads.bridge.AdEventListener
import ads.bridge.AdLoadCallback
import ads.bridge.NativeAd
import tracker.EventTracker
import com.drakeet.multitype.MultiTypeAdapter
import com.nornenix.server.ctssunshine.function.ads.AdConfig
import com.nornenix.server.ctssunshine.function.cleanup.CleanupViewModel
import com.nornenix.server.ctssunshine.util.FileSizeFormatter
import com.nornenix.server.ctssunshine.function.filemanager.control.FileDataProvider
import com.nornenix.server.ctssunshine.function.filemanager.models.Medium
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.UniAdsSdk
import com.jalritec.module_base.BaseApp
import app.databinding.ForecastListBinding
import dialog.BaseBindingActivity
import duplicate.DuplicateFileItem
import app.filecategory.FileCategoryAdapter
import app.filecategory.model.CategoryItem as MediaSummary
import app.dialog.CleanDialog

class QkPhoneLighteningActivity : BaseBindingActivity<CleanupViewModel, ForecastListBinding>() {

    private var loader: CleanDialog? = null
    private lateinit var fileDataProvider: FileDataProvider
    var adapter: MultiTypeAdapter? = null
        private set
    /**
     * Holds at most one entry per category key, and only for categories whose last list was
     * non-empty. Because it is a HashMap, rows appear in hash iteration order, not in arrival
     * order.
     */
    val mediaMap = HashMap<String, MediaSummary>()
    /**
     * The banner currently shown, if any. releaseAds recycles it and sets it back to null.
     */
    private var ad: NativeAd? = null

    override fun getLayoutId(): Int = 2114584609

    override fun getBindingClass(): Class<CleanupViewModel> = CleanupViewModel::class.java

    /**
     * Every observer callback dereferences adapter with !!, so the adapter must be created and
     * attached before the observers below are registered.
     */
    override fun initData() {
        binding.bottomLayout.setOnClickListener { onCloseClick(this, it) }
        EventTracker.getInstance(BaseApp.getSharedApplication()).logEvent("event_file_show")
        binding.valueText.text = "文件管理"
        adapter = MultiTypeAdapter()
        fileDataProvider = FileDataProvider.getInstance()
        val layoutManager = LinearLayoutManager(this)
        binding.forecastList.layoutManager = layoutManager
        // MediaSummary is the only item type ever put into the list, so this one binder covers
        // every row.
        adapter!!.register(MediaSummary::class, FileCategoryAdapter())
        binding.forecastList.adapter = adapter
        // Each observer is attached before its matching load call, so the observer is already in
        // place when that load's result is posted.
        fileDataProvider.getImageList().observe(this) { onImagesLoaded(this, it) }
        fileDataProvider.loadImages()
        fileDataProvider.getVideoList().observe(this) { onVideosLoaded(this, it) }
        fileDataProvider.loadVideos()
        fileDataProvider.getAudioList().observe(this) { onAudiosLoaded(this, it) }
        fileDataProvider.loadAudios()
        fileDataProvider.getDocumentList().observe(this) { onDocsLoaded(this, it) }
        fileDataProvider.loadDocuments()
        fileDataProvider.getBigFileList().observe(this) { onBigFilesLoaded(this, it) }
        fileDataProvider.loadBigFiles()
        fileDataProvider.getDuplicateFileList().observe(this) { onDuplicatesLoaded(this, it) }
        fileDataProvider.loadDuplicateFiles()
        // Preloads the ad under the same key that showExitAd later shows.
        AdConfig.preloadAd(this, "file_return_standalone")
        loadBannerAd()
    }

    /**
     * Sums the sizes of all items and keeps the first two items as previews. For example, items of
     * 100 and 250 bytes give a size of 350, with the first item's path and type and the second
     * item's type and path. A single item stores -1 and "" for the missing second preview. An
     * empty list removes the category, so a cleared list drops its row.
     */
    fun updateMediaItems(type: String, items: List<Medium>) {
        var size = 0L
        items.forEach { size += it.size }
        when {
            items.isEmpty() -> mediaMap.remove(type)
            items.size == 1 -> mediaMap[type] = MediaSummary(type, items[0].path, items[0].type, -1, "", size)
            items.size > 1  -> mediaMap[type] = MediaSummary(type, items[0].path, items[0].type, items[1].type, items[1].path, size)
            else -> Unit
        }
        // The list is rebuilt from every map value, so rows for the other categories survive each
        // update.
        val list = mutableListOf<MediaSummary>()
        for ((_, value) in mediaMap) list.add(value)
        adapter!!.items = list
        adapter!!.notifyDataSetChanged()
        // An empty list hides the RecyclerView and shows badgeIcon instead.
        if (adapter!!.items.isEmpty()) {
            binding.forecastList.visibility = View.GONE
            binding.badgeIcon.visibility = View.VISIBLE
        } else {
            binding.forecastList.visibility = View.VISIBLE
            binding.badgeIcon.visibility = View.GONE
        }
        updateTotalSize()
    }

    /**
     * Adds up the size of every category in mediaMap. For example, images at 350 and videos at
     * 1000 show as the formatted value of 1350.
     */
    private fun updateTotalSize() {
        var total = 0L
        for ((_, value) in mediaMap) {
            value?.let { total += it.size }
        }
        binding.summaryText.text = FileSizeFormatter.formatSize(total, true)
    }

    /**
     * Uses the same logic as updateMediaItems, but for DuplicateFileItem. It shares mediaMap, so
     * duplicates add a row and count toward the total.
     */
    fun updateDuplicateItems(type: String, items: List<DuplicateFileItem>) {
        var size = 0L
        items.forEach { size += it.size }
        when {
            items.isEmpty() -> mediaMap.remove(type)
            items.size == 1 -> mediaMap[type] = MediaSummary(type, items[0].path, items[0].type, -1, "", size)
            items.size > 1  -> mediaMap[type] = MediaSummary(type, items[0].path, items[0].type, items[1].type, items[1].path, size)
        }
        val list = mutableListOf<MediaSummary>()
        for ((_, value) in mediaMap) list.add(value)
        adapter!!.items = list
        adapter!!.notifyDataSetChanged()
        if (adapter!!.items.isEmpty()) {
            binding.forecastList.visibility = View.GONE
            binding.badgeIcon.visibility = View.VISIBLE
        } else {
            binding.forecastList.visibility = View.VISIBLE
            binding.badgeIcon.visibility = View.GONE
        }
        updateTotalSize()
    }

    /**
     * Does nothing if the activity is no longer alive or the placement is disabled. The requested
     * width is the screen width minus 32dp (for example 1080 − 96 = 984 px at a density of 3), and
     * the height is 0.
     */
    private fun loadBannerAd() {
        if (!SystemInfo.isAlive(this)) return
        if (AdConfig.isEnabled("file_manager_banner_express")) {
            UniAdsSdk.getInstance().getExpressLoader("file_manager_banner_express")?.let { adLoader ->
                adLoader.setAdSize(SystemInfo.getScreenWidth(this) - SystemInfo.dp2px(this, 32), 0)
                // The dislike extension's setPageName callback removes and recycles the banner.
                adLoader.setExtension(UniAdsExtensions.DISLIKE_DIALOG, object : UniAdsExtensions.ActivityHost {
                    override fun getActivity(): Activity = this@QkPhoneLighteningActivity
                    override fun setPageName(reason: String) { clearAdView(this@QkPhoneLighteningActivity) }
                })
                adLoader.setListener(object : AdLoadCallback<NativeAd?> {
                    override fun onAdFailed() {}
                    override fun onAdLoaded(ads: AdHolder<NativeAd?>) {
                        // Loading is asynchronous, so liveness is checked again here. The previous
                        // banner is released before the new one is stored and added.
                        if (ads.get() != null && SystemInfo.isAlive(this@QkPhoneLighteningActivity)) {
                            clearAdView(this@QkPhoneLighteningActivity)
                            ad = ads.get()
                            ad?.let { nativeAd ->
                                nativeAd.setAdEventListener(object : AdEventListener {
                                    override fun onAdShown(ads: UniAds) {}
                                    // Closing the ad recycles it and then clears the banner slot.
                                    override fun onAdClosed(ads: UniAds) { ads.recycle(); clearAdView(this@QkPhoneLighteningActivity) }
                                    override fun onAdClicked(ads: UniAds) {}
                                })
                                binding.topLayout.removeAllViews()
                                binding.topLayout.addView(nativeAd.getAdView())
                            }
                        }
                    }
                })
                adLoader.load()
            }
        }
    }

    /**
     * Delegates to releaseAds on the given activity.
     */
    private fun clearAdView(activity: QkPhoneLighteningActivity) {
        activity.releaseAds()
    }

     /**
      * Removes the views, recycles the ad and nulls the field, so a repeated call only removes
      * views.
      */
     private fun releaseAds() {
        binding.topLayout.removeAllViews()
        ad?.recycle()
        ad = null
    }

    /**
     * Logs the close event and frees the banner.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventTracker.getInstance(BaseApp.getSharedApplication()).logEvent("event_file_close")
        loader?.dismissDialog()
        releaseAds()
    }

    /**
     * When no rows exist, normal back handling applies; otherwise the exit ad path runs.
     */
    override fun onBackPressed() {
        when {
            adapter!!.items.isEmpty() -> super.onBackPressed()
            else -> confirmExit()
        }
    }

    private fun confirmExit() {
        showExitAd()
    }

    private fun finishActivity(activity: QkPhoneLighteningActivity) {
        activity.finish()
    }

    /**
     * The activity finishes only inside the callback, so it stays open until AdConfig invokes it.
     */
    private fun showExitAd() {
        AdConfig.showAd(this, "file_return_standalone") {
            finishActivity(this)
        }
    }

    companion object {
        /**
         * Ignores clicks once the activity is finishing or destroyed. Otherwise it follows the
         * same empty-or-ad rule as back.
         */
        private fun onCloseClick(activity: QkPhoneLighteningActivity, view: View) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                val adapter = activity.adapter
                if (adapter!!.items.isEmpty()) { activity.finish(); return }
                activity.confirmExit()
            }
        }
        /**
         * Each callback maps its list to a fixed key, and the keys must differ so that categories
         * do not overwrite each other in mediaMap.
         */
        private fun onVideosLoaded(activity: QkPhoneLighteningActivity, items: List<Medium>) {
            activity.updateMediaItems("type_video", items)
        }
        private fun onImagesLoaded(activity: QkPhoneLighteningActivity, items: List<Medium>) {
            activity.updateMediaItems("type_image", items)
        }
        private fun onAudiosLoaded(activity: QkPhoneLighteningActivity, items: List<Medium>) {
            activity.updateMediaItems("type_audio", items)
        }
        private fun onDocsLoaded(activity: QkPhoneLighteningActivity, items: List<Medium>) {
            activity.updateMediaItems("type_doc", items)
        }
        private fun onBigFilesLoaded(activity: QkPhoneLighteningActivity, items: List<Medium>) {
            activity.updateMediaItems("type_bigfile", items)
        }
        private fun onDuplicatesLoaded(activity: QkPhoneLighteningActivity, items: List<DuplicateFileItem>) {
            activity.updateDuplicateItems("media_type_duplicate_file", items)
        }
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QkPhoneLighteningActivity::class.java))
        }
    }
}
