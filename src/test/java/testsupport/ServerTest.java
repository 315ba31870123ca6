package testsupport;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Base of the tests that talk to the server stand-in over loopback: a fresh seed before each test. */
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    /** Runs the main looper until the condition holds (HTTP answers arrive on other threads), 10 s at most. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
