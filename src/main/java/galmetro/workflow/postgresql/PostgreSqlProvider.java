/*
 * Connects the generic workflow SQL provider to PostgreSQL. The base class receives the data
 * source, the shared dialect and a schema name. Then each of the eight table definitions is set to
 * its PostgreSQL variant, built with that same dialect and schema. The setters run after super, so
 * they act on a fully constructed base provider.
 */
package galmetro.workflow.postgresql;

import javax.sql.DataSource;

import galmetro.workflow.persistence.WorkflowSqlProvider;

public class PostgreSqlProvider extends WorkflowSqlProvider {

    /**
     * Defaults the schema to public, so the dialect would qualify tables as, for example,
     * "public"."WorkflowScheme".
     */
    public PostgreSqlProvider(DataSource dataSource) {
        this(dataSource, "public");
    }

    public PostgreSqlProvider(DataSource dataSource, String schemaName) {
        // All definitions below share this one dialect instance and the schema name with the base
        // provider.
        super(dataSource, PostgreSqlDialect.getInstance(), schemaName);
        setGlobalParameterDefinition(new PostgreSqlWorkflowGlobalParameterDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessInstanceDefinition(new PostgreSqlWorkflowProcessInstanceDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessInstancePersistenceDefinition(new PostgreSqlWorkflowProcessInstancePersistenceDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessInstanceStatusDefinition(new PostgreSqlWorkflowProcessInstanceStatusDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessSchemeDefinition(new PostgreSqlWorkflowProcessSchemeDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessTimerDefinition(new PostgreSqlWorkflowProcessTimerDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setProcessTransitionHistoryDefinition(new PostgreSqlWorkflowProcessTransitionHistoryDefinition(PostgreSqlDialect.getInstance(), schemaName));
        setSchemeDefinition(new PostgreSqlWorkflowSchemeDefinition(PostgreSqlDialect.getInstance(), schemaName));
    }

}
