/*
 * Checks the PostgreSQL dialect's quoting: parameter and column names come back double-quoted with
 * a capital first letter, and tables come back quoted and schema-qualified.
 */
package galmetro.workflow.postgresql;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import galmetro.workflow.persistence.sql.SqlDialect;

public class PostgreSqlDialectTest {

    @Test
    public void formatsNames() {
        SqlDialect dialect = PostgreSqlDialect.getInstance();
        assertEquals("\"ActivityName\"", dialect.formatParam("activityName"));
        assertEquals("\"ActivityName\"", dialect.formatColumn("activityName"));
        assertEquals("\"wf\".\"WorkflowScheme\"", dialect.formatTableName("wf", "WorkflowScheme"));
        // A null schema and a whitespace-only schema both leave the table unqualified.
        assertEquals("\"WorkflowScheme\"", dialect.formatTableName(null, "WorkflowScheme"));
        assertEquals("\"WorkflowScheme\"", dialect.formatTableName(" ", "WorkflowScheme"));
    }

}
