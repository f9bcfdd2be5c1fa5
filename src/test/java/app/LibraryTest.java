/*
 * Robolectric tests for support classes: cubic easing evaluators, used directly and inside a
 * ValueAnimator; MaterialCheckBox tint lists built from an explicit tint and from theme colors;
 * ResourceColorCache lookups; SettingsMessage answers; and the wiring between a store factory,
 * coordinator callbacks, MessageTask and EmptyListener. Tests that change static state
 * (Build.VERSION.SDK_INT, Defaults.threadPolicy) restore it in finally, so later tests run against
 * the real values.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.animation.LinearInterpolator;

import com.brinedex.freevpn.securevpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.listener.EmptyListener;
import app.model.BoundScheduler;
import app.model.Coordinator;
import app.model.CoordinatorCallback;
import app.model.DaggerModule;
import app.model.Defaults;
import app.model.k72;
import app.model.MessageBuilder;
import app.model.Payload;
import app.model.Renderer;
import app.model.SettingsMessage;
import app.model.Store;
import app.model.StoreProviderFactory;
import app.model.ThreadPolicy;
import app.model.w52;
import app.resources.ResourceColorCache;
import app.widget.MaterialCheckBox;
import easing.CubicEaseIn;
import easing.CubicEaseInOut;
import easing.CubicEaseOut;
import tasks.MessageTask;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * State set of an enabled, checked box, used to read the checked color out of a tint list.
     */
    public static final int[] ENABLED_CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};

    @Test
    public void easingCurvesAsAnimatorEvaluators() {
        // The expected values match start + (end − start)·t³: 2 + 8·0.125 = 3.
        assertEquals(3f, (Float) new CubicEaseIn().evaluate(0.5f, 2f, 10f), 1e-5);
        // Matches the mirrored curve: 2 + 8·(1 − 0.5³) = 2 + 7 = 9.
        assertEquals(9f, (Float) new CubicEaseOut().evaluate(0.5f, 2f, 10f), 1e-5);
        // At t = 0.25 the in-out curve gives 2 + 8·4·0.25³ = 2.5; at 0.75 it gives 2 + 8·(1 −
        // 0.5³/2) = 9.5; at 1 it must land exactly on the end value.
        assertEquals(2.5f, (Float) new CubicEaseInOut().evaluate(0.25f, 2f, 10f), 1e-5);
        assertEquals(9.5f, (Float) new CubicEaseInOut().evaluate(0.75f, 2f, 10f), 1e-5);
        assertEquals(10f, (Float) new CubicEaseInOut().evaluate(1f, 2f, 10f), 1e-5);
        ValueAnimator animator = ValueAnimator.ofObject(new CubicEaseIn(), 0f, 8f);
        // A linear interpolator leaves the fraction at 0.5, so only the evaluator shapes the
        // value: 0 + 8·0.125 = 1.
        animator.setInterpolator(new LinearInterpolator());
        animator.setCurrentFraction(0.5f);
        assertEquals(1f, (Float) animator.getAnimatedValue(), 1e-5);
    }

    @Test
    public void checkBoxTints() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MaterialCheckBox tinted = new MaterialCheckBox(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonTint, "@color/colorOnSurface").build());
        assertEquals(0xFF212121, tinted.getButtonTintList().getDefaultColor());

        MaterialCheckBox themed = new MaterialCheckBox(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true").build());
        activity.setContentView(themed);
        ColorStateList tint = themed.getButtonTintList();
        // The checked color equals colorAccent, the same value the cache test reads for
        // R.color.colorAccent.
        assertEquals(0xFFE65100, tint.getColorForState(ENABLED_CHECKED, 0));
        // #212121 at 0.54 over white.
        assertEquals(0xFF868686, tint.getColorForState(new int[]{android.R.attr.state_enabled}, 0));
        themed.setUseMaterialThemeColors(false);
        // With theme colors turned off no tint list remains at all, since no explicit tint was
        // given to this box.
        assertNull(themed.getButtonTintList());
    }

    @Test
    public void colorCacheReturnsColorsAndDrawables() {
        Context context = Robolectric.buildActivity(Activity.class).get();
        assertEquals(0xFFE65100, ResourceColorCache.getCachedColorStateList(context, R.color.colorAccent).getDefaultColor());
        assertNotNull(ResourceColorCache.getCachedDrawable(context, R.drawable.logo));
        // Before API 23 a selector is parsed from XML once and then served from the cache.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed by reflection; the finally block puts
        // the real level back for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            ColorStateList selector = ResourceColorCache.getCachedColorStateList(context, android.R.color.primary_text_light);
            assertTrue(selector.isStateful());
            // assertSame rather than assertEquals: the second lookup must return the very object
            // the first one cached.
            assertSame(selector, ResourceColorCache.getCachedColorStateList(context, android.R.color.primary_text_light));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void settingsMessageAnswersEachMethod() {
        // Every check uses the shared DEFAULT_INSTANCE; codes 3 and 6 are expected to lead back to
        // that same object, while 4 and 5 are only checked by type.
        SettingsMessage message = SettingsMessage.DEFAULT_INSTANCE;
        assertEquals((byte) 1, message.q(1, null, null));
        assertNull(message.q(2, null, null));
        assertSame(message, ((k72) message.q(3, null, null)).defaultInstance);
        assertTrue(message.q(4, null, null) instanceof SettingsMessage);
        assertTrue(message.q(5, null, null) instanceof MessageBuilder);
        assertSame(message, message.q(6, null, null));
        assertSame(message, w52.zzb.get(SettingsMessage.class));
    }

    @Test
    public void plumbingDispatches() {
        Store store = new Store();
        // The store is passed as a supplier, and the built scheduler must hold that same store and
        // the current Defaults.threadPolicy.
        BoundScheduler<?> scheduler = (BoundScheduler<?>) new StoreProviderFactory(
                new DaggerModule(), () -> store, null).a();
        assertSame(store, scheduler.store);
        assertSame(Defaults.threadPolicy, scheduler.policy);
        ThreadPolicy policy = Defaults.threadPolicy;
        // With the shared policy cleared, building must fail with NullPointerException; the
        // finally block restores it so other tests keep a policy.
        Defaults.threadPolicy = null;
        try {
            new StoreProviderFactory(new DaggerModule(), () -> store, null).a();
            // Reached only if nothing was thrown; the handler below catches only
            // NullPointerException, so this error fails the test.
            throw new AssertionError("a missing policy must fail");
        } catch (NullPointerException expected) {
        } finally {
            Defaults.threadPolicy = policy;
        }

        List<String> calls = new ArrayList<>();
        Payload payload = new Payload();
        // The renderer records each call as a string, so the order and arguments of all three
        // callbacks are checked with one assertion.
        CoordinatorCallback callback = new CoordinatorCallback(new Coordinator<>(new Renderer() {
            public void finish() { calls.add("finish"); }
            public void showError(int code, String message) { calls.add(code + " " + message); }
            public void handleMessage(Payload message) { calls.add(message == payload ? "payload" : "other"); }
        }));
        callback.onDone();
        callback.onError("broken");
        callback.onMessage(payload);
        // onError reaches showError with code 0, as the "0 broken" entry shows, and onMessage must
        // pass on the same payload object.
        assertEquals(List.of("finish", "0 broken", "payload"), calls);

        Context context = Robolectric.buildActivity(Activity.class).get();
        // The messenger records the kind it gets and whether the context is the one given to
        // MessageTask; run is expected to dispatch kind 5 with that context.
        new MessageTask((c, what) -> calls.add(what + " " + (c == context)), context).run();
        // Index 3 because the three callback entries recorded above come first.
        assertEquals("5 true", calls.get(3));

        // Both calls, with an object and with null, pass as long as neither throws; nothing else
        // is asserted.
        EmptyListener.INSTANCE.a(new n7.a());
        EmptyListener.INSTANCE.a(null);
    }
}
