package app.filter;

import android.text.InputFilter;
import android.text.Spanned;

import com.syvilio.tabscanap.util.ZipUploader;

import java.util.regex.Pattern;

public final class MaskInputFilter implements InputFilter {
    public final String mask;

    public MaskInputFilter(String mask) {
        this.mask = mask;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Rejects the edit when the text after the edit would be longer than the mask; e.g.
        // a 5-character mask with 4 characters present refuses a 2-character paste.
        if (dest.length() - (dend - dstart) + (end - start) > mask.length()) {
            return "";

        } else if (source.length() == 0) {
            return "";

        }
        // the part of the mask covered by this edit becomes the pattern to match
        String regex = ZipUploader.maskToRegex(mask.substring(dstart, dstart + end - start));

        if (Pattern.matches(regex, source)) {
            return source;

        } else if (Pattern.matches(regex, source.toString().toUpperCase())) {
            return source.toString().toUpperCase();

        } else if (Pattern.matches(regex, source.toString().toLowerCase())) {
            return source.toString().toLowerCase();

        } else {
            return "";
        }
    }
}
