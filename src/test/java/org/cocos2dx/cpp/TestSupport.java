/*
 * Test helpers for driving AppActivity under Robolectric. launch resets static state through the
 * reflective set helper before it builds the activity. The other helpers read logged messages,
 * make products, drain the main looper, capture System.err and stop System.exit. Both captureErr
 * and assertExits run the action and then drain the looper before they put back the stream or
 * security manager, so that work the action posts is covered too.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.fail;

import android.os.Looper;

import com.belsanex.cn.ganga.offline.basic.SFUtilsInterface;
import com.belsanex.cn.ganga.offline.config.AdapterResolver;
import com.belsanex.cn.ganga.offline.core.AdapterFactoryRouter;
import com.belsanex.cn.ganga.offline.sf.DefaultAdapterProvider;
import com.belsanex.cn.ganga.offline.sf.SFChannelAdapterAHelper;
import com.milelio.channel.ChannelBindingProcesserManager;
import com.milelio.channel.Product;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as Android does and clears the process-wide singletons that Robolectric keeps
 * from one test to the next.
 */
public final class TestSupport {

    /**
     * Returns the activity after setup has taken it through create, start and resume.
     */
    public static AppActivity start() {
        return launch().get();
    }

    /** Starts the app afresh and hands back its controller, for driving its lifecycle. */
    public static ActivityController<AppActivity> launch() {
        // Each class must itself declare a static field named "instance", because getDeclaredField
        // skips inherited fields; a missing field fails the test with an AssertionError.
        for (Class<?> singleton : new Class<?>[] {ChannelBindingProcesserManager.class, AdapterFactoryRouter.class, AdapterResolver.class}) {
            set(singleton, "instance", null);
        }
        set(DefaultAdapterProvider.class, "factory", null);
        // Both payment switches go back to off, so that payments a previous test enabled do not
        // carry into this one.
        SFUtilsInterface.setPaying(false);
        SFChannelAdapterAHelper.setPayEnabled(false);
        // The activity is built only after the resets, so its onCreate sees the cleared state.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** The messages logged under the tag, oldest first. */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The id doubles as the name, and the price is always 6.
     */
    public static Product product(String id) {
        Product product = Product.createProduct();
        product.setProductId(id);
        product.setProductName(id);
        product.setPrice(6);
        return product;
    }

    /**
     * Runs the tasks on the paused main looper that are due now; tasks posted with a delay stay
     * queued.
     */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the action, and the main looper after it, print to System.err (the native game prints there). */
    public static String captureErr(Runnable action) {
        PrintStream old = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer straight away.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
            idle();
        } finally {
            // Runs even when the action throws, so a failing test does not leave System.err
            // redirected.
            System.setErr(old);
        }
        return out.toString();
    }

    /** Runs the action, which must end in System.exit; the exit is stopped so that the test JVM lives on. */
    @SuppressWarnings("removal")
    public static void assertExits(Runnable action) {
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check passes, which lets the test keep running and later put
            // back the old manager.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here makes System.exit return by exception, so the JVM does not halt.
                throw new ExitStopped();
            }
        });
        try {
            action.run();
            idle();
            // The AssertionError from fail is caught just below; it has no ExitStopped in its
            // causes, so it comes back out wrapped in another AssertionError.
            fail("the game did not exit");
        } catch (Throwable thrown) {
            // Walks the cause chain, because the exit may reach here wrapped in another exception.
            // If the chain ends in null without an ExitStopped, the test fails.
            for (Throwable t = thrown; !(t instanceof ExitStopped); t = t.getCause()) {
                if (t == null) {
                    throw new AssertionError(thrown);
                }
            }
        } finally {
            System.setSecurityManager(old);
        }
    }

    private static final class ExitStopped extends SecurityException {
    }

    public static void set(Object target, String name, Object value) {
        try {
            // A Class target means a static field, so the receiver is null; any other target
            // supplies the field through its own runtime class.
            field(target, name).set(target instanceof Class ? null : target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static Object get(Object target, String name) {
        try {
            // For a Class target, the Class itself is passed as the receiver, and Field.get
            // ignores the receiver for static fields.
            return field(target, name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Field field(Object target, String name) throws NoSuchFieldException {
        Field field = (target instanceof Class ? (Class<?>) target : target.getClass()).getDeclaredField(name);
        // Opens private fields, which is what the reset in launch reaches.
        field.setAccessible(true);
        return field;
    }
}
