/*
 * Decodes standard Base64 bytes into raw bytes. decodeRange first strips trailing whitespace and
 * counts the trailing '=' pads. It then folds each 6-bit symbol into an accumulator, emitting
 * three bytes per four symbols, and writes one or two more bytes for a padded tail. Whitespace is
 * skipped anywhere, and any other unknown symbol makes it return null.
 */
package app.util;

/**
 * A Base64 decoder.
 *
 */
public final class Base64Codec {

    public static final byte[] ALPHABET = {
        (byte) 'A', (byte) 'B', (byte) 'C', (byte) 'D', (byte) 'E', (byte) 'F',
        (byte) 'G', (byte) 'H', (byte) 'I', (byte) 'J', (byte) 'K', (byte) 'L',
        (byte) 'M', (byte) 'N', (byte) 'O', (byte) 'P', (byte) 'Q', (byte) 'R',
        (byte) 'S', (byte) 'T', (byte) 'U', (byte) 'V', (byte) 'W', (byte) 'X',
        (byte) 'Y', (byte) 'Z', (byte) 'a', (byte) 'b', (byte) 'c', (byte) 'd',
        (byte) 'e', (byte) 'f', (byte) 'g', (byte) 'h', (byte) 'i', (byte) 'j',
        (byte) 'k', (byte) 'l', (byte) 'm', (byte) 'n', (byte) 'o', (byte) 'p',
        (byte) 'q', (byte) 'r', (byte) 's', (byte) 't', (byte) 'u', (byte) 'v',
        (byte) 'w', (byte) 'x', (byte) 'y', (byte) 'z', (byte) '0', (byte) '1',
        (byte) '2', (byte) '3', (byte) '4', (byte) '5', (byte) '6', (byte) '7',
        (byte) '8', (byte) '9', (byte) '+', (byte) '/'
    };

    private static final byte PAD = '=';

    /**
     * Base64 decode.
     *
     * @param input input.
     * @return output.
     */
    public static byte[] decode(byte[] input) {
        // Decodes the whole array.
        return decodeRange(input, input.length);
    }

    /**
     * Base64 decode part of input.
     *
     * @param input  input.
     * @param length input length.
     * @return output.
     */
    public static byte[] decodeRange(byte[] input, int length) {
        // Capacity is three bytes per full group of four input bytes, counting whitespace and
        // pads; any length below four returns an empty array.
        int outputSize = (length / 4) * 3;
        if (outputSize == 0)
            return new byte[0];

        byte[] output = new byte[outputSize];
        int end = length;
        int padding = 0;
        // Walks back from the end, skipping whitespace and counting '='; for "QQ==" it stops with
        // end 2 and padding 2.
        while (end > 0) {
            byte lastByte = input[end - 1];
            if (lastByte == '\n' || lastByte == '\r' || lastByte == ' ' || lastByte == '\t') {
                end--;
                continue;
            }
            if (lastByte == PAD) {
                padding++;
                end--;
            } else
                break;
        }
        int currentOctet = 0;
        int byteOffset = 0;
        int currentByte = 0;
        for (int i = 0; i < end; i++) {
            byte nextByte = input[i];
            if (nextByte == '\n' || nextByte == '\r' || nextByte == ' ' || nextByte == '\t')
                continue;
            if (nextByte >= 'A' && nextByte <= 'Z')
                nextByte -= 'A';
            else if (nextByte >= 'a' && nextByte <= 'z')
                nextByte = (byte) (nextByte - 'a' + 26);
            else if (nextByte >= '0' && nextByte <= '9')
                nextByte = (byte) (nextByte - '0' + 52);
            else if (nextByte == '+')
                nextByte = 62;
            else if (nextByte == '/')
                nextByte = 63;
            else {
                return null;
            }
            // Shifts in 6 bits per symbol; after every fourth non-whitespace symbol the low 24
            // bits hold three output bytes.
            currentByte = (currentByte << 6) | nextByte;
            if (currentOctet % 4 == 3) {
                byte b = (byte) ((0xFF0000 & currentByte) >> 16);
                output[byteOffset++] = b;
                b = (byte) ((0xFF00 & currentByte) >> 8);
                output[byteOffset++] = b;
                b = (byte) (0xFF & currentByte);
                output[byteOffset++] = b;
            }
            currentOctet++;
        }

        // Left-aligns the leftover symbols by shifting in the padded slots: two pads give one
        // byte, one pad gives two. For "QQ==", Q is 16, so the accumulator is 16<<6|16 = 0x410;
        // shifting by 12 gives 0x410000, which yields the single byte 0x41.
        if (padding > 0) {
            currentByte <<= (padding * 6);
            byte b = (byte) ((0xFF0000 & currentByte) >> 16);
            output[byteOffset++] = b;
            if (padding == 1) {
                b = (byte) ((0xFF00 & currentByte) >> 8);
                output[byteOffset++] = b;
            }
        }

        // Copies into an exact-length array, since whitespace and padding leave part of the buffer
        // unused.
        byte[] ret = new byte[byteOffset];
        System.arraycopy(output, 0, ret, 0, byteOffset);
        return ret;
    }
}
