/*
 * A city selection screen with two tabs in a view pager: quick add (RecommendFragment) and
 * level-by-level choice (ChooseCityFragment), plus back and search buttons. initView wires the
 * buttons first and then the tabs. Search opens QkSouSuoChengShiActivity for a result. If that
 * screen returns RESULT_OK, this one passes RESULT_OK to its own caller, opens QkClusterActivity
 * and finishes.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.base.BaseBindingActivity;
import databinding.ActivitySelectCityBinding;
import tablayout.TabSelectListener;

/**
 * @Description: 天气选择城市
 */
public class QkSelectCityActivity extends BaseBindingActivity<CityChooseHost, ActivitySelectCityBinding> {
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen's close and back paths finish without setting a result, so they arrive
        // here as RESULT_CANCELED and leave this screen open.
        if (REQUEST_SEARCH == requestCode && Activity.RESULT_OK == resultCode) {
            // 搜索添加成功，打开该地的天气，关闭此界面并返回添加状态给调用者
            setResult(Activity.RESULT_OK);
            QkClusterActivity.start(this);
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this comes
        // ahead of super.onCreate.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 2114584591;
    }

    public final void initClickListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCitySearch(QkSelectCityActivity.this);
            }
        });
    }

    public final void initPlaceholder() {
    }

    @Override
    public void initView() {
        initClickListeners();
        initPlaceholder();

        // The order of titles must match the order of fragments below: index 0 is
        // RecommendFragment and index 1 is ChooseCityFragment.
        final String[] listTitles = {
                "    快速添加    ",
                "    逐级查找    "
        };
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new RecommendFragment());
        fragments.add(new ChooseCityFragment());
        // The tab layout is bound to the pager, titles and fragments in one call, with this
        // activity passed as the host.
        binding.tabLayout.setTabData(binding.viewPager, listTitles, this, fragments);
        binding.tabLayout.setOnTabSelectListener(new TabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Static bridge called from the anonymous click listener; it simply delegates to the instance
     * method.
     */
    public static void openCitySearch(QkSelectCityActivity sender) {
        sender.startCitySearchForResult();
    }

    public final void startCitySearchForResult() {
        Intent intent = new Intent(QkSelectCityActivity.this, QkSouSuoChengShiActivity.class);
        // Tagged with REQUEST_SEARCH so that onActivityResult can recognise the reply. No options
        // bundle is passed.
        ActivityCompat.startActivityForResult(this, intent, REQUEST_SEARCH, null);
    }

    @Override
    @NonNull
    public Class<CityChooseHost> getViewModelClass() {
        return CityChooseHost.class;
    }

    /**
     * Shared between startCitySearchForResult and onActivityResult.
     */
    private static final int REQUEST_SEARCH = 0x01;
}
