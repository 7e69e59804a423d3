/*
 * Runs the settings screen: onCreateView inflates the layout and bindSettingsClicks attaches a
 * handler to each entry. Most handlers log an analytics event and open a web page with a fixed
 * title and a string resource, or open feedback, permission settings, ad setup or a logout dialog.
 * The version entry calls showDebugInfoDialog, which acts only when AppFlags.isDebug() is true: it
 * collects app, policy, identifier, device and screen details into one text block, shows it in a
 * dialog and writes it to the public Downloads folder.
 */
package app.tabs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.bootstrap.AppApplication;
import app.dialog.LogoutDialog;
import policy.PolicyManager;
import prefs.PreferenceStore;
import tracker.EventTracker;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.function.cleanup.PrivacyPolicyManager;
import com.nornenix.server.ctssunshine.function.outside.QkNewsWebActivity;
import com.nornenix.server.ctssunshine.function.settings.QkAdSetupActivity;
import com.nornenix.server.ctssunshine.function.settings.QkFeedbackActivity;
import com.nornenix.server.ctssunshine.function.settings.QkPermissionsSettingActivity;
import com.zenralix.attribute.AttributionManager;
import com.zenralix.matrix.ComplianceChecker;
import com.zenralix.matrix.SystemInfo;
import com.zenralix.uniads.AdsManager;
import com.jalritec.module_base.AppFlags;

import java.io.FileWriter;

public class SettingsFragment extends Fragment {
    public final void bindSettingsClicks(View view) {
        // Web-page entries pass a fixed Chinese title, here the user service agreement, plus a
        // string resource read with getString at click time.
        view.findViewById(R.id.tag_service_policy_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_service_policy_click");
                QkNewsWebActivity.start(SettingsFragment.this.getActivity(), "用户服务协议", SettingsFragment.this.getString(2114846931));
            }
        });
        // Same pattern, titled as the privacy policy.
        view.findViewById(R.id.tag_privacy_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_privacy_policy_click");
                QkNewsWebActivity.start(SettingsFragment.this.getActivity(), "隐私政策", SettingsFragment.this.getString(2114846889));
            }
        });
        view.findViewById(R.id.tag_feedback_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_setting_feedback_click");
                QkFeedbackActivity.start(SettingsFragment.this.getActivity());
            }
        });
        view.findViewById(R.id.tag_privacy_set_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_setting_privacy_set_click");
                QkPermissionsSettingActivity.launch(SettingsFragment.this.getActivity());
            }
        });
        // Same pattern, titled as the app permissions page.
        view.findViewById(R.id.tag_app_authority_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_application_authority_click");
                QkNewsWebActivity.start(SettingsFragment.this.getActivity(), "应用权限", SettingsFragment.this.getString(2114846747));
            }
        });
        // Same pattern, titled as the explanation of personal information collection.
        view.findViewById(R.id.tag_collect_info_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_individual_information_click");
                QkNewsWebActivity.start(SettingsFragment.this.getActivity(), "收集个人信息说明", SettingsFragment.this.getString(2114846872));
            }
        });
        // Same pattern, titled as the third-party service list.
        view.findViewById(R.id.tag_third_service_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_third_party_service_click");
                QkNewsWebActivity.start(SettingsFragment.this.getActivity(), "第三方服务列表", SettingsFragment.this.getString(2114846934));
            }
        });
        view.findViewById(R.id.tag_version_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs no event; it calls showDebugInfoDialog, which does nothing when
                // AppFlags.isDebug() is false.
                SettingsFragment.this.showDebugInfoDialog(SettingsFragment.this.getActivity());
            }
        });
        view.findViewById(R.id.tag_logout_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_logout_click");
                // A new LogoutDialog is built on every click.
                new LogoutDialog(SettingsFragment.this.getActivity()).show();
            }
        });
        view.findViewById(R.id.ad_setup_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.with(AppApplication.appHost).event("event_setting_config_click");
                QkAdSetupActivity.start(SettingsFragment.this.getActivity());
            }
        });
        // Hides the ad setup entry and one more view by id when isHideDevEntries is true;
        // visibility 8 is View.GONE, so they take no space. Their listeners stay attached but a
        // gone view cannot be tapped.
        if (AppFlags.isHideDevEntries()) {
            view.findViewById(R.id.ad_setup_entry).setVisibility(8);
            view.findViewById(2114519585).setVisibility(8);
        }
    }

    public final void showDebugInfoDialog(Context context) {
        if (AppFlags.isDebug()) {
            StringBuilder sb = new StringBuilder();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // The app label, resolved from the application's labelRes, is shown in the header and
            // reused for the output file name.
            String string = context.getString(context.getApplicationInfo().labelRes);
            // The helpers fall back to "unknown_version_name" and -1 when package info cannot be
            // read.
            String versionName = getVersionName(context);
            int versionCode = getVersionCode(context);
            // Attribution info may be null; the attribution line then prints "null".
            AttributionManager.AttributionInfo info = AttributionManager.getInfo(context);
            SharedPreferences preferences = PreferenceStore.getInstance(context).getPreferences();
            sb.append("App: ");
            sb.append(string);
            sb.append("(");
            sb.append(context.getPackageName());
            sb.append(")");
            sb.append("\n\n");
            sb.append("VersionName: ");
            sb.append(versionName);
            sb.append("\n");
            sb.append("VersionCode: ");
            sb.append(versionCode);
            sb.append("\n");
            sb.append("Channel: ");
            sb.append(AppFlags.getChannel());
            sb.append("\n");
            sb.append("UserDimen: ");
            sb.append(ComplianceChecker.getUserDimen(context));
            sb.append("\n");
            sb.append("CommitHash: ");
            sb.append("eb7c1186d6fb3617241addaa5cadac0c5fafb54b");
            sb.append("\n\n");
            sb.append("OAID: ");
            sb.append(SystemInfo.getOaid(context));
            sb.append("\n");
            sb.append("AndroidID: ");
            sb.append(SystemInfo.getAndroidId(context));
            sb.append("\n");
            SystemInfo.getAndroidId(context);
            sb.append("GoogleADID: ");
            sb.append(SystemInfo.getAndroidId(context));
            sb.append("\n\n");
            sb.append("Policy: ");
            sb.append(PolicyManager.getInstance().getPolicy());
            sb.append("\n");
            sb.append("AD Policy: ");
            sb.append(AdsManager.getInstance().getPolicy());
            sb.append("\n");
            sb.append("审核模式: ");
            // Missing keys default to true, so an absent key_is_verify or key_pause_lazarus prints
            // true.
            sb.append(preferences.getBoolean("key_is_verify", true));
            sb.append("\n");
            sb.append("严格模式: ");
            sb.append(ComplianceChecker.isStrictMode(context));
            sb.append("\n");
            sb.append("DisableAndroidID: ");
            sb.append(ComplianceChecker.isAndroidIdDisabled(context));
            sb.append("\n");
            sb.append("Pause_lazarus: ");
            sb.append(preferences.getBoolean("key_pause_lazarus", true));
            sb.append("\n");
            sb.append("同意隐私协议: ");
            sb.append(PrivacyPolicyManager.INSTANCE.isAgreed(context));
            sb.append("\n");
            sb.append("归因: ");
            sb.append(info != null ? info.source : "null");
            sb.append("\n\n");
            sb.append("Manufacturer: ");
            sb.append(Build.MANUFACTURER);
            sb.append("\n");
            sb.append("Model: ");
            sb.append(Build.MODEL);
            sb.append("\n");
            sb.append("Product: ");
            sb.append(Build.PRODUCT);
            sb.append("\n");
            sb.append("Version.RELEASE: ");
            sb.append(Build.VERSION.RELEASE);
            sb.append("\n");
            sb.append("Version.SDK_INT: ");
            sb.append(Build.VERSION.SDK_INT);
            sb.append("\n\n");
            sb.append("ScreenWidth: ");
            sb.append(displayMetrics.widthPixels);
            sb.append("\n");
            sb.append("ScreenHeight: ");
            sb.append(displayMetrics.heightPixels);
            sb.append("\n");
            sb.append("ScreenDensity: ");
            sb.append(displayMetrics.density);
            sb.append("\n");
            sb.append("DensityDPI: ");
            sb.append(displayMetrics.densityDpi);
            sb.append("\n");
            // The TextView sits in a LinearLayout so its margins, 16dp at the sides and bottom and
            // 24dp at the top, apply inside the dialog; -2 is WRAP_CONTENT for both dimensions.
            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            int margin = SystemInfo.dp2px(context, 16);
            int topMargin = SystemInfo.dp2px(context, 24);
            // dp2px converts 3dp to pixels, added as extra spacing between lines with a multiplier
            // of 1.0.
            float lineSpacing = SystemInfo.dp2px(context, 3);
            layoutParams.setMargins(margin, topMargin, margin, margin);
            TextView textView = new TextView(context);
            textView.setText(sb.toString());
            // Selectable text lets the user copy values out of the dialog.
            textView.setTextIsSelectable(true);
            textView.setLineSpacing(lineSpacing, 1.0f);
            textView.setLayoutParams(layoutParams);
            linearLayout.addView(textView);
            // The dialog is shown before the file write, so a failed write does not stop it from
            // appearing.
            new AlertDialog.Builder(context).setView(linearLayout).show();
            try {
                // Path is the Downloads directory, a slash, the app label and the version code in
                // parentheses plus ".txt": label Foo with code 12 gives .../Foo(12).txt.
                // FileWriter truncates an existing file, so each run replaces the file for that
                // version.
                String str = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + string + "(" + versionCode + ").txt";
                FileWriter fileWriter = new FileWriter(str);
                fileWriter.flush();
                fileWriter.write(sb.toString());
                fileWriter.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent; bindSettingsClicks finds every entry inside this view, so it
        // runs before the view is returned.
        View inflate = layoutInflater.inflate(2114584664, null, false);
        bindSettingsClicks(inflate);
        return inflate;
    }

    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    /**
     * Reads versionCode for this package from the PackageManager; any exception yields -1, which
     * then shows in the dialog and the file name.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Same lookup for versionName; failure yields the fixed text unknown_version_name.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "unknown_version_name";
        }
    }
}
