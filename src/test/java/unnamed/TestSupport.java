package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;

/** Helpers of the chat and account tests. */
final class TestSupport {
    /** Waits (running the main looper, its clock kept in step) until condition holds, at most 15 s; fails if it never does. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The settings view model of a fresh install, once its settings load is done. */
    static StreamSourcesViewModel viewModel() throws Exception {
        StreamSourcesViewModel vm = new StreamSourcesViewModel(RuntimeEnvironment.getApplication());
        Object defaults = field(vm, "initialSettings");
        until(() -> vm.state.getValue() != defaults);
        return vm;
    }

    static AppSettings settings(StreamSourcesViewModel vm) {
        return (AppSettings) vm.state.getValue();
    }

    /** A private field of owner (the view model's account clients, whose base URLs the tests point here). */
    static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
