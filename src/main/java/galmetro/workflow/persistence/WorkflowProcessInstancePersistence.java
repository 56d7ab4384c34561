/*
 * One named parameter value stored for a process, read through reflection.
 */
package galmetro.workflow.persistence;

import java.util.UUID;

public class WorkflowProcessInstancePersistence {

    public UUID id;
    public UUID processId;
    public String parameterName;
    public String value;

}
