package app.callback;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback, usable wherever a Kotlin function of one argument is taken.
 */
public interface Callback<A, R> extends Function1<A, R> {
}
