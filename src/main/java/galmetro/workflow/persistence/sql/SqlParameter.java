package galmetro.workflow.persistence.sql;

/**
 * One value bound to one "?" of a statement.
 */
public class SqlParameter {

    final Object value;

    public SqlParameter(Object value) {
        this.value = value;
    }

}
