/*
 * Wires the optimize tab's rows. Each ENTRIES row becomes a PermissionRequest handed to
 * QkMainActivity.dispatchEntryClick. File manager, game test and battery open their pages
 * directly. The host must be a QkMainActivity, because row clicks cast the activity to it.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.battery.QkDianLiangYouHuaActivity;
import com.nornenix.server.ctssunshine.function.filemanager.QkPhoneLighteningActivity;
import com.nornenix.server.ctssunshine.function.gametest.QkRuYiGameTestActivity;
import com.nornenix.server.ctssunshine.function.home.QkMainActivity;
import com.nornenix.server.ctssunshine.util.PermissionManager;

import entry.PermissionRequest;

/**
 * The 优化 tab: one row per tool, each opening its tool through the home screen's entry router.
 */
public class OptimizeFragment extends Fragment {
    /** Row view id, entry id, feature name, icon. */
    public static final Object[][] ENTRIES = {
            {R.id.opt_wechat, 12, "微信清理", R.drawable.qk_ic_rubbish},
            {R.id.opt_douyin, 13, "抖音清理", R.drawable.qk_ic_rubbish},
            {R.id.opt_kuaishou, 14, "快手清理", R.drawable.qk_ic_rubbish},
            {R.id.opt_notification, 15, "通知栏清理", R.drawable.qk_ic_rubbish},
            {R.id.opt_memory, 42, "内存加速", R.drawable.qk_ic_accelerate},
            {R.id.opt_wifi, 21, "WiFi信道优化", R.drawable.qk_ic_accelerate},
            {R.id.opt_dust, 22, "清灰", R.drawable.qk_ic_detect},
            {R.id.opt_water, 23, "排水", R.drawable.qk_ic_detect},
            {R.id.opt_image, 31, "图片", R.drawable.qk_ic_weather},
            {R.id.opt_video, 32, "视频", R.drawable.qk_ic_weather},
            {R.id.opt_audio, 33, "音频", R.drawable.qk_ic_weather},
            {R.id.opt_doc, 34, "文档", R.drawable.qk_ic_weather},
            {R.id.opt_bigfile, 35, "大文件", R.drawable.qk_ic_weather},
            {R.id.opt_duplicate, 36, "重复文件", R.drawable.qk_ic_weather},
            {R.id.opt_detect, 43, "手机检测", R.drawable.qk_ic_detect},
    };

    public static Fragment newInstance() {
        return new OptimizeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qk_fragment_optimize, container, false);
        for (Object[] entry : ENTRIES) {
            // The loop reads slot 0 as the view id and casts slots 1 to 3 to Integer, String and
            // Integer, so a row with a wrong type fails with ClassCastException when the view is
            // built. For example, the 微信清理 row builds PermissionRequest(12, "微信清理", qk_ic_rubbish)
            // and listens on opt_wechat.
            PermissionRequest request = new PermissionRequest((Integer) entry[1], (String) entry[2], (Integer) entry[3]);
            // The request is built once per row outside the listener, so each lambda captures its
            // own. requireActivity is read at click time and throws if the fragment is detached.
            view.findViewById((Integer) entry[0]).setOnClickListener(v ->
                    QkMainActivity.dispatchEntryClick((QkMainActivity) requireActivity(), request, true));
        }
        view.findViewById(R.id.opt_file_manager).setOnClickListener(v -> {
            // Opens the file manager only with storage permission; otherwise it asks for the
            // permission, and the user must tap again after granting it.
            if (PermissionManager.hasStoragePermission()) QkPhoneLighteningActivity.start(requireContext());
            else PermissionManager.INSTANCE.requestStoragePermission(requireActivity());
        });
        // Game test and battery pass the source "feature" and skip the entry router.
        view.findViewById(R.id.opt_game_test).setOnClickListener(v -> QkRuYiGameTestActivity.start(requireContext(), "feature"));
        view.findViewById(R.id.opt_battery).setOnClickListener(v -> QkDianLiangYouHuaActivity.openPage(requireContext(), "feature"));
        return view;
    }
}
