/*
 * Describes one table and reads its rows into entity objects. The name helpers build SQL text
 * through the dialect, and createParameter converts a value bound for a column. select runs a
 * statement, binding parameters by position, and fills one new entity per row by reflection from
 * each column's typed read. Nothing is cached, so every call formats anew.
 */
package galmetro.workflow.persistence.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * One table of the workflow: its name, schema, dialect, columns and the entity class that a row
 * is read into.
 */
public abstract class SqlTableDefinition {

    private final String tableName;
    private final String schemaName;
    private final SqlDialect sqlDialect;
    private final Class<?> entityClass;
    private final ColumnInfo[] columns;

    protected SqlTableDefinition(String tableName, String schemaName, SqlDialect sqlDialect, Class<?> entityClass,
            ColumnInfo[] columns) {
        this.tableName = tableName;
        this.schemaName = schemaName;
        this.sqlDialect = sqlDialect;
        this.entityClass = entityClass;
        this.columns = columns;
    }

    /**
     * With the PostgreSQL dialect, a null or blank schema leaves the quoted table name
     * unqualified.
     */
    public String getDbTableName() {
        return sqlDialect.formatTableName(schemaName, tableName);
    }

    public String getAllFields() {
        return Stream.of(columns).map(c -> sqlDialect.formatColumn(c.name)).collect(Collectors.joining(", "));
    }

    public String formatParam(String name) {
        return sqlDialect.formatParam(name);
    }

    /**
     * Builds a condition for one positional placeholder, for example "ActivityName" = ? for
     * activityName; its value must sit at the same position in the parameters array.
     */
    public String paramCondition(String name) {
        return formatParam(name) + " = ?";
    }

    /**
     * Matches columns by exact, case-sensitive name. An unknown name or a column without a
     * converter leaves the value as given, so asTimestamp turns a Date into a Timestamp only for
     * columns that declare it.
     */
    public SqlParameter createParameter(String name, Object value) {
        for (ColumnInfo column : columns) {
            if (column.name.equals(name) && column.converter != null) {
                value = column.converter.convert(value);
            }
        }
        return new SqlParameter(value);
    }

    public List<Object> select(Connection connection, String commandText, SqlParameter[] parameters) {
        try (PreparedStatement statement = connection.prepareStatement(commandText)) {
            // Parameter i goes to placeholder i + 1 because JDBC counts from one, so the array
            // must follow placeholder order.
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i].value);
            }
            List<Object> entities = new ArrayList<>();
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // Needs a public no-argument constructor here and, below, a public field for
                    // each column's field name.
                    Object entity = entityClass.getConstructor().newInstance();
                    for (ColumnInfo column : columns) {
                        entityClass.getField(column.fieldName).set(entity, read(resultSet, column));
                    }
                    entities.add(entity);
                }
            }
            return entities;
        } catch (SQLException | ReflectiveOperationException e) {
            // Checked SQL and reflection failures are rethrown unchecked, with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    private Object read(ResultSet resultSet, ColumnInfo column) throws SQLException {
        // JDBC getters match column labels case-insensitively.
        String label = column.name;
        // Bit and Byte use primitive getters, which give false and 0 for SQL NULL, so primitive
        // entity fields can take NULL columns; DateTime gives a Timestamp, which is a Date.
        if (column.type == SqlDbType.Bit) {
            return resultSet.getBoolean(label);
        }
        if (column.type == SqlDbType.Byte) {
            return resultSet.getByte(label);
        }
        if (column.type == SqlDbType.DateTime) {
            return resultSet.getTimestamp(label);
        }
        return resultSet.getObject(label);
    }

}
