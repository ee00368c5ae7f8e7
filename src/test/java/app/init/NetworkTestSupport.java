package app.init;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Callable;

/**
 * Shared set-up of the network tests.
 */
public final class NetworkTestSupport {

    private NetworkTestSupport() {
    }

    /**
     * Retrofit chooses its platform by the VM name once per class loader. On the device ("Dalvik")
     * its callback executor is the main thread, which ApiClient's call wrapper reports to; make it
     * see the device here too.
     */
    public static void useAndroidPlatform() {
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, NetworkTestSupport.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most 10 seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
