/*
 * Declares an empty final class with no members.
 */
package com.nornenix.server.ctssunshine.function.weather.util;

public final class BaseCleanupFragment {}
