package galmetro.workflow.core.util;

import java.util.List;

public final class CollectionUtil {

    public static <T> T firstOrDefault(List<T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private CollectionUtil() {
        // do not allow to create an instance
    }
}
