/*
 * Drives a weather detail screen whose data arrives through the view model's LiveData streams. A
 * location update triggers background work that registers the place and then requests detail data.
 * The detail response fills a three-day strip, and each day picked there is drawn into the live,
 * hourly, calendar and suggestion sections, with that day kept in a field for the suggestion
 * dialog. Two native ad loaders tied to the activity lifecycle fill the frameBottom and
 * alertLayout containers. Pull-to-refresh reloads both ads and asks for detail again.
 */
package com.nornenix.server.ctssunshine.function.weather.details;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.NetworkUtils;
import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.weather.ads.AdNativeLifeLoader;
import com.nornenix.server.ctssunshine.function.weather.bean.HomeTitleLocationBean;
import com.nornenix.server.ctssunshine.function.weather.city.QkSelectCityActivity;
import com.nornenix.server.ctssunshine.function.weather.util.ThreadUtils;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherCodeNames;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherIcon;
import com.nornenix.server.ctssunshine.function.weather.util.WeatherUtil;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.UniAds;
import com.jalritec.module_base.BaseApp;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

import nano.Weather;
import nano.Weather;
import nano.Weather;
import nano.Weather;

import app.base.BaseBindingActivity;

import databinding.DetailContentBinding;

import app.weather.adapter.SuggestionAdapter;
import app.weather.adapter.TextPair;
import app.weather.adapter.WeatherPairAdapter;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.LocationViewModel;

import detail.WeatherDetailViewModel;

import ads.bridge.NativeAd;

import adloader.AdLoadPolicy;
import adloader.AdLoaderCallback;

import kotlin.jvm.functions.Function1;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QkClusterActivity extends BaseBindingActivity<WeatherDetailViewModel, DetailContentBinding> {

    public WeatherPairAdapter detailAdapter = null;
    public SuggestionAdapter suggestionAdapter = null;
    /**
     * Created on first use in updateTimeLabel and reused after that.
     */
    public DateFormat timeFormat = null;
    /**
     * Last day passed to showDayWeather, read later by handleSuggestion; it stays null until a day
     * is selected and is reset to null when a null day arrives.
     */
    public Weather.DayWeather dayWeather = null;
    /**
     * Assigned in loadAds; reloadAds null-checks both loaders because a refresh could otherwise
     * run before they exist.
     */
    public AdNativeLifeLoader topAdLoader = null;
    public AdNativeLifeLoader bottomAdLoader = null;
    /**
     * Copied from the "from_date" extra in setupViews and only stored here.
     */
    public String passInDate = null;

    // ======= entry point =======

    public static void start(Context context) {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities that sit above an existing instance of
        // this screen in the task.
        Intent intent = new Intent(context, QkClusterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        // Layout resource id as a raw integer; it must name the layout that DetailContentBinding
        // is generated for.
        return 2114584593;
    }

    @NonNull
    @Override
    public Class<WeatherDetailViewModel> getViewModelClass() {
        return WeatherDetailViewModel.class;
    }

    /**
     * Runs on an IO thread through loadWeatherDetailAsync. The continuation passed to addGpsEntity
     * has empty or fixed-value methods, so any result it is resumed with is dropped. requestDetail
     * runs as soon as the addGpsEntity call returns, which for a suspending call can happen before
     * its work finishes.
     */
    private void loadWeatherDetail(LocationViewModel.LocationInfo locationInfo) {
        // Arguments go in longitude, latitude, name order.
        WeatherUtil.INSTANCE.addGpsEntity(locationInfo.getLon(), locationInfo.getLat(), locationInfo.getName(), new CancellableContinuation<Unit>(){
                    @NonNull
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(@NonNull Object result) {

                    }

                    @Override
                    public void resume(Unit unit, @Nullable Function1<? super Throwable, Unit> onCancellation) {

                    }

                    @Override
                    public void invokeOnCancellation(@NonNull Function1<? super Throwable, Unit> handler) {

                    }

                    @Nullable
                    @Override
                    public Object tryResume(Unit unit, @Nullable Object idempotent) {
                        return null;
                    }

                    @Nullable
                    public Object tryResumeWithException(@NonNull Throwable throwable) {
                        return null;
                    }

                    public void completeResume(@NonNull Object obj) {

                    }

                    // Together with isCompleted returning true, the continuation reports itself as
                    // already finished and never cancelled.
                    public boolean isActive() {
                        return false;
                    }

                    @Nullable
                    @Override
                    public Object tryResume(Unit unit, @Nullable Object idempotent, @Nullable Function1<? super Throwable, Unit> onCancellation) {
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
                }
        );

        viewModel.requestDetail();
    }

    /**
     * Fills every section for one day. The realtime block sets the icon, text and air fields. The
     * hourly strip needs both realtime and hour data. Calendar and suggestions are drawn
     * independently of realtime.
     */
    public final void showDayWeather(Weather.DayWeather dayWeather) {

        // Returns without touching any view once SystemInfo.isAlive reports this activity as gone,
        // so late callbacks do nothing.
        if (!SystemInfo.isAlive(this)) {
            return;
        }
        // Stored before the null check, so a null day also clears what handleSuggestion reads.
        this.dayWeather = dayWeather;

        if (dayWeather == null) {
            return;
        }

        if (dayWeather.weatherRealTime != null) {
            Weather.LMWeatherRealTimeEntity realTime = dayWeather.weatherRealTime;

            WeatherIcon.IconInfo iconInfo = WeatherIcon.INSTANCE.getIcon(
                    realTime.code, realTime.isDay, realTime.cloudCover, realTime.visibility);

            Drawable icon = AppCompatResources.getDrawable(this, iconInfo.getIconRes());
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            // The same IconInfo supplies both the icon resource here and the background applied to
            // weatherIcon just below.
            binding.pressureIcon.setImageResource(iconInfo.getIconRes());

            WeatherIcon.BackgroundInfo backgroundInfo = iconInfo.getBackground();

            binding.weatherIcon.setBackgroundResource(backgroundInfo.getResId());

            // High then low with a dash, e.g. high 25 and low 18 give "25-18°".
            binding.subtitleText.setText(String.format("%s-%s°", dayWeather.weatherRealTime.high, dayWeather.weatherRealTime.low));

            binding.gradeText.setText(dayWeather.weatherRealTime.text);

            binding.baseText.setText(String.format("空气%s", dayWeather.weatherRealTime.aqiLevel));

            binding.todayText.setText(String.format("%s", dayWeather.weatherRealTime.aqi));

            // When getAqiInfo returns null the text is cleared so a level from the previously
            // shown day does not linger.
            WeatherIcon.AqiInfo aqiInfo = WeatherIcon.getAqiInfo(dayWeather.weatherRealTime.aqi);
            if (aqiInfo != null) {
                binding.avoidText.setText(aqiInfo.getLevelText());
            } else {
                binding.avoidText.setText("");
            }

            binding.suffixText.setText(String.format("%s %s", dayWeather.weatherRealTime.windDirection, dayWeather.weatherRealTime.windLevel));

            binding.fixedText.setText(WeatherIcon.INSTANCE.getTipText(dayWeather.weatherRealTime.tipCode));

            binding.mainText.setText(WeatherCodeNames.getName(dayWeather.weatherRealTime.code));

            WeatherCodeNames.applyDayNight(dayWeather.weatherRealTime.isDay,
                    dayWeather.weatherRealTime.cloudCover);

            showLiveDetails(dayWeather.weatherRealTime);
        }
        // If weatherHours is null, the strip's visibility stays as it was; only an empty array
        // hides it along with lineBottom.
        if (dayWeather.weatherRealTime != null && dayWeather.weatherHours != null) {
            if (dayWeather.weatherHours.length > 0) {
                binding.hoursView.setVisibility(View.VISIBLE);
                binding.lineBottom.setVisibility(View.VISIBLE);
                // Arrays.asList wraps the array as a fixed-size list view without copying it.
                binding.hoursView.setHours(Arrays.asList(dayWeather.weatherHours), dayWeather.weatherRealTime);
                binding.hoursView.setWeatherBaseInfo(dayWeather.weatherRealTime);
            } else {
                binding.hoursView.setVisibility(View.GONE);
                binding.lineBottom.setVisibility(View.GONE);
            }
        }

        int realSize = dayWeather.airQualities.length;

        if (dayWeather.liveCalendar != null) {
            binding.lunarCalendarView.setDisplayDataInfo(dayWeather.liveCalendar);
        }

        if (dayWeather.liveSuggestions != null && dayWeather.liveSuggestions.length > 0) {
            binding.hoursRecycler.setVisibility(View.VISIBLE);
            // The suggestions are copied into an ArrayList so sortSuggestions reorders the copy
            // and leaves the array order as received.
            ArrayList<Weather.LMLiveSuggestionEntity> suggestionArrayList = new ArrayList<>(Arrays.asList(dayWeather.liveSuggestions));
            WeatherIcon.INSTANCE.sortSuggestions(suggestionArrayList);
            suggestionAdapter.setList(suggestionArrayList);
        } else {
            binding.hoursRecycler.setVisibility(View.GONE);
        }

        // Scrolls back to the top every time a day is shown, including when the user switches days
        // in the three-day strip.
        binding.scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Asks for a location only when WeatherUtil holds no titles yet; called from refreshData.
     */
    public final void ensureCityList() {
        if (WeatherUtil.INSTANCE.getTitles().isEmpty()) {
            viewModel.requestLocation();
        }
    }

    /**
     * Wires the four LiveData streams, then starts the first load. Location updates go off the
     * main thread, errors show the network error view, titles update the header, and detail
     * responses fill the three-day strip.
     */
    public final void observeViewModel() {
        viewModel.getLocationLiveData().observe(
                this, locationInfo -> loadWeatherDetailAsync(locationInfo));

        viewModel.getErrorLiveData().observe(this, l -> {
            binding.networkStateView.showNetworkError();
        });
        viewModel.getTitleLiveData().observe(this, titleLocationBean -> {
            showLocationTitle(titleLocationBean);
        });
        viewModel.getDetailLiveData().observe(this, detailEntity -> {
            // Stops the pull-to-refresh indicator first, so it ends on a null response as well as
            // on success.
            binding.refreshLayout.finishRefresh();
            if (detailEntity == null) {
                binding.networkStateView.showNetworkError();
            } else {
                showThreeDays(detailEntity);
                updateTimeLabel();
                binding.networkStateView.setVisibility(View.GONE);
            }
        });
        // Runs after every observer is registered, so the responses it triggers have somewhere to
        // go.
        refreshData();
    }

    /**
     * Shows the provider's name as the title. A located provider adds an end drawable and any
     * other provider clears it.
     */
    public final void showLocationTitle(HomeTitleLocationBean titleLocationBean) {
        binding.titleText.setText(titleLocationBean.getProvider().name());
        if (titleLocationBean.getProvider().isLocated()) {
            Drawable drawable = AppCompatResources.getDrawable(BaseApp.getSharedApplication(), 2114453714);
            if (drawable != null) {
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are
                // set to the intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
            binding.titleText.setCompoundDrawablesRelative(null, null, drawable, null);
        } else {
            binding.titleText.setCompoundDrawablesRelative(null, null, null, null);
        }
    }

    /**
     * Builds three label/value rows: temperature with one decimal and "°", humidity with "%",
     * pressure with "hPa". A humidity of 65 gives "65%". The labels come from string resource ids.
     */
    public final void showLiveDetails(Weather.LMWeatherRealTimeEntity realTime) {
        if (!SystemInfo.isAlive(this)) {
            return;
        }
        List<TextPair> details = new ArrayList<>();
        details.add(new TextPair(getResources().getString(2114846908), WeatherCodeNames.formatOneDecimal(realTime.temp) + "°"));
        details.add(new TextPair(getResources().getString(2114846823), realTime.humidity + "%"));
        details.add(new TextPair(getResources().getString(2114846884), realTime.pressure + "hPa"));

        detailAdapter.setList(details);
    }


    /**
     * Passes every day of the response to threeDaysView; a null response or a null day array
     * leaves the strip unchanged.
     */
    public final void showThreeDays(Weather.DetailWeatherInfoResponse dayWeather) {
        if (dayWeather != null && dayWeather.dayWeathers != null) {
            ArrayList<Weather.DayWeather> list = new ArrayList<>(Arrays.asList(dayWeather.dayWeathers));
            binding.threeDaysView.setDays(list);
        }
    }

    public final void showAdView(View adView) {
        // Clearing first keeps at most one ad view in the container when a new ad arrives.
        binding.frameBottom.removeAllViews();
        binding.frameBottom.setVisibility(View.VISIBLE);
        binding.frameBottom.addView(adView);
    }

    public final void hideAdView() {
        binding.frameBottom.setVisibility(View.GONE);
        binding.frameBottom.removeAllViews();
    }

    /**
     * The first loader renders into frameBottom through showAdView. The second places its ad
     * inside alertLayout.
     */
    public final void loadAds() {
        topAdLoader = createAdLoader("weather_details_page_native_express", binding.frameBottom);
        topAdLoader.loadAd();

        bottomAdLoader = createSecondAdLoader("weather_details_page2_native_express");
        bottomAdLoader.loadAd();
    }

    /**
     * Builds the loader for the ad inside alertLayout. The child at index 0 is kept, and the ad
     * view sits at index 1.
     */
    public final AdNativeLifeLoader createSecondAdLoader(String adCode) {
        AdNativeLifeLoader adLoader = new AdNativeLifeLoader(adCode, this, new AdLoaderCallback() {

            @Override
            public void onAdLoaded(@Nullable com.zenralix.uniads.AdHolder<NativeAd> nativeAdRef) {
                if (nativeAdRef == null || nativeAdRef.get() == null) {
                    return;
                }
                View bottomView = nativeAdRef.get().getAdView();
                if (bottomView != null) {
                    // A previous ad at index 1 is removed before adding, so alertLayout holds at
                    // most one ad beside its first child.
                    if (binding.alertLayout.getChildCount() > 1) {
                        binding.alertLayout.removeViewAt(1);
                    }
                    binding.alertLayout.addView(bottomView);
                    binding.lineTop.setVisibility(View.VISIBLE);
                    binding.alertLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailed(@Nullable String error) {
                binding.alertLayout.setVisibility(View.GONE);
                // lineTop is hidden only when an ad view was present to remove, while the layout
                // itself is hidden in every case.
                if (binding.alertLayout.getChildCount() > 1) {
                    binding.alertLayout.removeViewAt(1);
                    binding.lineTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdClosed(@Nullable UniAds ads) {
                binding.alertLayout.setVisibility(View.GONE);
                if (binding.alertLayout.getChildCount() > 1) {
                    binding.alertLayout.removeViewAt(1);
                    binding.lineTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdExpired(@Nullable UniAds ads) {
                binding.alertLayout.setVisibility(View.GONE);
                if (binding.alertLayout.getChildCount() > 1) {
                    binding.alertLayout.removeViewAt(1);
                    binding.lineTop.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDestroy() {
            }

        }, true, AdLoadPolicy.fromCode(0));
        // Registering the loader as a lifecycle observer lets it follow this activity's lifecycle
        // events.
        getLifecycle().addObserver(adLoader);
        return adLoader;
    }

    public final void reloadAds() {
        if (topAdLoader != null) {
            topAdLoader.loadAd();
        }
        if (bottomAdLoader != null) {
            bottomAdLoader.loadAd();
        }
    }

    /**
     * Writes the current time in 24-hour form followed by a fixed suffix, e.g. 9:05 pm gives
     * "21:05" before it. The device's default locale is used.
     */
    public final void updateTimeLabel() {
        if (timeFormat == null) {
            timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        }

        Date date = new Date();
        String timeString = timeFormat.format(date);
        binding.timeText.setText(String.format("%s 更新", timeString));
    }

    /**
     * setupViews must run before observeViewModel, because the adapters it creates are used by
     * showLiveDetails and showDayWeather once data arrives.
     */
    @Override
    public void initView() {
        setupViews();
        observeViewModel();
        setListeners();
        loadAds();
        initExtras();
        binding.lunarCalendarView.setTrackLocationValue("TDEvent.VALUE_WEATHER_DETAILS");
    }

    public final void initExtras() {
    }

    /**
     * Selecting a day in the three-day strip redraws the page for that day. windIcon acts as back,
     * and tempText takes clicks without acting on them.
     */
    public final void setListeners() {
        binding.threeDaysView.setSelectChange(dayInfo ->
                showDayWeather(dayInfo));
        binding.windIcon.setOnClickListener(this::onBackClick);
        binding.tempText.setOnClickListener(QkClusterActivity::onNoopClick);

        // Pull-to-refresh skips the network check and the loading state that refreshData applies,
        // and goes straight to the ads and the detail request.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadAds();
                viewModel.requestDetail();
            }
        });
        binding.networkStateView.setReloadButListener(v -> {
            refreshData();
        });
        binding.hoursRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens city selection and finishes this screen, so returning from there does not come
        // back to it.
        binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(QkClusterActivity.this, QkSelectCityActivity.class));
                finish();
            }
        });
    }

    public static void onNoopClick(View v) {
    }

    private void onBackClick(View v) {
        super.onBackPressed();
    }

    /**
     * When offline, it shows the error view and returns without any request. Otherwise it asks for
     * detail, shows the loading state, and requests a location if no cities are stored.
     */
    @SuppressLint("MissingPermission")
    public final void refreshData() {
        if (!NetworkUtils.isConnected()) {
            binding.networkStateView.showNetworkError();
            return;
        }
        viewModel.requestDetail();
        binding.networkStateView.showLoading();
        ensureCityList();
    }

    /**
     * Collects what the suggestion dialog shows. The title may be unset, which gives an empty city
     * name, and the weather text and temperatures default to "" and 0 when no realtime data is
     * held.
     */
    public final void handleSuggestion(Weather.LMLiveSuggestionEntity suggestion) {
        String suggestionName = suggestion.name;
        // replace removes every occurrence of the suffix, not only the trailing one.
        if (suggestionName.endsWith("指数")) {
            suggestionName = suggestionName.replace("指数", "");
        }
        String cityName = "";
        if (viewModel.getTitleLiveData().getValue() != null) {
            cityName = viewModel.getTitleLiveData().getValue().getProvider().name();
        }
        String weatherName = "";
        int maxTemp = 0;
        int minTemp = 0;
        if (dayWeather != null && dayWeather.weatherRealTime != null) {
            weatherName = dayWeather.weatherRealTime.text;
            maxTemp = dayWeather.weatherRealTime.high;
            minTemp = dayWeather.weatherRealTime.low;
        }
        LifeSuggestionDialog.show(this, suggestion, suggestionName, cityName, weatherName, maxTemp, minTemp);
    }

    /**
     * Prepares views before any data arrives: it adds status-bar padding, tints the refresh header
     * white, and creates both adapters.
     */
    public final void setupViews() {
        SystemInfo.setStatusBarPadding(binding.contentLayout, true);

        if (getIntent() != null && getIntent().hasExtra("from_date")) {
            passInDate = getIntent().getStringExtra("from_date");
            String dialogDate = " mPassInDate :" + passInDate;
        }

        // The refresh header's children are found by id and tinted white one by one.
        RelativeLayout header = (RelativeLayout) binding.refreshHeader;
        ((ImageView) header.findViewById(R.id.srl_classics_arrow)).setColorFilter(Color.WHITE);
        ((ImageView) header.findViewById(R.id.srl_classics_progress)).setColorFilter(Color.WHITE);
        ((TextView) header.findViewById(R.id.srl_classics_title)).setTextColor(Color.WHITE);
        ((TextView) header.findViewById(R.id.srl_classics_update)).setTextColor(Color.WHITE);

        detailAdapter = new WeatherPairAdapter();
        binding.recyclerView.setAdapter(this.detailAdapter);
        // Nested scrolling is turned off so the list scrolls with the page's scrollView instead of
        // on its own.
        binding.recyclerView.setNestedScrollingEnabled(false);

        suggestionAdapter = new SuggestionAdapter();
        // Clicking a suggestion opens the dialog built in handleSuggestion.
        suggestionAdapter.setClickListener(suggestion -> onSuggestionSelected(suggestion));
        binding.hoursRecycler.setAdapter(suggestionAdapter);
        binding.hoursRecycler.setNestedScrollingEnabled(false);
        binding.hoursView.setLogLocation("weather_details");
    }

    private void onSuggestionSelected(Weather.LMLiveSuggestionEntity suggestion) {
        handleSuggestion(suggestion);
    }

    /**
     * Builds the loader whose ads go through showAdView and hideAdView, so all four outcomes act
     * only on frameBottom.
     */
    public final AdNativeLifeLoader createAdLoader(String adCode, ViewGroup container) {
        AdNativeLifeLoader adLoader = new AdNativeLifeLoader(adCode, this, new AdLoaderCallback() {

            @Override
            public void onAdLoaded(@Nullable com.zenralix.uniads.AdHolder<NativeAd> nativeAdRef) {
                if (nativeAdRef == null || nativeAdRef.get() == null) {
                    return;
                }
                View adView = nativeAdRef.get().getAdView();
                if (adView != null) {
                    showAdView(adView);
                }
            }

            @Override
            public void onAdFailed(@Nullable String error) {
                hideAdView();
            }

            @Override
            public void onAdClosed(@Nullable UniAds ads) {
                hideAdView();
            }

            @Override
            public void onAdExpired(@Nullable UniAds ads) {
                hideAdView();
            }

            @Override
            public void onDestroy() {
            }

        }, true, AdLoadPolicy.fromCode(8));
        getLifecycle().addObserver(adLoader);
        return adLoader;
    }

    /**
     * Moves loadWeatherDetail onto an IO thread through ThreadUtils, away from the main thread
     * where LiveData delivers the location.
     */
    public final void loadWeatherDetailAsync(LocationViewModel.LocationInfo locationInfo) {
        ThreadUtils.runOnIoThread(() -> loadWeatherDetail(locationInfo));
    }

}
