package galmetro.workflow.postgresql;

import javax.sql.DataSource;

import galmetro.workflow.persistence.WorkflowSqlProvider;

public class PostgreSqlProvider extends WorkflowSqlProvider {

    public PostgreSqlProvider(DataSource dataSource) {
        // Defaults the schema name to "public", PostgreSQL's standard default schema.
        this(dataSource, "public");
    }

    public PostgreSqlProvider(DataSource dataSource, String schemaName) {
        // All definitions below share this one dialect instance with the base provider. They use
        // the one-argument constructors, so each definition's own schema name is null.
        super(dataSource, PostgreSqlDialect.getInstance(), schemaName);
        setGlobalParameterDefinition(new PostgreSqlWorkflowGlobalParameterDefinition(PostgreSqlDialect.getInstance()));
        setProcessInstanceDefinition(new PostgreSqlWorkflowProcessInstanceDefinition(PostgreSqlDialect.getInstance()));
        setProcessInstancePersistenceDefinition(new PostgreSqlWorkflowProcessInstancePersistenceDefinition(PostgreSqlDialect.getInstance()));
        setProcessInstanceStatusDefinition(new PostgreSqlWorkflowProcessInstanceStatusDefinition(PostgreSqlDialect.getInstance()));
        setProcessSchemeDefinition(new PostgreSqlWorkflowProcessSchemeDefinition(PostgreSqlDialect.getInstance()));
        setProcessTimerDefinition(new PostgreSqlWorkflowProcessTimerDefinition(PostgreSqlDialect.getInstance()));
        setProcessTransitionHistoryDefinition(new PostgreSqlWorkflowProcessTransitionHistoryDefinition(PostgreSqlDialect.getInstance()));
        setSchemeDefinition(new PostgreSqlWorkflowSchemeDefinition(PostgreSqlDialect.getInstance()));
    }

}
