package app.image;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

/**
 * 代表一个配置项，它是构成 {@link Options} 的元素。
 *
 * @param <T> 与此 Option 关联的数据类型。
 */
public final class Option<T> {
    /**
     * Shared updater that adds nothing to the digest. getNoOpUpdater casts it to any T, which is
     * harmless because it never reads the value.
     */
    private static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value,
                           MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final T value;
    private final String key;
    private final Updater<T> updater;
    /**
     * Filled lazily and volatile. Two threads racing here only compute the same bytes twice.
     */
    private volatile byte[] keyBytes;

    private Option(
            String key, T value, Updater<T> updater) {
        // The key must be non-empty; it alone decides equality and hash code.
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.updater = Preconditions.checkNotNull(updater);
    }

    /**
     * 返回一个新的 Option。
     *
     * @param key     Option 的键。
     * @param value   Option 的默认值。
     * @param updater Option 的更新器。
     * @param <T>     Option 的值类型。
     * @return 一个新的 Option。
     */
    public static <T> Option<T> create(String key, T value, Updater<T> updater) {
        return new Option<>(key, value, updater);
    }

    @SuppressWarnings("unchecked")
    private static <T> Updater<T> getNoOpUpdater() {
        return (Updater<T>) NO_OP_UPDATER;
    }

    private byte[] getKeyBytes() {
        // Encoded once with Key.CHARSET, then reused for every digest update.
        if (keyBytes == null) {
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    /**
     * 针对给定键创建一个没有默认值、使用空操作更新器的 Option。
     *
     * @param key 要使用的键。
     * @param <T> 与键相关的值的类型。
     * @return 一个使用给定键构造的新 Option。
     */
    public static <T> Option<T> ofKey(String key) {
        // No default is given, so Options.get returns null until a value is set.
        return new Option<>(key, null /*defaultValue*/, Option.<T>getNoOpUpdater());
    }

    /**
     * 针对给定键创建一个带默认值、使用空操作更新器的 Option。
     *
     * @param key          Option 的键。
     * @param defaultValue 在没有其他值提供时使用的默认值。
     * @param <T>          与键相关的值的类型。
     * @return 一个使用给定键构造的新 Option。
     */
    public static <T> Option<T> ofKeyValue(String key, T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>getNoOpUpdater());
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Only the key counts. Two options with the same key but different defaults or
            // updaters are equal and share one slot in Options.
            return key.equals(other.key);
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public void update(Object t, MessageDigest messageDigest) {
        // Unchecked cast: the caller must pass a value of type T, or the updater may fail with
        // ClassCastException.
        updater.update(getKeyBytes(), (T) t, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * 一个将 Option 与新值一起更新到消息摘要中的接口。
     *
     * @param <T> Option 使用的数据类型。
     */
    public interface Updater<T> {

        /**
         * 使用给定的数据对 {@link MessageDigest} 进行更新。
         *
         * @param keyBytes      Option 的键，作为字节进行预编码。
         * @param value         Option 的新值。
         * @param messageDigest 要更新的 MessageDigest。
         */
        void update(byte[] keyBytes, T value,
                    MessageDigest messageDigest);
    }
}
