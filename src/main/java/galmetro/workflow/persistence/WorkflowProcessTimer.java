/*
 * One timer of a process: its name, next due time and ignore flag.
 */
package galmetro.workflow.persistence;

import java.util.Date;
import java.util.UUID;

public class WorkflowProcessTimer {

    public UUID id;
    public UUID processId;
    public String name;
    public Date nextExecutionDateTime;
    public boolean ignore;

}
