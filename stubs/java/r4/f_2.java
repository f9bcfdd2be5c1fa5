package r4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import c5.e0_2;
import c5.i_2;

/** Stand-in for the helpers of Material (colours), Play services Tasks and the ad SDK's log. */
public class f_2 {
    /** The colour of a theme attribute, resolved from the view's theme. */
    public static int U(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("The theme does not set attribute " + attr);
        }
        return value.resourceId != 0
                ? view.getContext().getColor(value.resourceId) : value.data;
    }

    /** The colour state list at index of the typed array. */
    public static ColorStateList V(Context context, TypedArray array, int index) {
        return array.getColorStateList(index);
    }

    /** overlay at the given alpha, laid over background. */
    public static int n0(int background, int overlay, float alpha) {
        int overlayAlpha = Math.round(android.graphics.Color.alpha(overlay) * alpha);
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, overlayAlpha),
                background);
    }

    /** A task that runs the callable on the executor. */
    public static <T> i_2<T> g(Executor executor, final Callable<T> callable) {
        final e0_2<T> task = new e0_2<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.m(callable.call());
                } catch (Exception e) {
                    task.l(e);
                }
            }
        });
        return task;
    }

    public static void d4(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
