/*
 * Starts an AnimatorSet at once: FadeIn animates only alpha, and every other technique gets the
 * same bounce-in of alpha and both scales.
 */
package i8;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the view animation library: ObjectAnimators for its techniques. */
public class a {
    public static b_2 a(d_2 technique) {
        return new b_2(technique);
    }

    /** Animation callback. */
    public interface c_2 {
        void a(Animator animator);
    }

    /** The animation builder: a listeners, c duration, d delay (ms). */
    public static class b_2 {
        public final d_2 technique;
        public final List<Animator.AnimatorListener> a = new ArrayList<>();
        public long c = 1000L;
        public long d;

        public b_2(d_2 technique) {
            this.technique = technique;
        }

        /** Plays the animation on the view. */
        public AnimatorSet a(View view) {
            AnimatorSet set = new AnimatorSet();
            if (technique == d_2.FadeIn) {
                set.play(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
            } else {
                set.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f, 1f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleX", 0.3f, 1.05f, 0.9f, 1f),
                        ObjectAnimator.ofFloat(view, "scaleY", 0.3f, 1.05f, 0.9f, 1f));
            }
            set.setDuration(c);
            set.setStartDelay(d);
            for (Animator.AnimatorListener listener : a) {
                set.addListener(listener);
            }
            set.start();
            return set;
        }
    }
}
