/*
 * Maps a policy code to an ad count; negative codes also give 1.
 */
package adloader;

/**
 * How many ads a native slot asks for: policy code 0 is one ad, any other code is that count.
 */
public final class AdLoadPolicy {
    public static int fromCode(int code) {
        return code <= 0 ? 1 : code;
    }
}
