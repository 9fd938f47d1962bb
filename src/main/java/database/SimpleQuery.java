/*
 * Holds a SQL string and an optional argument array, and binds the arguments in order to a
 * QueryBinder when bind is called.
 */
package database;

/**
 * 查询
 */
public final class SimpleQuery implements SupportQuery {
    private final String sql;
    /**
     * May be null, in which case bind binds nothing.
     */
    private final Object[] args;

    /**
     * 创建一个查询，不带参数
     *
     * @param sql The sql query
     */
    public SimpleQuery(String sql) {
        this(sql, null);
    }

    /**
     * 创建查询,带表达式可选参数
     *
     * @param sql      The sql query.
     * @param bindArgs The query bind arguments.
     */
    public SimpleQuery(String sql, Object[] bindArgs) {
        this.sql = sql;
        this.args = bindArgs;
    }

    /**
     * Maps each Java type to a binder call. Float and Double use bindDouble; Long, Integer, Short
     * and Byte are widened for bindLong; Boolean becomes 1 or 0. Any other type throws
     * IllegalArgumentException naming the value and position. Example: {"a", 5, true} binds a
     * string at 1, long 5 at 2 and long 1 at 3.
     */
    private static void bindValue(QueryBinder binder, int position, Object bindArg) {
        if (bindArg == null) {
            binder.bindNull(position);
        } else if (bindArg instanceof byte[]) {
            binder.bindBlob(position, (byte[]) bindArg);
        } else if (bindArg instanceof Float) {
            binder.bindDouble(position, (Float) bindArg);
        } else if (bindArg instanceof Double) {
            binder.bindDouble(position, (Double) bindArg);
        } else if (bindArg instanceof Long) {
            binder.bindLong(position, (Long) bindArg);
        } else if (bindArg instanceof Integer) {
            binder.bindLong(position, (Integer) bindArg);
        } else if (bindArg instanceof Short) {
            binder.bindLong(position, (Short) bindArg);
        } else if (bindArg instanceof Byte) {
            binder.bindLong(position, (Byte) bindArg);
        } else if (bindArg instanceof String) {
            binder.bindString(position, (String) bindArg);
        } else if (bindArg instanceof Boolean) {
            boolean bool = (boolean) bindArg;
            binder.bindLong(position, bool ? 1 : 0);
        } else {
            throw new IllegalArgumentException("Cannot bind " + bindArg + " at index " + position
                    + " Supported types: null, byte[], float, double, long, int, short, byte," +
                    " string");
        }
    }

    /**
     * Binds the given arguments to the given binder, using 1-based positions.
     *
     * @param statement The binder that receives the values.
     * @param bindArgs  The list of bind arguments
     */
    public static void bindArgs(QueryBinder statement, Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }
        final int count = bindArgs.length;
        for (int i = 0; i < count; i++) {
            final Object arg = bindArgs[i];
            // SQLite parameter positions start at 1, so array index i binds at i + 1.
            bindValue(statement, i + 1, arg);
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bind(QueryBinder statement) {
        bindArgs(statement, args);
    }
}
