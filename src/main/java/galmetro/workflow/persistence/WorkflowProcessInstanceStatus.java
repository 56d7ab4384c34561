/*
 * Process status row; status reads as a byte and lock as a UUID.
 */
package galmetro.workflow.persistence;

import java.util.UUID;

public class WorkflowProcessInstanceStatus {

    public UUID id;
    public UUID lock;
    public byte status;

}
