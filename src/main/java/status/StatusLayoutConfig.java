/*
 * Global, mutable layout resource ids for status pages; assigning a field changes it for every
 * page that reads it afterwards.
 */
package status;

import com.syvilio.tabscana1.R;

/**
 * The layouts pages show while loading, when empty and after an error.
 */
public final class StatusLayoutConfig {
    public static int emptyLayout = R.layout.pager_empty_a1;
    public static int loadingLayout = R.layout.load_dialog;
    public static int errorLayout = R.layout.pager_error_a1;

    private StatusLayoutConfig() {
    }
}
