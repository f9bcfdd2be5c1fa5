/*
 * Cubic ease-in curve: normalized time t yields start plus change times t cubed.
 */
package easing;

import animation.Easing;

public class CubicEaseIn extends Easing {
    @Override
    public Float ease(float time, float start, float change, float duration) {
        return change * (time /= duration) * time * time + start;
    }
}
