/*
 * Maps the two base-module layouts to their binding classes. getDataBinder needs both the layout
 * id and the root's tag to match, and getLayoutId goes from a tag back to its id. Unknown layouts
 * and multi-root views get null, and unknown tags get 0.
 */
package com.jalritec.module_base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornenix.server.ctssunshine.R;

import app.databinding.AdTabBindingImpl;
import app.databinding.PermissionBindingImpl;

/**
 * Binder mapper of the base module's layouts: the news tab and the location permission panel.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Both must agree: a view with the right layout id but another tag gets null instead of a
        // binding built on the wrong layout.
        if (layoutId == R.layout.ad_tab && "layout/ad_tab_0".equals(tag)) {
            return new AdTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.permission && "layout/permission_0".equals(tag)) {
            return new PermissionBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/ad_tab_0".equals(tag)) return R.layout.ad_tab;
        if ("layout/permission_0".equals(tag)) return R.layout.permission;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the _all id, has a name here; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
