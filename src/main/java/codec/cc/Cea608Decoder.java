/*
 * Decodes caption byte pairs from samples read through readSource into caption text and delivers
 * it to a SubtitleOutput. renderCues first runs decodeCcData, which turns each sample into a
 * TimedCues of ControlCodePair and TextChunk entries queued by time. It then applies every queued
 * batch whose time has come: control pairs switch captionMode, set rollUpRows or edit
 * captionBuilder, and text is appended only while a mode is active. Changed captionText goes out
 * through the Handler's looper when one was given, otherwise directly on the calling thread.
 * flushDecoder resets all of this state.
 */
package codec.cc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syvilio.tabscanap.util.VehicleInfo;
import com.google.android.exoplayer.MediaFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

import listener.ZCFragmentCallback;
import render.RendererException;
import render.SampleData;
import render.SampleTrackRenderer;
import source.FormatHolder;
import subtitle.SubtitleOutput;
import subtitle.TextCue;
import util.BitReader;
import util.StringUtil;

public final class Cea608Decoder extends SampleTrackRenderer implements Handler.Callback {


    public final SubtitleOutput output;
    public final Handler handler;

    public final CaptionParser parser;
    public final VehicleInfo sampleHolder;
    public final SampleData inputBuffer;

    /**
     * The last lone control pair that was applied; an identical pair in the very next batch is
     * dropped instead of being applied twice.
     */
    public ControlCodePair pendingControl;
    /**
     * In mode 0, text and all controls except the mode-setting ones are ignored. Modes 1, 2 and 3
     * are chosen by control pairs in renderCues and are changed only through setCaptionMode.
     */
    public int captionMode;
    /**
     * The number of lines takeCaptionText keeps while captionMode is 1. Control pairs set it to 2,
     * 3 or 4, and flushDecoder resets it to 4.
     */
    public int rollUpRows;
    public final StringBuilder captionBuilder;
    /**
     * The text that should be on screen now; lastText holds what was last published, so unchanged
     * text is not sent again.
     */
    public String captionText;
    public String lastText;
    /**
     * Decoded batches waiting for their presentation time, ordered by TimedCues.compareTo.
     */
    public final TreeSet<TimedCues> cues;
    public boolean inputEnded;

    public Cea608Decoder(FormatHolder formatHolder, ZCFragmentCallback output, Looper subtitleImageLooper) {
        super(formatHolder);
        this.output = output;
        // Without a looper, output is called directly from renderCues and flushDecoder instead of
        // through handleMessage.
        this.handler = subtitleImageLooper == null ? null : new Handler(subtitleImageLooper, this);
        parser = new CaptionParser();
        sampleHolder = new VehicleInfo(1);
        inputBuffer = new SampleData(1);
        captionBuilder = new StringBuilder();
        cues = new TreeSet<>();
    }

    @Override
    public final long getStartPositionUs() {
        return -3L;
    }

    @Override
    public final boolean supportsFormat(MediaFormat mediaFormat) {
        MediaFormat format = mediaFormat;
        String mimeType = format.b;
        return mimeType.equals("application/eia-608");
    }

    @Override
    public final void onEnabled(int trackType, boolean positionDiscontinuity, long startPositionUs) throws RendererException {
        super.onEnabled(trackType, positionDiscontinuity, startPositionUs);
    }

    /**
     * Drops queued batches and any buffered sample, returns to mode 0 with 4 roll-up rows, and
     * publishes an empty update only if text had been published since the last flush, so repeated
     * flushes send nothing.
     */
    @Override
    public final void flushDecoder(long positionUs) {
        inputEnded = false;
        pendingControl = null;
        cues.clear();
        // A timeUs of -1 marks inputBuffer as holding no undecoded sample; renderCues and
        // decodeCcData both rely on this.
        inputBuffer.timeUs = -1L;
        inputBuffer.clear();
        rollUpRows = 4;
        setCaptionMode(0);
        if (!StringUtil.areEqual(lastText, null)) {
            lastText = null;
            if (handler != null) {
                handler.obtainMessage(0, null).sendToTarget();
            } else {
                Collections.emptyList();
                output.onCues();
            }
        }
    }

    @Override
    public final boolean isSourceReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return inputEnded;
    }

    @Override
    public final void renderCues(long timeUs, boolean sourceIsReady, long timeToFirstSampleUs) throws RendererException {
        // A sample left over from the previous call, because it lay more than 5 s ahead, is
        // retried first.
        if (inputBuffer.timeUs != -1L) {
            decodeCcData(timeUs);
        }
        int result = !inputEnded ? -3 : -1;
        // Reads and decodes samples while the buffer is empty and readSource keeps returning -3. A
        // sample held back by decodeCcData leaves timeUs set and ends the loop; a -1 result marks
        // input as ended.
        while (inputBuffer.timeUs == -1L && result == -3) {
            result = readSource(timeUs, sampleHolder, inputBuffer);
            if (result == -3) {
                decodeCcData(timeUs);
            } else if (result == -1) {
                inputEnded = true;
            }
        }
        while (true) {
            // Batches are applied in time order and only up to the current position; later ones
            // stay queued for a future call.
            if (cues.isEmpty() || cues.first().timeUs > timeUs) {
                return;
            }
            TimedCues timedCues = cues.pollFirst();
            int cueCount = timedCues.cues.length;
            if (cueCount != 0) {
                boolean repeatControlPair = false;
                for (int i = 0; i < cueCount; ++i) {
                    HttpClient cue = timedCues.cues[i];
                    if (cue.kind == 0) {
                        ControlCodePair controlCode = (ControlCodePair) cue;
                        byte controlByte1 = controlCode.firstByte;
                        // Only a batch with exactly one entry whose first byte is 16 to 31 can
                        // count as a repeat. For any larger batch this stays false, and
                        // pendingControl is cleared after the loop.
                        repeatControlPair = cueCount == 1 && controlByte1 >= 16 && controlByte1 <= 31;
                        byte controlByte2 = controlCode.secondByte;
                        // Example: batches at t1 and t2 hold the same pair. t1 applies it and
                        // stores it; t2 matches, is dropped and clears pendingControl; a third
                        // copy at t3 would be applied again.
                        if (repeatControlPair && pendingControl != null && pendingControl.firstByte == controlByte1 && pendingControl.secondByte == controlByte2) {
                            pendingControl = null;
                        } else {
                            if (repeatControlPair) {
                                pendingControl = controlCode;
                            }

                            // Pairs with first byte 20 or 28 and second byte 32 to 47 are the
                            // caption commands below. 32, 41 and 37 to 39 work in any mode; the
                            // rest need an active mode.
                            boolean insideCcRange = (controlByte1 == 20 || controlByte1 == 28) && controlByte2 >= 32 && controlByte2 <= 47;
                            if (insideCcRange) {
                                switch (controlByte2) {
                                    case 32:
                                        setCaptionMode(2);
                                        break;
                                    case 41:
                                        setCaptionMode(3);
                                        break;
                                    case 37:
                                        rollUpRows = 2;
                                        // rollUpRows is set before setCaptionMode. Changing the
                                        // row count while already in mode 1 leaves the builder
                                        // untouched, because setCaptionMode only acts on a real
                                        // change.
                                        setCaptionMode(1);
                                        break;
                                    case 38:
                                        rollUpRows = 3;
                                        setCaptionMode(1);
                                        break;
                                    case 39:
                                        rollUpRows = 4;
                                        setCaptionMode(1);
                                        break;
                                    default:
                                        if (captionMode == 0) {
                                            break;
                                        }

                                        switch (controlByte2) {
                                            // Removes one character; this case is also reached by
                                            // the synthetic pair that decodeCcData queues before
                                            // special characters.
                                            case 33:
                                                if (captionBuilder.length() > 0) {
                                                    captionBuilder.setLength(captionBuilder.length() - 1);
                                                }
                                                break;
                                            // captionText becomes null, so the next publish clears
                                            // the screen; in mode 2 the builder keeps its text for
                                            // a later 47.
                                            case 44:
                                                captionText = null;
                                                if (captionMode == 1 || captionMode == 3) {
                                                    captionBuilder.setLength(0);
                                                }
                                                break;
                                            case 45:
                                                // Starts a new line unless the builder is empty or
                                                // already ends with one, so consecutive 45 pairs add
                                                // a single break.
                                                int length = captionBuilder.length();
                                                if (length > 0 && captionBuilder.charAt(length - 1) != '\n') {
                                                    captionBuilder.append('\n');
                                                }
                                                break;
                                            case 46:
                                                captionBuilder.setLength(0);
                                                break;
                                            case 47:
                                                // Snapshots the built text as captionText and starts
                                                // a fresh buffer; in mode 2 this is the only place
                                                // captionText is filled from the builder.
                                                captionText = takeCaptionText();
                                                captionBuilder.setLength(0);
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                            } else {
                                // Other pairs with first byte 16 to 31 and second byte 64 to 127
                                // only break the line, using the same no-double-newline rule.
                                boolean isMidrowControl = controlByte1 >= 16 && controlByte1 <= 31 && controlByte2 >= 64 && controlByte2 <= 127;
                                if (isMidrowControl) {
                                    int bs = captionBuilder.length();
                                    if (bs > 0 && captionBuilder.charAt(bs - 1) != '\n') {
                                        captionBuilder.append('\n');
                                    }
                                }
                            }
                        }
                    } else {
                        TextChunk chunk = (TextChunk) cue;
                        // Text that arrives in mode 0 is discarded.
                        if (captionMode != 0) {
                            captionBuilder.append(chunk.text);
                        }
                    }
                }

                if (!repeatControlPair) {
                    pendingControl = null;
                }

                // In modes 1 and 3, every applied batch refreshes captionText, so text shows as it
                // arrives; mode 2 waits for a 47 pair.
                if (captionMode == 1 || captionMode == 3) {
                    captionText = takeCaptionText();
                }
            }

            // Batches flagged as sync points change state but publish nothing.
            if (!timedCues.isSyncPoint) {
                String text = captionText;
                // Text that StringUtil.areEqual finds unchanged from lastText is not sent again.
                if (StringUtil.areEqual(lastText, text)) {
                    continue;
                }
                lastText = text;
                if (handler != null) {
                    // On the handler path, the text travels as msg.obj, and handleMessage builds
                    // the update on the looper thread.
                    handler.obtainMessage(0, text).sendToTarget();
                    continue;
                }
                if (text == null) {
                    Collections.emptyList();
                    this.output.onCues();
                    continue;
                }

                Collections.singletonList(new TextCue(text));
                this.output.onCues();
            }
        }
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Only what 0 messages, which this class sends, are consumed; returning false lets the
        // Handler handle anything else itself.
        if (msg.what != 0) {
            return false;
        } else {
            String text = (String) msg.obj;
            SubtitleOutput cb = this.output;
            if (text == null) {
                Collections.emptyList();
                cb.onCues();
            } else {
                Collections.singletonList(new TextCue(text));
                cb.onCues();
            }
            return true;
        }
    }

    /**
     * Does nothing when the mode is unchanged. On a real change the builder is emptied; modes 0
     * and 1 also drop captionText, while modes 2 and 3 keep the last text until it is replaced.
     */
    public final void setCaptionMode(int captionMode) {
        if (this.captionMode != captionMode) {
            this.captionMode = captionMode;
            captionBuilder.setLength(0);
            if (captionMode == 1 || captionMode == 0) {
                captionText = null;
            }
        }
    }

    /**
     * Returns null for an empty builder or a lone newline, and otherwise drops one trailing
     * newline. Outside mode 1 the builder is left as is; in mode 1 everything before the last
     * rollUpRows lines is also deleted from the builder.
     */
    public final String takeCaptionText() {
        int bufferLength = captionBuilder.length();
        if (bufferLength == 0) {
            return null;
        } else {
            boolean endsWithNewline = captionBuilder.charAt(bufferLength - 1) == '\n';
            if (bufferLength == 1 && endsWithNewline) {
                return null;
            } else {
                int endIndex = endsWithNewline ? bufferLength - 1 : bufferLength;
                if (captionMode != 1) {
                    return captionBuilder.substring(0, endIndex);
                }
                // Example: the builder holds a\nb\nc\nd with rollUpRows 2. startIndex goes 7→6 and
                // finds the newline at 5, then 4 and finds 3. Two lines are counted, so the start
                // becomes 4, a\nb\n is deleted, and c\nd is returned.
                int startIndex = endIndex;
                int newlineCount = 0;

                // Keep only the last rollUpRows lines
                while (newlineCount < rollUpRows && startIndex != -1) {
                    --startIndex;
                    startIndex = captionBuilder.lastIndexOf("\n", startIndex);
                    ++newlineCount;
                }

                // startIndex is -1 when fewer lines exist, so everything from 0 is kept; otherwise
                // it points just past the newline before the first kept line.
                startIndex = startIndex != -1 ? startIndex + 1 : 0;
                captionBuilder.delete(0, startIndex);
                return captionBuilder.substring(0, endIndex - startIndex);
            }
        }
    }

    /**
     * Turns the buffered sample into at most one TimedCues and empties inputBuffer. The exception
     * is a sample more than 5,000,000 µs (5 s) past timeUs, which is kept for a later call.
     */
    public final void decodeCcData(long timeUs) {
        if (inputBuffer.timeUs > timeUs + 5000000L) {
            return;
        }
        TimedCues df;
        // Samples under 10 bytes cannot hold the 80-bit header read next (67 + 5 + 8 bits), so
        // they produce no batch.
        if (inputBuffer.size >= 10) {
            ArrayList<HttpClient> list = parser.captions;
            list.clear();
            StringBuilder textBuilder = parser.textBuilder;
            textBuilder.setLength(0);
            byte[] packets = inputBuffer.data.array();
            BitReader bits = parser.bitReader;
            // The parser's shared reader is rebound to this sample's array and rewound to the
            // start on every call.
            bits.data = packets;
            bits.byteOffset = 0;
            bits.bitOffset = 0;
            bits.byteLimit = packets.length;
            bits.skipBits(67);
            int ccCount = bits.readBits(5);
            bits.skipBits(8);
            // Each entry consumes exactly 24 bits on every branch (5+1+18, 5+1+2+16, or
            // 5+1+2+1+7+1+7), so the next entry stays aligned.
            for (int i = 0; i < ccCount; i++) {
                bits.skipBits(5);
                if (!bits.readBit()) {
                    bits.skipBits(18);
                } else if (bits.readBits(2) != 0) {
                    bits.skipBits(16);
                } else {
                    bits.skipBits(1);
                    byte ccData1 = (byte) bits.readBits(7);
                    bits.skipBits(1);
                    byte ccData2 = (byte) bits.readBits(7);
                    if (ccData1 == 0 && ccData2 == 0) {
                        continue;
                    }
                    // First byte 17 or 25 with the second byte in 48 to 63 appends from
                    // EIA_EXTENDED_CHARACTER_SET, indexed by the low 4 bits, with no preceding
                    // delete.
                    if ((ccData1 == 17 || ccData1 == 25) && (ccData2 & 0x70) == 48) {
                        textBuilder.append((char) CaptionParser.EIA_EXTENDED_CHARACTER_SET[ccData2 & 0xf]);
                    } else if ((ccData1 == 18 || ccData1 == 26) && (ccData2 & 0x60) == 32) {
                        if (textBuilder.length() > 0) {
                            list.add(new TextChunk(textBuilder.toString()));
                            textBuilder.setLength(0);
                        }
                        list.add(new ControlCodePair((byte) 20, (byte) 33));
                        textBuilder.append((char) CaptionParser.EIA_ALTERNATE_CHARACTER_SET[ccData2 & 0x1f]);
                    } else if ((ccData1 == 19 || ccData1 == 27) && (ccData2 & 0x60) == 32) {
                        if (textBuilder.length() > 0) {
                            list.add(new TextChunk(textBuilder.toString()));
                            textBuilder.setLength(0);
                        }
                        list.add(new ControlCodePair((byte) 20, (byte) 33));
                        textBuilder.append((char) CaptionParser.EIA_CONTROL_CODES[ccData2 & 0x1f]);
                    } else if (ccData1 < 32) {
                        if (textBuilder.length() > 0) {
                            list.add(new TextChunk(textBuilder.toString()));
                            textBuilder.setLength(0);
                        }
                        list.add(new ControlCodePair(ccData1, ccData2));
                    } else {
                        // Printable pairs map each byte through BASIC_CHARACTER_SET at index value
                        // − 32, e.g. 65 reads entry 33; a second byte below 32 adds nothing.
                        int[] basic = CaptionParser.BASIC_CHARACTER_SET;
                        textBuilder.append((char) basic[(ccData1 & 0x7f) - 32]);
                        if (ccData2 >= 32) {
                            textBuilder.append((char) basic[(ccData2 & 0x7f) - 32]);
                        }
                    }
                }
            }

            if (textBuilder.length() > 0) {
                list.add(new TextChunk(textBuilder.toString()));
                textBuilder.setLength(0);
            }

            // A sample that yields no entries queues nothing; flags bit 0x8000000 becomes
            // isSyncPoint.
            if (!list.isEmpty()) {
                HttpClient[] captions = new HttpClient[list.size()];
                list.toArray(captions);
                df = new TimedCues(inputBuffer.timeUs, (inputBuffer.flags & 0x8000000) != 0, captions);
            } else {
                df = null;
            }
        } else {
            df = null;
        }

        // Clearing after the batch has copied the timestamp marks the buffer free for the next
        // readSource.
        inputBuffer.timeUs = -1L;
        inputBuffer.clear();
        if (df != null) {
            cues.add(df);
        }
    }
}
