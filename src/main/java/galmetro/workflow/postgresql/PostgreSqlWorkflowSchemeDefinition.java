/*
 * Maps WorkflowScheme objects to the WorkflowScheme table with just two columns, code and scheme.
 * Code is flagged true and has no type, and unlike the other definitions here there is no id
 * column.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowScheme;
import galmetro.workflow.persistence.WorkflowSchemeDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowSchemeDefinition extends WorkflowSchemeDefinition {

    public PostgreSqlWorkflowSchemeDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowSchemeDefinition(SqlDialect sqlDialect, String schemaName) {
        super("WorkflowScheme", schemaName, sqlDialect, WorkflowScheme.class, new ColumnInfo[] {
                new ColumnInfo("code", true),
                new ColumnInfo("scheme")
        });
    }

}
