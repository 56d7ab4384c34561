/*
 * Maps WorkflowProcessInstancePersistence objects to their table. Each row holds a parameterName
 * and a value tied to an Object-typed processId, next to an Object-typed id flagged true.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowProcessInstancePersistence;
import galmetro.workflow.persistence.WorkflowProcessInstancePersistenceDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowProcessInstancePersistenceDefinition extends WorkflowProcessInstancePersistenceDefinition {

    /**
     * Null schema: the dialect would produce the unqualified quoted table name.
     */
    public PostgreSqlWorkflowProcessInstancePersistenceDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessInstancePersistenceDefinition(SqlDialect sqlDialect, String schemaName) {
        super("WorkflowProcessInstancePersistence", schemaName, sqlDialect, WorkflowProcessInstancePersistence.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("processId", SqlDbType.Object),
                new ColumnInfo("parameterName"),
                new ColumnInfo("value")
        });
    }

}
