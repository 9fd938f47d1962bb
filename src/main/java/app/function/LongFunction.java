package app.function;

/**
 * Maps a primitive long to an untyped result the caller casts.
 */
public interface LongFunction {
    
    /**
     * 接受一个输入的long值，并产生一个结果
     *
     * @param value 要处理的long值
     * @return 函数的结果
     */
    Object apply(long value);
    
}
