package app.function;

/**
 * Takes a primitive int value and returns nothing to the caller.
 */
public interface IntConsumer {
    
    /**
     * 接受一个输入的int值，不返回结果
     *
     * @param value int值
     */
    void accept(int value);
}
