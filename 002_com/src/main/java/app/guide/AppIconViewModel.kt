/*
 * Picks a random set of installed applications and publishes their icons and package names as two
 * lists in the same order. loadRandomApps reads the installed list through the global application
 * context and chooses between 5 and 14 distinct entries, or fewer if fewer are installed. It then
 * loads each icon and posts both lists.
 */
package app.guide

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.context.AppContextHolder
import java.util.Random

class AppIconViewModel : ViewModel() {
    val iconsLiveData = MutableLiveData<List<Drawable?>>()
    val packageNamesLiveData = MutableLiveData<ArrayList<String>>()
    val random: Random = Random()
    val countLiveData = MutableLiveData<Int>()
    val iconLiveData = MutableLiveData<Drawable?>()

    private fun loadIcon(packageName: String, packageManager: PackageManager): Drawable {
        val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        val iconDrawable = applicationInfo.loadIcon(packageManager)
        return iconDrawable
    }

    fun loadRandomApps() {
        val context = AppContextHolder.context
        val packageManager = context.packageManager
        val packages: MutableList<ApplicationInfo> =
            packageManager.getInstalledApplications(0)
        val applications: MutableList<ApplicationInfo> = ArrayList<ApplicationInfo>(10)
        val random = Random()
        // The loop count is min(5..14, installed count), so the retry loop below always finds an
        // unused entry. For example, 3 installed apps and a draw of 9 give 3 iterations.
        for (i in 0 until minOf(random.nextInt(10) + 5, packages.size)) {
            val packageInfo = packages[random.nextInt(packages.size)]
            if (!applications.contains(packageInfo)) {
                applications.add(packageInfo)
            } else {
                // On a repeated pick, it redraws until an entry not yet chosen turns up; contains
                // compares entries taken from the same installed list.
                var id = random.nextInt(packages.size)
                while (applications.contains(packages[id])) {
                    id = random.nextInt(packages.size)
                }
                applications.add(packages[id])
            }
        }
        val drawables = ArrayList<Drawable?>(applications.size)
        val packageNames = ArrayList<String>(applications.size)
        for (applicationInfo in applications) {
            val packageName = applicationInfo.packageName
            drawables.add(loadIcon(packageName, packageManager))
            packageNames.add(applicationInfo.packageName)
        }

        // postValue lets this method run off the main thread.
        iconsLiveData.postValue(drawables)
        packageNamesLiveData.postValue(packageNames)
    }

    companion object
}
