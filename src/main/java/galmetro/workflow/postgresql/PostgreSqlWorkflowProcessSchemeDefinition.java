/*
 * Maps WorkflowProcessScheme objects to the WorkflowProcessScheme table. It holds the scheme text
 * and its code, the defining parameters with their hash, an obsolete Bit flag, and root scheme id
 * and code. Allowed activities and a starting transition are stored too.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowProcessScheme;
import galmetro.workflow.persistence.WorkflowProcessSchemeDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowProcessSchemeDefinition extends WorkflowProcessSchemeDefinition {

    public PostgreSqlWorkflowProcessSchemeDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessSchemeDefinition(SqlDialect sqlDialect, String schemaName) {
        // Only rootSchemeId and the flagged id are Object-typed. isObsolete is the single column
        // given a second name, obsolete, and typed Bit.
        super("WorkflowProcessScheme", schemaName, sqlDialect, WorkflowProcessScheme.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("definingParameters"),
                new ColumnInfo("definingParametersHash"),
                new ColumnInfo("isObsolete", "obsolete", SqlDbType.Bit),
                new ColumnInfo("schemeCode"),
                new ColumnInfo("scheme"),
                new ColumnInfo("rootSchemeId", SqlDbType.Object),
                new ColumnInfo("rootSchemeCode"),
                new ColumnInfo("allowedActivities"),
                new ColumnInfo("startingTransition")
        });
    }

}
