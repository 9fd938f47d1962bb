package database;

/**
 * A query that carries its own SQL and binds its own arguments.
 */
public interface SupportQuery {
    String getSql();

    void bind(QueryBinder binder);
}
