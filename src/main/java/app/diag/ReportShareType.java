/*
 * Pairs each share option with a string resource. Every constant also gets the same drawable, plus
 * a type string that setType can change later.
 */
package app.diag;

import com.syvilio.tabscana1.R;

/**
 * 报告分享类型
 */
public enum ReportShareType {

    PHOTO(R.string.report_share_photo),
    PDF(R.string.report_share_pdf);

    private int stringResId;
    private int drawableResId;

    private String type;

    ReportShareType(int res) {
        this.stringResId = res;
        drawableResId = R.drawable.ic_obdgo_pro_invite_code;
    }

    public final int getStringResId() {
        return stringResId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
