/*
 * Scheme text stored under a code, filled through reflection.
 */
package galmetro.workflow.persistence;

public class WorkflowScheme {

    public String code;
    public String scheme;

}
