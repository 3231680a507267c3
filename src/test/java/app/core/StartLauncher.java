package app.core;

import android.view.KeyEvent;
import app.stubs.ControlPlaneServer;
import app.stubs.ProviderServer;
import app.stubs.UpdateServer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): only with -Dstart=true. Starts the stub servers on free local ports, points
 * the settings at them, launches MainActivity on a 1600x900 screen and prints the composed tree, then runs the
 * comma-separated steps of -Dstart.steps (click:TARGET, longpress:TARGET, key:TARGET=KEYCODE_NAME,
 * type:TARGET=TEXT; TARGET a test tag or a text) and prints the tree again. While it waits, the main
 * looper's clock follows the real time that passes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h900dp-mdpi")
public class StartLauncher {
    @Test
    public void start() throws Exception {
        Assume.assumeTrue(Boolean.getBoolean("start"));
        Path controlPlane = Path.of("stubs/app/stubs/controlplane");
        ProviderServer provider = new ProviderServer(Path.of("stubs/provider/provider.json"), 0).start();
        ControlPlaneServer config = new ControlPlaneServer(0, controlPlane.resolve("envelope.json"), controlPlane.resolve("signing-key.txt")).start();
        UpdateServer update = new UpdateServer(0, Path.of("stubs/app/stubs/update"), Collections.emptyMap(), 30).start();
        try {
            SecureStore store = ((App) RuntimeEnvironment.getApplication()).store;
            store.putString("provider_url", "http://127.0.0.1:" + provider.port());
            store.putString(MergedSuspendLambdaKt.CONTROL_PLANE_URL_KEY, "http://127.0.0.1:" + config.port());
            store.putString(SignatureVerifier.KEY_PUBLIC_KEY, Files.readString(controlPlane.resolve("public-key.txt")).trim());
            store.putString("update_url", "http://127.0.0.1:" + update.port() + "/");
            MainActivity activity = launch();
            System.out.println(activity.composition.print());
            String steps = System.getProperty("start.steps", "");
            if (!steps.isBlank()) {
                for (String step : steps.split(",")) {
                    run(activity.composition, step.trim());
                }
                settle();
                System.out.println("after " + steps + ":\n" + activity.composition.print());
            }
        } finally {
            provider.stop();
            config.stop();
            update.stop();
        }
    }

    /**
     * One step: click:TARGET, longpress:TARGET (its long-click handler, as holding OK runs it),
     * key:TARGET=KEYCODE_NAME (TARGET "focused" for the focused node) or type:TARGET=TEXT.
     */
    @SuppressWarnings("unchecked")
    static void run(Composition composition, String step) throws Exception {
        String kind = step.substring(0, step.indexOf(':'));
        String rest = step.substring(kind.length() + 1);
        String target = rest.contains("=") ? rest.substring(0, rest.indexOf('=')) : rest;
        String value = rest.substring(target.length()).replaceFirst("^=", "");
        // A target that the stub servers' answers bring (e.g. a synced card) is waited for.
        settleUntil(() -> target.equals("focused") || composition.find(target) != null);
        switch (kind) {
            case "click" -> composition.click(target);
            case "longpress" -> ((Function0<Object>) composition.find(target).element("onLongClick")).invoke();
            case "key" -> composition.key(target.equals("focused") ? null : target, KeyEvent.class.getField("KEYCODE_" + value).getInt(null));
            case "type" -> ((Function1<Object, Object>) composition.find(target).element("onValueChange")).invoke(value);
            default -> throw new IllegalArgumentException("Unknown step " + step);
        }
        settle();
    }

    /** Starts MainActivity and lets its first work settle. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Lets posted work, recompositions and the stub servers' answers finish. */
    static void settle() throws InterruptedException {
        for (int k = 0; k < 15; k++) {
            pass(30);
        }
    }

    /** Runs the main looper until done holds, for at most 2 seconds (10 when done is a condition). */
    static void settleUntil(BooleanSupplier done) throws InterruptedException {
        for (int k = 0; k < 100 && !done.getAsBoolean(); k++) {
            pass(k < 20 ? 100 : 20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lets ms of real time pass, the main looper's clock with it, running what falls due. */
    private static void pass(long ms) throws InterruptedException {
        Thread.sleep(ms);
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }
}
