/*
 * A BottomNavigationView subclass that adds no behaviour; layout inflation calls its two-argument
 * constructor with the XML attributes.
 */
package navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The home screen's bottom bar.
 */
public class BottomNavigation extends BottomNavigationView {
    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
