/*
 * Gives the tests one shared stub server and a way to wait for answers that arrive on background
 * threads while Robolectric's main looper stays paused.
 */
package za.co.immedia.alchemy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.BindException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * For tests: starts the stub server once per JVM, and runs the main looper while the app waits
 * for it.
 */
public final class Stub {

    /**
     * Starts the stub server unless this JVM has; while another run holds its port, waits.
     */
    public static synchronized void start() throws Exception {
        // A system property is JVM-wide, so the mark holds for every test class and class loader
        // in the run.
        if (System.getProperty("stub.started") != null) {
            return;
        }
        while (true) {
            try {
                StubServer.start();
                break;
            } catch (BindException e) {
                Thread.sleep(1000);
            }
        }
        System.setProperty("stub.started", "true");
    }

    /**
     * Runs the main looper's tasks until the condition holds (the answers come on other threads),
     * and fails after thirty seconds.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs 3000 rounds of 10 ms. The last check in the assert lets a condition that turns true
        // during the final round still pass.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
