package com.zenralix.uniads.internal;

import android.app.Activity;

/**
 * A blank activity a full-screen ad may load over; the ad finishes it once it has arrived.
 */
public class PlaceholderActivity extends Activity {
}
