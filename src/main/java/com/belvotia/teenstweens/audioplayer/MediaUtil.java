package com.belvotia.teenstweens.audioplayer;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MediaUtil {

    private static final String ASSET_MEDIA_FOLDER = "media";
    private static final String ASSET_ACHIEVEMENTS_FOLDER = "media/achievements";

    public static AssetFileDescriptor openAudio(AssetManager assetManager, String file)
            throws IOException {

        // openFd works only for assets stored uncompressed in the APK; otherwise it throws an
        // IOException, as it does for a missing file.
        return assetManager.openFd(ASSET_MEDIA_FOLDER + "/" + file);
    }

    public static void setDataSource(AssetManager assets, MediaPlayer mediaPlayer, String assetName)
            throws IOException {
        AssetFileDescriptor fileDescriptor = MediaUtil.openAudio(assets, assetName);
        try {
            // From API 24 the player accepts the AssetFileDescriptor itself; earlier versions need
            // the raw descriptor with offset and length, because the asset is a slice of the APK
            // file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mediaPlayer.setDataSource(fileDescriptor);
            } else {
                // A negative declared length means the length is unknown, so the whole descriptor
                // is passed.
                if (fileDescriptor.getDeclaredLength() < 0) {
                    mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor());
                } else {
                    mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                            fileDescriptor.getStartOffset(), fileDescriptor.getDeclaredLength());
                }
            }
        } finally {
            // Closed once the data source is set, or when setting it fails.
            fileDescriptor.close();
        }
    }

    public static Uri getPicassoUri(String img) {
        return getPicassoUri(img, ASSET_MEDIA_FOLDER);
    }

    private static Uri getPicassoUri(String img, String assetFolder) {
        return new Uri.Builder().scheme("file")
                .authority("")
                .path("/android_asset/" + assetFolder + "/" + img)
                .build();
    }

    public static Uri getAchievementUri(String achievement) {
        return getPicassoUri(achievement, ASSET_ACHIEVEMENTS_FOLDER);
    }

    public static List<String> allMediaFileNames(AssetManager assets) throws IOException {
        // Returns entry names directly inside media, not full paths, as a fixed-size list.
        return Arrays.asList(assets.list(ASSET_MEDIA_FOLDER));
    }
}
