package i8;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Stand-in (view animation library): calls the builder's callback when the animation ends. */
public class b_2 extends AnimatorListenerAdapter {
    public final a.b_2 builder;
    public final a.c_2 callback;

    public b_2(a.b_2 builder, a.c_2 callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callback.a(animation);
    }
}
