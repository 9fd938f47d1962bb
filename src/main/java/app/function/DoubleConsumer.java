package app.function;

/**
 * Takes a primitive double value and returns nothing to the caller.
 */
public interface DoubleConsumer {
    
    /**
     * 接受一个输入的double值，不返回结果
     *
     * @param value double值
     */
    void accept(double value);
}
