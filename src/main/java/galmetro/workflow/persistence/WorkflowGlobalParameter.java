/*
 * One row of the global parameter table, filled field by field through reflection.
 */
package galmetro.workflow.persistence;

import java.util.UUID;

public class WorkflowGlobalParameter {

    public UUID id;
    public String type;
    public String name;
    public String value;

}
