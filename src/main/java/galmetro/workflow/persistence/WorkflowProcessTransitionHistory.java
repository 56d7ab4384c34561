/*
 * One recorded transition of a process, from one activity and state to another, with its actors,
 * trigger and time; select fills these public fields through reflection.
 */
package galmetro.workflow.persistence;

import java.util.Date;
import java.util.UUID;

public class WorkflowProcessTransitionHistory {

    public UUID id;
    public String actorIdentityId;
    public String executorIdentityId;
    public String fromActivityName;
    public String fromStateName;
    public boolean finalised;
    public UUID processId;
    public String toActivityName;
    public String toStateName;
    public String transitionClassifier;
    public Date transitionTime;
    public String triggerName;

}
