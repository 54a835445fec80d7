package listener;

import subtitle.SubtitleOutput;

/**
 * The screen that shows captions.
 */
public interface ZCFragmentCallback extends SubtitleOutput {
}
