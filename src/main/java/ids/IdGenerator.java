package ids;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Ids derived from a text, the same text giving the same id.
 */
public class IdGenerator {
    public static String generate(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
