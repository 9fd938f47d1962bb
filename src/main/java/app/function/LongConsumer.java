package app.function;

/**
 * Takes a primitive long value and returns nothing to the caller.
 */
public interface LongConsumer {
    
    /**
     * 接受一个输入的long值，不返回结果
     *
     * @param value 要处理的long值
     */
    void accept(long value);
    
}
