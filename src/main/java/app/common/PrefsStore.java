/*
 * Wraps one preferences DataStore file named "watch" behind synchronous typed get, put and remove
 * calls. getOrCreateInstance builds the store and the singleton together. Each put passes a
 * transform to updateDataAsync and blocks until the write is done. Each get maps the first emitted
 * Preferences snapshot through a read helper and blocks for the result. Entries are keyed by name
 * and type together, so one name can hold several types at once.
 */
package app.common;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.rxjava3.RxPreferenceDataStoreBuilder;
import androidx.datastore.rxjava3.RxDataStore;

import cn.dradaria.common.utils.Logs;

import io.reactivex.rxjava3.core.Single;
import app.common.ClickUtils;

/**
 * 偏好值数据存储
 */
public class PrefsStore {
    /**
     * This is set only together with dataStore inside the synchronized factory, so a non-null
     * dataStore implies a non-null instance.
     */
    private static PrefsStore sInstance2 = null;
    private static RxDataStore dataStore = null;

    private PrefsStore(){}

    /**
     * Passing null here does no harm, because the factory never reads its argument.
     */
    public static PrefsStore getInstance(){
        return getOrCreateInstance(null);
    }

    /**
     * The context argument is not read; the store is always built from ClickUtils.getAppContext().
     * Synchronization keeps two threads from building two stores for the same file on first use.
     */
    public static synchronized PrefsStore getOrCreateInstance(Context context){
        // Creation is keyed on dataStore rather than on the instance, and both are assigned in
        // this one block.
        if(PrefsStore.dataStore==null){
            PrefsStore.dataStore = new RxPreferenceDataStoreBuilder(ClickUtils.getAppContext(),"watch").build();
            PrefsStore.sInstance2 = new PrefsStore();
        }
        return sInstance2;
    }

    /**
     * The same name can exist under several value types. The typed keys are tried in order:
     * string, int, boolean, long, then float and string-set. Only the first one present is removed, so one call
     * clears one type.
     */
    private static Single removeKey(
            String key,androidx.datastore.preferences.core.Preferences preferences){
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        if(mutablePreferences.contains(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key))){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key));
        }else if(mutablePreferences.contains(
            androidx.datastore.preferences.core.PreferencesKeys.intKey(key))
        ){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.intKey(key));
        }else if(mutablePreferences.contains(
            androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key))
        ){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key));
        }else if(mutablePreferences.contains(
            androidx.datastore.preferences.core.PreferencesKeys.longKey(key))
        ){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.longKey(key));
        }else if(mutablePreferences.contains(
            androidx.datastore.preferences.core.PreferencesKeys.floatKey(key))
        ){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.floatKey(key));
        }else if(mutablePreferences.contains(
            androidx.datastore.preferences.core.PreferencesKeys.stringSetKey(key))
        ){
            mutablePreferences.remove(androidx.datastore.preferences.core.PreferencesKeys.stringSetKey(key));
        }
        // The Single carries the edited copy, and DataStore persists whatever Preferences the
        // transform emits. When none of the typed keys is present, an unchanged copy is written
        // back.
        return Single.just(mutablePreferences);
    }

    private static Single writeString(
            String key,
            String value,
            androidx.datastore.preferences.core.Preferences preferences){
        // Preferences from DataStore are read-only, so each writer edits a mutable copy. Setting
        // the string key leaves an int or long entry with the same name untouched.
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key),value);
        return Single.just(mutablePreferences);
    }

    private static Single writeLong(
            String key,
            long longValue,
            androidx.datastore.preferences.core.Preferences preferences){
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.longKey(key),longValue);
        return Single.just(mutablePreferences);
    }

    private static Single writeInt(
            String key,
            int value,
            androidx.datastore.preferences.core.Preferences preferences){
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.intKey(key),value);
        return Single.just(mutablePreferences);
    }

    private static Single writeBoolean(
            String key,
            boolean value,
            androidx.datastore.preferences.core.Preferences preferences){
        MutablePreferences mutablePreferences = preferences.toMutablePreferences();
        mutablePreferences.set(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key),value);
        return Single.just(mutablePreferences);
    }

    /**
     * The fallback runs from the stored string, to defValue, to an empty string with a warning.
     * For example, with the key absent and defValue null, the call logs and returns "" rather than
     * null.
     */
    private static String readString(
            String key,
            String defValue,
            androidx.datastore.preferences.core.Preferences preferences){
        String str = preferences.get(
                androidx.datastore.preferences.core.PreferencesKeys.stringKey(key));
        if(str==null){
            str = defValue;
        }
        if(str==null){
            Logs.warnWithTag("SpHelper", "getString(), key="+key+
                    ",invalid defValue:"+ defValue);
            str = "";
        }
        return str;
    }

    private static Long readLong(
            String key,
            long defValue,
            androidx.datastore.preferences.core.Preferences preferences){
        Long value = preferences.get(
                androidx.datastore.preferences.core.PreferencesKeys.longKey(key));
        // Returns defValue when no long is stored under key.
        return value != null ? value : defValue;
    }

    private static Integer readInt(
            String key,
            int defValue,
            androidx.datastore.preferences.core.Preferences preferences){
        // Only the int-typed key is read, so a value written with putLong under the same name
        // gives defValue here.
        Integer value = preferences.get(
                androidx.datastore.preferences.core.PreferencesKeys.intKey(key));
        return value != null ? value.intValue() : defValue;
    }

    private static Boolean readBoolean(
            String key,
            boolean defValue,
            androidx.datastore.preferences.core.Preferences preferences){
        Boolean value = preferences.get(
                androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key));
        return value != null ? value.booleanValue() : defValue;
    }

    public void putString(String key,String value){
        if(dataStore!=null){
            // blockingGet holds the calling thread until DataStore has applied and written the
            // update, so a following get sees the new value. Instances come only from the factory,
            // which sets dataStore first, so the null check matters only for static use.
            dataStore.updateDataAsync(
                    prefs -> writeString(
                                key,value,(androidx.datastore.preferences.core.Preferences) prefs
                    )
            ).blockingGet();
        }
    }

    public void putLong(String key,long value){
        if(dataStore!=null){
            // This is the same blocking write as putString, but through the long-typed key.
            dataStore.updateDataAsync(
                    prefs -> writeLong(
                            key,value,(androidx.datastore.preferences.core.Preferences) prefs
                    )
            ).blockingGet();
        }
    }

    public void putInt(String key,int value){
        if(dataStore!=null){
            dataStore.updateDataAsync(
                    prefs -> writeInt(
                            key,value,(androidx.datastore.preferences.core.Preferences) prefs
                    )
            ).blockingGet();
        }
    }

    public void putBoolean(String key,boolean value){
        if(dataStore!=null){
            dataStore.updateDataAsync(
                    prefs -> writeBoolean(
                            key,value,(androidx.datastore.preferences.core.Preferences) prefs
                    )
            ).blockingGet();
        }
    }

    public String getString(String key,String defValue){
        // data() emits the current snapshot first, and blockingFirst takes only that one. The read
        // therefore blocks until the file is loaded but does not wait for later changes.
        return dataStore!=null?(String) dataStore.data().map(
                prefs -> PrefsStore.readString(key,defValue,(androidx.datastore.preferences.core.Preferences) prefs)
        ).blockingFirst():defValue;
    }

    public long getLong(String key,long defValue){
        // The cast unboxes the Long returned by readLong; defValue still applies when no store has
        // been built.
        return dataStore!=null?(Long) dataStore.data().map(
                prefs -> PrefsStore.readLong(key,defValue,(androidx.datastore.preferences.core.Preferences) prefs)
        ).blockingFirst():defValue;
    }

    public int getInt(String key,int defValue){
        return dataStore!=null?(Integer) dataStore.data().map(
                prefs -> PrefsStore.readInt(key,defValue,(androidx.datastore.preferences.core.Preferences) prefs)
        ).blockingFirst():defValue;
    }

    /**
     * Unlike the other getters, this one returns a boxed Boolean. readBoolean never yields null,
     * so the result is never null either.
     */
    public Boolean getBoolean(String key,boolean defValue){
        return dataStore!=null?(Boolean) dataStore.data().map(
                prefs -> PrefsStore.readBoolean(key,defValue,(androidx.datastore.preferences.core.Preferences) prefs)
        ).blockingFirst():defValue;
    }

    /**
     * Because this method is static, it can run before any instance exists, and in that case it
     * does nothing. Otherwise it blocks until the removal has been written.
     */
    public static void remove(String key){
        if(dataStore!=null){
            dataStore.updateDataAsync(
                    prefs -> removeKey(key, (androidx.datastore.preferences.core.Preferences) prefs)
            ).blockingGet();
        }
    }
}
