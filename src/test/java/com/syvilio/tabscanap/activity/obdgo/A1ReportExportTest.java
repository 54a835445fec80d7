/*
 * Opens the OBD report activity for a car set directly on GaragePresenter, with a report built
 * from a test resource. It picks one item of the share menu and waits for the chooser that the
 * share starts. Both tests read the shared file through the content resolver: the picture test
 * decodes it as a bitmap, and the PDF test extracts its text with iText.
 */
package com.syvilio.tabscanap.activity.obdgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.syvilio.tabscana1.R;
import com.syvilio.tabscanap.AppFlow;
import com.syvilio.tabscanap.bean.net.ReportBean;
import com.syvilio.tabscanap.database.Garage;
import com.syvilio.tabscanap.util.JsonUtils;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.core.GaragePresenter;

/**
 * The OBD report's share button: "Share PDF" writes the report as a PDF and shares it through the app's provider;
 * "Share picture" shares a picture of the whole report.
 */
@RunWith(RobolectricTestRunner.class)
public class A1ReportExportTest {
    /**
     * Set by share, so a test can inspect the report activity's views after the share finished.
     */
    private Activity obd;

    /**
     * currentGarage is static singleton state that share sets, so it is cleared to keep later
     * tests from seeing a chosen car.
     */
    @After
    public void dropCar() {
        GaragePresenter.INSTANCE.currentGarage = null;
    }

    /** The OBD report of the car chosen in the garage; its share menu's item with the given word; the shared file. */
    private Intent share(int word) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The report is of the car chosen in the garage.
        GaragePresenter.INSTANCE.currentGarage = new Garage(null, "WF0XXXGCDX1234567", "Ford", "Focus", "2018", null,
                true, 0, null, null);
        // The report is parsed from a1-report.json with JsonUtils, and its diagnostic time is set
        // to now in seconds (milliseconds divided by 1000).
        String json = new String(getClass().getResourceAsStream("/a1-report.json").readAllBytes(), StandardCharsets.UTF_8);
        ReportBean report = JsonUtils.fromJson(json, ReportBean.class);
        report.setDiagnostic_time(String.valueOf(System.currentTimeMillis() / 1000));
        // The report travels to the activity under the extra key "ReportBen".
        obd = new AppFlow(null).show(new Intent(app, A1DiagOBDReportActivity.class).putExtra("ReportBen", report));
        obd.findViewById(R.id.header_right).performClick();
        // The share menu is a PopupWindow, so it is fetched from the shadow application instead of
        // the activity's views.
        PopupWindow menu = shadowOf(app).getLatestPopupWindow();
        AppFlow.settle();
        // click reports whether a view with the word was found, so a missing menu item fails here
        // instead of at the wait.
        assertTrue(AppFlow.click(menu.getContentView(), app.getString(word)));
        Intent[] chooser = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. The file is written
        // before the chooser starts, so waitFor polls for up to 20000 ms. The real send intent is
        // the chooser's EXTRA_INTENT.
        AppFlow.waitFor(20000, () -> (chooser[0] = shadowOf(obd).getNextStartedActivity()) != null);
        return chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void obdReportPictureHoldsTheWholeReportOnTheScreensBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent send = share(R.string.report_share_photo);
        assertEquals("image/*", send.getType());
        Bitmap picture;
        try (InputStream in = app.getContentResolver().openInputStream(send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            picture = BitmapFactory.decodeStream(in);
        }
        // The whole scrolling report, drawn on the screen's dark background.
        ScrollView scroll = obd.findViewById(R.id.detail_report_scroll);
        // The picture's height must equal the height of the scroll view's first child. That is the
        // whole content, not only the part on screen.
        assertEquals(scroll.getChildAt(0).getHeight(), picture.getHeight());
        // The pixel is sampled at three quarters of the width in the top row; for example, a width
        // of 400 samples x = 300.
        assertEquals(app.getColor(R.color.a1_bg), picture.getPixel(picture.getWidth() * 3 / 4, 0));
    }

    @Test
    public void obdReportExportsAPdfWithItsCodesSharedThroughTheProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent send = share(R.string.report_share_pdf);
        assertEquals("application/pdf", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority must be the package name plus ".provider", the app's own file provider.
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            PdfReader pdf = new PdfReader(in);
            StringBuilder text = new StringBuilder();
            // iText numbers pages from 1, so the loop runs from 1 through getNumberOfPages
            // inclusive.
            for (int page = 1; page <= pdf.getNumberOfPages(); page++) {
                text.append(PdfTextExtractor.getTextFromPage(pdf, page));
            }
            // The extracted text is the failure message, so a failing run shows what the PDF held.
            assertTrue(text.toString(), text.toString().contains("P0301"));
        }
    }
}
