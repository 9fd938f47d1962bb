/*
 * Loads typefaces from the app's assets under fonts/ and keeps each one in a static cache keyed by
 * file name.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import androidx.collection.SimpleArrayMap;

public abstract class TypefaceLoader {

    private static final SimpleArrayMap<String, Typeface> cache =
            new SimpleArrayMap<>();

    public static Typeface load(@NonNull Context context,
                                @NonNull String name) {
        // The lock makes the lookup and insert one step, so two threads never create the same
        // typeface twice.
        synchronized (cache) {
            if (cache.containsKey(name)) {
                return cache.get(name);
            }

            Typeface typeface;
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", name));
                cache.put(name, typeface);
            } catch (RuntimeException ignored) {
                return null;
            }

            return typeface;
        }
    }
}
