package app.function;

/**
 * Untyped two-argument function; callers cast both arguments and the result.
 */
public interface BiFunction {
    
    /**
     * 接受两个参数，并返回一个对象
     *
     * @param t 第一个值
     * @param u 第二个值
     * @return 函数的执行结果
     */
    Object apply(Object t, Object u);
    
}
