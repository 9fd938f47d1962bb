package com.bradator.lpad;

/**
 * Receives the result of deleting a profile.
 */
public interface DeleteProfileHandler extends DeleteProfileCallback {
    void onProfileDeleted(int result);
}
