package crashreport;

/**
 * The crash reporter's native-crash part, once it is available.
 */
public interface NativeComponent {
}
