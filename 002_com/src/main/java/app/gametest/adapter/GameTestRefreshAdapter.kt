/*
 * Lists game network test entries in a RecyclerView, one row per GameTestInfo, and passes row taps
 * to an OnItemClickListener. setData and clear replace or empty the whole backing list and redraw
 * everything with notifyDataSetChanged. Each holder draws its row from the entry's isPingState: a
 * spinning progress image while a ping is pending, or the delay text, a refresh icon and a
 * coloured state label once it has finished. clear also drops the listener, so taps do nothing
 * until setListener is called again.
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

class GameTestRefreshAdapter(cxt: Context) :
    RecyclerView.Adapter<GameTestRefreshAdapter.GameTestRefreshHolder>() {

    private val mLayoutInflater = LayoutInflater.from(cxt)

    /**
     * Backing list owned by the adapter. Adding or removing entries in the list passed to setData
     * has no effect here until setData runs again.
     */
    private val items = mutableListOf<GameTestInfo>()

    private var listener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun setData(data: List<GameTestInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTestRefreshHolder {
        val view: View = mLayoutInflater.inflate(R.layout.qk_item_game_test_report_layout, parent, false)
        return GameTestRefreshHolder(view)
    }

    override fun onBindViewHolder(holder: GameTestRefreshHolder, position: Int) {
        // Guards against a position beyond the current list, in which case the holder keeps
        // whatever it showed before.
        if (position < itemCount) {
            val item = items[position]
            holder.bind(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        listener = null
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Finds the entry by equals(), giving the first match or -1 when it is not in the list.
     */
    fun getItemPosition(info: GameTestInfo) = items.indexOf(info)

    inner class GameTestRefreshHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        private val name: TextView = itemView.findViewById(R.id.tv_app_name)
        private val delayValue: TextView = itemView.findViewById(R.id.iv_net_delay_value)
        private val refreshIcon: ImageView = itemView.findViewById(R.id.iv_refresh)
        private val delayState: TextView = itemView.findViewById(R.id.tv_delay_state)
        private val progress: ImageView = itemView.findViewById(R.id.progress)

        // Entry last bound to this holder, read by the click handler because holders are reused
        // for different rows.
        private var item: GameTestInfo? = null
        // Created on the first pending bind and kept for the holder's lifetime, so a recycled
        // holder reuses one spin animator for its progress image instead of building one on each
        // bind.
        private var loadingAnimator: Animator? = null

        fun bind(info: GameTestInfo) {
            item = info
            icon.setImageResource(info.appIconRes)
            name.setText(info.appName)
            if (info.isPingState) {
                progress.setVisible()
                delayValue.setInvisible()
                refreshIcon.setInvisible()
                delayState.setInvisible()
                if (loadingAnimator == null) {
                    loadingAnimator = AnimationHelper.createSpinAnimator(progress, 1000L)
                }
                loadingAnimator?.start()
            } else {
                progress.setInvisible()
                delayValue.setVisible()
                refreshIcon.setVisible()
                delayValue.text = info.networkDelay
                delayState.setVisible()
                val stateInfo = info.networkDelayState.stateInfo
                delayState.setText(stateInfo.text)
                delayState.setTextColor(stateInfo.textColor)
                delayState.setBackgroundResource(stateInfo.backgroundRes)
                // Stops a spin left over from when this holder last showed a pending entry.
                loadingAnimator?.cancel()
                // Timeout rows get a 14dp icon before the label and 10sp text. The else branch
                // resets both because a recycled holder may still carry them from a timeout row.
                if (info.networkDelayState == RuYiGameTestNetworkState.TIMEOUT) {
                    val drawable = AppCompatResources.getDrawable(itemView.context, R.drawable.zs_ruyi_game_icon_time_out)
                    val size = SystemInfo.dp2px(itemView.context, 14)
                    // setCompoundDrawablesRelative draws with the drawable's existing bounds, so
                    // they must be set before it is attached.
                    drawable?.setBounds(0, 0, size, size)
                    delayState.setCompoundDrawablesRelative(drawable, null, null, null)
                    delayState.textSize = 10f
                } else {
                    delayState.setCompoundDrawablesRelative(null, null, null, null)
                    delayState.textSize = 12f
                }
            }
        }

        init {
            itemView.setOnClickListener {
                val info = item
                // The listener gets adapterPosition at tap time, which RecyclerView reports as
                // NO_POSITION (-1) for a holder no longer tied to the data.
                if (info != null && listener != null) {
                    listener?.onItemClick(info, adapterPosition)
                }
            }
        }
    }
}
