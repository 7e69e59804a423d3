// Stand-in for the Baidu SDK's content item as its obfuscated build names it (sky.CpuResponse); see README.
package sky;

import java.util.List;

/** One content item: its kind ("news", "image", "video", "ad"), title, author, time, plays and pictures. */
public interface CpuResponse {
    String getType();

    String getTitle();

    String getBrandName();

    String getAuthor();

    String getUpdateTime();

    int getPlayCounts();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();
}
