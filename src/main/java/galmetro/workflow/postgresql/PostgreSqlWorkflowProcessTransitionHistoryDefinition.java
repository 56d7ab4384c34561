/*
 * Maps WorkflowProcessTransitionHistory objects to their table, one row per recorded transition of
 * a process. A row holds the actor and executor identity ids, the from and to activity and state
 * names, and a transition classifier. It also holds the trigger name, a finalised Bit flag and an
 * Object-typed processId.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.persistence.WorkflowProcessTransitionHistory;
import galmetro.workflow.persistence.WorkflowProcessTransitionHistoryDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;
import galmetro.workflow.persistence.sql.ValueConverter;

public class PostgreSqlWorkflowProcessTransitionHistoryDefinition extends WorkflowProcessTransitionHistoryDefinition {

    public PostgreSqlWorkflowProcessTransitionHistoryDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessTransitionHistoryDefinition(SqlDialect sqlDialect, String schemaName) {
        // transitionTime is the only DateTime column and uses ValueConverter.asTimestamp.
        // isFinalised is the only column with a second name, finalised.
        super("WorkflowProcessTransitionHistory", schemaName, sqlDialect, WorkflowProcessTransitionHistory.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("actorIdentityId"),
                new ColumnInfo("executorIdentityId"),
                new ColumnInfo("fromActivityName"),
                new ColumnInfo("fromStateName"),
                new ColumnInfo("isFinalised", "finalised", SqlDbType.Bit),
                new ColumnInfo("processId", SqlDbType.Object),
                new ColumnInfo("toActivityName"),
                new ColumnInfo("toStateName"),
                new ColumnInfo("transitionClassifier"),
                new ColumnInfo("transitionTime", SqlDbType.DateTime, ValueConverter.asTimestamp),
                new ColumnInfo("triggerName")
        });
    }

}
