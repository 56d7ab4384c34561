/*
 * Builds a PostgreSqlProvider on schema wf_test and checks it end to end. setUp recreates the
 * schema from the /workflow-schema.sql resource on one shared connection, and the tests insert
 * rows with raw SQL and read them back through the provider's definitions. The tests cover schema
 * qualification, the read of one row from every table into its entity, and the choice of the close
 * execution timer.
 */
package galmetro.workflow.postgresql;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.UUID;

import javax.sql.DataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import galmetro.workflow.persistence.WorkflowGlobalParameter;
import galmetro.workflow.persistence.WorkflowProcessInstance;
import galmetro.workflow.persistence.WorkflowProcessInstancePersistence;
import galmetro.workflow.persistence.WorkflowProcessInstanceStatus;
import galmetro.workflow.persistence.WorkflowProcessScheme;
import galmetro.workflow.persistence.WorkflowProcessTimer;
import galmetro.workflow.persistence.WorkflowProcessTransitionHistory;
import galmetro.workflow.persistence.WorkflowScheme;
import galmetro.workflow.persistence.sql.SqlParameter;
import galmetro.workflow.persistence.sql.SqlTableDefinition;

/**
 * Needs the server of WORKFLOW_JDBC_URL. The tables go in schema "wf_test", off the default search path.
 */
public class PostgreSqlProviderTest {

    /**
     * One fixed UUID serves as every id and reference column in the inserted rows.
     */
    private static final String ID = "00000000-0000-0000-0000-000000000001";
    /**
     * Inserted as text and expected back equal, which exercises the DateTime read path.
     */
    private static final Timestamp TIME = Timestamp.valueOf("2026-01-02 03:04:05");

    private PostgreSqlProvider provider;
    private Connection connection;

    @Before
    public void setUp() throws Exception {
        String url = System.getenv().getOrDefault("WORKFLOW_JDBC_URL",
                "jdbc:postgresql://localhost:5432/postgres?user=postgres&password=postgres");
        // The driver is a runtime dependency, so its data source is made by name.
        DataSource dataSource = (DataSource) Class.forName("org.postgresql.ds.PGSimpleDataSource")
                .getConstructor().newInstance();
        dataSource.getClass().getMethod("setURL", String.class).invoke(dataSource, url);
        provider = new PostgreSqlProvider(dataSource, "wf_test");
        // One connection per test, shared by execute and selectFirst and closed in tearDown.
        connection = dataSource.getConnection();
        // Each test starts from an empty, freshly built schema. The search path set here applies
        // only to this connection, so the schema script and the raw inserts land in wf_test
        // without qualified names.
        execute("DROP SCHEMA IF EXISTS wf_test CASCADE; CREATE SCHEMA wf_test; SET search_path TO wf_test;\n"
                + new String(getClass().getResourceAsStream("/workflow-schema.sql").readAllBytes(), UTF_8));
    }

    @After
    public void tearDown() throws SQLException {
        connection.close();
    }

    @Test
    public void providerSetsUpDefinitionsOnItsSchema() throws SQLException {
        // Without a schema argument, the provider qualifies its tables with "public".
        assertEquals("\"public\".\"WorkflowProcessTimer\"",
                new PostgreSqlProvider(provider.getDataSource()).getProcessTimerDefinition().getDbTableName());
        // The values are positional, so they must follow the table's column order from the schema
        // script.
        execute("INSERT INTO \"WorkflowProcessTimer\" VALUES ('" + ID + "', NULL, 'due', '2026-01-01', false)");
        // A fresh connection lacks the search path set in setUp, so finding the row shows that the
        // definition qualifies its table with wf_test.
        try (Connection fresh = provider.getDataSource().getConnection()) {
            assertEquals("due", closeExecutionTimer(fresh).name);
        }
    }

    @Test
    public void definitionsReadRowsIntoEntities() throws SQLException {
        String id = "'" + ID + "'";
        // One row per table; rows that name only some columns leave the rest NULL, and the reads
        // must accept that.
        execute("INSERT INTO \"WorkflowScheme\" VALUES ('code', '<scheme/>');"
                + "INSERT INTO \"WorkflowProcessScheme\" (\"Id\", \"IsObsolete\") VALUES (" + id + ", true);"
                + "INSERT INTO \"WorkflowProcessInstance\" (\"Id\", \"IsDeterminingParametersChanged\") VALUES (" + id + ", true);"
                + "INSERT INTO \"WorkflowProcessInstancePersistence\" VALUES (" + id + ", " + id + ", 'comment', 'ok');"
                + "INSERT INTO \"WorkflowProcessInstanceStatus\" VALUES (" + id + ", " + id + ", 2);"
                + "INSERT INTO \"WorkflowProcessTimer\" VALUES (" + id + ", " + id + ", 'tick', '" + TIME + "', true);"
                + "INSERT INTO \"WorkflowProcessTransitionHistory\" (\"Id\", \"IsFinalised\", \"TransitionTime\") VALUES (" + id + ", true, '" + TIME + "');"
                + "INSERT INTO \"WorkflowGlobalParameter\" VALUES (" + id + ", 'text', 'limit', '10')");
        assertEquals("<scheme/>", ((WorkflowScheme) selectFirst(provider.getSchemeDefinition())).scheme);
        assertTrue(((WorkflowProcessScheme) selectFirst(provider.getProcessSchemeDefinition())).obsolete);
        assertTrue(((WorkflowProcessInstance) selectFirst(provider.getProcessInstanceDefinition())).determiningParametersChanged);
        assertEquals("ok", ((WorkflowProcessInstancePersistence) selectFirst(provider.getProcessInstancePersistenceDefinition())).value);
        WorkflowProcessInstanceStatus status = (WorkflowProcessInstanceStatus) selectFirst(provider.getProcessInstanceStatusDefinition());
        // Together with the next line, checks the byte and UUID reads on one row.
        assertEquals(2, status.status);
        assertEquals(UUID.fromString(ID), status.lock);
        WorkflowProcessTimer timer = (WorkflowProcessTimer) selectFirst(provider.getProcessTimerDefinition());
        assertTrue(timer.ignore);
        // The equality holds because the value read back is a Timestamp, like TIME.
        assertEquals(TIME, timer.nextExecutionDateTime);
        WorkflowProcessTransitionHistory history = (WorkflowProcessTransitionHistory) selectFirst(provider.getProcessTransitionHistoryDefinition());
        assertTrue(history.finalised);
        assertEquals(TIME, history.transitionTime);
        assertEquals("limit", ((WorkflowGlobalParameter) selectFirst(provider.getGlobalParameterDefinition())).name);
    }

    @Test
    public void closeExecutionTimerIsTheEarliestNotIgnored() throws SQLException {
        // A fresh schema has no timers, so the result is null.
        assertNull(closeExecutionTimer(connection));
        // Four timers: the earliest is ignored, one has no date, and 'next' falls before 'late',
        // so 'next' is the only earliest timer that is dated and not ignored.
        execute("INSERT INTO \"WorkflowProcessTimer\" (\"Id\", \"Name\", \"NextExecutionDateTime\", \"Ignore\") VALUES "
                + "(gen_random_uuid(), 'ignored', '2026-01-01', true), (gen_random_uuid(), 'undated', NULL, false), "
                + "(gen_random_uuid(), 'late', '2026-03-01', false), (gen_random_uuid(), 'next', '2026-02-01', false)");
        assertEquals("next", closeExecutionTimer(connection).name);
    }

    private WorkflowProcessTimer closeExecutionTimer(Connection c) {
        // The cast is needed because getCloseExecutionTimer lives on the PostgreSQL definition,
        // not on its base type.
        return ((PostgreSqlWorkflowProcessTimerDefinition) provider.getProcessTimerDefinition()).getCloseExecutionTimer(c);
    }

    private Object selectFirst(SqlTableDefinition definition) {
        // The query has no ordering, so the first row is fixed only because each table holds a
        // single row; an empty table makes get(0) throw.
        return definition.select(connection, "SELECT " + definition.getAllFields() + " FROM " + definition.getDbTableName(),
                new SqlParameter[0]).get(0);
    }

    private void execute(String sql) throws SQLException {
        // Runs on the shared connection so the search path applies; PostgreSQL accepts several
        // semicolon-separated statements in one call, as setUp relies on.
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
        }
    }

}
