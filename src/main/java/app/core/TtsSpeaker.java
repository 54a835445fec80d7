package app.core;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;
import com.xiaomi.push.e1_2;

import java.util.ArrayDeque;

/**
 * Singleton wrapper around Android's {@link TextToSpeech} engine.
 * <p>
 * The engine is shut down once no listeners remain. After a successful
 * initialisation the head of {@link #pendingSpeech} is spoken; a failed
 * initialisation clears the queue.
 */
public final class TtsSpeaker extends BasePresenter implements TextToSpeech.OnInitListener {

    public TextToSpeech tts;

    public final ArrayDeque pendingSpeech = new ArrayDeque();

    public int initStatus = 1;

    public TtsSpeaker() {
        synchronized (this) {

            // Always true in a new instance, so each construction creates its engine with this
            // instance as the init listener.
            if (tts == null || initStatus != 0) {
                tts = new TextToSpeech(Utils.getApp(), this);
            }
        }
    }

    @Override
    public final void pruneDestroyed() {
        super.pruneDestroyed();
        // The engine is shut down once no live listeners remain, and the status is set back to a
        // failure value.
        if (e1_2.s(listeners)) {
            if (tts != null) {
                tts.shutdown();
                initStatus = 1;
            }
        }
    }

    @Override
    public final void onInit(int status) {
        initStatus = status;
        if (status == 0) {
            // Only the head of the queue is spoken and it is not removed, so it stays queued.
            if (status == 0 && !pendingSpeech.isEmpty()) {
                Object text = pendingSpeech.peek();
                // Mode 0 drops anything already playing, and the text itself is used as the
                // utterance id.
                tts.speak((String) text, 0, null, String.valueOf(text));
            }
        } else {
            // On a failed init all queued text is dropped, so it is never spoken later.
            pendingSpeech.clear();
        }
    }

    public static final class Holder {
        public static final TtsSpeaker INSTANCE = new TtsSpeaker();
    }
}
