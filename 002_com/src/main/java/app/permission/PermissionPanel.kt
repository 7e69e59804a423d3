/*
 * Shows a permission prompt inside a ContentDialog. createView inflates the permission layout,
 * stores the subclass's required permission, then calls the onViewBound hook. After that, a caller
 * picks one of two modes. bindRequestButton hands a permission list to permissionCallback on
 * click. bindGrantButton opens this app's system settings page and then runs the given callback.
 * Both modes fill the footer through the subclass's getStatusText, using the READ_PHONE_STATE flag
 * from isPhonePermissionDenied. Because binding is lateinit, calling showStatus or either bind
 * method before createView throws.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.nornenix.server.ctssunshine.R
import app.databinding.PermissionBinding
import app.dialog.ContentDialog
import app.util.PermissionUtils
import com.nornenix.server.ctssunshine.util.PermissionManager

/**
 * 用于展示权限申请的面板
 */
abstract class PermissionPanel(context: Context) : ContentDialog(context) {

    @JvmField
    var permissionCallback: ((Array<String>) -> Unit)? = null
    lateinit var binding: PermissionBinding
    private lateinit var mRequirePermission: String

    /**
     * This runs while the base class is being built, before subclass property initializers, so an
     * onInit override still sees its own fields uninitialized.
     */
    init {
        onInit()
    }

    open fun onInit() {

    }

    /**
     * A null group throws here. The cast requires R.layout.permission to produce a
     * PermissionBinding.
     */
    override fun createView(group: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(group!!.context),
            R.layout.permission,
            group,
            false
        ) as PermissionBinding
        // The permission is read once per view creation, and requestPermissionsOnClick uses this
        // stored value.
        mRequirePermission = getRequiredPermission()
        onViewBound()
        return binding.getRoot()
    }

    fun showStatus(textRes: Int) {
        binding.contentLayout.setText(textRes)
        val denied = isPhonePermissionDenied()
        binding.footerLayout.text = getStatusText(mContext, denied)
    }

    fun bindRequestButton() {
        showStatus(R.string.need_permission)
        // The click captures this value, so the permission list is fixed when the button is bound,
        // not when it is clicked.
        val denied = isPhonePermissionDenied()
        binding.footerLayout.text = getStatusText(mContext, denied)
        binding.contentLayout.setOnClickListener { view ->
            requestPermissionsOnClick(
                this@PermissionPanel,
                denied,
                view
            )
        }
        finishSetup()
    }

    fun bindGrantButton(activity: Activity, onClickCall: () -> Unit) {
        showStatus(R.string.need_permission_more)
        binding.contentLayout.setOnClickListener { view ->
            openSettingsOnClick(
                activity,
                this@PermissionPanel,
                onClickCall,
                view
            )
        }
        finishSetup()
    }

    open fun onViewBound() {

    }

    /**
     * Denied if the phone-state check fails. If it passes and the context is an Activity, the
     * result of shouldShowRationale decides instead. Example: enabled with a non-Activity context
     * gives false.
     */
    fun isPhonePermissionDenied(): Boolean {
        var permissionDenied: Boolean = !PermissionManager.isPhoneStateEnabled()
        val context = mContext
        if (!permissionDenied && context is Activity) {
            permissionDenied = PermissionUtils.shouldShowRationale(
                context,
                "android.permission.READ_PHONE_STATE"
            )
        }
        return permissionDenied
    }

    abstract fun getRequiredPermission(): String

    /**
     * Targets the system app-details page for this package, with data "package:" followed by the
     * package name.
     */
    fun createAppSettingsIntent(): Intent {
        val intent =
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:" + mContext.getPackageName())
        return intent
    }

    abstract fun getStatusText(
        context: Context,
        showRequest: Boolean
    ): CharSequence

    fun setPermissionCallback(call: (Array<String>) -> Unit) {
        permissionCallback = call
    }

    companion object {
        private fun requestPermissionsOnClick(
            panel: PermissionPanel,
            showRequest: Boolean,
            view: View
        ) {
            val permissionList: MutableList<String> = ArrayList()
            // The required permission always comes first. READ_PHONE_STATE is appended only while
            // denied, e.g. showRequest true gives [required, READ_PHONE_STATE].
            val requirePermission: String = panel.mRequirePermission
            permissionList.add(requirePermission)
            if (showRequest) {
                permissionList.add("android.permission.READ_PHONE_STATE")
            }
            val callback = panel.permissionCallback
            if (callback != null) {
                callback.invoke(permissionList.toTypedArray<String>())
            }
        }

        private fun openSettingsOnClick(
            activity: Activity,
            panel: PermissionPanel,
            onClickCall: () -> Unit,
            view: View
        ) {
            // The settings screen is started before onClickCall runs.
            activity.startActivity(panel.createAppSettingsIntent())
            onClickCall.invoke()
        }
    }
}
