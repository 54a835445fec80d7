/*
 * Checks the data-stream unit classes: each one converts a value given in its named unit into the
 * system that UnitPrefs.currentUnit selects, or keeps it when it is already in that system.
 * Because currentUnit is a static shared with other tests, it is saved before each test and
 * restored after; each test switches it with metric() or imperial() before converting.
 */
package app.unit;

import static org.junit.Assert.assertEquals;

import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The conversions of the data stream units, one rule per test. */
public class UnitConverterTest {
    /**
     * Tolerance for float results of arithmetic with conversion factors.
     */
    private static final double EPS = 1e-3;

    private static void metric() {
        UnitPrefs.currentUnit = UnitType.TYPE_ME;
    }

    private static void imperial() {
        UnitPrefs.currentUnit = UnitType.TYPE_EN;
    }

    private UnitType saved;

    @Before
    public void saveUnit() {
        // Kept so that restoreUnit can put back whatever system another test class expects.
        saved = UnitPrefs.currentUnit;
    }

    @After
    public void restoreUnit() {
        UnitPrefs.currentUnit = saved;
    }

    @Test
    public void formattedValueIsRoundedHalfUpAndDropsZeroDecimals() {
        metric();
        // 12.004 rounds to 12.00 and the all-zero decimals are dropped; 12.5 keeps two places, as
        // "12.50".
        assertEquals("12", new DistanceUnit("km").formatValue(12.004f));
        assertEquals("12.50", new DistanceUnit("km").formatValue(12.5f));
    }

    @Test
    public void milesBecomeKilometresInMetricMode() {
        metric();
        // 10 mi × 1.609344 = 16.093 km; a value already in km passes through unchanged.
        assertEquals(16.093, new DistanceUnit("miles").convert(10f), EPS);
        assertEquals(10.0, new DistanceUnit("km").convert(10f), EPS);
    }

    @Test
    public void kilometresBecomeMilesInImperialMode() {
        imperial();
        // 10 km × 0.621371 = 6.214 mi.
        assertEquals(6.214, new DistanceUnit("km").convert(10f), EPS);
        assertEquals(10.0, new DistanceUnit("miles").convert(10f), EPS);
    }

    @Test
    public void speedConvertsBetweenKmhAndMph() {
        metric();
        // 60 mph is 96.561 km/h, and 100 km/h is 62.137 mph.
        assertEquals(96.561, new SpeedUnit("mph").convert(60f), EPS);
        imperial();
        assertEquals(62.137, new SpeedUnit("km/h").convert(100f), EPS);
    }

    @Test
    public void temperatureConvertsBetweenCelsiusAndFahrenheit() {
        metric();
        // (212 − 32) × 5/9 = 100 °C, and 100 × 9/5 + 32 = 212 °F.
        assertEquals(100.0, new TemperatureUnit("°F", 0).convert(212f), EPS);
        imperial();
        assertEquals(212.0, new TemperatureUnit("°C", 0).convert(100f), EPS);
    }

    @Test
    public void torqueVariantUsesTorqueFactors() {
        metric();
        // A second constructor argument of 1 turns the same class into a torque converter between
        // lbf.in and Nm.
        assertEquals(1.130, new TemperatureUnit("lbf.in", 1).convert(10f), EPS);
        imperial();
        assertEquals(88.474, new TemperatureUnit("Nm", 1).convert(10f), EPS);
    }

    @Test
    public void pressureConvertsToKpaInMetricAndBackInImperial() {
        metric();
        // In metric every pressure becomes kPa: 2.5 bar × 100 = 250.
        assertEquals(250.0, new PressureBarUnit("bar").convert(2.5f), EPS);
        assertEquals(100.0, new PressurePsiUnit("psi").convert(14.5f), EPS);
        // 29.53 inHg is given to only two decimals, so the comparison allows 0.01 both ways.
        assertEquals(100.0, new PressureInHgUnit("inHg").convert(29.53f), 0.01);
        imperial();
        assertEquals(2.5, new PressureBarUnit("kPa").convert(250f), EPS);
        assertEquals(14.5, new PressurePsiUnit("kPa").convert(100f), EPS);
        assertEquals(29.53, new PressureInHgUnit("kPa").convert(100f), 0.01);
    }

    @Test
    public void weightConvertsBetweenPoundsAndKilograms() {
        metric();
        assertEquals(4.536, new WeightUnit("lb").convert(10f), EPS);
        imperial();
        assertEquals(22.046, new WeightUnit("kg").convert(10f), EPS);
    }

    @Test
    public void fuelFlowConvertsBetweenLitresAndGallons() {
        metric();
        // These factors match the imperial gallon of 4.54609 L: 2.199692 gal is 10 L.
        assertEquals(10.0, new FuelFlowUnit("gal/h").convert(2.199692f), EPS);
        imperial();
        assertEquals(2.1997, new FuelFlowUnit("L/h").convert(10f), EPS);
    }

    @Test
    public void valueInTheSelectedSystemIsKept() {
        imperial();
        // psi in imperial mode and kg in metric mode are already in the selected system, so 30
        // stays 30.
        assertEquals(30.0, new PressurePsiUnit("psi").convert(30f), EPS);
        metric();
        assertEquals(30.0, new WeightUnit("kg").convert(30f), EPS);
    }

    @Test
    public void massFlowAndWaterColumnPressureConvert() {
        metric();
        // Kind 0 is mass flow (1 lb/s is 453.592 g/s), and kind 1 is pressure (1 inH2O is 249.082
        // Pa).
        assertEquals(453.592, new MassFlowOrPressureUnit("lb/s", 0).convert(1f), EPS);
        assertEquals(249.082, new MassFlowOrPressureUnit("inH2O", 1).convert(1f), EPS);
        imperial();
        assertEquals(2.2046, new MassFlowOrPressureUnit("g/s", 0).convert(1000f), EPS);
        assertEquals(1.0, new MassFlowOrPressureUnit("pa", 1).convert(249.082f), EPS);
    }
}
