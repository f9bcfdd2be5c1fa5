/*
 * Cubic ease-in-out curve that measures time in half-durations and joins two mirrored cubic
 * segments at the midpoint.
 */
package easing;

import animation.Easing;

public class CubicEaseInOut extends Easing
{
    @Override
    public Float ease(float time, float start, float change, float duration) {
        // First half accelerates, second half decelerates
        if ((time /= duration / 2) < 1) {
            return change / 2 * time * time * time + start;
        }
        // Shifts t from 1..2 to -1..0, so t³+2 runs 1..2 and the result ends at start+change.
        time -= 2;
        return change / 2 * (time * time * time + 2) + start;
    }
}
