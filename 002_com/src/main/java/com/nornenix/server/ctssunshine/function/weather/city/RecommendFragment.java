/*
 * The quick-add tab. It shows hot cities and hot scenic spots from RecommendViewModel in two
 * adapters, with a location bar above them. Choosing an item in either adapter calls
 * finishWithResult. The location button runs updateLocation from the base class. Each location the
 * view model then emits goes to submitAsync, which sets the shared loading flag and adds a GPS
 * entry on an IO thread. Back on the main thread, finishWithResult sets RESULT_OK on the host
 * activity, opens QkClusterActivity and finishes. A separate load state drives the loading view's
 * error and hidden states.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.server.ctssunshine.function.weather.details.QkClusterActivity;
import com.nornenix.server.ctssunshine.function.weather.util.ThreadUtils;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import nano.Weather;
import nano.Weather;

import app.base.LocationViewModel;
import databinding.FragmentRecommendBinding;
import kotlin.jvm.functions.Function1;

/**
 * @Description: 推荐界面
 */
public class RecommendFragment extends BaseLocationFragment<RecommendViewModel, FragmentRecommendBinding> {
    /**
     * Each adapter receives a callback to run when an item is chosen. Both callbacks end in
     * finishWithResult.
     */
    public final HotCityChooseAdapter hotCityAdapter = new HotCityChooseAdapter(this::onCityChosen);
    public final HotScenicChooseAdapter hotScenicAdapter = new HotScenicChooseAdapter(this::onScenicChosen);

    /**
     * The null return stands for the Kotlin Unit that the callback type expects.
     */
    private Unit onCityChosen() {
        finishWithResult();
        return null;
    }

    private Unit onScenicChosen() {
        finishWithResult();
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2114584663;
    }

    @Override
    @NonNull
    public Class<RecommendViewModel> getViewModelClass() {
        return RecommendViewModel.class;
    }

    @Override
    public void initView() {
        ((RecyclerView) binding.hotCityRecycler).setAdapter(hotCityAdapter);
        ((RecyclerView) binding.hotScenicRecycler).setAdapter(hotScenicAdapter);

        // Observers are attached before the first load is requested.
        observeData();
        viewModel.loadData();

        // The label starts with "当前：" alone. The location observer later appends the located name
        // after it.
        binding.locationBar.locationText.setText("当前：");
        binding.locationBar.locationButton.setOnClickListener(this::onLocationClick);
        binding.loadingView.setLoadingDes(2114846832);
        // Reload shows the loading state again and repeats the same loadData call as initView.
        binding.loadingView.setReloadButListener(this::onReloadClick);
    }

    private void onReloadClick(View view) {
        binding.loadingView.showLoading();
        viewModel.loadData();
    }

    private void onLocationClick(View view) {
        updateLocation();
    }

    /**
     * State 1 (the request failed) shows the error with its reload button and state 2 hides the
     * loading view. Any other value leaves the view as it is.
     */
    public final void onLoadState(int state) {
        if (state == 1) {
            binding.loadingView.showNetworkError();
        } else if (state == 2) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void observeData() {
        // Both adapters receive the same loading LiveData that submitAsync checks and sets.
        hotScenicAdapter.setFlag(viewModel.getLoading());
        hotCityAdapter.setFlag(viewModel.getLoading());
        // 监听所有类型的数据
        viewModel.getSelectedCities().observe(this, this::onHotCitiesSelected);
        viewModel.getHotCities().observe(this, hotCities -> bindHotCities(this, hotCities));
        viewModel.getSelectedScenics().observe(this, this::onHotScenicsSelected);
        viewModel.getHotScenics().observe(this, hotScenics -> bindHotScenics(this, hotScenics));
        // Every location emission is submitted. submitAsync drops it if a submit is already
        // running.
        viewModel.getLocationLiveData().observe(this, locationInfo -> handleSubmit(this, locationInfo));
        // The label shows "当前：" followed by the provider's name().
        viewModel.getLocation().observe(this, homeTitleProvider -> binding.locationBar.locationText.setText("当前：" + homeTitleProvider.getProvider().name()));
        viewModel.getLoadState().observe(this, state -> handleLoadState(this, state));
    }

    /**
     * Static bridges like this one and handleSubmit are what the observer lambdas call. Each
     * forwards to the instance method.
     */
    public static void handleLoadState(RecommendFragment sender, int state) {
        sender.onLoadState(state);
    }

    public static void handleSubmit(RecommendFragment sender, LocationViewModel.LocationInfo locationInfo) {
        sender.submitAsync(locationInfo);
    }

    /**
     * 提交内容，在 IO 线程进行
     */
    public final void submitAsync(LocationViewModel.LocationInfo locationInfo) {
        // Drops a second location, or a repeat, while a submit is running. The flag is set before
        // work starts so the check holds at once.
        if (viewModel.getLoading().getValue()) return;
        viewModel.getLoading().setValue(true);
        // addGpsEntity is called off the main thread.
        ThreadUtils.runOnIoThread(() -> submitSelection(locationInfo));
    }

    private void submitSelection(LocationViewModel.LocationInfo submitInfo) {
        // The continuation passed as the last argument discards anything resumed into it. It
        // reports an empty coroutine context, isActive false and isCompleted true, so the outcome
        // of the add is not read here.
        WeatherUtil.INSTANCE.addGpsEntity(submitInfo.getLon(), submitInfo.getLat(), submitInfo.getName(), new CancellableContinuation<Unit>() {

            @Override
            public void resume(Unit unit, @Nullable Function1<? super Throwable, Unit> function1) {

            }

            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {
            }

            @Nullable
            @Override
            public Object tryResume(Unit unit, @Nullable Object o) {
                return null;
            }

            public void completeResume(@NonNull Object o) {

            }

            @Nullable
            public Object tryResumeWithException(@NonNull Throwable throwable) {
                return null;
            }

            public boolean isActive() {
                return false;
            }

            @Override
            public void invokeOnCancellation(@NonNull Function1<? super Throwable, Unit> function1) {

            }

            @Nullable
            @Override
            public Object tryResume(Unit unit, @Nullable Object o, @Nullable Function1<? super Throwable, Unit> function1) {
                return null;
            }

            @Override
            public void resumeUndispatched(@NonNull CoroutineDispatcher coroutineDispatcher, Unit unit) {

            }

            public void resumeUndispatchedWithException(@NonNull CoroutineDispatcher coroutineDispatcher, @NonNull Throwable throwable) {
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

            public void initCancellability() {
            }
        });
        // finishWithResult runs once addGpsEntity has returned, on the main thread.
        ThreadUtils.runOnMainThread(this::finishWithResult);
    }

    /**
     * A detached fragment has no activity, and then nothing happens. Otherwise RESULT_OK is set
     * before QkClusterActivity is started and the activity is finished, the same order as the
     * search path in QkSelectCityActivity.
     */
    public final void finishWithResult() {
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            QkClusterActivity.start(getActivity());
            getActivity().finish();
        }
    }

    public static void bindHotCities(RecommendFragment sender, List<Weather.LMHotCityEntity> hotCities) {
        sender.showHotCities(hotCities);
    }

    public final void showHotCities(List<Weather.LMHotCityEntity> hotCities) {
        // The group and its list are made visible each time a list arrives. The adapter then
        // replaces its contents.
        binding.cityGroup.setVisibility(View.VISIBLE);
        ((RecyclerView) binding.hotCityRecycler).setVisibility(View.VISIBLE);
        hotCityAdapter.setList(hotCities);
    }

    /**
     * Receives a raw Set from the view model and passes it on unchanged.
     */
    private void onHotCitiesSelected(Set chosen) {
        hotCityAdapter.setChosen(chosen);
    }

    public static void bindHotScenics(RecommendFragment sender, List<Weather.LMHotScenicEntity> hotScenics) {
        sender.showHotScenics(hotScenics);
    }

    public final void showHotScenics(List<Weather.LMHotScenicEntity> hotScenics) {
        // Mirrors showHotCities for the scenic group and list.
        binding.scenicGroup.setVisibility(View.VISIBLE);
        ((RecyclerView) binding.hotScenicRecycler).setVisibility(View.VISIBLE);
        hotScenicAdapter.setList(hotScenics);
    }

    private void onHotScenicsSelected(Set chosen) {
        hotScenicAdapter.setChosen(chosen);
    }
}
