/*
 * Lists selectable game entries, showing each entry's icon, name and a checkbox image whose
 * selected state mirrors isSelect. Row taps are forwarded with the entry and its adapter position
 * to an OnItemSelectListener. The adapter never changes isSelect itself, so a new selection only
 * appears once the row is bound again, and isNoneSelected reads the same flags.
 */
package app.gametest.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.recyclerview.widget.RecyclerView
import com.nornenix.server.ctssunshine.R
import app.gametest.GameTestInfo

class GameTestSelectAdapter(cxt: Context) :
    RecyclerView.Adapter<GameTestSelectAdapter.GameTestSelectHolder>() {

    private val mLayoutInflater = LayoutInflater.from(cxt)

    private val items = mutableListOf<GameTestInfo>()

    private var listener: OnItemSelectListener? = null

    @SuppressLint("NotifyDataSetChanged")
    @MainThread
    fun setData(data: List<GameTestInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setListener(listener: OnItemSelectListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameTestSelectHolder {
        val view: View = mLayoutInflater.inflate(R.layout.qk_item_game_test_list_layout, parent, false)
        return GameTestSelectHolder(view)
    }

    override fun onBindViewHolder(holder: GameTestSelectHolder, position: Int) {
        if (position < itemCount) {
            val item = items[position]
            holder.bind(item)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
        // After clear the listener is gone, so taps are ignored until setListener is called again.
        listener = null
    }

    override fun getItemCount() = items.size

    /**
     * Stops at the first selected entry. An empty list also counts as none selected.
     */
    fun isNoneSelected(): Boolean {
        items.forEach {
            if (it.isSelect) return false
        }
        return true
    }

    inner class GameTestSelectHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        private val name: TextView = itemView.findViewById(R.id.tv_app_name)
        private val checkbox: ImageView = itemView.findViewById(R.id.checkbox)
        /**
         * Entry last bound to this holder, so the click handler reports the row currently shown
         * and not the one the holder was first bound to.
         */
        private var item: GameTestInfo? = null

        fun bind(info: GameTestInfo) {
            item = info
            icon.setImageResource(info.appIconRes)
            name.setText(info.appName)
            // The checkbox is only updated here, so a change to isSelect shows up only after this
            // row is rebound.
            checkbox.isSelected = info.isSelect
        }

        init {
            itemView.setOnClickListener {
                val info = item
                if (info != null && listener != null) {
                    listener?.onItemSelected(info, adapterPosition)
                }
            }
        }
    }
}
