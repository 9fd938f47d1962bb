// Stand-in for androidx.datastore:datastore-preferences-rxjava3 (not served by the registry here):
// a Preferences store named by the caller, kept in the SharedPreferences file "datastore_<name>".
package androidx.datastore.preferences.rxjava3;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.rxjava3.RxDataStore;

import java.util.Map;
import java.util.Set;

public class RxPreferenceDataStoreBuilder {
    private final SharedPreferences file;

    public RxPreferenceDataStoreBuilder(Context context, String name) {
        // Unlike the library, which keeps a protobuf file in the app's datastore folder, the
        // values here live in a SharedPreferences file.
        file = context.getSharedPreferences("datastore_" + name, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public RxDataStore<Preferences> build() {
        MutablePreferences prefs = PreferencesFactory.createMutable();
        for (Map.Entry<String, ?> e : file.getAll().entrySet()) {
            Object v = e.getValue();
            String k = e.getKey();
            if (v instanceof String) prefs.set(PreferencesKeys.stringKey(k), (String) v);
            else if (v instanceof Integer) prefs.set(PreferencesKeys.intKey(k), (Integer) v);
            else if (v instanceof Boolean) prefs.set(PreferencesKeys.booleanKey(k), (Boolean) v);
            else if (v instanceof Long) prefs.set(PreferencesKeys.longKey(k), (Long) v);
            else if (v instanceof Float) prefs.set(PreferencesKeys.floatKey(k), (Float) v);
            else if (v instanceof Set) prefs.set(PreferencesKeys.stringSetKey(k), (Set<String>) v);
        }
        return new RxDataStore<>(prefs.toPreferences(), next -> {
            // Each save rewrites the whole file from the new value; a double, which the library's
            // Preferences can hold, is dropped here.
            SharedPreferences.Editor editor = file.edit().clear();
            for (Map.Entry<Preferences.Key<?>, Object> e : next.asMap().entrySet()) {
                String k = e.getKey().getName();
                Object v = e.getValue();
                if (v instanceof String) editor.putString(k, (String) v);
                else if (v instanceof Integer) editor.putInt(k, (Integer) v);
                else if (v instanceof Boolean) editor.putBoolean(k, (Boolean) v);
                else if (v instanceof Long) editor.putLong(k, (Long) v);
                else if (v instanceof Float) editor.putFloat(k, (Float) v);
                else if (v instanceof Set) editor.putStringSet(k, (Set<String>) v);
            }
            editor.commit();
        });
    }
}
