/*
 * A city search screen. Each text change sends the current query to the view model. Results arrive
 * as a pair of query and list, and they are shown only if the query still matches the text box.
 * Tapping a result sets the loading flag, saves the city on an IO thread through
 * WeatherUtil.addCity, then sets RESULT_OK and finishes on the main thread. Close and back finish
 * without a result, after hiding the keyboard.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityAllInfoBean;
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean;
import com.nornenix.server.ctssunshine.function.weather.util.ThreadUtils;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;

import java.util.List;

import kotlin.Pair;

import app.base.BaseBindingActivity;
import databinding.ActivitySearchCityBinding;

public class QkSouSuoChengShiActivity extends BaseBindingActivity<SearchCityViewModel, ActivitySearchCityBinding> {
    public final SearchCityAdapter cityAdapter = new SearchCityAdapter();

    private void saveCity(WeatherCityAllInfoBean searchResult) {
        // Copies area code, district, longitude, latitude and district code from the search result
        // into the stored city bean.
        WeatherCityBean saveCity = new WeatherCityBean(searchResult.getAreaCode(), searchResult.getDistrict(), searchResult.getLon(), searchResult.getLat(), searchResult.getDistrictCode());
        WeatherUtil.INSTANCE.addCity(saveCity);
        // saveCity runs on the IO thread, so setting the result and finishing are moved back to
        // the main thread.
        ThreadUtils.runOnMainThread(this::finishWithResult);
    }

    private void finishWithResult() {
        // RESULT_OK is what makes QkSelectCityActivity open the weather screen and close itself.
        setResult(Activity.RESULT_OK);
        finishSearch();
    }

    private void updateResults(Pair results) {
        // The pair's first value is the query the list was computed for. Comparing it with the
        // current text drops late answers. For example, if "bei" results arrive after the user has
        // typed "beij", they are ignored.
        if (binding.searchEditText.getText().toString().equals(results.getFirst())) {
            cityAdapter.setList((List) results.getSecond());
        }
    }

    public void onSearchTextChanged(Editable text) {
        // 当文本改变时，调用ViewModel的搜索功能
        String val = text != null ? text.toString() : "";
        viewModel.search(val);
    }

    public final void finishSearch() {
        // The keyboard is hidden before leaving. finishAfterTransition plays the exit transition,
        // if one is set, before finishing.
        hideKeyboard();
        finishAfterTransition();
    }

    public final void setupList() {
        binding.recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        onItemClicked(position);
    }

    public final void onItemClicked(int position) {
        // Ignores taps while an earlier save is in progress, so one city is not added twice by
        // quick repeated taps.
        if (viewModel.getLoading().getValue()) return;
        viewModel.getLoading().setValue(true);  // 设置Loading状态为真
        WeatherCityAllInfoBean searchResult = cityAdapter.getItem(position).getBean(); // 获取到我们的Item
        // 将城市信息保存起来
        try {
            // The try block only covers scheduling the task. An exception thrown inside saveCity
            // on the IO thread is not caught here.
            ThreadUtils.runOnIoThread(() -> saveCity(searchResult));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return 2114584613;
    }

    @Override
    public void initView() {
        // Listeners and the list adapter are set up before the observer is attached, so result
        // updates always find the adapter in place.
        setupListeners();
        setupList();
        observeViewModel();
    }

    public final void observeViewModel() {
        // Bound to the activity lifecycle. Each emission passes through the stale-query check in
        // updateResults.
        viewModel.getSearchResults().observe(this, this::updateResults);
    }

    public final void setupListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);
        // Only afterTextChanged forwards the text. The other two callbacks are empty.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                onSearchTextChanged(s);
            }
        });
    }

    private void onCloseClick(View view) {
        finishSearch();
    }

    @Override
    public void onBackPressed() {
        finishSearch();
    }

    public final void hideKeyboard() {
        // Uses the decor view's window token, with no flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @NonNull
    @Override
    public Class<SearchCityViewModel> getViewModelClass() {
        return SearchCityViewModel.class;
    }
}
