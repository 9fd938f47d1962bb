package app.function;

/**
 * Maps an untyped argument to a primitive int, without boxing the result.
 */
public interface ToIntFunction {
    
    /**
     * 计算给定参数对应的int值。
     *
     * @param value 参数
     * @return 值
     */
    int applyAsInt(Object value);

}
