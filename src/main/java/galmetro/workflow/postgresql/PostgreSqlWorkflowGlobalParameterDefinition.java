/*
 * Maps WorkflowGlobalParameter objects to the WorkflowGlobalParameter table. It has an
 * Object-typed id flagged true, then type, name and value columns with no type given.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowGlobalParameter;
import galmetro.workflow.persistence.WorkflowGlobalParameterDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowGlobalParameterDefinition extends WorkflowGlobalParameterDefinition {

    /**
     * Passes a null schema, which PostgreSqlDialect.formatTableName would turn into the bare
     * quoted table name.
     */
    public PostgreSqlWorkflowGlobalParameterDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowGlobalParameterDefinition(SqlDialect sqlDialect, String schemaName) {
        super("WorkflowGlobalParameter", schemaName, sqlDialect, WorkflowGlobalParameter.class, new ColumnInfo[]{
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("type"),
                new ColumnInfo("name"),
                new ColumnInfo("value")
        });
    }

}
