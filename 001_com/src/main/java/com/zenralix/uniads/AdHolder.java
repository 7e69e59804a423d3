/*
 * Gives a screen access to one loaded ad of type T through get.
 */
package com.zenralix.uniads;

/**
 * Holds one loaded ad of type T for the screen that asked for it.
 */
public interface AdHolder<T> {
    T get();
}
