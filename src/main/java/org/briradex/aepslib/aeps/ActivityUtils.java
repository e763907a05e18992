package org.briradex.aepslib.aeps;

/**
 * Shared steps of the AEPS screens.
 */
public class ActivityUtils {

    /**
     * Runs when an AEPS screen is left with Back, before it finishes. The screens keep no shared
     * state yet, so there is nothing to release.
     */
    public static void onBack() {
    }
}
