package app.ui;

/**
 * A screen that plays a video through PlayerEventListener in mode 0 (TutorialFragment) and is told
 * when the video has ended.
 */
public interface VideoPlayerHost {
    void onPlaybackFinished();
}
