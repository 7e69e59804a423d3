/*
 * Holds three Boolean flags that all resolve to true, each copied from the previous one.
 */
package app.bootstrap;

public final class BuildFlags {
    public static final Boolean FLAG_TRUE = true;
    public static final Boolean FLAG_TRUE_COPY = FLAG_TRUE;
    public static final Boolean FLAG_TRUE_COPY_2 = FLAG_TRUE_COPY;
}
