package galmetro.workflow.persistence.sql;

import java.sql.Timestamp;
import java.util.Date;

/**
 * Turns a value bound for a column into the form that JDBC binds.
 */
public interface ValueConverter {

    ValueConverter asTimestamp = value -> value instanceof Date ? new Timestamp(((Date) value).getTime()) : value;

    Object convert(Object value);

}
