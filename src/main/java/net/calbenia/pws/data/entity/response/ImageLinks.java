/*
 * Holds image URLs for three widths plus a target link, and picks the image that best fits the
 * current content width. The width-to-URL maps are built from the non-empty image fields on first
 * use and then cached, so later changes to those fields are not seen. getBestImageUri returns null
 * when no width qualifies. getLinkUri never returns null: it uses a fixed site address when link
 * is empty or unparseable.
 */
package net.calbenia.pws.data.entity.response;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

import net.calbenia.core.ui.util.AndroidUtils;

public class ImageLinks {

    @Expose
    @SerializedName(value = "720_x_360")
    public String image720;

    @Expose
    @SerializedName(value = "1080_x_540")
    public String image1080;

    @Expose
    @SerializedName(value = "1440_x_720")
    public String image1440;

    @Expose
    @SerializedName(value = "link")
    public String link;

    private LinkedHashMap<Integer, String> widthMapCache;
    private LinkedHashMap<Integer, String> widthMapBackup;

    /**
     * Keys go in ascending width, and empty or missing sizes are left out, so the map holds zero
     * to three entries.
     */
    private LinkedHashMap<Integer, String> getWidthMapCache() {
        if (widthMapCache == null) {
            widthMapCache = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(image720)) {
                widthMapCache.put(720, image720);
            }
            if (!TextUtils.isEmpty(image1080)) {
                widthMapCache.put(1080, image1080);
            }
            if (!TextUtils.isEmpty(image1440)) {
                widthMapCache.put(1440, image1440);
            }
        }
        return widthMapCache;
    }

    private LinkedHashMap<Integer, String> getWidthMapBackup() {
        if (widthMapBackup == null) {
            widthMapBackup = new LinkedHashMap<>();
            if (!TextUtils.isEmpty(image720)) {
                widthMapBackup.put(720, image720);
            }
            if (!TextUtils.isEmpty(image1080)) {
                widthMapBackup.put(1080, image1080);
            }
            if (!TextUtils.isEmpty(image1440)) {
                widthMapBackup.put(1440, image1440);
            }
        }
        return widthMapBackup;
    }

    public Uri getBestImageUri() {
        LinkedHashMap<Integer, String> widthMap;
        // AndroidUtils.isTablet() chooses the map; each map is filled once and reused on later
        // calls.
        if (AndroidUtils.isTablet()) {
            widthMap = getWidthMapCache();
        } else {
            widthMap = getWidthMapBackup();
        }
        final int desiredWidth = AndroidUtils.getContentWidth();
        // Widths below 85% of the content width are rejected; e.g. a content width of 1000 sets
        // the floor at 850.
        final int maxDiffLimit = (int) (desiredWidth * 0.85f);
        Integer bestKey = null;

        timber.log.Timber.d("desired ad width %d, limit width %d", desiredWidth, maxDiffLimit);

        // Enumerate keys to find best fit
        int diff = Integer.MAX_VALUE;
        for (Integer width : widthMap.keySet()) {
            int wd = width - desiredWidth;
            // Among widths at or above the floor, keeps the one with the smallest width minus
            // target, which is the smallest qualifying width. With target 1000, 720 fails the
            // floor, 1080 is taken (diff 80) and 1440 loses (diff 440). With target 2000 the floor
            // is 1700, nothing qualifies, and null is returned.
            if (wd < diff && width >= maxDiffLimit) {
                bestKey = width;
                diff = wd;
            }
        }
        if (bestKey != null) {
            timber.log.Timber.d("reference width key %d, diff = %d (%.02f)", bestKey, diff, Math.abs(((float)diff / (float)bestKey)));
            String uriStr = widthMap.get(bestKey);
            if (!TextUtils.isEmpty(uriStr)) {
                try {
                    Uri uri = Uri.parse(uriStr);
                    return uri;
                } catch (Exception ex) {
                    timber.log.Timber.e(ex);
                }
            }
        }
        timber.log.Timber.d("Image link is empty or unparseable");
        return null;
    }

    public Uri getLinkUri() {
        if (!TextUtils.isEmpty(link)) {
            try {
                Uri uri = Uri.parse(link);
                return uri;
            } catch (Exception ex) {
                timber.log.Timber.e(ex);
            }
        }
        // Fallback when link is empty or Uri.parse throws, so callers always get a URI.
        return Uri.parse("https://www.company.example/");
    }

}
