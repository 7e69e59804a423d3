/*
 * Returns the 20-byte SHA-1 digest of the input and wraps a missing algorithm provider in an
 * unchecked exception.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Sha1.
 *
 */
public final class Sha1Digest {

    /**
     * Sha1.
     *
     * @param bytes raw value.
     * @return sha1.
     */
    public static byte[] sha1(final byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(bytes);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
