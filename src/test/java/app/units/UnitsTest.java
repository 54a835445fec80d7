/*
 * Checks the display converters against the static UnitPrefs.currentUnit. Each test sets the unit
 * system, builds a converter, then reads both the converted number and the unit that
 * getFormatUnit() reports for the most recent conversion. The current unit is saved before every
 * test and restored after it, so tests in other classes see it unchanged.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The display conversions of the Pro screens, one rule per test. */
public class UnitsTest {
    /**
     * Tolerance for the rounded expectations; for example, 10 km is 6.2137 mi, which is within
     * 0.001 of 6.214.
     */
    private static final double EPS = 1e-3;

    private UnitType saved;

    @Before
    public void saveUnit() {
        // currentUnit is static and shared across the whole run, hence the save here and the
        // restore after each test.
        saved = UnitPrefs.currentUnit;
    }

    @After
    public void restoreUnit() {
        UnitPrefs.currentUnit = saved;
    }

    @Test
    public void distanceUnderOneKilometreIsShownInMetres() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        DistanceUnit unit = new DistanceUnit("km");
        // One converter picks its unit per value: 0.25 km is below 1, so it becomes 250 m, while
        // 12 km stays in km.
        assertEquals(250.0, unit.convertForDisplay(0.25), EPS);
        assertEquals("m", unit.getFormatUnit());
        assertEquals(12.0, unit.convertForDisplay(12.0), EPS);
        assertEquals("km", unit.getFormatUnit());
    }

    @Test
    public void metresAreTakenAsThousandthsOfAKilometre() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        DistanceUnit unit = new DistanceUnit("m");
        // 1500 m / 1000 = 1.5 km, and the reported unit moves up to km.
        assertEquals(1.5, unit.convertForDisplay(1500.0), EPS);
        assertEquals("km", unit.getFormatUnit());
    }

    @Test
    public void kilometresAreShownInMilesWhenImperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        DistanceUnit unit = new DistanceUnit("km");
        assertEquals(6.214, unit.convertForDisplay(10.0), EPS);
        assertEquals("mi", unit.getFormatUnit());
    }

    @Test
    public void distanceUnderOneMileIsShownInFeet() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        DistanceUnit unit = new DistanceUnit("ft");
        // 2640 ft is half a mile, below one mile, so the value stays in feet.
        assertEquals(2640.0, unit.convertForDisplay(2640.0), EPS);
        assertEquals("ft", unit.getFormatUnit());
    }

    @Test
    public void milesAreShownInKilometresWhenMetric() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        DistanceUnit unit = new DistanceUnit("mi");
        // 6.213712 mi comes out as 10 km within the tolerance.
        assertEquals(10.0, unit.convertForDisplay(6.213712), EPS);
    }

    @Test
    public void fuelEconomyIsDividedByTheFactorWhenImperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        FuelEconomyUnit unit = new FuelEconomyUnit();
        // The two imperial fuel-economy tests mirror each other: 23.5 is shown as 10.0 MPG here,
        // and the next test maps 10.0 to 23.5.
        assertEquals(10.0, unit.convertForDisplay(23.5), EPS);
        assertEquals("MPG", unit.getFormatUnit());
    }

    @Test
    public void litresPerHundredKilometresAreShownInMpgWhenImperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        assertEquals(23.5, new FuelEconomyUnit().convertForDisplay(10.0), EPS);
    }

    @Test
    public void fuelEconomyIsKeptWhenMetric() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        FuelEconomyUnit unit = new FuelEconomyUnit();
        assertEquals(7.5, unit.convertForDisplay(7.5), EPS);
        assertEquals("L/100KM", unit.getFormatUnit());
    }

    @Test
    public void aNullValueReusesTheLastOne() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        DistanceUnit unit = new DistanceUnit("km");
        unit.convertForDisplay(3.0);
        // A null value gives back this converter's previous result, 3.0, instead of converting
        // anything.
        assertEquals(3.0, unit.convertForDisplay(null), EPS);
    }

    @Test
    public void volumeUnderOneLitreIsShownInMillilitres() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        VolumeUnit unit = new VolumeUnit();
        assertEquals(500.0, unit.convertForDisplay(0.5), EPS);
        assertEquals("mL", unit.getFormatUnit());
    }

    @Test
    public void smallImperialVolumesStepDownFromGallons() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        VolumeUnit unit = new VolumeUnit();
        // 0.1, 0.2 and 0.5 US gallons land in fl oz, pt and qt respectively: 12.8 fl oz (128 per
        // gallon), 1.6 pt (8 per gallon) and 2.0 qt (4 per gallon).
        assertEquals(12.8, unit.convertForDisplay(0.3785411784), EPS);
        assertEquals("fl oz", unit.getFormatUnit());
        assertEquals(1.6, unit.convertForDisplay(0.7570823568), EPS);
        assertEquals("pt", unit.getFormatUnit());
        assertEquals(2.0, unit.convertForDisplay(1.892705892), EPS);
        assertEquals("qt", unit.getFormatUnit());
    }

    @Test
    public void fuelFlowInLitresIsShownInGallonsWhenImperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        FuelFlowUnit unit = new FuelFlowUnit();
        // 10 L/h becomes 2.1997 gal/h, which works out to about 4.546 litres per gallon.
        assertEquals(2.1997, unit.convertForDisplay(10.0), EPS);
        assertEquals("gal/h", unit.getFormatUnit());
    }

    @Test
    public void speedIsShownInKmhWhenMetricAndInMphWhenImperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
        SpeedUnit unit = new SpeedUnit();
        assertEquals(10.0, unit.convertForDisplay(10.0), EPS);
        assertEquals("km/h", unit.getFormatUnit());
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
        // A new SpeedUnit is built after the switch, so the mph reading comes from a converter
        // created under TYPE_EN rather than the one made under TYPE_ME.
        unit = new SpeedUnit();
        assertEquals(6.214, unit.convertForDisplay(10.0), EPS);
        assertEquals("mph", unit.getFormatUnit());
    }
}
