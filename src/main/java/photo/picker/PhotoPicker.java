/*
 * Builds and launches an Intent for PhotoPickerActivity through a fluent Builder. Each setter
 * writes one key into a Bundle, and build targets the activity class and copies the Bundle into
 * the Intent's extras. start and startForResult launch the Intent only when
 * ActivityChecks.canStart returns true, and otherwise do nothing.
 */
package photo.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import me.iwf.photopicker.PhotoPickerActivity;

import checks.ActivityChecks;

public abstract class PhotoPicker {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle options;
        /**
         * One Intent per Builder: each build call fills and returns this same object rather than a
         * new one.
         */
        private final Intent intent;

        public Builder() {
            options = new Bundle();
            intent = new Intent();
        }

        public Builder maxCount(int count) {
            options.putInt("MAX_COUNT", count);
            return this;
        }

        public Builder showCamera(boolean value) {
            options.putBoolean("SHOW_CAMERA", value);
            return this;
        }

        public Builder previewEnabled(boolean value) {
            options.putBoolean("PREVIEW_ENABLED", value);
            return this;
        }

        public Intent build(Context context) {
            intent.setClass(context, PhotoPickerActivity.class);
            intent.putExtras(options);
            return intent;
        }

        public void start(Activity activity) {
            // Fixed request code 233; the result comes back to this activity's onActivityResult
            // with that code.
            startForResult(activity, 233);
        }

        public void startForResult(Activity activity, int requestCode) {
            if (ActivityChecks.canStart(activity)) {
                activity.startActivityForResult(build(activity), requestCode);
            }
        }
    }
}
