package app.push;

import android.content.Context;
import android.content.SharedPreferences;

public final class XmsfDecryptSupport {
    public static void saveXmsfDecryptSupport(Context context) {
        // Starts true and is cleared only when the installed version is too old or unreadable.
        boolean supported = true;
        SharedPreferences.Editor editor = context.getSharedPreferences("mipush_extra", 0).edit();
        long versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo("com.xiaomi.xmsf", 0).versionCode;
        }
        catch (Exception exception) {
            // xmsf not installed or not readable: treated as not supporting decryption
        }
        // decryption is supported by xmsf from this version code on
        if (versionCode < 50002000) {
            supported = false;
        }
        // Always writes a value, so a stale flag from an earlier check is overwritten.
        editor.putBoolean("is_xmsf_sup_decrypt", supported).apply();
    }
}
