/*
 * Collects static entry points. Most forward straight to common.AnimatorHelper, StringUtils or
 * AppUtils. requestLink builds the parameters for a gearbox link lookup, setup resets meter views,
 * and post builds a POST request without sending it. openLink is only another name for
 * requestLink.
 */
package helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.syvilio.tabscanap.bean.net.GearBox;
import com.syvilio.tabscanap.util.GearBoxLinkCallback;
import com.xiaomi.push.e1_2;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.support.HttpHolder;
import http.HttpRequest;
import network.ApiCallback;

/**
 * Adapter firmware files and version, the app version, gearbox link lookups, menu search, the
 * meters' resting state, posting to a full URL, and starting a prepared diagnosis.
 */
public class AnimatorHelper {

    /** httpMethod of a POST request. */
    private static final int POST = 1;

    /** Folder of the firmware of one VCI type (see common.AnimatorHelper.getVciDirectory). */
    public static String getVciBinDir(String type) {
        return common.AnimatorHelper.getVciDirectory(type);
    }

    /** The unpacked firmware of one VCI type (see common.AnimatorHelper.getVciUpdateFile). */
    public static File getVciBinFile(String type) {
        // Uses the same delegate as getVciFile, so both names give the same file.
        return common.AnimatorHelper.getVciUpdateFile(type);
    }

    /** The unpacked firmware of one VCI type (see common.AnimatorHelper.getVciUpdateFile). */
    public static File getVciFile(String type) {
        return common.AnimatorHelper.getVciUpdateFile(type);
    }

    /** The firmware version the adapter runs (see common.AnimatorHelper.getCurrentVersion). */
    public static String getLocalVersion() {
        return common.AnimatorHelper.getCurrentVersion();
    }

    /** The app's own version name. */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /** Four bytes, most significant first, as an int. */
    public static int bytesToInt(byte[] bytes) {
        // For example, {0, 0, 1, 2} gives 1 × 256 + 2 = 258.
        return common.AnimatorHelper.bytesToInt(bytes);
    }

    /** The low four bytes of value, most significant first. */
    public static byte[] intToBytes(long value) {
        // For example, 258 gives {0, 0, 1, 2}.
        return common.AnimatorHelper.toBytes(value);
    }

    /** True when text contains keyword, ignoring case (see helper.StringUtils.contains). */
    public static boolean containsText(String text, String keyword) {
        return StringUtils.contains(text, keyword);
    }

    /**
     * Asks for the gearbox links of one kind (1 gearbox service, 2 lock and oil pictures, 3 to 5
     * single documents) for the vehicle level; GearBoxLinkCallback posts them with the one at
     * index to open.
     */
    public static void requestLink(int type, int index, String levelId) {
        // Only type and levelId go into the request; index stays with GearBoxLinkCallback and is
        // not sent.
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("levelId", levelId);
        e1_2.q("api/gear-box-links", params, GearBox.class, new GearBoxLinkCallback(type, index)).b();
    }

    public static void openLink(int type, int index, String levelId) {
        // Sends the same request as requestLink, with the same arguments.
        requestLink(type, index, levelId);
    }

    /**
     * Puts the meters in their resting state once their intro has run: value texts at "0", gauge
     * images at level 0.
     */
    public static void setup(View... views) {
        // Views that are neither a TextView nor an ImageView are skipped, and a call with no views
        // does nothing.
        for (View view : views) {
            if (view instanceof TextView) {
                ((TextView) view).setText("0");
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageLevel(0);
            }
        }
    }

    /** A POST of params as JSON to the full url; the caller may sign it before execute. */
    public static HttpRequest post(String url, Map params, Class type, ApiCallback callback) {
        // The client fills in url, params, response type and callback. Setting httpMethod
        // afterwards keeps POST whatever prepare chose.
        HttpRequest request = new HttpRequest<>();
        HttpHolder.client.prepare(request, url, params, type, callback);
        // 1 is POST in HttpRequest's numbering, so the params are sent as a JSON body.
        request.httpMethod = POST;
        request.requestType = POST;
        // Not sent here: the caller must call execute, or its alias b, send or start.
        return request;
    }

    /** Starts the diagnosis prepared in JNIConstant (see app.anim.AnimatorHelper.launchDiag). */
    public static void launch() {
        app.anim.AnimatorHelper.launchDiag();
    }
}
