/*
 * Converts a post's VideoData into a player DataSource with a one-entry playlist at position zero;
 * a null VideoData gives null.
 */
package app.image2;

import com.norvidor.bean.VideoData;
import com.norvidor.media.data.DataSource;

import java.util.ArrayList;
import java.util.List;

public class VideoDataMapper {
    public static DataSource toDataSource(long postId, VideoData videoData) {
        if (videoData == null) {
            return null;
        }
        DataSource source = new DataSource();
        source.setUrl(String.valueOf(videoData.getId()));
        List<String> playlist = new ArrayList<>();
        playlist.add(videoData.getUrl());
        source.setPlaylist(playlist);
        source.setUrl(String.valueOf(postId));
        // The cover is optional; without one the title stays unset.
        if (videoData.getCover() != null) {
            source.setTitle(videoData.getCover().getUrl());
        }
        source.setProgress(videoData.getWidth(), videoData.getHeight());
        source.setPosition(0);
        return source;
    }
}
