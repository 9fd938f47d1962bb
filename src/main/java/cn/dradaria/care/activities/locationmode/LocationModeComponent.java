/*
 * Declares the single injection entry point that DaggerLocationModeComponent implements.
 */
package cn.dradaria.care.activities.locationmode;

interface LocationModeComponent {
    void inject(LocationModeActivity activity);
}
