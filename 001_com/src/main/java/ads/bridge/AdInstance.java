package ads.bridge;

/**
 * A loaded full-screen ad, shown over the activity passed to show.
 */
public interface AdInstance extends FullScreenAd {
}
