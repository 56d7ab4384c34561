/*
 * Supplies PostgreSQL quoting rules. Identifiers are wrapped in double quotes, and column and
 * parameter names get their first letter upper-cased. Table names are qualified by schema when one
 * is given, and getInstance hands out one shared instance.
 */
package galmetro.workflow.postgresql;

import galmetro.workflow.core.util.StringUtil;
import galmetro.workflow.persistence.sql.SqlDialect;

public final class PostgreSqlDialect implements SqlDialect {

    private static final String PARAMETER_PLACEHOLDER = "\"%s\"";
    private static final String TABLE_PLACEHOLDER = "\"%s\".\"%s\"";

    private static final SqlDialect INSTANCE = new PostgreSqlDialect();

    public static SqlDialect getInstance() {
        return INSTANCE;
    }

    @Override
    public String getParameterPlaceholder() {
        return PARAMETER_PLACEHOLDER;
    }

    @Override
    public String formatParam(String paramName) {
        // Example: processId becomes "ProcessId", quotes included. An empty name throws from
        // substring, and a null name fails before any formatting.
        return String.format(PARAMETER_PLACEHOLDER, upperCaseFirstLetter(paramName));
    }

    @Override
    public String formatColumn(String columnName) {
        return String.format(PARAMETER_PLACEHOLDER, upperCaseFirstLetter(columnName));
    }

    @Override
    public String formatTableName(String schemaName, String tableName) {
        // Schema public and table WorkflowScheme give "public"."WorkflowScheme". A null or blank
        // schema gives just "WorkflowScheme". Neither part has its case changed.
        return !StringUtil.isNullOrWhiteSpace(schemaName)
                ? String.format(TABLE_PLACEHOLDER, schemaName, tableName)
                : String.format(PARAMETER_PLACEHOLDER, tableName);
    }

    private static String upperCaseFirstLetter(String s) {
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    private PostgreSqlDialect() {
        // do not allow to create an instance
    }
}
