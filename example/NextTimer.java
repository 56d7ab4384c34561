/*
 * Prints the next timer due in a workflow database. It points a PostgreSQL data source at
 * WORKFLOW_JDBC_URL or a local default and builds the provider, on the schema named by the first
 * argument if one is given. It then asks the timer definition for the earliest dated timer that is
 * not ignored, and prints "no timer" when there is none.
 */
import java.sql.Connection;

import org.postgresql.ds.PGSimpleDataSource;

import galmetro.workflow.persistence.WorkflowProcessTimer;
import galmetro.workflow.postgresql.PostgreSqlProvider;
import galmetro.workflow.postgresql.PostgreSqlWorkflowProcessTimerDefinition;

/**
 * Does the workflow engine's part: builds the provider and prints the next timer to run.
 */
public class NextTimer {

    public static void main(String[] args) throws Exception {
        PGSimpleDataSource dataSource = new PGSimpleDataSource();
        dataSource.setURL(System.getenv().getOrDefault("WORKFLOW_JDBC_URL",
                "jdbc:postgresql://localhost:5432/postgres?user=postgres&password=postgres"));
        // Without an argument the provider reads its tables from schema "public", as the provider
        // test checks.
        PostgreSqlProvider provider = args.length > 0
                ? new PostgreSqlProvider(dataSource, args[0])
                : new PostgreSqlProvider(dataSource);
        try (Connection connection = provider.getDataSource().getConnection()) {
            // The cast is needed because getCloseExecutionTimer exists only on the PostgreSQL
            // timer definition, not on its base type.
            WorkflowProcessTimer timer = ((PostgreSqlWorkflowProcessTimerDefinition) provider.getProcessTimerDefinition())
                    .getCloseExecutionTimer(connection);
            System.out.println(timer == null ? "no timer"
                    : timer.name + " " + timer.processId + " " + timer.nextExecutionDateTime);
        }
    }

}
