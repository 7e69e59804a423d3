/*
 * A base fragment for screens that need the device location. updateLocation decides the path: if
 * the location permission is held, it shows a progress dialog and asks the view model for a
 * location. Otherwise it opens one of two permission prompts. The dialog and permissionHelper
 * fields are shared by these paths, and each new prompt dismisses the one it replaces. Location
 * errors reported by the view model close the dialog. When the system permission request comes
 * back granted, the hosting activity is finished.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.util.PermissionStateHelper;
import com.zenralix.matrix.SystemInfo;

import app.base.BaseBindingFragment;
import app.base.LocationViewModel;
import app.dialog.ContentDialog;
import app.permission.PermissionRequester;
import app.permission.ProgressFooter;

/**
 * @Description: 一个有位置的Fragment
 */
public abstract class BaseLocationFragment<T extends LocationViewModel, S extends ViewDataBinding> extends BaseBindingFragment<T, S> {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The observer is tied to the view lifecycle, so it is removed with the view. Any location
        // error closes the progress dialog that updateLocation opened.
        viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), locationError -> {
            dialog.dismiss();
        });
        // Runs only after super has built the view and the error observer is attached.
        onViewReady();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A detached fragment has no context, and the permission check below needs one.
        if (getContext() == null) return;

        // Only a result carrying REQUEST_PERMISSION, with the permission now held, finishes the
        // host activity. A denial leaves it open.
        if (requestCode == REQUEST_PERMISSION && PermissionStateHelper.INSTANCE.hasPermission(getContext())) {
            if (getActivity() != null) getActivity().finish();
        }
    }

    /**
     * Created on the first updateLocation call that has permission, then reused and shown again on
     * later calls.
     */
    public ContentDialog dialog = null;
    /**
     * Holds the prompt currently shown. Both request methods dismiss it before replacing it, so at
     * most one of their prompts is open.
     */
    public PermissionRequester permissionHelper = null;

    public final void requestLocation() {
        // Returns without a prompt when SystemInfo.isAlive reports false for the host activity.
        if (!SystemInfo.isAlive(getActivity())) return;
        if (permissionHelper != null) permissionHelper.dismiss();
        permissionHelper = new PermissionRequester(getActivity());
        // The grant button only closes the prompt. The null return stands for the Kotlin Unit that
        // the callback type expects.
        permissionHelper.bindGrantButton(getActivity(), () -> {
            permissionHelper.dismiss();
            return null;
        });
    }

    public final void onViewReady() {

    }

    /**
     * Three outcomes, in this order: permission held leads to the progress dialog plus a location
     * request; the rationale case leads to requestLocation; any other case leads to
     * requestPermissionsForLocation.
     */
    public void updateLocation() {
        if (getContext() == null) return;

        if (PermissionStateHelper.INSTANCE.hasPermission(getContext())) {
            // 发起显示的动作
            if (dialog == null) {
                dialog = new ProgressFooter(getContext());
            }
            dialog.show();
            viewModel.requestLocation();    // 请求定位
            return;
        }

        if (PermissionStateHelper.INSTANCE.shouldShowRationale(getActivity())) {
            requestLocation();
            return;
        } else {
            requestPermissionsForLocation();
            return;
        }
    }

    public final void requestPermissionsForLocation() {
        if (!SystemInfo.isAlive(getActivity())) return;
        if (permissionHelper != null) permissionHelper.dismiss();
        permissionHelper = new PermissionRequester(getActivity());
        // The callback receives the permission array from PermissionRequester and passes it to the
        // system request under REQUEST_PERMISSION, so that onRequestPermissionsResult can match
        // it. It then records through markLocationRequested that the request was made.
        permissionHelper.setCallback(it -> {
            permissionHelper.dismiss();
            ActivityCompat.requestPermissions(getActivity(), it, REQUEST_PERMISSION);
            PermissionStateHelper.INSTANCE.markLocationRequested();
            return null;
        });
        // Shows the prompt. The callback above runs later, when the user acts on it.
        permissionHelper.request();
    }

    /**
     * Used both when requesting permissions and when matching the result, so the two must stay
     * equal.
     */
    private static final int REQUEST_PERMISSION = 0x01;
}
