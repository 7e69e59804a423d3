/*
 * Contract for turning a cached value of type T into bytes and back.
 */
package com.zenralix.weather.data.cache;

public interface CacheSerializer<T> {
    byte[] serialize(T data);
    T deserialize(byte[] data);
}
