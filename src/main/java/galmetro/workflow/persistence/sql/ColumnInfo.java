package galmetro.workflow.persistence.sql;

/**
 * A table column. The field name is the entity field that the column fills; type and converter
 * are null for an untyped column. The key flag marks the primary key, which the schema file holds.
 */
public class ColumnInfo {

    final String name;
    final String fieldName;
    final SqlDbType type;
    final ValueConverter converter;

    public ColumnInfo(String name) {
        this(name, false);
    }

    public ColumnInfo(String name, boolean isKey) {
        this(name, isKey, null);
    }

    public ColumnInfo(String name, boolean isKey, SqlDbType type) {
        this(name, name, type, null);
    }

    public ColumnInfo(String name, SqlDbType type) {
        this(name, false, type);
    }

    public ColumnInfo(String name, String fieldName, SqlDbType type) {
        this(name, fieldName, type, null);
    }

    public ColumnInfo(String name, SqlDbType type, ValueConverter converter) {
        this(name, name, type, converter);
    }

    private ColumnInfo(String name, String fieldName, SqlDbType type, ValueConverter converter) {
        this.name = name;
        this.fieldName = fieldName;
        this.type = type;
        this.converter = converter;
    }

}
