/*
 * Runs the cleanup screen: it sets up a four-column grid of clean entries, starts a scan through
 * WxCleanViewModel and reacts to the view model's LiveData for items, status text, total size and
 * a running size figure. When the total size arrives, the result panel slides in and items outside
 * four kept types are unchecked. A total of zero closes the screen after a short delay and opens
 * the completion page. Tapping the total-size text starts the clean, and its callback opens the
 * completion page and finishes the activity. Item taps reach the view model through onItemClick.
 */
package cleanup.wechat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drakeet.multitype.MultiTypeAdapter;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.BaseCleanFragment;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.QkWxCleanActivity;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanCallback;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanItem;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanEntry;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanItemListener;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanManager;
import com.nornenix.server.ctssunshine.function.cleanup.wechat.library.WxCleanViewModel;
import com.nornenix.server.ctssunshine.function.common.CompleteOutRecommendType;
import com.nornenix.server.ctssunshine.function.common.QkNewRecommandActivity;
import com.nornenix.server.ctssunshine.util.FileSizeFormatter;
import com.nornenix.server.ctssunshine.util.LoadingHelper;
import com.nornenix.server.ctssunshine.util.Toaster;
import com.zenralix.matrix.SystemInfo;

import tracker.EventTracker;
import app.bootstrap.AppApplication;

import java.util.HashMap;
import java.util.List;

public class WechatCleanFragment extends BaseCleanFragment<WxCleanViewModel> implements WxCleanItemListener<WxCleanEntry> {

    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    public TextView totalSizeText;
    public LinearLayout bottomPanel;
    public LottieAnimationView animationView;
    public TextView statusText;
    public TextView sizeValueText;
    public TextView unitText;
    public LinearLayout resultPanel;
    public ImageView backgroundImage;
    public View headerView;
    /**
     * Label sent with the page-show event; it is "feature" when no argument was given.
     */
    public String source;

    /**
     * Passes the source through the arguments bundle, which Android keeps when it recreates the
     * fragment; initView reads it back.
     */
    public static WechatCleanFragment newInstance(String source) {
        Bundle args = new Bundle();
        args.putString("source", source);
        WechatCleanFragment fragment = new WechatCleanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void showResultPanel() {
        // Guard so repeated total-size updates don't restart the slide-in. It relies on initView
        // having set the panel to GONE first.
        if (bottomPanel.getVisibility() == View.VISIBLE) {
            return;
        }

        // A repeat count of 0 lets the background animation end its current pass instead of
        // looping, and the animation is faded out while the panel shows.
        animationView.setRepeatCount(0);
        animationView.setAlpha(0);

        bottomPanel.setAlpha(0f);
        // The panel starts 300 dp below its resting place and transparent, then slides up and
        // fades in over 1000 ms.
        bottomPanel.setTranslationY(SystemInfo.dp2px(getContext(), 300));
        bottomPanel.animate()
                .translationY(0f)
                .alpha(1f)
                .setDuration(1000)
                .start();

        bottomPanel.setVisibility(View.VISIBLE);
        resultPanel.setAlpha(1f);
        backgroundImage.setAlpha(1f);
    }

    /**
     * Runs before a clean and reverses showResultPanel: the result views go transparent, the
     * background animation loops without end (repeat count -1) and the panel slides 300 dp down
     * while fading out over 1000 ms.
     */
    public final void hideResultPanel() {
        resultPanel.setAlpha(0f);
        backgroundImage.setAlpha(0f);

        animationView.setAlpha(255);
        animationView.setRepeatCount(-1);
        animationView.playAnimation();

        int height = SystemInfo.dp2px(getContext(), 300);
        bottomPanel.animate()
                .translationY(height)
                .alpha(0f)
                .setDuration(1000)
                .start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cleanup_wechat_layout_clean;
    }

    @NonNull
    @Override
    public Class<WxCleanViewModel> getViewModelClass() {
        return WxCleanViewModel.class;
    }

    /**
     * Looks up the views, reads the source argument and wires the back button, adapter and clean
     * button. It calls observeViewModel last, which starts the scan, so every view must already be
     * assigned.
     */
    @Override
    public void initView(View view) {
        headerView = view.findViewById(R.id.page_header);
        recyclerView = view.findViewById(R.id.recyclerView);
        totalSizeText = view.findViewById(R.id.totalSize);
        bottomPanel = view.findViewById(R.id.bottomPanel);
        animationView = view.findViewById(R.id.bgAnime);
        statusText = view.findViewById(R.id.statusText);
        sizeValueText = view.findViewById(R.id.sizeValue);
        resultPanel = view.findViewById(R.id.resultPanel);
        backgroundImage = view.findViewById(R.id.background);
        unitText = view.findViewById(R.id.sizeUnit);

        if (getArguments() != null) {
            source = getArguments().getString("source", "feature");
        } else {
            source = "feature";
        }

        ImageView backButton = headerView.findViewById(R.id.back_btn);
        TextView titleText = headerView.findViewById(R.id.tv_title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page closes only while the activity is alive and is a QkWxCleanActivity; in
                // any other host the button does nothing.
                if (SystemInfo.isAlive(getActivity())) {
                    if (getActivity() instanceof QkWxCleanActivity) {
                        ((QkWxCleanActivity) getActivity()).finishPage();
                    }
                }
            }
        });
        adapter = new MultiTypeAdapter();
        // Only WxCleanEntry is registered, so the adapter can show only that type; the fragment
        // itself receives the item taps.
        adapter.register(WxCleanEntry.class, new CleanItemBinder(getContext(), this));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        titleText.setText(getString(R.string.wx_clean_module_title));
        totalSizeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.getInstance(AppApplication.appHost).trackEvent("event_wechat_clean_scan_click");
                // The clean starts only when a total size has been reported and is non-zero.
                // Before the first result, or when the total is zero, a toast is shown instead.
                if (viewModel.getTotalSize().getValue() != null && viewModel.getTotalSize().getValue() != 0) {
                    hideResultPanel();
                    viewModel.startClean(new WxCleanCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean success) {
                            // Dismisses the loading indicator. If the activity is still alive, it
                            // opens the completion page with the cleaned size from the view model
                            // and finishes this activity.
                            LoadingHelper.dismiss();
                            if (SystemInfo.isAlive(getActivity())) {
                                String sizeString = FileSizeFormatter.INSTANCE.formatSize(viewModel.getCleanedSize(), false);
                                QkNewRecommandActivity.start(getActivity(), "微信专清", "本次清理微信", sizeString, CompleteOutRecommendType.WX_CLEAN, "event_wechat_clean_finish_page_show", "wechat_clean", null, false);
                                getActivity().finish();
                            }
                        }
                    });
                } else {
                    Toaster.INSTANCE.show(getContext(), "尚未选中垃圾");
                }
            }
        });

        // Hidden at start so the first showResultPanel gets past its visibility guard; the
        // background animation plays during the scan.
        bottomPanel.setVisibility(View.GONE);
        animationView.playAnimation();
        observeViewModel();
        EventTracker.getInstance(AppApplication.appHost).trackEventValue("event_wechat_clean_page_show", "source", source);
    }


    /**
     * Attaches observers for items, status, total size and the size figure, all tied to the
     * fragment's lifecycle, and starts the scan only after all of them are attached.
     */
    public final void observeViewModel() {
        viewModel.getItems().observe(this, new Observer<List<WxCleanEntry>>() {
            @Override
            public void onChanged(List<WxCleanEntry> wxCleanEntries) {
                // Null or empty lists are ignored, so the grid keeps its previous items.
                if (wxCleanEntries != null && wxCleanEntries.size() > 0) {
                    adapter.setItems(wxCleanEntries);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        viewModel.getStatus().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                statusText.setText(s);
            }
        });

        viewModel.getTotalSize().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                String sizeString = FileSizeFormatter.INSTANCE.formatSize(aLong, false);
                totalSizeText.setText(getResources().getString(R.string.wx_clean_start, sizeString));
                showResultPanel();
                // Walks type codes 257 to 273 in the manager and unchecks every item whose type is
                // not 257, 258, 259 or 263. For example, all items of type 260 end up unchecked,
                // while items of type 263 keep their state.
                for (int i = 257; i <= 273; i++) {
                    List<WxCleanItem> list = WxCleanManager.Companion.getInstance().getItemsOf(i);
                    if (list == null || list.isEmpty()) {
                        continue;
                    }
                    if (i != 257
                            && i != 263
                            && i != 259
                            && i != 258) {
                        for (WxCleanItem wxCleanItem : list) {
                            wxCleanItem.setChecked(false);
                        }
                    }
                }
                // A zero total means there is nothing to clean. After 1200 ms, if the activity is
                // still alive, the result is tracked as clean, the completion page opens, the view
                // model is told the clean has finished and the activity closes.
                if (aLong == 0) {
                    totalSizeText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (SystemInfo.isAlive(getActivity())) {
                                HashMap hash = new HashMap<>();
                                hash.put("status", "clean");
                                EventTracker.getInstance(AppApplication.appHost).trackEvent("event_wechat_clean_scan_result", hash);
                                QkNewRecommandActivity.start(getActivity(), "微信专清", "微信已清理干净", " ", CompleteOutRecommendType.WX_CLEAN, null, "wechat_clean", null, false);
                                viewModel.finishClean();
                                getActivity().finish();
                            }
                        }
                    }, 1200);
                } else {
                    // Any other total is tracked as needing a clean, and the screen waits for the
                    // user to tap the clean button.
                    HashMap hash = new HashMap<>();
                    hash.put("status", "need");
                    EventTracker.getInstance(AppApplication.appHost).trackEvent("event_wechat_clean_scan_result", hash);
                }
            }
        });

        viewModel.getSizeValue().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong != null) {
                    // The formatted size is split into a number at index 0 and a unit at index 1,
                    // which go to separate text views.
                    String[] sizeAndUnit = FileSizeFormatter.INSTANCE.formatSizeParts(aLong, false);
                    sizeValueText.setText(sizeAndUnit[0]);
                    unitText.setText(sizeAndUnit[1]);
                }
            }
        });

        EventTracker.getInstance(AppApplication.appHost).trackEvent("event_wechat_clean_scan");
        viewModel.startScan();
    }


    @Override
    public void onItemClick(WxCleanEntry item) {
        viewModel.toggleItem(item);
    }


}
