/*
 * Shows a number that starts at a random value and climbs by a random step every second, plus a
 * button that opens the system notification listener settings and then, 200 ms later, launches a
 * guide activity. initView seeds the random source and the count, then posts tickRunnable to a
 * main-thread Handler. Each tick raises count and animates the text up from the old total to the
 * new one. onDestroy removes both pending runnables so neither fires after the fragment is gone.
 */
package app.antivirus.popup

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.cleanup.AnimationHelper
import com.nornenix.server.ctssunshine.function.cleanup.BaseCleanFragment
import com.nornenix.server.ctssunshine.function.cleanup.CleanupViewModel
import com.nornenix.server.ctssunshine.function.cleanup.notification.QkTongzhiAccessYinDaoActivity
import java.util.Locale
import java.util.Random

class NotifyCountFragment : BaseCleanFragment<CleanupViewModel>() {

    private var settingsButton: Button? = null
    private var countView: TextView? = null
    private var count: Long = 0
    private var handler: Handler? = null


    private val guideRunnable = Runnable {
        startGuideActivity()
    }
    private var random: Random? = null
    private val tickRunnable = object : Runnable {
        override fun run() {
            // Set in initView before the first tick is posted, so it is non-null here.
            val random = random!!
            // The step is 120 to 319 inclusive, since nextInt(200) gives 0..199.
            val i = random.nextInt(200) + 120
            count += i.toLong()
            // The count already holds the step, so the text climbs from the old count to it.
            AnimationHelper.animateValue(-i, 0,
                valueUpdater = object : AnimationHelper.ValueUpdater {
                    override fun update(animValue: ValueAnimator?) {
                        updateCountText(animValue)
                    }
                })?.setDuration(500)?.start()
            // The tick reposts itself only while the host activity is alive, so ticks stop once it
            // finishes; onDestroy also removes any pending tick.
            if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
                handler!!.postDelayed(this, ANIM_DELAY_MILLIS)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notify_count_guide
    }

    override fun getViewModelClass(): Class<CleanupViewModel> {
        return CleanupViewModel::class.java
    }

    override fun initView(view: View) {
        settingsButton = view.findViewById(R.id.tvTips)
        countView = view.findViewById(R.id.tvPackageCount)
        handler = Handler(Looper.getMainLooper())
        settingsButton?.setOnClickListener { openNotificationSettings() }
        val random = Random()
        this.random = random
        // The starting value is BASE_COUNT plus 0 to 299.
        count = (BASE_COUNT + random.nextInt(300)).toLong()
        countView?.text = String.format(Locale.getDefault(), "%1\$s", count)
        handler?.postDelayed(tickRunnable, ANIM_DELAY_MILLIS)
    }

    private fun startGuideActivity() {
        val intent = Intent(activity, QkTongzhiAccessYinDaoActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity?.startActivity(intent)
    }

    private fun openNotificationSettings() {
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        activity?.startActivity(intent)
        // The guide is posted after the settings screen is started, so it opens on top of it;
        // onDestroy cancels it if the fragment dies first.
        handler!!.postDelayed(guideRunnable, DELAY_MILLIS)
    }

    private fun updateCountText(animator: ValueAnimator?) {
        // animatedValue runs from -step to 0. With count 1291500 and step 200, the text goes from
        // 1291300 up to 1291500.
        countView?.text = String.format(Locale.getDefault(), "%1\$s", count + (animator?.animatedValue as Int))
    }

    override fun onDestroy() {
        super.onDestroy()
        handler?.let {
            it.removeCallbacks(guideRunnable)
            it.removeCallbacks(tickRunnable)
        }
    }

    companion object {
        private const val BASE_COUNT: Int = 1291093
        private const val ANIM_DELAY_MILLIS = 1000L
        private const val DELAY_MILLIS = 200L
    }
}
