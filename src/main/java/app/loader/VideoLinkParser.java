package app.loader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the YouTube video id in a clip link: watch?v=ID, youtu.be/ID or embed/ID.
 */
public final class VideoLinkParser {
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|embed/)([^?&#/]+)");

    /**
     * The id, or "" when the link holds none.
     */
    public static String getVideoId(String link) {
        Matcher matcher = VIDEO_ID.matcher(link);
        return matcher.find() ? matcher.group(1) : "";
    }
}
