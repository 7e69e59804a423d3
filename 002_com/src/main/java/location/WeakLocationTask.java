/*
 * A Runnable holding a weak reference to an a instance. It acts only if that instance still exists
 * and a static check on it returns 3.
 */
package location;

import com.baidu.location.d.a;

import java.lang.ref.WeakReference;

public class WeakLocationTask implements Runnable {
    public final a locator;
    public final WeakReference locatorRef;

    public WeakLocationTask(a locator2, WeakReference weakReference) {
        this.locator = locator2;
        this.locatorRef = weakReference;
    }

    @Override
    public void run() {
        a loc = (a) this.locatorRef.get();
        if (loc != null && a.祸(loc) == 3) {
            a.趋(loc, false);
            a.的(loc);
        }
    }
}
