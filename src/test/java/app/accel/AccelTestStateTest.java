/*
 * Checks the static state machine AccelTestState: the milestone grid that configure sets for each
 * unit system, the target chosen from the top speed, and how speed samples move the status from
 * waiting for a stop to armed, testing and complete. Every field is static and shared between
 * tests, so each test starts from the reset in the @Before method and sets only what it needs.
 * Samples are given as a speed in km/h and a time in seconds, even in imperial mode.
 */
package app.accel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.diag.TestState;

import com.syvilio.tabscanap.bean.enumeration.UnitType;
import com.syvilio.tabscanap.util.UnitPrefs;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The states and targets of the acceleration test, one rule per test. */
public class AccelTestStateTest {
    /**
     * Tolerance for comparing the double fields, which come from arithmetic on the samples.
     */
    private static final double EPS = 1e-6;

    @BeforeClass
    public static void unitSystemIsKnown() {
        // The test state builds a speed converter, which reads the unit system, when first used.
        if (UnitPrefs.currentUnit == null) {
            UnitPrefs.currentUnit = UnitType.TYPE_ME;
        }
    }

    @Before
    public void metricTest() {
        // configure(false, false) selects metric, with five targets of 20 as the configure test
        // shows; the following lines zero the speeds and time left by an earlier test, so no test
        // depends on the order in which the tests run.
        AccelTestState.configure(false, false);
        AccelTestState.stopTest();
        AccelTestState.currentSpeed = 0.0;
        AccelTestState.lastSpeed = 0.0;
        AccelTestState.lastTime = 0.0;
    }

    @Test
    public void metricTargetIsTheLastPassedStepOfTwenty() {
        // With a metric step of 20, a top speed of 45 passes 20 and 40 but not 60, so the target
        // is 40.
        AccelTestState.maxSpeed = 45.0;
        assertTrue(AccelTestState.updateTargetSpeed());
        assertEquals(40, AccelTestState.targetSpeed);
        // A top speed of 130 passes 120, but the grid has only five steps of 20, so the target
        // stops at the top milestone, 100.
        AccelTestState.maxSpeed = 130.0;
        assertTrue(AccelTestState.updateTargetSpeed());
        assertEquals(100, AccelTestState.targetSpeed);
    }

    @Test
    public void imperialTargetIsTheLastPassedStepOfTen() {
        // With an imperial step of 10, a top speed of 35 passes 30 but not 40.
        AccelTestState.configure(true, false);
        AccelTestState.maxSpeed = 35.0;
        assertTrue(AccelTestState.updateTargetSpeed());
        assertEquals(30, AccelTestState.targetSpeed);
    }

    @Test
    public void speedBelowTheFirstStepSetsNoTarget() {
        // The target is preset to 20 so the test can see that it is left alone: 15 is below the
        // first metric step of 20, so updateTargetSpeed returns false and keeps the old target.
        AccelTestState.targetSpeed = 20;
        AccelTestState.maxSpeed = 15.0;
        assertFalse(AccelTestState.updateTargetSpeed());
        assertEquals(20, AccelTestState.targetSpeed);
    }

    @Test
    public void configureSetsTheMilestonesOfTheSystem() {
        // Imperial has six milestones of 10, topping out at 60; metric has five of 20, topping out
        // at 100.
        AccelTestState.configure(true, false);
        assertEquals(6.0, AccelTestState.targetCount, EPS);
        assertEquals(10.0, AccelTestState.milestoneStep, EPS);
        AccelTestState.configure(false, false);
        assertEquals(5.0, AccelTestState.targetCount, EPS);
        assertEquals(20.0, AccelTestState.milestoneStep, EPS);
    }

    @Test
    public void aStopArmsTheTest() {
        // The current speed is set above zero first, so the sample of 0 is a drop to a standstill;
        // the run is then armed, with a start time equal to that sample's time, 1.0.
        AccelTestState.currentSpeed = 5.0;
        AccelTestState.onSpeedSample(0.0, 1.0);
        assertEquals(TestState.READY_TEST, AccelTestState.status);
        assertEquals(1.0, AccelTestState.startTime, EPS);
    }

    @Test
    public void movingBeforeAStopWaitsForTheStop() {
        // After the reset no sample of 0 has been given, so a first sample of 30 leaves the test
        // waiting for a stop.
        AccelTestState.onSpeedSample(30.0, 1.0);
        assertEquals(TestState.WAITING_STOP, AccelTestState.status);
    }

    @Test
    public void movingOnceArmedTestsAndAddsTheDistance() {
        // The run is armed at 1 s, then two samples follow one second apart; 0, 36 and 72 km/h are
        // 0, 10 and 20 m/s.
        AccelTestState.currentSpeed = 5.0;
        AccelTestState.onSpeedSample(0.0, 1.0);
        AccelTestState.onSpeedSample(36.0, 2.0);
        AccelTestState.onSpeedSample(72.0, 3.0);
        assertEquals(TestState.TESTING, AccelTestState.status);
        // 5 m in the first second (0 to 36 km/h) and 15 m in the second (36 to 72), by the
        // trapezoid rule.
        assertEquals(20.0, AccelTestState.distance, EPS);
    }

    @Test
    public void passingTheLastMilestoneCompletesTheTest() {
        // The run is armed at 1 s, then gains 20 km/h each second from 2 to 7 s, giving 20, 40 up
        // to 120; it reaches the top metric milestone of 100 at 6 s.
        AccelTestState.currentSpeed = 5.0;
        AccelTestState.onSpeedSample(0.0, 1.0);
        double speed = 0.0;
        for (int second = 2; second <= 7; second++) {
            speed += 20.0;
            AccelTestState.onSpeedSample(speed, second);
        }
        assertEquals(TestState.COMPLETE, AccelTestState.status);
    }

    @Test
    public void imperialTargetFollowsTheTopSpeedInMph() {
        // The sample is in km/h even in imperial mode, and the target follows the top speed in
        // mph; at about 56 mph the last passed step of ten is 50.
        AccelTestState.configure(true, false);
        AccelTestState.currentSpeed = 5.0;
        AccelTestState.onSpeedSample(0.0, 1.0);
        // 90 km/h is about 56 mph.
        AccelTestState.onSpeedSample(90.0, 2.0);
        assertTrue(AccelTestState.updateTargetSpeed());
        assertEquals(50, AccelTestState.targetSpeed);
    }

    @Test
    public void elapsedTimeShowsTheSecondsOfTheRun() {
        // The run is armed at 1 s, so a sample at 11 s gives 10 s of run, shown as minutes and
        // seconds: 0:10.
        AccelTestState.currentSpeed = 5.0;
        AccelTestState.onSpeedSample(0.0, 1.0);
        AccelTestState.onSpeedSample(10.0, 11.0);
        assertEquals("0:10", AccelTestState.formatElapsed());
    }
}
