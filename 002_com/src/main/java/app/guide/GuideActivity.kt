/*
 * Activity with no transition animation that shows a full-screen overlay panel built from a layout
 * id passed in its intent. createIntent builds that intent, and onCreate finishes at once if the
 * extra is missing or not positive. Closing the panel, through its close view or through dismiss,
 * hides it and finishes the activity if it is still alive.
 */
package app.guide

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.ui.widget.OverlayPanel
import com.nornenix.server.ctssunshine.util.PermissionStateHelper
import com.zenralix.matrix.SystemInfo

class GuideActivity : AppCompatActivity() {
    private var guideView: GuideOverlayView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // 0 is the default when the extra is absent, so a missing layout finishes the activity.
        val layoutResId = intent.getIntExtra(EXTRA_GUIDE_LAYOUT, 0)
        if (layoutResId > 0) {
            guideView = GuideOverlayView(this, layoutResId)
            guideView!!.show()
        } else {
            finish()
        }
    }

    /**
     * Its context is the GuideActivity that built it, which is why closeGuide can cast back to
     * AppCompatActivity and finish it.
     */
    class GuideOverlayView(context: Context, private var layoutRes: Int) :
        OverlayPanel(context), View.OnClickListener {
        private fun closeGuide() {
            hide()
            var context = context as AppCompatActivity
            if (SystemInfo.isAlive(context)) {
                context.finish()
            }
        }

        override fun onCreateView(layoutInflater: LayoutInflater): View {
            // The view is inflated without a parent, so window sizing comes from getLayoutParams.
            // Every layout passed in must contain ivClose, because its click listener is set
            // unconditionally.
            val templateView = layoutInflater.inflate(layoutRes, null)
            templateView.findViewById<View>(R.id.ivClose).setOnClickListener(this)
            bindLayoutText(templateView, layoutRes)
            return templateView
        }

        private fun bindLayoutText(view: View, layoutRes: Int) {
            // Only the two notification guide layouts get their tvInfo text set, to
            // PermissionStateHelper's label; other layouts are shown as inflated.
            when (layoutRes) {
                R.layout.fragment_notification_location_guide,
                R.layout.fragment_notification_message_guide -> {
                    (view.findViewById<View>(R.id.tvInfo) as TextView).text =
                        PermissionStateHelper.label()
                }
            }
        }

        override fun show() {
            super.show()
            isAnimated = false
        }

        /**
         * dismiss goes through closeGuide, so every close path also finishes the activity.
         */
        override fun dismiss() {
            closeGuide()
            super.dismiss()
        }

        override fun getLayoutParams(): WindowManager.LayoutParams {
            val params = WindowManager.LayoutParams()
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.format = PixelFormat.TRANSPARENT
            return params
        }

        override fun onClick(v: View) {
            closeGuide()
        }
    }

    companion object {
        private const val EXTRA_GUIDE_LAYOUT = "EXTRA_GUIDE_LAYOUT"

        fun createIntent(context: Context, layoutResId: Int): Intent {
            val intent = Intent(context, GuideActivity::class.java)
            intent.putExtra(EXTRA_GUIDE_LAYOUT, layoutResId)
            // NEW_TASK lets callers start the activity from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
