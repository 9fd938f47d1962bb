package app.image;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * 一个实现 {@link Key} 的类，可用于组合 {@link Option} 以获得通用的类型安全的键值对列表。
 */
public final class Options implements Key {
    /**
     * Walked by index in update, so this map's order decides the order of bytes in the digest.
     */
    private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    private static <T> void updateDigest(Option<T> option,
                                         Object value,
                                         MessageDigest messageDigest) {
        option.update(value, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            // Each option writes its key bytes and value through its own updater. No-op options
            // contribute nothing.
            updateDigest(values.keyAt(i), values.valueAt(i), messageDigest);
        }
    }

    /**
     * 如果 {@link Option} 的实例之前已存储在此 Options 对象中，则返回该实例的值，否则返回默认 {@link Option} 的值。
     *
     * @param option 要查询的 Option。
     * @param <T>    返回的值类型。
     * @return 与给定 Option 相关联的值，如果没有相关的值，则返回默认值。
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Option<T> option) {
        // Checks containsKey rather than a null result, so an explicitly stored null overrides the
        // option's default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    /**
     * 将 {@code other} 中的所有值复制到此 {@link Options} 对象中。
     *
     * @param other 来自 {@code other} 的所有值将复制到此 {@link Options} 对象中。
     */
    public void putAll(Options other) {
        // Entries from other replace existing entries with an equal key.
        values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
    }

    /**
     * 插入给定 {@link Option} 的给定值，如果该 {@link Option} 已有值，则替换它。
     *
     * @param option 用于设置值的 Option 实例。
     * @param value  要为给定 Option 设置的值。
     * @param <T>    Option 和要设置的值的类型。
     * @return 此 Options 对象。
     */
    public <T> Options set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Compares stored values only, not defaults. An option set to its default value
            // differs from an unset one.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
