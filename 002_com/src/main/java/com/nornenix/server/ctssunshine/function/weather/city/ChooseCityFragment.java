/*
 * Lets the user pick a weather city, either by walking province, city and district lists kept on
 * the view model's guide stack or from a location that arrives through the view model's location
 * LiveData. initView attaches observers, click listeners and the adapter, then asks the view model
 * to load. Taps reach onCityClicked, which either asks the view model for the next level or, at
 * the final level, selects the city. Each selection path ends in finishWithResult, which sets
 * RESULT_OK, starts QkClusterActivity and finishes the host activity. The view model's loading
 * flag is shared by selection and location fetching, so once either has set it, later attempts
 * return early. A network listener keeps the status view and the list in step with connectivity
 * until the view is destroyed.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean;
import com.nornenix.server.ctssunshine.function.weather.bean.WeatherCityBean;
import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import com.nornenix.server.ctssunshine.function.weather.util.ThreadUtils;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;
import databinding.FragmentChooseCityBinding;
import app.base.LocationViewModel;

public class ChooseCityFragment extends BaseLocationFragment<ChooseCityFragmentViewModel, FragmentChooseCityBinding> {
   /**
    * Every tap on an adapter item goes through selectCityAndReturn into onCityClicked.
    */
   public final WeatherCityAdapter cityAdapter = new WeatherCityAdapter(city -> selectCityAndReturn(city));
    /**
     * A tapped province whose code is in this set is a municipality: its districts open at once.
     * The set is filled in onCreate.
     */
    public final HashSet<String> municipalityCodes = new HashSet<>();

   @Override public int getLayoutId()  {
      return 2114584647;
   }

    /**
     * The codes are added on each onCreate, and because this is a set, repeated calls leave
     * exactly these four entries.
     */
    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        municipalityCodes.add("110000");
        municipalityCodes.add("310000");
        municipalityCodes.add("120000");
        municipalityCodes.add("500000");
    }

    @NonNull
    @Override
    public Class<ChooseCityFragmentViewModel> getViewModelClass() {
        return ChooseCityFragmentViewModel.class;
    }

    /**
     * The observers and the network check are set up before loadData is called, and the adapter is
     * attached to the list before that call too.
     */
    @Override
    public void initView() {
        observeViewModel();
        bindClickListeners();
        setupRecyclerView();
        binding.statusView.setLoadingDes(2114846832);
        binding.statusView.setReloadButListener(v -> this.retryLoad(v));
        viewModel.loadData();
    }

    /**
     * Shows the loading state, reloads, and 6000 ms later checks the network again. That check
     * either hides the status view or shows the error, and it replaces the listener.
     */
    private void retryLoad(View v) {
        binding.statusView.showLoading();
        viewModel.loadData();
        binding.statusView.postDelayed(this::checkNetworkState, 6000L);
    }

    public NetworkUtils.OnNetworkStatusChangedListener networkListener;

    @SuppressLint("MissingPermission") public final void checkNetworkState() {
        // When connected, state 2 hides the status view and the list is shown. Otherwise the
        // network error is shown and the list is removed from the layout.
        if (NetworkUtils.isConnected()) {
            setViewState(2);
            binding.cityList.setVisibility(View.VISIBLE);
        } else {
            setViewState(1);
            binding.cityList.setVisibility(View.GONE);
        }
        // One listener at a time, removed with the view.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
        // On each later connectivity change, the callbacks repeat the same two outcomes as the
        // check above.
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                ChooseCityFragment.this.setViewState(2);
                ChooseCityFragment.this.binding.cityList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                ChooseCityFragment.this.setViewState(1);
                ChooseCityFragment.this.binding.cityList.setVisibility(View.GONE);
            }
        };
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    public final void bindClickListeners() {
        binding.titleBar.backButton.setOnClickListener(v -> updateLocation());
        binding.confirmButton.setOnClickListener(v -> onConfirmClick());
    }

    /**
     * If a selection or an earlier fetch has already set loading, a newly delivered location is
     * dropped.
     */
    public final void fetchCityData(LocationViewModel.LocationInfo info) {
        if (viewModel.getLoading().getValue()) {
            return;
        }
        viewModel.getLoading().setValue(true);
        ThreadUtils.runOnIoThread(new Runnable() {
            public void run() {
                // The suspend call is driven with a continuation that ignores its result.
                WeatherUtil.INSTANCE .addGpsEntity(info.getLon(), info.getLat(), info.getName(), new CancellableContinuation<Unit>() {
                    @Override
                    @NonNull
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object result) {}

                    @Override
                    public void resume(Unit value, @Nullable Function1<? super Throwable, Unit> onCancellation) {}

                    @Override
                    public void invokeOnCancellation(@NonNull Function1<? super Throwable, Unit> handler) {}

                    @Override
                    @Nullable
                    public Object tryResume(Unit value, @Nullable Object idempotent) {
                        return null;
                    }

                    public void completeResume(@NonNull Object token) {}

                    public boolean 祸() {
                        return false;
                    }

                    @Nullable
                    public Object tryResumeWithException(@NonNull Throwable exception) {
                        return null;
                    }

                    @Override
                    @Nullable
                    public Object tryResume(Unit value, @Nullable Object idempotent, @Nullable Function1<? super Throwable, Unit> onCancellation) {
                        return null;
                    }

                    @Override
                    public void resumeUndispatched(@NonNull CoroutineDispatcher dispatcher, Unit value) {}

                    public void resumeUndispatchedWithException(@NonNull CoroutineDispatcher dispatcher, @NonNull Throwable exception) {}

                    // The continuation always reports itself as inactive, completed and not
                    // cancelled.
                    public boolean isActive() {
                        return false;
                    }

                    public boolean isCompleted() {
                        return true;
                    }

                    public boolean isCancelled() {
                        return false;
                    }

                    public boolean cancel(@Nullable Throwable cause) {
                        return false;
                    }

                    public void initCancellability() {}
                });
                // Finishes only while the fragment has an activity that is not already finishing, on
                // the main thread.
                if (ChooseCityFragment.this.getActivity() != null && !ChooseCityFragment.this.getActivity().isFinishing()) {
                    ThreadUtils.runOnMainThread(ChooseCityFragment.this::finishWithResult);
                }
            }
        });
    }

    // 1 shows the error state, 2 hides the status view.
    public final void setViewState( int state) {
        if (state == 1) {
            binding.statusView.showNetworkError();
        } else if (state == 2) {
            binding.statusView.setVisibility(View.GONE);
        }
    }

    public final void setupRecyclerView() {
        binding.cityList.setAdapter(cityAdapter);
    }

    public final void observeViewModel() {
        viewModel.getLocatedCity().observe(this, homeTitleLocationBean -> {
            // The title shows the prefix followed by the name() of the located bean's provider.
            binding.titleBar.titleText.setText("当前："+homeTitleLocationBean.getProvider().name());
        });
        // Each new list is passed to setList and then the current-city header is refreshed.
        viewModel.getCityList().observe(this, cityBeans -> {
            cityAdapter.setList(cityBeans);
            StringBuilder sb = new StringBuilder();
            sb.append("getMData:");
            sb.append(cityBeans);
            showCurrentCity();
        });
        // The province names from the view model become the adapter's chosen ids.
        viewModel.getProvinceNames().observe(this, strings -> cityAdapter.setChosenIds(strings));
        // Each location emitted by the view model starts fetchCityData.
        viewModel.getLocationLiveData().observe(this, this::fetchCityData);
        checkNetworkState();
    }

    /**
     * When the view model has no located city yet, the current-city header is hidden.
     */
    public final void showCurrentCity() {
        HomeTitleLocationBean located = viewModel.getLocatedCity().getValue();
        if (located != null) {
            binding.currentCityLayout.setVisibility(View.VISIBLE);
            binding.currentCityName.setText(located.getProvider().name());
        } else {
            binding.currentCityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Province, city, district: a tap on a province opens its cities (a municipality opens its
     * districts at once), a tap on a city opens its districts, and a tap on a district chooses it.
     */
    public final void onCityClicked(WeatherCityBean city) {
        // If the guide stack has no last node, the tap is ignored.
        ChooseCityFragmentViewModel.GuideNode level = viewModel.getGuideStack().getLast();
        if (level == null) {
            return;
        }
        if (level.isFinal()) {
            selectCity(city);
        } else if (level.getLastChoose() == null) {
            // At province level a code such as "110000" goes straight to districts, while any code
            // not in the set loads that province's cities first.
            if (municipalityCodes.contains(city.getCode())) {
                viewModel.getDistrictByProvince(city);
            } else {
                viewModel.getCityByProvince(city);
            }
        } else {
            viewModel.getDistrictByCity(city);
        }
    }

    /**
     * The loading flag blocks a second selection while one is in progress. An item the adapter
     * reports as selected is applied with selectArea and finishes at once. Any other city is added
     * on the IO thread and finishes back on the main thread.
     */
    public final void selectCity(WeatherCityBean city) {
        if ((viewModel.getLoading().getValue())) {
            return;
        }
        viewModel.getLoading().setValue(true);
        if (cityAdapter.isItemSelected(city)) {
            WeatherUtil.INSTANCE.selectArea(city.getAreaCode());
            finishWithResult();
        } else {
            final Runnable addTask = new Runnable() {
                public void run() {
                    // A new bean is built from the tapped city's area code, name, longitude,
                    // latitude and code, and that new bean is what addCity receives.
                    WeatherCityBean normalizedCity = new WeatherCityBean(city.getAreaCode(), city.getName(), city.getLon(), city.getLat(), city.getCode());
                    WeatherUtil.INSTANCE.addCity(normalizedCity);
                    ThreadUtils.runOnMainThread(() -> finishFromCallback());
                }

                private void finishFromCallback() {
                    ChooseCityFragment.this.finishWithResult();
                }
            };
            ThreadUtils.runOnIoThread(addTask);
        }
    }

    /** Goes back up one level of the province, city, district lists. */
    public final void onConfirmClick() {
        ChooseCityFragmentViewModel.GuideStack stack = viewModel.getGuideStack();
        // The stack pops only when it holds more than one level. For example, a stack of province
        // then city lists returns to the province list, while at the top level only the header is
        // refreshed.
        if (stack.getScroller() > 1) {
            stack.pop();
            cityAdapter.setList(stack.getLast().getData());
        }
        showCurrentCity();
    }

    /**
     * Without an attached activity this does nothing. Otherwise the result is set before the next
     * activity starts and the current one finishes.
     */
    public final void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            QkClusterActivity.start(getActivity());
            getActivity().finish();
        }
    }

    /**
     * Adapts onCityClicked to the Kotlin Function1 callback that the adapter expects.
     */
    private Unit selectCityAndReturn(WeatherCityBean city) {
        onCityClicked(city);
        return null;
    }
}
