package app.function;

/**
 * Maps an untyped argument to a primitive double, without boxing the result.
 */
public interface ToDoubleFunction {
    
    /**
     * 计算提供的参数对应的double值。
     *
     * @param value 参数
     * @return 值
     */
    double applyAsDouble(Object value);
    
}
