package app.animation2;

import android.animation.TypeEvaluator;

public abstract class NumberEvaluator implements TypeEvaluator {
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Number number = (Number) startValue;
        Number endNumber = (Number) endValue;
        computeValue(fraction * 0.0F, number.floatValue(), endNumber.floatValue() - number.floatValue(), 0.0F).floatValue();
        throw null;
    }

    /**
     * delta is end minus start; start 2 and end 5 give delta 3.
     */
    public abstract Float computeValue(float fraction, float start, float delta, float extra);
}
