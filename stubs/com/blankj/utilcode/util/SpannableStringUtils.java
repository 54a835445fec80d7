// Stand-in for com.blankj.utilcode.util.SpannableStringUtils (utilcode 1.x; the served utilcodex 1.31.1 on the class
// path replaced it with SpanUtils, and two utilcode versions cannot share the class path).
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

/** Builds styled text: each setter styles the text appended last. */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    public static final class Builder {
        private static final int DEFAULT_COLOR = 0x12000000;
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text = "";
        private int foregroundColor = DEFAULT_COLOR;
        private boolean isUnderline;
        private boolean isStrikethrough;
        private int fontSize = -1;

        public Builder() {
        }

        /** Styles the text so far and starts a new piece. */
        public Builder append(CharSequence text) {
            setSpan();
            this.text = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        public Builder setUnderline() {
            this.isUnderline = true;
            return this;
        }

        public Builder setStrikethrough() {
            this.isStrikethrough = true;
            return this;
        }

        /** Font size in pixels. */
        public Builder setFontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public SpannableStringBuilder create() {
            setSpan();
            return builder;
        }

        private void setSpan() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // The flag is fixed in this stub; the library's Builder takes it from setFlag and
            // resets it to SPAN_EXCLUSIVE_EXCLUSIVE only after each piece is styled.
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != DEFAULT_COLOR) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
                foregroundColor = DEFAULT_COLOR;
            }
            if (isUnderline) {
                builder.setSpan(new UnderlineSpan(), start, end, flag);
                isUnderline = false;
            }
            if (isStrikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, flag);
                isStrikethrough = false;
            }
            if (fontSize != -1) {
                builder.setSpan(new AbsoluteSizeSpan(fontSize, false), start, end, flag);
                fontSize = -1;
            }
            text = "";
        }
    }
}
