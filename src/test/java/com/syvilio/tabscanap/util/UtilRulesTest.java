/*
 * Checks the rules of the helper classes one at a time under Robolectric, which supplies the
 * Application that Utils and SPUtils need. Before each test the stored preferences and the cached
 * unit are reset, so any serial or unit a test sees comes from that test alone.
 */
package com.syvilio.tabscanap.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.syvilio.tabscanap.bean.enumeration.UnitType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.dispatch2.ScreenInfo;

/** The rules of the utilities, one rule per test. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Before
    public void init() {
        // Must run before SPUtils.getInstance, which works on the application's preferences.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear();
        // UnitPrefs keeps the unit in a static field, so clearing the stored preferences alone
        // would leave an earlier test's unit behind.
        UnitPrefs.currentUnit = null;
    }

    @Test
    public void laterVersionsAreNewerByNumberNotByText() {
        // Segments compare as numbers: 10 beats 9 although "1.10" sorts before "1.9" as text, and
        // the leading V is accepted.
        assertTrue(StringUtils.checkVersion("V1.10", "V1.9"));
        assertTrue(StringUtils.checkVersion("2.0", ""));
        // An equal version written with an extra zero segment does not count as newer, and an
        // empty version is never newer.
        assertFalse(StringUtils.checkVersion("1.2.0", "1.2"));
        assertFalse(StringUtils.checkVersion("", "1.0"));
    }

    @Test
    public void numbersAndIntegersAreTold() {
        assertTrue(StringUtils.isNumeric("-2.5"));
        assertFalse(StringUtils.isNumeric("2.5V"));
        assertTrue(StringUtils.isInteger("+12"));
        assertFalse(StringUtils.isInteger("1.0"));
        assertTrue(FileUtils2.isBlank("  "));
    }

    @Test
    public void inputMasksAllowTheirCharacterClasses() {
        // Traced from the cases: "b1xF-" fails because the first place must be a digit, and
        // "1bxG-" fails because G is not accepted under H, while * takes x.
        String regex = ZipUploader.maskToRegex("#A*H-");
        assertTrue("1bxF-".matches(regex));
        assertFalse("b1xF-".matches(regex));
        assertFalse("1bxG-".matches(regex));
    }

    @Test
    public void fileSizesUseTheLargestFittingUnit() {
        // 512 stays in bytes with no decimals; 1536 is 1.5 × 1024, so it prints as 1.50KB.
        assertEquals("512B", FileUtils2.formatFileSize(512));
        assertEquals("1.50KB", FileUtils2.formatFileSize(1536));
        assertEquals("2.00MB", FileUtils2.formatFileSize(2L * 1024 * 1024));
    }

    @Test
    public void vciTypeFollowsTheSerial() {
        // With no serial stored the type is 0, which isEmpty treats as empty.
        assertEquals(0, AppPreferences.getVciType());
        assertTrue(CommonHelper.isEmpty(AppPreferences.getVciType()));
        SPUtils.getInstance().put("serial", "A1100000411");
        assertEquals(1, AppPreferences.getVciType());
        SPUtils.getInstance().put("serial", "T4001");
        assertEquals(2, AppPreferences.getVciType());
        SPUtils.getInstance().put("serial", "S7001");
        assertEquals(3, SessionUtil.getVciType());
    }

    @Test
    public void unitComesFromTheStoredChoiceMetricByDefault() {
        assertEquals(UnitType.TYPE_ME, UnitUtils.getUnit());
        SPUtils.getInstance().put("s_setting_unit", UnitType.TYPE_EN.name());
        UnitPrefs.load();
        assertEquals(UnitType.TYPE_EN, UnitPrefs.getUnit());
    }

    @Test
    public void serverDatesAreUtcIso() {
        // Epoch milliseconds are printed in UTC with milliseconds and a Z suffix.
        assertEquals("2023-11-14T22:13:20.000Z", DateFormatter.format(new Date(1700000000000L)));
    }

    @Test
    public void aPackageWithAFolderIsUnzippedWhole() throws IOException {
        File dir = Files.createTempDirectory("unzip").toFile();
        File zip = new File(dir, "package.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // A folder entry comes first, so the unzip must create it and still extract the file
            // that follows.
            out.putNextEntry(new ZipEntry("lang_en/"));
            out.putNextEntry(new ZipEntry("VerInfo.ini"));
            out.write("VehiVer=V1.00".getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(ScreenInfo.unzipFile(zip.getPath(), new File(dir, "out").getPath()));
        assertTrue(new File(dir, "out/VerInfo.ini").exists());
    }
}
