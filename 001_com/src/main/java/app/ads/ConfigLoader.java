/*
 * Reads the ads configuration from a file in the app's private storage while holding an exclusive
 * lock on it. When the read or parse throws, it prints the error and returns an empty
 * configuration.
 */
package app.ads;

import android.content.Context;

import com.zenralix.uniads.proto.nano.UniAdsProto;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

@Deprecated
public class ConfigLoader {
    public static UniAdsProto.AdsConfiguration load(Context context) {
        UniAdsProto.AdsConfiguration configuration = null;
        File configFile = context.getFileStreamPath("uniads.bin");
        // Closing the file also closes its channel and releases the lock when a step throws.
        try (RandomAccessFile rw = new RandomAccessFile(configFile, "rw")) {
            FileChannel channel = rw.getChannel();
            // Blocks until no other process holds a lock on the file.
            FileLock fileLock = channel.lock();
            // The whole file is read into one array sized from its current length.
            byte[] bytes = new byte[(int) rw.length()];
            rw.seek(0);
            rw.read(bytes);
            configuration = UniAdsProto.AdsConfiguration.parseFrom(bytes);
            fileLock.close();
            channel.close();
            rw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception leaves configuration null, so callers always get a non-null object.
        if (configuration == null) {
            configuration = new UniAdsProto.AdsConfiguration();
        }
        return configuration;
    }
}
