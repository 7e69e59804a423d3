package config;

/**
 * User information handed to the base; the app supplies none.
 */
public final class Initializer {
}
