/*
 * Runs each UI action synchronously on the Swing event thread and reads private fields by
 * reflection. Tests can then click buttons by field name, read enabled state, wait for pages, find
 * opened windows and capture standard output. Every helper except field goes through onEdt, and
 * closeAll disposes all frames between tests.
 */
package lorroza;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

/** Runs the program's own windows on the event thread and reads their private parts. */
final class SwingSupport {

    /**
     * Static helpers only; never instantiated.
     */
    private SwingSupport() {
    }

    /**
     * invokeAndWait blocks until the task has run; an Exception it throws is stored and rethrown
     * on the caller's thread, while an Error such as a failed assertion escapes run and reaches
     * the caller wrapped by invokeAndWait.
     */
    static <T> T onEdt(Callable<T> task) throws Exception {
        // Holders are needed because the lambda can only capture effectively final variables.
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> error = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null)
            throw error.get();
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        // getDeclaredField sees only one class's own fields, so the search climbs the
        // superclasses, and the most derived match wins.
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                // Needed to read private fields.
                f.setAccessible(true);
                // The unchecked cast only fails at the caller, as a ClassCastException, when T is
                // wrong.
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
                // buscar en la superclase
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * doClick runs the button's listeners right away on the event thread, so their effects are
     * visible when click returns.
     */
    static void click(Object window, String button) throws Exception {
        onEdt(() -> {
            ((AbstractButton) field(window, button)).doClick();
            return null;
        });
    }

    static boolean enabled(Object window, String component) throws Exception {
        return onEdt(() -> ((java.awt.Component) field(window, component)).isEnabled());
    }

    /** Waits until the pane shows the page (pages load in the background). */
    static void waitForPage(JEditorPane pane, String page) throws Exception {
        // Up to 100 checks 50 ms apart, about 5 seconds. Both the address suffix and a non-empty
        // document are required, so an address set before its content is read does not count.
        for (int i = 0; i < 100; i++) {
            if (onEdt(() -> pane.getPage() != null && pane.getPage().toString().endsWith(page)
                    && pane.getDocument().getLength() > 0))
                return;
            Thread.sleep(50);
        }
        // Fails the test, naming the page that never appeared.
        assertTrue(false, "no se muestra " + page);
    }

    /** The last shown window of that class, as the program opened it. */
    static <T extends Frame> T opened(Class<T> type) throws Exception {
        return onEdt(() -> {
            T found = null;
            // Later frames overwrite earlier ones, so the last showing frame of the type is
            // returned.
            for (Frame f : Frame.getFrames())
                if (type.isInstance(f) && f.isShowing())
                    found = type.cast(f);
            assertTrue(found != null, "no se ha abierto " + type.getSimpleName());
            return found;
        });
    }

    /** What the task prints on standard output. */
    static String printed(Callable<?> task) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The replacement stream flushes on every println and encodes UTF-8, matching the decoding
        // below.
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            onEdt(task);
        } finally {
            // Restored in finally so a failing task does not leave output redirected.
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    static void closeAll() throws Exception {
        onEdt(() -> {
            // Hidden frames are disposed too, since getFrames also lists them.
            for (Frame f : Frame.getFrames())
                f.dispose();
            return null;
        });
    }
}
