/*
 * Shows a four-column grid of games the user can tick, with an action button that reports the
 * ticked games and a second button that calls stopAllTasks on the view model. setupViews sets the
 * status bar, builds the grid and adapter, and then wires the handlers. setupActions must run
 * after setupList, because the listener is attached through the adapter that setupList creates.
 * Game data reaches the grid only through observeViewModel. Both buttons finish by asking a
 * QkRuYiGameTestActivity host to refresh.
 */
package com.nornenix.server.ctssunshine.function.gametest

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.GameTestBinding
import app.gametest.GameTestInfo
import app.gametest.adapter.GameTestSelectAdapter
import app.gametest.adapter.OnItemSelectListener
import com.nornenix.server.ctssunshine.R
import com.nornenix.server.ctssunshine.util.ViewAnimUtils
import tracker.EventTracker
import util.ClickThrottle

class GameTestFragment : BaseBindingFragment<GameTestBinding>() {

    companion object

    /**
     * Exists only between setupList and onDestroyView. Once it is null, the toggle listener
     * returns early instead of touching the grid.
     */
    private var adapter: GameTestSelectAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter, then drops the reference so the fragment no longer holds it after
        // its view is gone.
        adapter?.clear()
        adapter = null
    }

    private fun setupList() {
        val context = requireContext()
        adapter = GameTestSelectAdapter(context)
        binding.ivBack.setOnClickListener {
          activity?.onBackPressed()
        }
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(context, 4)
            // Inside run, a plain adapter would name the RecyclerView's own property, so the
            // fragment's field is qualified explicitly.
            adapter = this@GameTestFragment.adapter
        }

        // With change animations off, the notifyItemChanged call on each toggle redraws the cell
        // in place without a cross-fade.
        if (binding.recyclerView.itemAnimator is SimpleItemAnimator) {
            (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun setStatusBarStyle(activity: Activity?) {
        if (activity != null && activity.window != null) {
            // Lets the content draw under the status bar, which gets a translucent colour.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            activity.window.statusBarColor = Color.parseColor("#33000000")
        }
    }

    private fun notifyHostActivity() {
        val hostActivity = activity
        if (hostActivity is QkRuYiGameTestActivity) {
            hostActivity.refresh()
        }
    }

    /**
     * The steps run in this order: status bar style, then setupList, which creates the adapter,
     * then setupActions, which attaches the listener to that adapter.
     */
    override fun setupViews() {
        setStatusBarStyle(requireActivity())
        setupList()
        setupActions()
        EventTracker.getInstance(context).track("event_game_test_page_show")
    }

    private fun setupActions() {
        // Half alpha is the look the listener gives when nothing is ticked, so the button starts
        // in that state.
        binding.tvActionBut.alpha = 0.5f
        adapter?.setListener(object : OnItemSelectListener {
            override fun onItemSelected(info: GameTestInfo, position: Int) {
                // Flips the flag on the shared item object itself, then redraws only that cell.
                info.isSelect = !info.isSelect
                // If the view was destroyed and the adapter is null, this returns from
                // onItemSelected.
                with(adapter ?: return) {
                    notifyItemChanged(position)
                    // Any ticked item enables the button at full alpha, while zero ticked items
                    // disable it at alpha 0.5.
                    binding.tvActionBut.isEnabled = !isNoneSelected()
                    if (!isNoneSelected()) {
                        binding.tvActionBut.alpha = 1f
                    } else {
                        binding.tvActionBut.alpha = 0.5f
                    }
                }
            }
        })

        val view = binding.tvActionBut
        ViewAnimUtils.animateClick(view)
        binding.tvActionBut.setOnClickListener {
            // Continues only when the click throttle allows it; otherwise the tap is ignored.
            if (!ClickThrottle.INSTANCE.isClickAllowed()) {
                return@setOnClickListener
            }
            reportChosenGames()
            notifyHostActivity()
        }

        ViewAnimUtils.animateClick(binding.ruyiTvAllSelected)
        binding.ruyiTvAllSelected.setOnClickListener {
            if (!ClickThrottle.INSTANCE.isClickAllowed()) {
                return@setOnClickListener
            }
            viewModel.stopAllTasks()
            notifyHostActivity()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so updates stop with the view; a null list is ignored and
        // does not clear the grid.
        viewModel.getGamesLiveData().observe(viewLifecycleOwner) { posts ->
            posts?.let {
                adapter?.setData(it)
            }
        }
    }

    private fun reportChosenGames() {
        // Joins app names, each followed by a comma: two games A and B give "A,B,", and no
        // selection gives an empty string.
        val stringBuilder = with(StringBuilder()) {
            viewModel.getSelectedGames().forEach { pkg ->
                append(pkg.appName)
                append(",")
            }
            toString()
        }
        EventTracker.getInstance(context)
            .trackEventValue("event_choose_game_click", "choose", stringBuilder)
    }

    override fun getLayoutId() = R.layout.qk_fragment_game_test_list
}
