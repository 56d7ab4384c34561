/*
 * Typed base for the definition of the per-process parameter table; the constructor hands all five
 * arguments unchanged to SqlTableDefinition, which keeps them.
 */
package galmetro.workflow.persistence;

import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDialect;
import galmetro.workflow.persistence.sql.SqlTableDefinition;

public abstract class WorkflowProcessInstancePersistenceDefinition extends SqlTableDefinition {

    protected WorkflowProcessInstancePersistenceDefinition(String tableName, String schemaName, SqlDialect sqlDialect, Class<?> entityClass,
            ColumnInfo[] columns) {
        super(tableName, schemaName, sqlDialect, entityClass, columns);
    }

}
