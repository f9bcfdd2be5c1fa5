/*
 * Turns an animator's start and end values into an easing call: both are read as floats, and ease
 * gets the start, the delta and a fixed duration of 1.
 */
package animation;

import android.animation.TypeEvaluator;

public abstract class Easing implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Number number = (Number) startValue;
        Number endNumber = (Number) endValue;
        return ease(fraction, number.floatValue(), endNumber.floatValue() - number.floatValue(), 1.0F);
    }

    /**
     * delta is end minus start; start 2 and end 5 give delta 3.
     */
    public abstract Float ease(float fraction, float start, float delta, float duration);
}
