/*
 * Column kinds: Bit, Byte and DateTime pick a typed ResultSet getter, and the rest use getObject.
 */
package galmetro.workflow.persistence.sql;

public enum SqlDbType {
    Object, Bit, Byte, DateTime
}
