/*
 * Renders one item of a content feed response into a fixed layout: a title, up to three small
 * images or one large image, a video play marker and two bottom lines of text. setItemData is the
 * entry point. It copies the item's type and title into fields, picks image URLs and fills the
 * author and second-line text according to the type. bindContent then pushes all fields into the
 * views that initViews inflated once. Empty values hide their view instead of showing blank space,
 * and images load through Glide.
 */
package com.zenralix.uniads.baiduobf;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nornenix.server.ctssunshine.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import sky.CpuResponse;

public class ExpressItemView extends RelativeLayout {
    public View rootView;
    public TextView topTextView;
    public ImageView leftImage;
    public ImageView midImage;
    public ImageView rightImage;
    public ImageView bigImage;
    public ImageView videoPlayIcon;
    public TextView bottomFirstText;
    public TextView bottomSecondText;
    public ImageView dislikeIcon;

    /**
     * These fields hold the last bound item; they persist between setItemData calls and are read
     * by bindContent.
     */
    public String type;
    public String title;
    public String authorName;
    public String timeText;
    public String firstImageUrl;
    public String secondImageUrl;
    public String thirdImageUrl;

    public ExpressItemView(Context context) {
        this(context, null);
    }

    public ExpressItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    /**
     * Views that are not TextViews are ignored silently.
     */
    public static void setTextIfTextView(View view, CharSequence text) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
        }
    }

    /**
     * A null item changes nothing and leaves the previous content on screen.
     */
    public void setItemData(CpuResponse itemData) {
        if (itemData != null) {
            // get type
            type = itemData.getType();
            // get title
            title = itemData.getTitle();
            // extract image urls
            extractImageUrls(itemData);
            // Type matching ignores case; a type outside these four leaves authorName and timeText
            // as set by an earlier call.
            if ("ad".equalsIgnoreCase(type)) {
                // get author name
                authorName = itemData.getBrandName();
                // An ad without a brand name shows a fixed fallback label, and its second line is
                // always a fixed label rather than a time.
                if (TextUtils.isEmpty(authorName)) {
                    authorName = "精选推荐";
                }
                // get time text or others
                timeText = "广告";
            } else if ("news".equalsIgnoreCase(type)) {
                // get author name
                authorName = itemData.getAuthor();
                // get time text or others
                timeText = formatRelativeTime(itemData.getUpdateTime());
            } else if ("image".equalsIgnoreCase(type)) {
                // get author name
                authorName = itemData.getAuthor();
                // get time text or others
                timeText = formatRelativeTime(itemData.getUpdateTime());
            } else if ("video".equalsIgnoreCase(type)) {
                // get author name
                authorName = itemData.getAuthor();
                // get time text or others
                timeText = formatPlayCount(itemData.getPlayCounts());
            }
            // bind data
            bindContent();
        }
    }

    /**
     * viewType 1 sets text, and 2 loads the string as an image URL; any other value only makes the
     * view visible. Empty or null text hides the view with GONE, so the layout collapses around
     * it.
     */
    public final void bindView(View view, String text, int viewType) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(GONE);
        } else {
            view.setVisibility(VISIBLE);
            if (viewType == 1) {
                setTextIfTextView(view, text);
            } else if (viewType == 2) {
                if (view instanceof ImageView) {
                    // Glide ties the request to this view's context, centre-crops into the
                    // ImageView and lets its automatic strategy decide disk caching.
                    Glide.with(getContext()).load(text).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).centerCrop()
                            .into((ImageView) view);
                }
            }
        }
    }

    public final void initViews(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true adds the layout as children of this RelativeLayout, so
        // rootView is this view itself and the lookups below search its new children.
        rootView = inflater.inflate(R.layout.baidu_content_express_item, this, true);
        topTextView = rootView.findViewById(R.id.baidu_content_express_top_text_view);
        leftImage = rootView.findViewById(R.id.baidu_content_express_image_left);
        midImage = rootView.findViewById(R.id.baidu_content_express_image_mid);
        rightImage = rootView.findViewById(R.id.baidu_content_express_image_right);
        bigImage = rootView.findViewById(R.id.baidu_content_express_image_big_pic);
        videoPlayIcon = rootView.findViewById(R.id.baidu_content_express_video_play);
        bottomFirstText = rootView.findViewById(R.id.baidu_content_express_bottom_first_text);
        bottomSecondText = rootView.findViewById(R.id.baidu_content_express_bottom_second_text);
        dislikeIcon = rootView.findViewById(R.id.baidu_content_express_dislike_icon);

    }

    public final void bindContent() {
        boolean isAd = "ad".equalsIgnoreCase(type);
        boolean isVideo = "video".equalsIgnoreCase(type);
        // title
        bindView(topTextView, title, 1);
        //images
        boolean threeSmallImages = true;
        // The three-image row is used only when both the second and third URLs are non-empty;
        // otherwise the first URL goes to the big image. The unused image views are set to GONE
        // explicitly because this view may have shown the other layout for an earlier item.
        if (TextUtils.isEmpty(secondImageUrl)
                || TextUtils.isEmpty(thirdImageUrl)) {
            threeSmallImages = false;
        }
        if (threeSmallImages) {
            bindView(leftImage, firstImageUrl, 2);
            bindView(midImage, secondImageUrl, 2);
            bindView(rightImage, thirdImageUrl, 2);
            bigImage.setVisibility(View.GONE);
        } else {
            bindView(bigImage, firstImageUrl, 2);
            leftImage.setVisibility(View.GONE);
            midImage.setVisibility(View.GONE);
            rightImage.setVisibility(View.GONE);
        }
        //video play icon
        videoPlayIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        //bottom text
        bindView(bottomFirstText, authorName, 1);
        bindView(bottomSecondText, timeText, 1);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm" and turns the age into the largest whole unit. Under a minute
     * gives a fixed label, then come minutes, hours, days below 30 days, months of 30 days below
     * 365 days, and years. For example, a time 5400 s ago gives 5400 / 3600 = 1 hour. A time 40
     * days ago (3456000 s) passes the 30-day limit and gives 3456000 / 2592000 = 1 month.
     */
    public final String formatRelativeTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        try {
            Date date = format.parse(time);
            if (date == null) {
                return time;
            }
            long ts = date.getTime();
            long now = System.currentTimeMillis();
            // A time in the future is shown as the raw string rather than as a negative age.
            if (now < ts) {
                return time;
            }
            long diffS = (now - ts) / 1000;
            if (diffS < 60) {
                return "刚刚";
            }
            if (diffS < 60 * 60) {
                return (int) (diffS / 60) + "分钟前";
            }
            if (diffS < 60 * 60 * 24) {
                return (int) (diffS / 3600) + "小时前";
            }
            if (diffS < 60 * 60 * 24 * 30) {
                return (int) (diffS / (3600 * 24)) + "天前";
            }
            if (diffS < 60 * 60 * 24 * 365) {
                return (int) (diffS / (3600L * 24 * 30)) + "月前";
            }
            return (int) (diffS / (3600L * 24 * 365)) + "年前";
        } catch (Throwable ignore) {
        }
        // Reached when anything throws, such as on malformed input, so the caller gets the string
        // back unchanged.
        return time;
    }

    /**
     * Prefers the small-image list when it has more than two entries, taking the first three.
     * Otherwise it takes the first large image, and failing that the thumbnail. The latter two
     * cases clear the second and third URLs, so bindContent falls back to the single big image.
     */
    public final void extractImageUrls(CpuResponse itemData) {
        List<String> images = itemData.getImageUrls();
        List<String> smallImages = itemData.getSmallImageUrls();
        if (smallImages != null && smallImages.size() > 2) {
            firstImageUrl = smallImages.get(0);
            secondImageUrl = smallImages.get(1);
            thirdImageUrl = smallImages.get(2);
        } else if (images != null && images.size() > 0) {
            firstImageUrl = images.get(0);
            secondImageUrl = "";
            thirdImageUrl = "";
        } else {
            firstImageUrl = itemData.getThumbUrl();
            secondImageUrl = "";
            thirdImageUrl = "";
        }
    }

    /**
     * Below 10000 the count is shown as is, and negatives as 0. From 10000 on it is shown in units
     * of ten thousand with one truncated decimal, which is dropped when the remainder is zero. For
     * example, 12345 gives 1 with remainder 2345, so 1.2 plus the unit suffix; 50000 gives just 5.
     */
    public final String formatPlayCount(int playCount) {
        StringBuilder builder = new StringBuilder("播放: ");
        if (playCount < 0) {
            builder.append(0);
        } else if (playCount < 10000) {
            builder.append(playCount);
        } else {
            builder.append(playCount / 10000);
            int remainder = playCount % 10000;
            if (remainder > 0) {
                builder.append(".");
                builder.append(remainder / 1000);
            }
            builder.append("万");
        }
        return builder.toString();
    }
}
