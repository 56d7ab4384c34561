/*
 * Maps WorkflowProcessTimer objects to the WorkflowProcessTimer table and adds a query for the
 * timer due soonest. nextExecutionDateTime is a DateTime column paired with
 * ValueConverter.asTimestamp, and ignore is a Bit flag. getCloseExecutionTimer filters on the flag
 * and sorts on the time.
 */
package galmetro.workflow.postgresql;

import java.sql.Connection;

import galmetro.workflow.core.util.CollectionUtil;
import galmetro.workflow.persistence.WorkflowProcessTimer;
import galmetro.workflow.persistence.WorkflowProcessTimerDefinition;
import galmetro.workflow.persistence.sql.ColumnInfo;
import galmetro.workflow.persistence.sql.SqlDbType;
import galmetro.workflow.persistence.sql.SqlDialect;
import galmetro.workflow.persistence.sql.SqlParameter;
import galmetro.workflow.persistence.sql.ValueConverter;

public class PostgreSqlWorkflowProcessTimerDefinition extends WorkflowProcessTimerDefinition {

    public PostgreSqlWorkflowProcessTimerDefinition(SqlDialect sqlDialect) {
        this(sqlDialect, null);
    }

    public PostgreSqlWorkflowProcessTimerDefinition(SqlDialect sqlDialect, String schemaName) {
        super("WorkflowProcessTimer", schemaName, sqlDialect, WorkflowProcessTimer.class, new ColumnInfo[] {
                new ColumnInfo("id", true, SqlDbType.Object),
                new ColumnInfo("processId", SqlDbType.Object),
                new ColumnInfo("name"),
                new ColumnInfo("nextExecutionDateTime", SqlDbType.DateTime, ValueConverter.asTimestamp),
                new ColumnInfo("ignore", SqlDbType.Bit)
        });
    }

    /**
     * Builds SELECT all fields FROM the table WHERE the ignore condition ORDER BY
     * nextExecutionDateTime LIMIT 1, binding ignore to false. ORDER BY without DESC sorts
     * ascending, so the matching row with the earliest next execution time is returned. With no
     * match, the result is whatever CollectionUtil.firstOrDefault gives for an empty selection.
     */
    public WorkflowProcessTimer getCloseExecutionTimer(Connection connection) {
        String selectText = String.format(
                "SELECT %s FROM %s WHERE " + paramCondition("ignore") + " ORDER BY " + formatParam("nextExecutionDateTime") + " LIMIT 1",
                getAllFields(),
                getDbTableName());
        return (WorkflowProcessTimer) CollectionUtil.firstOrDefault(
                select(connection, selectText, new SqlParameter[]{createParameter("ignore", Boolean.FALSE)}));
    }

}
