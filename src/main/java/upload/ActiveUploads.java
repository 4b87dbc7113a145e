package upload;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The uploads under way, by phone path.
 */
public class ActiveUploads {
    public static final Map<String, Object> tasks = new ConcurrentHashMap<>();
}
