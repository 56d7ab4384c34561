/*
 * One row of the process instance table; select builds it with the public no-argument constructor
 * and sets these public fields by column field name, so renaming one breaks the read.
 */
package galmetro.workflow.persistence;

import java.util.UUID;

public class WorkflowProcessInstance {

    public UUID id;
    public String activityName;
    public boolean determiningParametersChanged;
    public String previousActivity;
    public String previousActivityForDirect;
    public String previousActivityForReverse;
    public String previousState;
    public String previousStateForDirect;
    public String previousStateForReverse;
    public UUID schemeId;
    public String stateName;
    public UUID parentProcessId;
    public UUID rootProcessId;

}
