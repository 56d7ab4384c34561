/*
 * One row of the process scheme table, filled through reflection into these public fields; a row
 * may leave most of its columns NULL.
 */
package galmetro.workflow.persistence;

import java.util.UUID;

public class WorkflowProcessScheme {

    public UUID id;
    public String definingParameters;
    public String definingParametersHash;
    public boolean obsolete;
    public String schemeCode;
    public String scheme;
    public UUID rootSchemeId;
    public String rootSchemeCode;
    public String allowedActivities;
    public String startingTransition;

}
