/*
 * Checks the fuel test's figures by setting FuelCalculator's static fields directly and reading
 * back its formatted strings. Because those fields are shared, each test sets every field its
 * result depends on instead of relying on the order tests run in.
 */
package app.fuel;

import static org.junit.Assert.assertEquals;

import app.diag.DataKind;

import java.util.Locale;

import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitPrefs;

import org.junit.BeforeClass;
import org.junit.Test;

/** The figures of the fuel consumption test, one rule per test. */
public class FuelCalculatorTest {

    @BeforeClass
    public static void englishNumbersAndMetricUnits() {
        // A US locale keeps the decimal point as ".", which expected strings such as "60.0"
        // assume.
        Locale.setDefault(Locale.US);
        // The calculator's unit converters read the unit system when they are built.
        if (UnitPrefs.currentUnit == null) {
            // Only an unset unit system is filled in, so a value already chosen before these tests
            // is kept.
            UnitPrefs.currentUnit = UnitType.TYPE_ME;
        }
    }

    @Test
    public void durationUpToSixtyMinutesIsMinutesAndSeconds() {
        FuelCalculator.startTime = 0;
        // 3,600,000 ms is exactly 60 minutes, the largest span still written without an hours
        // part.
        FuelCalculator.endTime = 3_600_000;
        assertEquals("60 m 00 s", FuelCalculator.formatDuration());
    }

    @Test
    public void durationOverSixtyMinutesAddsHours() {
        FuelCalculator.startTime = 0;
        // 5,025,000 ms is 5,025 s, which splits into 1 h (3,600 s), 23 m (1,380 s) and 45 s.
        FuelCalculator.endTime = 5_025_000;
        assertEquals("1 h 23 m 45 s", FuelCalculator.formatDuration());
    }

    @Test
    public void averageSpeedIsDistancePerHour() {
        FuelCalculator.startTime = 0;
        FuelCalculator.endTime = 1_800_000;
        // Half an hour (1,800,000 ms) over 30 distance units gives 30 / 0.5 = 60.0 per hour.
        FuelCalculator.distanceTotal = 30.0;
        assertEquals("60.0", FuelCalculator.formatAverageSpeed());
    }

    @Test
    public void resetClearsTheTotalsAndSetsTheKind() {
        FuelCalculator.fuelTotal = 5.0;
        FuelCalculator.distanceTotal = 12.0;
        FuelCalculator.fuelConsumed = 0.5;
        FuelCalculator.floatMap.put(1f, 2f);
        FuelCalculator.reset(DataKind.RATE);
        assertEquals(0.0, FuelCalculator.fuelTotal, 0.0);
        assertEquals(0.0, FuelCalculator.distanceTotal, 0.0);
        assertEquals(0.0, FuelCalculator.fuelConsumed, 0.0);
        assertEquals(0, FuelCalculator.floatMap.size());
        assertEquals(DataKind.RATE, FuelCalculator.calcType);
    }

    @Test
    public void timeAxisOfARunOfAMinuteOrMoreIsInMinutes() {
        // 720,000 ms divided by 60,000 ms per minute gives 12.0.
        assertEquals("12.0", new ElapsedTimeFormatter(720_000).format(720_000f, new options.FormatOptions() { }));
    }
}
