package easing;

import animation.Easing;

public class CubicEaseInOut extends Easing
{
    @Override
    public Float ease(float time, float start, float change, float duration) {
        // First half accelerates, second half decelerates
        if ((time /= duration / (float)2) < (float)1) {
            return change / (float)2 * time * time * time + start;
        }
        // Shifts the second half into -1..0 so it mirrors the first; time=duration yields
        // start+change.
        time -= (float)2;
        return change / (float)2 * (time * time * time + (float)2) + start;
    }
}
