package app.function;

/**
 * Represents a function that accepts an int-valued argument and produces a
 * result.
 * <p>
 * <p>This is a functional interface whose functional method is
 * {@link #apply(int)}.
 */
public interface IntFunction {
    
    /**
     * 接受一个输入的int值，并返回一个结果
     *
     * @param value 输入的int值
     * @return 函数的结果
     */
    Object apply(int value);
}
