/*
 * Drives the insurance shooting screens through AppFlow. Each recognition test starts a local
 * OcrServer, points the app at it through the "ocr.url" system property, opens a screen, and feeds
 * the camera one picture built by shoot() and frame(). Recognised text arrives asynchronously, so
 * tests poll the plate or VIN field, or the latest toast, with AppFlow.waitFor before asserting.
 * The VIN length test uses no server and types through the screen's keyboard helper instead of the
 * camera.
 */
package com.syvilio.tabscanap.activity.insure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;

import app.camera.CameraManager2;
import ocrserver.OcrServer;

/**
 * Insurance check: mileage, then the licence card shot with the camera and read by the OCR stand-in; the
 * plate and VIN are shot on their own screen. The camera's picture holds the text drawn in it. A card read
 * without a VIN gets its message on confirm; a picture with no text gets the app's recognition message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = YuvJpegShadow.class)
public class InsureShootTest {

    @After
    public void stopServer() {
        // Paired with the OcrServer.start() calls in the tests, so a server does not outlive its
        // test.
        OcrServer.stop();
    }

    @Test
    public void cardReadWithoutVinGetsItsMessage() throws Exception {
        // The address returned by start() goes into "ocr.url" before any screen opens, so this
        // test's recognition requests reach this server.
        System.setProperty("ocr.url", OcrServer.start());
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity mileage = flow.show(new Intent(app, InsureMileageInputActivity.class));
        ((EditText) mileage.findViewById(R.id.ed_input)).setText("12000");
        // Confirming a mileage of 12000 starts the shooting selection screen, which nextStarted()
        // then takes from the started intents.
        AppFlow.tap(mileage, app.getString(R.string.define));
        Activity select = flow.show(flow.nextStarted());
        assertEquals(InsureShootSelectActivity.class, select.getClass());
        AppFlow.tap(select, app.getString(R.string.insure_shoot_card));
        Activity card = flow.show(flow.nextStarted());
        TextView plate = card.findViewById(R.id.ocr_plate);
        // Only the plate line is drawn, so the card read holds no VIN.
        shoot(card, R.id.insure_take, "粤B12345");
        // The reply arrives off the main thread; waiting up to 15 s for the plate field keeps the
        // assertion from running before it lands.
        AppFlow.waitFor(15000, () -> plate.length() > 0);
        assertEquals("粤B12345", plate.getText().toString());
        AppFlow.settle();
        // Confirming a card with no VIN shows the vin_empty toast; the looper is idled so that
        // toast is posted before it is read.
        AppFlow.tap(card, app.getString(R.string.define));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.vin_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void plateThenVinAreReadFromTheCamera() throws Exception {
        System.setProperty("ocr.url", OcrServer.start());
        Application app = RuntimeEnvironment.getApplication();
        AppFlow flow = new AppFlow(null);
        Activity select = flow.show(new Intent(app, InsureShootSelectActivity.class));
        AppFlow.tap(select, app.getString(R.string.insure_shoot_plate));
        Activity shootPlate = flow.show(flow.nextStarted());
        TextView plate = shootPlate.findViewById(R.id.ocr_plate);
        TextView vin = shootPlate.findViewById(R.id.ocr_vin);
        // Both lines are drawn on each shot. The first shot fills the plate field, and after the
        // confirm the second shot fills the VIN field.
        shoot(shootPlate, R.id.insure_take, "粤B12345", "LSVAU2180N2183294");
        AppFlow.waitFor(15000, () -> plate.length() > 0);
        assertEquals("粤B12345", plate.getText().toString());
        AppFlow.settle();
        AppFlow.tap(shootPlate, app.getString(R.string.define));
        shoot(shootPlate, R.id.insure_take, "粤B12345", "LSVAU2180N2183294");
        AppFlow.waitFor(15000, () -> vin.length() > 0);
        assertEquals("LSVAU2180N2183294", vin.getText().toString());
    }

    @Test
    public void pictureWithoutTextGetsTheMessage() throws Exception {
        System.setProperty("ocr.url", OcrServer.start());
        Application app = RuntimeEnvironment.getApplication();
        Activity shootPlate = new AppFlow(null).show(new Intent(app, InsureShootPlateActivity.class));
        String message = app.getString(R.string.ocr_error);
        // With no lines, the frame is plain white, so the ocr_error toast appears and the plate
        // field stays empty.
        shoot(shootPlate, R.id.insure_take);
        AppFlow.waitFor(15000, () -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((TextView) shootPlate.findViewById(R.id.ocr_plate)).getText().toString());
    }

    @Test
    public void vinLongerThanSeventeenIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        InsureShootPlateActivity shootPlate =
                (InsureShootPlateActivity) new AppFlow(null).show(new Intent(app, InsureShootPlateActivity.class));
        TextView vin = shootPlate.findViewById(R.id.ocr_vin);
        // A valid VIN, then one key more: the keyboard closes at 17, so the field is tapped again.
        for (String keys : new String[] {"LSVAU218XN2183294", "5"}) {
            // Each pass taps the field to open the keyboard again, then feeds the keys straight to
            // the helper.
            vin.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (char key : keys.toCharArray()) {
                shootPlate.keyboardHelper.onKey(key, null);
            }
        }
        // 17 keys plus one give 18 characters, which the field accepts; only OK rejects the value,
        // with the vin_error toast.
        assertEquals("LSVAU218XN21832945", vin.getText().toString());
        shootPlate.findViewById(R.id.btn_vin_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.vin_error), ShadowToast.getTextOfLatestToast());
    }

    /** Lets the preview surface appear (the camera opens), taps the shutter and hands over one frame showing the lines. */
    static void shoot(Activity screen, int shutter, String... lines) {
        SurfaceView surface = screen.findViewById(R.id.surface);
        // Each callback registered on the fake holder is called by hand with the view's holder,
        // which is what opens the camera.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        AppFlow.settle();
        // The order matters: the camera exists only after the surface callbacks, and the frame is
        // delivered only after the shutter tap.
        screen.findViewById(shutter).performClick();
        Camera camera = CameraManager2.instance.camera;
        // The camera stand-in's preview: 640x480 NV21 frames.
        Camera.Parameters parameters = camera.getParameters();
        // The preview size is set to the frame's dimensions so the frame's receiver reads the byte
        // array as 640x480.
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(frame(640, 480, lines));
    }

    /** A grey NV21 frame: the lines drawn dark on white, one under the other. */
    private static byte[] frame(int width, int height, String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        for (int i = 0; i < lines.length; i++) {
            // Lines start 20 px from the left with baselines 160 px apart from y = 140, so three
            // lines sit at 140, 300 and 460, inside the 480 px height.
            canvas.drawText(lines[i], 20, 140 + 160 * i, paint);
        }
        // NV21 holds a full-size luma plane followed by half as many chroma bytes: 640x480 gives
        // 307,200 + 153,600 = 460,800 bytes.
        byte[] nv21 = new byte[width * height * 3 / 2];
        // Every chroma byte is set to 128, the neutral value, so the picture carries no colour.
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = bitmap.getPixel(x, y);
                // Luma is a weighted sum of red, green and blue divided by 1000: white
                // (255,255,255) gives 255,000 / 1000 = 255, and black gives 0.
                nv21[y * width + x] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        return nv21;
    }
}
