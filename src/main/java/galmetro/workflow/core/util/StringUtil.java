package galmetro.workflow.core.util;

public final class StringUtil {

    public static boolean isNullOrWhiteSpace(String s) {
        return s == null || s.trim().isEmpty();
    }

    private StringUtil() {
        // do not allow to create an instance
    }
}
