/*
 * Empty subclass of LocationViewModel that adds no members of its own.
 */
package com.nornenix.server.ctssunshine.function.weather.city;

import app.base.LocationViewModel;

public final class CityChooseHost extends LocationViewModel {
}
