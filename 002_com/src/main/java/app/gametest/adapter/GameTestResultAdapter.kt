/*
 * Shows the progress of a running set of game network tests. Each GameTestInfo becomes a row that
 * spins a progress image while isPingState is true and otherwise shows the measured delay and a
 * coloured state label. The list is replaced or emptied only as a whole through setData and clear,
 * each followed by a full notifyDataSetChanged. getCompletedPercent reads the same list to report
 * how many entries have finished, and rows carry no click handling.
 */
package app.gametest.adapter

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.function.gametest.model.RuYiGameTestNetworkState
import com.nornenix.server.ctssunshine.function.gametest.util.AnimationHelper
import com.nornenix.server.ctssunshine.function.weather.util.setInvisible
import com.nornenix.server.ctssunshine.function.weather.util.setVisible
import com.zenralix.matrix.SystemInfo
import app.gametest.GameTestInfo

class GameTestResultAdapter(cxt: Context) :
    RecyclerView.Adapter<GameTestResultAdapter.GameTestResultHolder>() {

    private val mLayoutInflater = LayoutInflater.from(cxt)

    private val items = mutableListOf<GameTestInfo>()

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun setData(data: List<GameTestInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Counts entries no longer pinging as a float so the division keeps fractions, then truncates.
     * For example, 3 done of 4 gives 3/4*100 = 75, and 2 of 3 gives 66.66, which returns 66. An
     * empty list gives 0/0 = NaN, which toInt() turns into 0.
     */
    fun getCompletedPercent(): Int {
        var count = 0f
        items.forEach {
            if (!it.isPingState) {
                count++
            }
        }
        return (count / itemCount * 100).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTestResultHolder {
        val view: View = mLayoutInflater.inflate(R.layout.qk_item_game_test_ping_layout, parent, false)
        return GameTestResultHolder(view)
    }

    override fun onBindViewHolder(holder: GameTestResultHolder, position: Int) {
        if (position < itemCount) {
            val item = items[position]
            holder.bind(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Index of the first entry equal to info, or -1 when it is absent.
     */
    fun getItemPosition(info: GameTestInfo) = items.indexOf(info)

    inner class GameTestResultHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        private val name: TextView = itemView.findViewById(R.id.tv_app_name)
        private val delayValue: TextView = itemView.findViewById(R.id.iv_net_delay_value)
        private val delayState: TextView = itemView.findViewById(R.id.tv_delay_state)
        private val progress: ImageView = itemView.findViewById(R.id.progress)

        // One spin animator per holder, made on the first pending bind and reused after recycling.
        private var loadingAnimator: Animator? = null

        fun bind(info: GameTestInfo) {
            icon.setImageResource(info.appIconRes)
            name.setText(info.appName)
            if (info.isPingState) {
                progress.setVisible()
                delayValue.setInvisible()
                delayState.setInvisible()
                if (loadingAnimator == null) {
                    loadingAnimator = AnimationHelper.createSpinAnimator(progress, 1000L)
                }
                loadingAnimator?.start()
            } else {
                progress.setInvisible()
                delayValue.setVisible()
                delayValue.text = info.networkDelay
                delayState.setVisible()
                val stateInfo = info.networkDelayState.stateInfo
                delayState.setText(stateInfo.text)
                delayState.setTextColor(stateInfo.textColor)
                delayState.setBackgroundResource(stateInfo.backgroundRes)
                // Cancels any spin this recycled holder still has running from an earlier pending
                // entry.
                loadingAnimator?.cancel()
                // A timeout label gets a 14dp leading icon and 10sp text. Other states clear the
                // icon and restore 12sp, since the holder may have shown a timeout before.
                if (info.networkDelayState == RuYiGameTestNetworkState.TIMEOUT) {
                    val drawable = AppCompatResources.getDrawable(itemView.context, R.drawable.zs_ruyi_game_icon_time_out)
                    val size = SystemInfo.dp2px(itemView.context, 14)
                    // Compound drawables are drawn with the bounds they already have, so the icon
                    // is sized before it is attached.
                    drawable?.setBounds(0, 0, size, size)
                    delayState.setCompoundDrawablesRelative(drawable, null, null, null)
                    delayState.textSize = 10f
                } else {
                    delayState.setCompoundDrawablesRelative(null, null, null, null)
                    delayState.textSize = 12f
                }
            }
        }
    }
}
