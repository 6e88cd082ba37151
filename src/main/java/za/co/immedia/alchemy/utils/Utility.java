/*
 * Instance methods that animate a view's vertical offset and switch its visibility.
 */
package za.co.immedia.alchemy.utils;

import android.view.View;

/**
 * View animations shared by the screens.
 */
public class Utility {

    /**
     * Shows the view, sliding it up into place after the delay in ms.
     */
    public void slideUp(View view, int delay) {
        // Made visible first, so that the slide can be seen.
        view.setVisibility(View.VISIBLE);
        // A translation of 0 is the view's own layout position.
        view.animate().translationY(0).setStartDelay(delay).start();
    }

    /**
     * Slides the view down out of sight after the delay in ms, then hides it.
     */
    public void slideDown(View view, int delay) {
        // Moves down by the view's own height, which is 0 before layout; the view becomes GONE
        // only when the animation ends.
        view.animate().translationY(view.getHeight()).setStartDelay(delay).withEndAction(() -> view.setVisibility(View.GONE)).start();
    }
}
