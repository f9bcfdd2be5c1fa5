/*
 * Cubic ease-out curve: with t shifted to normalized time minus one, it returns start plus change
 * times (t³+1).
 */
package easing;

import animation.Easing;

public class CubicEaseOut extends Easing {
    @Override
    public Float ease(float time, float start, float change, float duration) {
        return change * ((time = time / duration - 1.0F) * time * time + 1.0F) + start;
    }
}
