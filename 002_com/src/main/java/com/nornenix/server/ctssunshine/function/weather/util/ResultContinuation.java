/*
 * Adapts a Kotlin Continuation to Java callbacks: resumeWith unwraps the result and calls
 * onSuccess with the value or onFailure with the exception. Subclasses supply the coroutine
 * context.
 */
package com.nornenix.server.ctssunshine.function.weather.util;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ResultContinuation<T> implements Continuation<T> {

    @Override
    public abstract CoroutineContext getContext();

    @Override
    public void resumeWith(Object result) {
        // A failed kotlin.Result arrives boxed as Result.Failure
        final Throwable e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (e == null) {
            //noinspection unchecked
            onSuccess((T) result);
        } else {
            onFailure(e);
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable throwable);
}
