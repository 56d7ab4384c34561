/*
 * Maps WorkflowProcessInstance objects to the WorkflowProcessInstance table. Columns are an
 * Object-typed id flagged true, the current and previous activity and state names, and a Bit flag.
 * The previous names are also kept separately for direct and reverse. Scheme, parent and root
 * process ids are Object-typed.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowProcessInstance;
import galmetro.workflow.persistence.WorkflowProcessInstanceDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlWorkflowProcessInstanceDefinition extends WorkflowProcessInstanceDefinition {

    /**
     * Passes a null schema, so with PostgreSqlDialect the table name would not be
     * schema-qualified.
     */
    public PostgreSqlWorkflowProcessInstanceDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessInstanceDefinition(SqlDialect sqlDialect, String schemaName) {
        // The Bit column is the only one here given two names, isDeterminingParametersChanged and
        // determiningParametersChanged. Every other column carries a single name.
        super("WorkflowProcessInstance", schemaName, sqlDialect, WorkflowProcessInstance.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("activityName"),
                new ColumnInfo("isDeterminingParametersChanged", "determiningParametersChanged", SqlDbType.Bit),
                new ColumnInfo("previousActivity"),
                new ColumnInfo("previousActivityForDirect"),
                new ColumnInfo("previousActivityForReverse"),
                new ColumnInfo("previousState"),
                new ColumnInfo("previousStateForDirect"),
                new ColumnInfo("previousStateForReverse"),
                new ColumnInfo("schemeId", SqlDbType.Object),
                new ColumnInfo("stateName"),
                new ColumnInfo("parentProcessId", SqlDbType.Object),
                new ColumnInfo("rootProcessId", SqlDbType.Object)
        });
    }

}
