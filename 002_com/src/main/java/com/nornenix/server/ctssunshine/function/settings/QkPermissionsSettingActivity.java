/*
 * Shows whether three runtime permissions (phone state, external storage write and fine location)
 * are granted, and lets the user flip a boolean kept in CommonPrefs under "charge_protect_mode".
 * onCreate fills the view fields first and then attaches the listeners. onResume calls
 * refreshChargeProtectIcon, which also redraws the permission rows, so coming back from the system
 * app-details page shows the current grants. Tapping a permission row opens that system page
 * instead of asking for the permission here. Turning the flag on is saved at once, while turning
 * it off goes through a dialog that writes false in its positive listener.
 */
package com.nornenix.server.ctssunshine.function.settings;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.nornenix.server.ctssunshine.R;
import com.nornenix.server.ctssunshine.util.PermissionStateHelper;
import com.zenralix.matrix.SystemInfo;

import app.base.BaseActivity;
import app.dialog.DialogHelper;
import app.prefs.CommonPrefs;

public class QkPermissionsSettingActivity extends BaseActivity {
    public TextView  phoneStateStatusText, storageStatusText, locationStatusText;
    public TextView backButton;
    public ImageView chargeProtectIcon;

    public FrameLayout phoneStateRow, storageRow, locationRow;


    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of this screen in
     * the task instead of piling a second copy on top of them.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, QkPermissionsSettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemInfo.setStatusBarTransparent(this,true);
        setContentView(2114584607);

        // initViews must run before setListeners, because the listeners are attached to the fields
        // it fills; in the other order those fields are still null and the first
        // setOnClickListener throws.
        initViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on first display and on each return from another screen, so both the flag icon
        // and the three permission texts are re-read every time the screen becomes visible.
        refreshChargeProtectIcon();
    }


    public final void initViews() {
        backButton = findViewById(R.id.back_button);
        phoneStateRow = findViewById(R.id.phone_state_row);
        storageRow = findViewById(R.id.storage_row);
        locationRow = findViewById(R.id.location_row);
        phoneStateStatusText = findViewById(R.id.phone_state_status_text);
        storageStatusText = findViewById(R.id.storage_status_text);
        locationStatusText = findViewById(R.id.location_status_text);
        chargeProtectIcon = findViewById(R.id.charge_protect_icon);

        // getDimension returns pixels as a float and the cast truncates, so a value of 24.75
        // becomes a 24 x 24 square for the drawable bounds.
        int iconsize = (int) getResources().getDimension(2114387985);
        Drawable backDrawable = AppCompatResources.getDrawable(QkPermissionsSettingActivity.this, 2114453874);
        backDrawable.setBounds(0, 0, iconsize, iconsize);  // Drawable inside the button

        // setCompoundDrawablesRelative uses the bounds the drawable already has, unlike the
        // WithIntrinsicBounds variant, so the setBounds call above is what gives the icon its
        // size.
        backButton.setCompoundDrawablesRelative(backDrawable, null, null, null);

    }


    public final void setListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // storage permission
        storageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });

        // Phone state permission
        phoneStateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });

        // Location permission
        locationRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings();
            }
        });
        chargeProtectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default of false means a missing key counts as off, so the first tap ever
                // takes the "turn on" branch.
                boolean isCurrentlyEnabled = CommonPrefs.Companion.getBoolean("charge_protect_mode", false);
                boolean newStatus = !isCurrentlyEnabled;

                // Trace: stored true gives newStatus false, so only the dialog is shown and
                // nothing is written yet; stored false gives newStatus true, which is saved
                // straight away.
                if (!newStatus) {
                    // Turning off: ask for confirmation first
                    showChargeProtectDialog();
                } else {
                    // Turning on: save directly and change the icon
                    CommonPrefs.Companion.putBoolean("charge_protect_mode", newStatus);
                    // newStatus is always true in this branch, so the ternary picks its first
                    // resource.
                    chargeProtectIcon.setImageResource(newStatus ? 2114453630 : 2114453629);
                }
            }
        });

    }

    /**
     * Only a positive listener is set here, and the flag is written in this method only when that
     * button is pressed; it dismisses the dialog, stores false and switches to the "off" icon
     * resource.
     */
    public final void showChargeProtectDialog() {
        DialogHelper dialog =new DialogHelper(this);
        dialog.setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                CommonPrefs.Companion.putBoolean("charge_protect_mode", false);
                chargeProtectIcon.setImageResource(2114453629);
            }
        });
        dialog.show();
    }

    public final void refreshChargeProtectIcon() {
        // Redrawing the permission rows here is what lets onResume bring both the rows and the
        // icon up to date with a single call.
        refreshPermissionStatus();
        boolean isEnabled = CommonPrefs.Companion.getBoolean("charge_protect_mode", false);
        chargeProtectIcon.setImageResource(isEnabled ? 2114453630 : 2114453629);
    }




    /**
     * Each check uses the same pair of text resources and the same pair of colour resources, the
     * first of each for granted and the second for not granted.
     */
    public final void refreshPermissionStatus() {
        if (PermissionStateHelper.INSTANCE.hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            phoneStateStatusText.setText(2114846863);
            phoneStateStatusText.setTextColor(getResources().getColor(2114322438));
        } else {
            phoneStateStatusText.setText(2114846862);
            phoneStateStatusText.setTextColor(getResources().getColor(2114322453));
        }

        if (PermissionStateHelper.INSTANCE.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            storageStatusText.setText(2114846863);
            storageStatusText.setTextColor(getResources().getColor(2114322438));
        } else {
            storageStatusText.setText(2114846862);
            storageStatusText.setTextColor(getResources().getColor(2114322453));
        }

        if (PermissionStateHelper.INSTANCE.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            locationStatusText.setText(2114846863);
            locationStatusText.setTextColor(getResources().getColor(2114322438));
        } else {
            locationStatusText.setText(2114846862);
            locationStatusText.setTextColor(getResources().getColor(2114322453));
        }
    }


    /**
     * The "package" URI with this app's package name opens the details page for this app; the rows
     * are refreshed by onResume when the user comes back.
     */
    public final void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the permission texts are refreshed here, not the flag icon.
        refreshPermissionStatus();
    }


}
