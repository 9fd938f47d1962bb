package data;

import app.data.InputRules;

/**
 * Values shared by the start screens.
 */
public final class AppConstants {
    /**
     * Direction handed to the video call screen for a call opened from a push: it is incoming.
     */
    public static final int videoCallMode = InputRules.DIRECTION_INCOMING;
}
