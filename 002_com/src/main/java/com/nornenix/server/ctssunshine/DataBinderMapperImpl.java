/*
 * Maps this module's data-binding layouts to their binding classes and back again. A layout
 * resource id is turned into a dense local id from 1 to 55 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the one accepted string of the form "layout/<name>_0",
 * and the matching binding is constructed; a layout id not in the table yields null.
 * InnerLayoutIdLookup runs the other way, from tag string to resource id, for getLayoutId, and
 * InnerBrLookup turns binding variable ids into names for convertBrIdToString. The constants, the
 * id table, the switch and the tag map must agree entry for entry, so a layout added to one has to
 * be added to all four.
 */
package com.nornenix.server.ctssunshine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.GameTestListFragmentBinding;
import app.databinding.SearchCityActivityBinding;
import app.databinding.WifiDisconnectedDialogBinding;
import app.databinding.CleanItemBinding;
import app.databinding.GameTestListItemBinding;
import app.databinding.GameTestPingItemBinding;
import app.databinding.HomepageFunItemBinding;
import app.databinding.FullHourItemBinding;
import app.databinding.PhoneDetectResultFragmentBinding;
import app.databinding.ChooseItemAdapterBinding;
import app.databinding.NewCleanUpFragmentBinding;
import app.databinding.GameTestPingFragmentBinding;
import app.databinding.SearchCityItemBinding;
import app.databinding.AddCityEditItemBinding;
import app.databinding.OpenGpsDialogBinding;
import app.databinding.PhoneLightenActivityBinding;
import app.databinding.ExpLifeItemBinding;
import app.databinding.GameTestReportFragmentBinding;
import app.databinding.ToastLayoutBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.CleanDisplayFragmentBinding;
import app.databinding.ChooseLocationLayoutBinding;
import app.databinding.ChooseCityActivityBinding;
import app.databinding.SettingFragmentBinding;
import app.databinding.AddWeatherFragmentBinding;
import app.databinding.FmCleanItemBinding;
import app.databinding.AshRemovalActivityBinding;
import app.databinding.AntiVirusActivityBinding;
import app.databinding.OptimizeFunItemBinding;
import app.databinding.WeatherDetailsBinding;
import app.databinding.ContainerHeaderBinding;
import app.databinding.DayCardBinding;
import app.databinding.ItemDetailBinding;
import app.databinding.FrameBindingImpl;
import app.databinding.LinearContentBinding;
import app.databinding.GuidelineBinding;
import app.databinding.EditFormBinding;
import app.databinding.ImageCardBinding;
import app.databinding.DetailsPanelBinding;
import app.databinding.ListItemBinding;
import app.databinding.ImproveSpeedDialogBinding;
import app.databinding.BatteryOptimizingActivityBinding;
import app.databinding.RecommendChooseFragmentBinding;
import app.databinding.CleanExpandItemBinding;
import app.databinding.SinglePermissionDialogBinding;
import app.databinding.NetworkStateViewBinding;
import app.databinding.ThreeDaysViewBinding;
import app.databinding.AddWeatherActivityBinding;
import app.databinding.VideoCleanItemBinding;
import app.databinding.AddCityPreviewItemBinding;
import app.databinding.OneKeyBoostCompleteFragmentBinding;
import app.databinding.ChooseCityFragmentBinding;
import app.databinding.FullHoursViewBinding;
import app.databinding.AddCityDialogBinding;
import app.databinding.HeaderBarBinding;

/**
 * Both lookup tables are static and are filled in static initializers when the class is first
 * initialized, so every lookup sees all 55 entries. Instances hold no fields of their own, so any
 * number of instances behave identically and share the same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 55 with no gaps, and each one selects exactly one case in
     * getDataBinder. Starting at 1 is required: SparseIntArray.get returns 0 for a missing key, so
     * 0 is kept free to mean that this mapper does not own the layout. A new layout takes the next
     * number, 56, and also needs an entry in the id table, a case in the switch and a tag in
     * InnerLayoutIdLookup.
     */
    private static final int LAYOUT_DIALOGLIFESUGGESTION = 1;
    /**
     * Each constant name is the layout file name in upper case with its underscores removed and
     * LAYOUT_ in front. For example, qk_activity_ad_setup becomes LAYOUT_QKACTIVITYADSETUP, which
     * makes a constant easy to match to its put below.
     */
    private static final int LAYOUT_QKACTIVITYADSETUP = 2;
    private static final int LAYOUT_QKACTIVITYADDWEATHER = 3;
    private static final int LAYOUT_QKACTIVITYANTIVIRUS = 4;
    private static final int LAYOUT_QKACTIVITYASHREMOVAL = 5;
    private static final int LAYOUT_QKACTIVITYBATTERYOPTIMIZATION = 6;
    private static final int LAYOUT_QKACTIVITYBATTERYOPTIMIZING = 7;
    private static final int LAYOUT_QKACTIVITYCHOOSECITY = 8;
    private static final int LAYOUT_QKACTIVITYCLUSTER = 9;
    private static final int LAYOUT_QKACTIVITYFEEDBACK = 10;
    private static final int LAYOUT_QKACTIVITYGAMETESTLAYOUT = 11;
    private static final int LAYOUT_QKACTIVITYPERMISSIONSSETTINGS = 12;
    private static final int LAYOUT_QKACTIVITYPHONELIGHTENLAYOUT = 13;
    private static final int LAYOUT_QKACTIVITYSEARCHCITY = 14;
    private static final int LAYOUT_QKADAPTERADDCITYEDITITEM = 15;
    private static final int LAYOUT_QKADAPTERADDCITYPREVIEWITEM = 16;
    private static final int LAYOUT_QKADAPTERCHOOSEITEM = 17;
    private static final int LAYOUT_QKADAPTERSEARCHCITYITEM = 18;
    private static final int LAYOUT_QKAPPDIALOGPROGRESS = 19;
    private static final int LAYOUT_QKAPPDIALOGWIFIDISCONNECTED = 20;
    private static final int LAYOUT_QKCLEANEXPANDITEMLAYOUT = 21;
    private static final int LAYOUT_QKCLEANITEMLAYOUT = 22;
    private static final int LAYOUT_QKCSQLQXFMNEWS = 23;
    private static final int LAYOUT_QKDIALOGADDCITY = 24;
    private static final int LAYOUT_QKDIALOGIMPROVESPEED = 25;
    private static final int LAYOUT_QKDIALOGOPENGPS = 26;
    private static final int LAYOUT_QKDIALOGSINGLEPERMISSION = 27;
    private static final int LAYOUT_QKFRAGMENTADDWEATHER = 28;
    private static final int LAYOUT_QKFRAGMENTCHOOSECITY = 29;
    private static final int LAYOUT_QKFRAGMENTCLEANDISPLAY = 30;
    private static final int LAYOUT_QKFRAGMENTGAMETESTLIST = 31;
    private static final int LAYOUT_QKFRAGMENTGAMETESTPING = 32;
    private static final int LAYOUT_QKFRAGMENTGAMETESTREPORT = 33;
    private static final int LAYOUT_QKFRAGMENTNEWCLEANUP = 34;
    private static final int LAYOUT_QKFRAGMENTONEKEYBOOSTCOMPLETE = 35;
    private static final int LAYOUT_QKFRAGMENTPHONEDETECTRESULT = 36;
    private static final int LAYOUT_QKFRAGMENTRECOMMENDCHOOSE = 37;
    private static final int LAYOUT_QKFRAGMENTSETTING = 38;
    private static final int LAYOUT_QKFULLHOURSVIEW = 39;
    private static final int LAYOUT_QKHAWKEYEQXACTIVITYAPPEXITAD = 40;
    private static final int LAYOUT_QKITEMEXPLIFE = 41;
    private static final int LAYOUT_QKITEMFMCLEANLAYOUT = 42;
    private static final int LAYOUT_QKITEMFULLHOURVIEW = 43;
    private static final int LAYOUT_QKITEMGAMETESTLISTLAYOUT = 44;
    private static final int LAYOUT_QKITEMGAMETESTPINGLAYOUT = 45;
    private static final int LAYOUT_QKITEMGAMETESTREPORTLAYOUT = 46;
    private static final int LAYOUT_QKITEMHOMEPAGEFUNLAYOUT = 47;
    private static final int LAYOUT_QKITEMOPTIMIZEFUNLAYOUT = 48;
    private static final int LAYOUT_QKLAYOUTCHOOSELOCATION = 49;
    private static final int LAYOUT_QKLAYOUTTHREEDAYSVIEW = 50;
    private static final int LAYOUT_QKLBESECACTIVITYAWARDLAYOUT = 51;
    private static final int LAYOUT_QKLBESECLAYOUTTOTAST = 52;
    private static final int LAYOUT_QKVIDEOCLEANITEMLAYOUT = 53;
    private static final int LAYOUT_QKVIEWFORECASTLUNARCALENDARLAYOUT = 54;
    private static final int LAYOUT_QKVIEWNETWORKSTATELAYOUT = 55;
    /**
     * Keys are R.layout resource ids and values are the local ids above. The initial capacity of
     * 55 equals the number of puts in the static block that follows, so the backing arrays start
     * at the size of the full set.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);
    static {
        // SparseIntArray keeps its keys sorted by value, so the order of these puts does not
        // affect lookups. They follow the alphabetical order of the layout names, as do the
        // constants and the tag map, which lets the three lists be compared line by line. For
        // example, R.layout.qk_fragment_setting is stored here with the value 38.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_life_suggestion, LAYOUT_DIALOGLIFESUGGESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_ad_setup, LAYOUT_QKACTIVITYADSETUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_add_weather, LAYOUT_QKACTIVITYADDWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_anti_virus, LAYOUT_QKACTIVITYANTIVIRUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_ash_removal, LAYOUT_QKACTIVITYASHREMOVAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_battery_optimization, LAYOUT_QKACTIVITYBATTERYOPTIMIZATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_battery_optimizing, LAYOUT_QKACTIVITYBATTERYOPTIMIZING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_choose_city, LAYOUT_QKACTIVITYCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_cluster, LAYOUT_QKACTIVITYCLUSTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_feedback, LAYOUT_QKACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_game_test_layout, LAYOUT_QKACTIVITYGAMETESTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_permissions_settings, LAYOUT_QKACTIVITYPERMISSIONSSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_phone_lighten_layout, LAYOUT_QKACTIVITYPHONELIGHTENLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_activity_search_city, LAYOUT_QKACTIVITYSEARCHCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_adapter_add_city_edit_item, LAYOUT_QKADAPTERADDCITYEDITITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_adapter_add_city_preview_item, LAYOUT_QKADAPTERADDCITYPREVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_adapter_choose_item, LAYOUT_QKADAPTERCHOOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_adapter_search_city_item, LAYOUT_QKADAPTERSEARCHCITYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_app_dialog_progress, LAYOUT_QKAPPDIALOGPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_app_dialog_wifi_disconnected, LAYOUT_QKAPPDIALOGWIFIDISCONNECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_clean_expand_item_layout, LAYOUT_QKCLEANEXPANDITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_clean_item_layout, LAYOUT_QKCLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_csql_qx_fm_news, LAYOUT_QKCSQLQXFMNEWS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_dialog_add_city, LAYOUT_QKDIALOGADDCITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_dialog_improve_speed, LAYOUT_QKDIALOGIMPROVESPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_dialog_open_gps, LAYOUT_QKDIALOGOPENGPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_dialog_single_permission, LAYOUT_QKDIALOGSINGLEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_add_weather, LAYOUT_QKFRAGMENTADDWEATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_choose_city, LAYOUT_QKFRAGMENTCHOOSECITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_clean_display, LAYOUT_QKFRAGMENTCLEANDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_game_test_list, LAYOUT_QKFRAGMENTGAMETESTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_game_test_ping, LAYOUT_QKFRAGMENTGAMETESTPING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_game_test_report, LAYOUT_QKFRAGMENTGAMETESTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_new_clean_up, LAYOUT_QKFRAGMENTNEWCLEANUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_one_key_boost_complete, LAYOUT_QKFRAGMENTONEKEYBOOSTCOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_phone_detect_result, LAYOUT_QKFRAGMENTPHONEDETECTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_recommend_choose, LAYOUT_QKFRAGMENTRECOMMENDCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_fragment_setting, LAYOUT_QKFRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_full_hours_view, LAYOUT_QKFULLHOURSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_hawkeye_qx_activity_app_exit_ad, LAYOUT_QKHAWKEYEQXACTIVITYAPPEXITAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_exp_life, LAYOUT_QKITEMEXPLIFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_fm_clean_layout, LAYOUT_QKITEMFMCLEANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_full_hour_view, LAYOUT_QKITEMFULLHOURVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_game_test_list_layout, LAYOUT_QKITEMGAMETESTLISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_game_test_ping_layout, LAYOUT_QKITEMGAMETESTPINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_game_test_report_layout, LAYOUT_QKITEMGAMETESTREPORTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_homepage_fun_layout, LAYOUT_QKITEMHOMEPAGEFUNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_item_optimize_fun_layout, LAYOUT_QKITEMOPTIMIZEFUNLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_layout_choose_location, LAYOUT_QKLAYOUTCHOOSELOCATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_layout_three_days_view, LAYOUT_QKLAYOUTTHREEDAYSVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_lbesec_activity_award_layout, LAYOUT_QKLBESECACTIVITYAWARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_lbesec_layout_totast, LAYOUT_QKLBESECLAYOUTTOTAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_video_clean_item_layout, LAYOUT_QKVIDEOCLEANITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_view_forecast_lunar_calendar_layout, LAYOUT_QKVIEWFORECASTLUNARCALENDARLAYOUT);
        // This is the 55th and last put, which gives the highest local id. The tag map in
        // InnerLayoutIdLookup ends with the same layout, so both tables close on the same entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qk_view_network_state_layout, LAYOUT_QKVIEWNETWORKSTATELAYOUT);
    }

    /**
     * This mapper covers only the layouts listed here. Layouts of com.jalritec.module_base are
     * resolved by the mapper returned from this method, so both must be registered for their
     * bindings to be found.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly one mapper, so a capacity of 1 fits it with no growth. A new list
        // and a new mapper instance are created on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.jalritec.module_base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a layout inflated with a single root view. For a layout id in the
     * table, the root's tag must be present and must equal the one string for that layout,
     * otherwise an exception is thrown; only a layout id missing from the table returns null
     * quietly. Example: R.layout.qk_fragment_setting looks up to 38, the tag must be
     * "layout/qk_fragment_setting_0", and a SettingFragmentBinding is then built from component
     * and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For an unknown layout id the lookup gives 0, which fails the check below, so control
        // goes straight to the null return at the end of the method.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the root view's tag is read. The comparisons below call equals on the String
            // constant, so a tag of any type can be compared, but only a String with exactly the
            // expected text will match.
            final Object tag = view.getTag();
            // A missing tag on a layout that this mapper owns is treated as an error rather than a
            // miss. The RuntimeException stops the caller, unlike the null returned for layouts
            // that are not in the table.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local id from 1 to 55 has a case here, and each case either returns a binding
            // or throws. So once the lookup succeeds, control never reaches the final return. Each
            // accepted tag is "layout/" plus the layout name plus "_0"; the same strings are the
            // keys of InnerLayoutIdLookup, so a change to one must be made in the other.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGLIFESUGGESTION: {
                    if ("layout/dialog_life_suggestion_0".equals(tag)) {
                        // The layout dialog_life_suggestion is bound by HeaderBarBinding. Binding
                        // class names in this switch do not always follow the layout names, so
                        // this switch is the place to look up which class a layout uses.
                        return new HeaderBarBinding(component, view);
                    }
                    // The message names the expected layout and echoes the tag that was actually
                    // found. For example, a view tagged "layout/qk_fragment_setting_0" that is
                    // passed in with this layout id reports that tag, which points to the mix-up.
                    throw new IllegalArgumentException("The tag for dialog_life_suggestion is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYADSETUP: {
                    if ("layout/qk_activity_ad_setup_0".equals(tag)) {
                        // The layout qk_activity_ad_setup is bound by ListItemBinding, not by a
                        // class named after the layout.
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_ad_setup is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYADDWEATHER: {
                    if ("layout/qk_activity_add_weather_0".equals(tag)) {
                        return new AddWeatherActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_add_weather is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYANTIVIRUS: {
                    if ("layout/qk_activity_anti_virus_0".equals(tag)) {
                        return new AntiVirusActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_anti_virus is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYASHREMOVAL: {
                    if ("layout/qk_activity_ash_removal_0".equals(tag)) {
                        return new AshRemovalActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_ash_removal is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYBATTERYOPTIMIZATION: {
                    if ("layout/qk_activity_battery_optimization_0".equals(tag)) {
                        // The layout qk_activity_battery_optimization is bound by
                        // DetailsPanelBinding. The neighbouring qk_activity_battery_optimizing
                        // uses BatteryOptimizingActivityBinding instead, so the two similar names
                        // lead to different classes and different tags.
                        return new DetailsPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_battery_optimization is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYBATTERYOPTIMIZING: {
                    if ("layout/qk_activity_battery_optimizing_0".equals(tag)) {
                        // The tag text differs from the case above only in "optimizing" versus
                        // "optimization". A view inflated from one of these layouts but passed in
                        // with the other layout's id throws here instead of being bound to the
                        // wrong class.
                        return new BatteryOptimizingActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_battery_optimizing is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYCHOOSECITY: {
                    if ("layout/qk_activity_choose_city_0".equals(tag)) {
                        return new ChooseCityActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_choose_city is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYCLUSTER: {
                    if ("layout/qk_activity_cluster_0".equals(tag)) {
                        // The layout qk_activity_cluster is bound by WeatherDetailsBinding.
                        return new WeatherDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_cluster is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYFEEDBACK: {
                    if ("layout/qk_activity_feedback_0".equals(tag)) {
                        // The layout qk_activity_feedback is bound by EditFormBinding.
                        return new EditFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_feedback is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYGAMETESTLAYOUT: {
                    if ("layout/qk_activity_game_test_layout_0".equals(tag)) {
                        // The layout qk_activity_game_test_layout is bound by FrameBindingImpl,
                        // which is the only imported class with the Impl suffix. It is still
                        // constructed directly with component and view, like every other binding
                        // in this switch.
                        return new FrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_game_test_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYPERMISSIONSSETTINGS: {
                    if ("layout/qk_activity_permissions_settings_0".equals(tag)) {
                        // The layout qk_activity_permissions_settings is bound by DayCardBinding.
                        return new DayCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_permissions_settings is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYPHONELIGHTENLAYOUT: {
                    if ("layout/qk_activity_phone_lighten_layout_0".equals(tag)) {
                        return new PhoneLightenActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_phone_lighten_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKACTIVITYSEARCHCITY: {
                    if ("layout/qk_activity_search_city_0".equals(tag)) {
                        return new SearchCityActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_activity_search_city is invalid. Received: " + tag);
                }
                case  LAYOUT_QKADAPTERADDCITYEDITITEM: {
                    if ("layout/qk_adapter_add_city_edit_item_0".equals(tag)) {
                        return new AddCityEditItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_adapter_add_city_edit_item is invalid. Received: " + tag);
                }
                case  LAYOUT_QKADAPTERADDCITYPREVIEWITEM: {
                    if ("layout/qk_adapter_add_city_preview_item_0".equals(tag)) {
                        return new AddCityPreviewItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_adapter_add_city_preview_item is invalid. Received: " + tag);
                }
                case  LAYOUT_QKADAPTERCHOOSEITEM: {
                    if ("layout/qk_adapter_choose_item_0".equals(tag)) {
                        return new ChooseItemAdapterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_adapter_choose_item is invalid. Received: " + tag);
                }
                case  LAYOUT_QKADAPTERSEARCHCITYITEM: {
                    if ("layout/qk_adapter_search_city_item_0".equals(tag)) {
                        return new SearchCityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_adapter_search_city_item is invalid. Received: " + tag);
                }
                case  LAYOUT_QKAPPDIALOGPROGRESS: {
                    if ("layout/qk_app_dialog_progress_0".equals(tag)) {
                        return new ProgressDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_app_dialog_progress is invalid. Received: " + tag);
                }
                case  LAYOUT_QKAPPDIALOGWIFIDISCONNECTED: {
                    if ("layout/qk_app_dialog_wifi_disconnected_0".equals(tag)) {
                        return new WifiDisconnectedDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_app_dialog_wifi_disconnected is invalid. Received: " + tag);
                }
                case  LAYOUT_QKCLEANEXPANDITEMLAYOUT: {
                    if ("layout/qk_clean_expand_item_layout_0".equals(tag)) {
                        return new CleanExpandItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_clean_expand_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKCLEANITEMLAYOUT: {
                    if ("layout/qk_clean_item_layout_0".equals(tag)) {
                        return new CleanItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_clean_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKCSQLQXFMNEWS: {
                    if ("layout/qk_csql_qx_fm_news_0".equals(tag)) {
                        // The layout qk_csql_qx_fm_news is bound by LinearContentBinding.
                        return new LinearContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_csql_qx_fm_news is invalid. Received: " + tag);
                }
                case  LAYOUT_QKDIALOGADDCITY: {
                    if ("layout/qk_dialog_add_city_0".equals(tag)) {
                        return new AddCityDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_dialog_add_city is invalid. Received: " + tag);
                }
                case  LAYOUT_QKDIALOGIMPROVESPEED: {
                    if ("layout/qk_dialog_improve_speed_0".equals(tag)) {
                        return new ImproveSpeedDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_dialog_improve_speed is invalid. Received: " + tag);
                }
                case  LAYOUT_QKDIALOGOPENGPS: {
                    if ("layout/qk_dialog_open_gps_0".equals(tag)) {
                        return new OpenGpsDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_dialog_open_gps is invalid. Received: " + tag);
                }
                case  LAYOUT_QKDIALOGSINGLEPERMISSION: {
                    if ("layout/qk_dialog_single_permission_0".equals(tag)) {
                        return new SinglePermissionDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_dialog_single_permission is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTADDWEATHER: {
                    if ("layout/qk_fragment_add_weather_0".equals(tag)) {
                        return new AddWeatherFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_add_weather is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTCHOOSECITY: {
                    if ("layout/qk_fragment_choose_city_0".equals(tag)) {
                        return new ChooseCityFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_choose_city is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTCLEANDISPLAY: {
                    if ("layout/qk_fragment_clean_display_0".equals(tag)) {
                        return new CleanDisplayFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_clean_display is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTGAMETESTLIST: {
                    if ("layout/qk_fragment_game_test_list_0".equals(tag)) {
                        // The three game-test fragment layouts in this and the next two cases each
                        // get their own fragment binding. Their item layouts, further down, are
                        // handled by separate cases with separate classes.
                        return new GameTestListFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_game_test_list is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTGAMETESTPING: {
                    if ("layout/qk_fragment_game_test_ping_0".equals(tag)) {
                        return new GameTestPingFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_game_test_ping is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTGAMETESTREPORT: {
                    if ("layout/qk_fragment_game_test_report_0".equals(tag)) {
                        return new GameTestReportFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_game_test_report is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTNEWCLEANUP: {
                    if ("layout/qk_fragment_new_clean_up_0".equals(tag)) {
                        return new NewCleanUpFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_new_clean_up is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTONEKEYBOOSTCOMPLETE: {
                    if ("layout/qk_fragment_one_key_boost_complete_0".equals(tag)) {
                        return new OneKeyBoostCompleteFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_one_key_boost_complete is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTPHONEDETECTRESULT: {
                    if ("layout/qk_fragment_phone_detect_result_0".equals(tag)) {
                        return new PhoneDetectResultFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_phone_detect_result is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTRECOMMENDCHOOSE: {
                    if ("layout/qk_fragment_recommend_choose_0".equals(tag)) {
                        return new RecommendChooseFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_recommend_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFRAGMENTSETTING: {
                    if ("layout/qk_fragment_setting_0".equals(tag)) {
                        return new SettingFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_fragment_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_QKFULLHOURSVIEW: {
                    if ("layout/qk_full_hours_view_0".equals(tag)) {
                        return new FullHoursViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_full_hours_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QKHAWKEYEQXACTIVITYAPPEXITAD: {
                    if ("layout/qk_hawkeye_qx_activity_app_exit_ad_0".equals(tag)) {
                        // The layout qk_hawkeye_qx_activity_app_exit_ad is bound by
                        // ImageCardBinding.
                        return new ImageCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_hawkeye_qx_activity_app_exit_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMEXPLIFE: {
                    if ("layout/qk_item_exp_life_0".equals(tag)) {
                        return new ExpLifeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_exp_life is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMFMCLEANLAYOUT: {
                    if ("layout/qk_item_fm_clean_layout_0".equals(tag)) {
                        return new FmCleanItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_fm_clean_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMFULLHOURVIEW: {
                    if ("layout/qk_item_full_hour_view_0".equals(tag)) {
                        return new FullHourItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_full_hour_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMGAMETESTLISTLAYOUT: {
                    if ("layout/qk_item_game_test_list_layout_0".equals(tag)) {
                        return new GameTestListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_game_test_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMGAMETESTPINGLAYOUT: {
                    if ("layout/qk_item_game_test_ping_layout_0".equals(tag)) {
                        return new GameTestPingItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_game_test_ping_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMGAMETESTREPORTLAYOUT: {
                    if ("layout/qk_item_game_test_report_layout_0".equals(tag)) {
                        // The layout qk_item_game_test_report_layout is bound by
                        // ItemDetailBinding. The list and ping item layouts just above use
                        // GameTestListItemBinding and GameTestPingItemBinding instead.
                        return new ItemDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_game_test_report_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMHOMEPAGEFUNLAYOUT: {
                    if ("layout/qk_item_homepage_fun_layout_0".equals(tag)) {
                        return new HomepageFunItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_homepage_fun_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKITEMOPTIMIZEFUNLAYOUT: {
                    if ("layout/qk_item_optimize_fun_layout_0".equals(tag)) {
                        return new OptimizeFunItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_item_optimize_fun_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKLAYOUTCHOOSELOCATION: {
                    if ("layout/qk_layout_choose_location_0".equals(tag)) {
                        return new ChooseLocationLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_layout_choose_location is invalid. Received: " + tag);
                }
                case  LAYOUT_QKLAYOUTTHREEDAYSVIEW: {
                    if ("layout/qk_layout_three_days_view_0".equals(tag)) {
                        return new ThreeDaysViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_layout_three_days_view is invalid. Received: " + tag);
                }
                case  LAYOUT_QKLBESECACTIVITYAWARDLAYOUT: {
                    if ("layout/qk_lbesec_activity_award_layout_0".equals(tag)) {
                        // The layout qk_lbesec_activity_award_layout is bound by
                        // ContainerHeaderBinding.
                        return new ContainerHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_lbesec_activity_award_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKLBESECLAYOUTTOTAST: {
                    if ("layout/qk_lbesec_layout_totast_0".equals(tag)) {
                        // The layout qk_lbesec_layout_totast is bound by ToastLayoutBinding, and
                        // its tag keeps the spelling of the layout name exactly.
                        return new ToastLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_lbesec_layout_totast is invalid. Received: " + tag);
                }
                case  LAYOUT_QKVIDEOCLEANITEMLAYOUT: {
                    if ("layout/qk_video_clean_item_layout_0".equals(tag)) {
                        return new VideoCleanItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_video_clean_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKVIEWFORECASTLUNARCALENDARLAYOUT: {
                    if ("layout/qk_view_forecast_lunar_calendar_layout_0".equals(tag)) {
                        // The layout qk_view_forecast_lunar_calendar_layout is bound by
                        // GuidelineBinding.
                        return new GuidelineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_view_forecast_lunar_calendar_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_QKVIEWNETWORKSTATELAYOUT: {
                    if ("layout/qk_view_network_state_layout_0".equals(tag)) {
                        // This is the case for local id 55, the last one. A new layout needs its
                        // own case after it, in the same return-or-throw shape, so that no local
                        // id can fall through to the null return.
                        return new NetworkStateViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for qk_view_network_state_layout is invalid. Received: " + tag);
                }
            }
        }
        // This is reached only when layoutId is not one of the 55 resource ids in the table.
        // Returning null leaves the layout to other mappers, such as the one from
        // collectDependencies.
        return null;
    }

    /**
     * Handles layouts whose binding spans several root views. A null or empty array returns null
     * before any lookup is made. For a layout in the table, only the first view's tag is checked,
     * and only for presence. The method then returns null whether the id is known or not, so none
     * of this module's bindings are built through this overload; they come only from the
     * single-view overload.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The length check is needed before views[0] is read below, since an empty array would
        // otherwise throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // As in the single-view overload, a known layout whose first view has no tag raises a
            // RuntimeException instead of returning null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Does the reverse of the tag check in getDataBinder: it takes a root view tag and gives the
     * R.layout id, or 0 when the tag is null or not stored. For example,
     * "layout/qk_item_exp_life_0" gives R.layout.qk_item_exp_life, while
     * "layout/qk_item_exp_life_1" gives 0 because only the _0 form is stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 directly, the same value an unknown tag gets, so callers need to
        // test for 0 only.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds Integer values, so a miss comes back as null. The conditional turns that
        // into 0 before unboxing, which on null would otherwise throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Looks up the name of a binding variable id in InnerBrLookup. Only id 0 is registered, so 0
     * returns "_all" and any other id, for example 3, returns null, because SparseArray.get yields
     * null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Table from binding variable id to name, read only by convertBrIdToString. Its capacity of 1
     * matches its single entry.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the only key, so every other id passed to convertBrIdToString comes back as
            // null.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Table from tag string to R.layout id, read only by getLayoutId. Its 55 keys are the same
     * strings that the cases in getDataBinder accept, and its values are the resource ids that key
     * INTERNAL_LAYOUT_ID_LOOKUP. So a tag resolved here and then looked up in that table lands on
     * the case that accepts the same tag.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 55 equals the number of puts in the static block below. Keys are
         * compared with String.equals, so a tag must match character for character, including case
         * and the _0 suffix.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

        static {
            // Every key has the form "layout/<name>_0", the same form getDataBinder requires. For
            // example, this entry maps "layout/dialog_life_suggestion_0" back to
            // R.layout.dialog_life_suggestion, whose local id is 1.
            sKeys.put("layout/dialog_life_suggestion_0", R.layout.dialog_life_suggestion);
            sKeys.put("layout/qk_activity_ad_setup_0", R.layout.qk_activity_ad_setup);
            sKeys.put("layout/qk_activity_add_weather_0", R.layout.qk_activity_add_weather);
            sKeys.put("layout/qk_activity_anti_virus_0", R.layout.qk_activity_anti_virus);
            sKeys.put("layout/qk_activity_ash_removal_0", R.layout.qk_activity_ash_removal);
            sKeys.put("layout/qk_activity_battery_optimization_0", R.layout.qk_activity_battery_optimization);
            sKeys.put("layout/qk_activity_battery_optimizing_0", R.layout.qk_activity_battery_optimizing);
            sKeys.put("layout/qk_activity_choose_city_0", R.layout.qk_activity_choose_city);
            sKeys.put("layout/qk_activity_cluster_0", R.layout.qk_activity_cluster);
            sKeys.put("layout/qk_activity_feedback_0", R.layout.qk_activity_feedback);
            sKeys.put("layout/qk_activity_game_test_layout_0", R.layout.qk_activity_game_test_layout);
            sKeys.put("layout/qk_activity_permissions_settings_0", R.layout.qk_activity_permissions_settings);
            sKeys.put("layout/qk_activity_phone_lighten_layout_0", R.layout.qk_activity_phone_lighten_layout);
            sKeys.put("layout/qk_activity_search_city_0", R.layout.qk_activity_search_city);
            sKeys.put("layout/qk_adapter_add_city_edit_item_0", R.layout.qk_adapter_add_city_edit_item);
            sKeys.put("layout/qk_adapter_add_city_preview_item_0", R.layout.qk_adapter_add_city_preview_item);
            sKeys.put("layout/qk_adapter_choose_item_0", R.layout.qk_adapter_choose_item);
            sKeys.put("layout/qk_adapter_search_city_item_0", R.layout.qk_adapter_search_city_item);
            sKeys.put("layout/qk_app_dialog_progress_0", R.layout.qk_app_dialog_progress);
            sKeys.put("layout/qk_app_dialog_wifi_disconnected_0", R.layout.qk_app_dialog_wifi_disconnected);
            sKeys.put("layout/qk_clean_expand_item_layout_0", R.layout.qk_clean_expand_item_layout);
            sKeys.put("layout/qk_clean_item_layout_0", R.layout.qk_clean_item_layout);
            sKeys.put("layout/qk_csql_qx_fm_news_0", R.layout.qk_csql_qx_fm_news);
            sKeys.put("layout/qk_dialog_add_city_0", R.layout.qk_dialog_add_city);
            sKeys.put("layout/qk_dialog_improve_speed_0", R.layout.qk_dialog_improve_speed);
            sKeys.put("layout/qk_dialog_open_gps_0", R.layout.qk_dialog_open_gps);
            sKeys.put("layout/qk_dialog_single_permission_0", R.layout.qk_dialog_single_permission);
            // The value here, R.layout.qk_fragment_add_weather, looks up to local id 28 in
            // INTERNAL_LAYOUT_ID_LOOKUP. That case accepts exactly this key as its tag and builds
            // AddWeatherFragmentBinding.
            sKeys.put("layout/qk_fragment_add_weather_0", R.layout.qk_fragment_add_weather);
            sKeys.put("layout/qk_fragment_choose_city_0", R.layout.qk_fragment_choose_city);
            sKeys.put("layout/qk_fragment_clean_display_0", R.layout.qk_fragment_clean_display);
            sKeys.put("layout/qk_fragment_game_test_list_0", R.layout.qk_fragment_game_test_list);
            sKeys.put("layout/qk_fragment_game_test_ping_0", R.layout.qk_fragment_game_test_ping);
            sKeys.put("layout/qk_fragment_game_test_report_0", R.layout.qk_fragment_game_test_report);
            sKeys.put("layout/qk_fragment_new_clean_up_0", R.layout.qk_fragment_new_clean_up);
            sKeys.put("layout/qk_fragment_one_key_boost_complete_0", R.layout.qk_fragment_one_key_boost_complete);
            sKeys.put("layout/qk_fragment_phone_detect_result_0", R.layout.qk_fragment_phone_detect_result);
            sKeys.put("layout/qk_fragment_recommend_choose_0", R.layout.qk_fragment_recommend_choose);
            sKeys.put("layout/qk_fragment_setting_0", R.layout.qk_fragment_setting);
            sKeys.put("layout/qk_full_hours_view_0", R.layout.qk_full_hours_view);
            sKeys.put("layout/qk_hawkeye_qx_activity_app_exit_ad_0", R.layout.qk_hawkeye_qx_activity_app_exit_ad);
            sKeys.put("layout/qk_item_exp_life_0", R.layout.qk_item_exp_life);
            sKeys.put("layout/qk_item_fm_clean_layout_0", R.layout.qk_item_fm_clean_layout);
            sKeys.put("layout/qk_item_full_hour_view_0", R.layout.qk_item_full_hour_view);
            sKeys.put("layout/qk_item_game_test_list_layout_0", R.layout.qk_item_game_test_list_layout);
            sKeys.put("layout/qk_item_game_test_ping_layout_0", R.layout.qk_item_game_test_ping_layout);
            sKeys.put("layout/qk_item_game_test_report_layout_0", R.layout.qk_item_game_test_report_layout);
            sKeys.put("layout/qk_item_homepage_fun_layout_0", R.layout.qk_item_homepage_fun_layout);
            sKeys.put("layout/qk_item_optimize_fun_layout_0", R.layout.qk_item_optimize_fun_layout);
            sKeys.put("layout/qk_layout_choose_location_0", R.layout.qk_layout_choose_location);
            sKeys.put("layout/qk_layout_three_days_view_0", R.layout.qk_layout_three_days_view);
            sKeys.put("layout/qk_lbesec_activity_award_layout_0", R.layout.qk_lbesec_activity_award_layout);
            sKeys.put("layout/qk_lbesec_layout_totast_0", R.layout.qk_lbesec_layout_totast);
            sKeys.put("layout/qk_video_clean_item_layout_0", R.layout.qk_video_clean_item_layout);
            sKeys.put("layout/qk_view_forecast_lunar_calendar_layout_0", R.layout.qk_view_forecast_lunar_calendar_layout);
            // This is the last of the 55 entries and matches local id 55. A layout added above
            // must also be added here, or getLayoutId returns 0 for its tag even though
            // getDataBinder can bind it.
            sKeys.put("layout/qk_view_network_state_layout_0", R.layout.qk_view_network_state_layout);
        }
    }
}
