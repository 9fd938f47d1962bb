package app.function;

/**
 * Maps an untyped argument to a primitive long, without boxing the result.
 */
public interface ToLongFunction {

    /**
     * 计算给定参数对应的long值。
     *
     * @param value 参数
     * @return 值
     */
    long applyAsLong(Object value);

}
