/*
 * Holds the data source and one table definition per workflow table, which the engine queries
 * through. The data source is fixed at construction. The definitions are stored afterwards through
 * setters, by a database-specific subclass such as PostgreSqlProvider, and read back through the
 * matching getters. The constructor here calls no setter, so a subclass that skips one leaves that
 * getter returning null.
 */
package galmetro.workflow.persistence;

import javax.sql.DataSource;

import galmetro.workflow.persistence.sql.SqlDialect;

/**
 * Hands the workflow engine the data source and the table definitions that a provider sets up.
 */
public abstract class WorkflowSqlProvider {

    /**
     * Set once by the constructor and never replaced.
     */
    private final DataSource dataSource;
    /**
     * These eight definitions start null and stay null until the matching setter runs; the tests
     * show that the PostgreSQL provider fills all of them when built.
     */
    private WorkflowGlobalParameterDefinition globalParameterDefinition;
    private WorkflowProcessInstanceDefinition processInstanceDefinition;
    private WorkflowProcessInstancePersistenceDefinition processInstancePersistenceDefinition;
    private WorkflowProcessInstanceStatusDefinition processInstanceStatusDefinition;
    private WorkflowProcessSchemeDefinition processSchemeDefinition;
    private WorkflowProcessTimerDefinition processTimerDefinition;
    private WorkflowProcessTransitionHistoryDefinition processTransitionHistoryDefinition;
    private WorkflowSchemeDefinition schemeDefinition;

    /**
     * Only the data source is kept here; the definitions arrive later through the setters.
     */
    protected WorkflowSqlProvider(DataSource dataSource, SqlDialect sqlDialect, String schemaName) {
        // The dialect and schema name reach the tables through the definitions, which hold their own.
        this.dataSource = dataSource;
    }

    /**
     * Returns the same data source on every call; callers open and close their own connections
     * from it, as NextTimer and the tests do.
     */
    public DataSource getDataSource() {
        return dataSource;
    }

    public WorkflowGlobalParameterDefinition getGlobalParameterDefinition() {
        return globalParameterDefinition;
    }

    /**
     * Replaces the stored definition without checks; null is accepted, and the getter then returns
     * null.
     */
    public void setGlobalParameterDefinition(WorkflowGlobalParameterDefinition globalParameterDefinition) {
        this.globalParameterDefinition = globalParameterDefinition;
    }

    public WorkflowProcessInstanceDefinition getProcessInstanceDefinition() {
        return processInstanceDefinition;
    }

    public void setProcessInstanceDefinition(WorkflowProcessInstanceDefinition processInstanceDefinition) {
        this.processInstanceDefinition = processInstanceDefinition;
    }

    public WorkflowProcessInstancePersistenceDefinition getProcessInstancePersistenceDefinition() {
        return processInstancePersistenceDefinition;
    }

    public void setProcessInstancePersistenceDefinition(WorkflowProcessInstancePersistenceDefinition processInstancePersistenceDefinition) {
        this.processInstancePersistenceDefinition = processInstancePersistenceDefinition;
    }

    public WorkflowProcessInstanceStatusDefinition getProcessInstanceStatusDefinition() {
        return processInstanceStatusDefinition;
    }

    public void setProcessInstanceStatusDefinition(WorkflowProcessInstanceStatusDefinition processInstanceStatusDefinition) {
        this.processInstanceStatusDefinition = processInstanceStatusDefinition;
    }

    public WorkflowProcessSchemeDefinition getProcessSchemeDefinition() {
        return processSchemeDefinition;
    }

    public void setProcessSchemeDefinition(WorkflowProcessSchemeDefinition processSchemeDefinition) {
        this.processSchemeDefinition = processSchemeDefinition;
    }

    /**
     * The PostgreSQL provider stores a PostgreSqlWorkflowProcessTimerDefinition here, and callers
     * cast the result to reach getCloseExecutionTimer.
     */
    public WorkflowProcessTimerDefinition getProcessTimerDefinition() {
        return processTimerDefinition;
    }

    public void setProcessTimerDefinition(WorkflowProcessTimerDefinition processTimerDefinition) {
        this.processTimerDefinition = processTimerDefinition;
    }

    public WorkflowProcessTransitionHistoryDefinition getProcessTransitionHistoryDefinition() {
        return processTransitionHistoryDefinition;
    }

    public void setProcessTransitionHistoryDefinition(WorkflowProcessTransitionHistoryDefinition processTransitionHistoryDefinition) {
        this.processTransitionHistoryDefinition = processTransitionHistoryDefinition;
    }

    public WorkflowSchemeDefinition getSchemeDefinition() {
        return schemeDefinition;
    }

    public void setSchemeDefinition(WorkflowSchemeDefinition schemeDefinition) {
        this.schemeDefinition = schemeDefinition;
    }

}
