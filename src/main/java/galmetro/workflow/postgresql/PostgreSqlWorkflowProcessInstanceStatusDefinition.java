/*
 * Maps WorkflowProcessInstanceStatus objects to the WorkflowProcessInstanceStatus table with three
 * columns. These are an Object-typed id flagged true, an Object-typed lock, and a status typed as
 * Byte.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowProcessInstanceStatus;
import galmetro.workflow.persistence.WorkflowProcessInstanceStatusDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowProcessInstanceStatusDefinition extends WorkflowProcessInstanceStatusDefinition {

    public PostgreSqlWorkflowProcessInstanceStatusDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessInstanceStatusDefinition(SqlDialect sqlDialect, String schemaName) {
        // Under the dialect's first-letter rule, lock would be quoted as "Lock" and status as
        // "Status".
        super("WorkflowProcessInstanceStatus", schemaName, sqlDialect, WorkflowProcessInstanceStatus.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("lock", SqlDbType.Object),
                new ColumnInfo("status", SqlDbType.Byte)
        });
    }

}
