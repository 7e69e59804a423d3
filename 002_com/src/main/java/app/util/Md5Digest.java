/*
 * Computes an MD5 digest and renders it as hexadecimal text, two digits per byte, in lower or
 * upper case.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 hex.
 *
 */
public final class Md5Digest {


    /**
     * Masks each byte to 0–255, zero-pads it to two digits and appends the splitter after every
     * byte, including the last; for example {0x0A, 0xFF} with ":" gives "0a:ff:".
     */
    public static String toHex(final byte[] bytes, final String splitter, final boolean toUpperCase) {
        StringBuilder sb = new StringBuilder();
        for(byte b : bytes) {
            String str = Integer.toHexString(255 & b);
            if (toUpperCase) {
                str = str.toUpperCase();
            }
            if(str.length() == 1){
                sb.append("0");
            }
            sb.append(str);
            sb.append(splitter);
        }
        return  sb.toString();
    }

    /**
     * md5 hex.
     *
     * @param value raw value.
     * @return md5 hex.
     */
    public static String md5Hex(final byte[] value, final boolean toUpperCase) {
        String dst = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(value);
            byte[] result = md5.digest();
            // The 16-byte digest with an empty splitter gives 32 hex characters.
            dst = toHex(result, "", toUpperCase);
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 provider is rethrown unchecked, so callers never receive the empty
            // initial value.
            throw new RuntimeException(e);
        }

        return dst;
    }
}
