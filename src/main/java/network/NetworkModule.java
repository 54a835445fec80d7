package network;

/**
 * The module of the application component that the network stack belongs to.
 */
public final class NetworkModule {
}
